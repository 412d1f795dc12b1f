package com.bm.sy.errands.util.picter;

import cn.qqtheme.framework.entity.LinkageThird;

/**
 * One minute entry under an hour, e.g. "05分", or the immediate label "立即".
 */
public class Thired implements LinkageThird {
    private String name;

    public Thired(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name is also the id, so trimming the unit suffix in TimerPicker.onSubmit changes both.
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
