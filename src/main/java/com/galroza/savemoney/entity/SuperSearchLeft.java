package com.galroza.savemoney.entity;

/**
 * Stores a name and a click flag; the accessors isClick and setClick expose the flag as a bean
 * property named click.
 */
public class SuperSearchLeft {

    private String name;
    private boolean isClick;

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setName(String name) {
        this.name = name;
    }
}
