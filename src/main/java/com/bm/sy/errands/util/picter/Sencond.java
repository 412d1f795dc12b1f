/*
 * Middle level of the three-level picker tree: a named node, using its name as its id, that holds
 * the Thired entries listed under it.
 */
package com.bm.sy.errands.util.picter;

import cn.qqtheme.framework.entity.LinkageSecond;

import java.util.ArrayList;
import java.util.List;

public class Sencond implements LinkageSecond<Thired> {
    private String name;
    private List<Thired> thireds = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setThireds(List<Thired> thireds) {
        this.thireds = thireds;
    }

    /**
     * The given list is stored by reference, so later changes to it show through getThirds.
     */
    public Sencond(String name, List<Thired> thireds) {

        this.name = name;
        this.thireds = thireds;
    }

    @Override
    public List<Thired> getThirds() {
        return thireds;
    }

    @Override
    public Object getId() {
        return name;
    }

    @Override
    public String getName() {
        return name;
    }
}
