// Not an SDK class: the place list that the Baidu search stand-ins look places up in, read once from the
// class-path resource /places.txt (stubs/places.txt; lines: name TAB address TAB city TAB latitude TAB longitude).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlaceList {
    private static List<PoiInfo> places;

    public static synchronized List<PoiInfo> get() {
        if (places == null) {
            List<PoiInfo> list = new ArrayList<>();
            InputStream in = PlaceList.class.getResourceAsStream("/places.txt");
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String[] f = line.split("\t");
                        if (f.length < 5 || line.startsWith("#")) {
                            continue;
                        }
                        PoiInfo poi = new PoiInfo();
                        poi.uid = "place-" + (list.size() + 1);
                        poi.name = f[0].trim();
                        poi.address = f[1].trim();
                        poi.city = f[2].trim();
                        poi.location = new LatLng(Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim()));
                        list.add(poi);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("places.txt", e);
                }
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Same city whether or not a name carries the 市 suffix. */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && strip(a).equals(strip(b));
    }

    private static String strip(String city) {
        city = city.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
