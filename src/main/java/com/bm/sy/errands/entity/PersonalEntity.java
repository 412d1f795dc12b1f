/*
 * Immutable personal-center menu item, filled in its constructor. web and code work as a pair:
 * when web is true, code names the page to show; when it is false, StaticData passes an empty
 * code.
 */
package com.bm.sy.errands.entity;

//个人中心菜单项
public class PersonalEntity {
    private String name;//菜单名称
    private int logo;//图标资源id
    private Class<?> activity;//点击打开的页面
    private boolean web;//是否为说明网页
    private String code;//说明网页编号

    public PersonalEntity(String name, int logo, Class<?> activity, boolean web, String code) {
        this.name = name;
        this.logo = logo;
        this.activity = activity;
        this.web = web;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getLogo() {
        return logo;
    }

    public Class<?> getActivity() {
        return activity;
    }

    public boolean isWeb() {
        return web;
    }

    public String getCode() {
        return code;
    }
}
