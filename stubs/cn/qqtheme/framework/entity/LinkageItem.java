// Replacement for AndroidPicker (cn.qqtheme.framework), not served: one entry of a linked column.
package cn.qqtheme.framework.entity;

public interface LinkageItem {
    Object getId();

    String getName();
}
