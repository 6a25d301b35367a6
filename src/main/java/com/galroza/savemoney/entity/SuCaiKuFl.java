package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Material library categories. The callback checks code and status before it reads data.
 */
public class SuCaiKuFl {

    private int code;
    private List<DataBean> data;
    private String status;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One category. Field names must stay equal to the reply's JSON keys, because the parser fills
     * fields by name.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
