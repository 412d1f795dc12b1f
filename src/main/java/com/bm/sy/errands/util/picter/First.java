/*
 * Top level of a three-level picker tree: a named node, using its name as its id, that holds the
 * Sencond entries shown under it.
 */
package com.bm.sy.errands.util.picter;

import cn.qqtheme.framework.entity.LinkageFirst;

import java.util.ArrayList;
import java.util.List;

public class First implements LinkageFirst<Sencond> {
    private String name;
    private List<Sencond> second = new ArrayList<>();

    public void setSecond(List<Sencond> second) {
        this.second = second;
    }

    public void setName(String name) {
        this.name = name;
    }

    public First(String name, List<Sencond> second) {
        this.name = name;
        this.second = second;
    }

    @Override
    public List<Sencond> getSeconds() {
        return second;
    }

    /**
     * The id is the name itself, so two nodes with equal names have equal ids.
     */
    @Override
    public Object getId() {
        return name;
    }

    @Override
    public String getName() {
        return name;
    }
}
