package com.galroza.savemoney.entity;

/**
 * A category title in the left menu of the category screen, with its selected flag. Built by
 * CategoryParser, not parsed from JSON directly.
 */
public class LeftVo {

    /**
     * Defaults to false, so no entry is selected until setSelected(true) is called.
     */
    private boolean selected;
    private String title;

    public boolean isSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
