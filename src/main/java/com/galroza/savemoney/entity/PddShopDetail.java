package com.galroza.savemoney.entity;

/**
 * Detail of a Pinduoduo item; only the favorite flag is read.
 */
public class PddShopDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ItemBean item;

        public ItemBean getItem() {
            return item;
        }

        public static class ItemBean {

            private boolean is_collect;

            public boolean isIs_collect() {
                return is_collect;
            }
        }
    }
}
