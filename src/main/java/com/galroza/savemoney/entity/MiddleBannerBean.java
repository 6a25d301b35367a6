/*
 * Holds one banner entry as four plain fields behind getters and setters, with no checks or
 * derived values.
 */
package com.galroza.savemoney.entity;

/**
 * Same fields as the nested banner classes in Home and HomeData, but a distinct type, so
 * converting between them needs field-by-field copying.
 */
public class MiddleBannerBean {

    private String link_url;
    private String num_iid;
    private int type;
    private String url;

    public String getLink_url() {
        return link_url;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
