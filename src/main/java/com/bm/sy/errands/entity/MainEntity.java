/*
 * Immutable home-menu item. All four values are set in the constructor and only read afterwards,
 * and activity holds a Class object, not an instance.
 */
package com.bm.sy.errands.entity;

//首页菜单项
public class MainEntity {
    private String part;//服务名称
    private String explain;//服务说明
    private int logo;//图标资源id
    private Class<?> activity;//点击打开的页面

    public MainEntity(String part, String explain, int logo, Class<?> activity) {
        this.part = part;
        this.explain = explain;
        this.logo = logo;
        this.activity = activity;
    }

    public String getPart() {
        return part;
    }

    public String getExplain() {
        return explain;
    }

    public int getLogo() {
        return logo;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
