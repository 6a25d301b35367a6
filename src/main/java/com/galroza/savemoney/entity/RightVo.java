package com.galroza.savemoney.entity;

/**
 * A cell of the right grid of the category screen: a section title (RightAdapter.TYPE_TITLE) or a
 * category with its image. fakePosition is the index of its section in the left menu. Built by
 * CategoryParser.
 */
public class RightVo {

    /**
     * A zero-based list index. For example, every cell of the third section holds 2.
     */
    private int fakePosition;
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String image;
    /**
     * Compared with RightAdapter.TYPE_TITLE to tell a section title from a category cell.
     */
    private int itemType;
    private String title;

    public int getFakePosition() {
        return fakePosition;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setFakePosition(int fakePosition) {
        this.fakePosition = fakePosition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
