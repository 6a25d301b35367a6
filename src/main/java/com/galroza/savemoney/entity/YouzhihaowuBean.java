package com.galroza.savemoney.entity;

/**
 * A shortcut icon of the home page (an element of data.nice_items), parsed alone by fastjson, so it
 * has setters. type names the target ("taobao_hot_classify", "pdd_hot_classify", "one_buy",
 * "super_save", "nine", "oiling", "recharge"); url is the page of "recharge". A standalone copy of
 * the shape, like MiddleBannerBean: HomeData.DataBean.NiceItemsBean is another type.
 */
public class YouzhihaowuBean {

    private String icon;
    /**
     * Holds one of the names listed above; items of other types have no target among them.
     */
    private String type;
    /**
     * Read for "recharge" only; other items may leave it null.
     */
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
