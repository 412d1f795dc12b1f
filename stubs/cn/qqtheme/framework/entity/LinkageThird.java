// Replacement for AndroidPicker (cn.qqtheme.framework), not served: an entry of the third column.
package cn.qqtheme.framework.entity;

public interface LinkageThird extends LinkageItem {
}
