// Replacement for AndroidPicker (cn.qqtheme.framework), not served: an entry of the second column with its third-column entries.
package cn.qqtheme.framework.entity;

import java.util.List;

public interface LinkageSecond<Trd> extends LinkageItem {
    List<Trd> getThirds();
}
