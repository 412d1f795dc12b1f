// Replacement for AndroidPicker (cn.qqtheme.framework), not served: an entry of the first column with its second-column entries.
package cn.qqtheme.framework.entity;

import java.util.List;

public interface LinkageFirst<Snd> extends LinkageItem {
    List<Snd> getSeconds();
}
