#!/usr/bin/env bash
# Build steps Maven has no plugin for. Called from pom.xml:
#   prepare.sh resources <target>: unpack the AARs onto the class paths, run aapt over
#       src/main/res and the AARs' res (R for the app and each library, the resource apk),
#       and write Robolectric's test_config.properties.
#   prepare.sh bindings <target>: move the ButterKnife bindings that src/main/java does not hold
#       by hand into the source root generated-sources/bindings, and drop the others.
set -euo pipefail
step=$1; target=$2
top=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources

if [ "$step" = bindings ]; then
    [ -n "$(find "$gen/butterknife" -name '*.java' 2>/dev/null)" ] || exit 0
    rm -rf "$gen/bindings"
    cd "$gen/butterknife"
    find . -name '*_ViewBinding.java' | while read -r f; do
        if [ ! -f "$top/src/main/java/$f" ]; then
            mkdir -p "$gen/bindings/$(dirname "$f")" && cp "$f" "$gen/bindings/$f"
        fi
        rm "$f"
    done
    exit 0
fi

rm -rf "$gen/r" "$target/aar"
mkdir -p "$gen/r" "$target/aar" "$target/classes" "$target/test-classes"
res=(); pkgs=()
for scope in compile runtime test; do
    [ -d "$target/aars/$scope" ] || continue
    out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
    for aar in "$target/aars/$scope"/*.aar; do
        dir=$target/aar/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
        done
        if [ "$scope" != test ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
            [ -n "$pkg" ] && pkgs+=("$pkg")
        fi
    done
done
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$top/src/main/res" "${res[@]}" "${assets[@]}" \
    -J "$gen/r" --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bm.sy.errands
PROPS
