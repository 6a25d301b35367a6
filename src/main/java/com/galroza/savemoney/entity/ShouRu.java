package com.galroza.savemoney.entity;

import java.util.List;

/**
 * One page of income records.
 */
public class ShouRu {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent. An empty array gives an empty list.
         */
        private List<IncomeBean> income;

        public List<IncomeBean> getIncome() {
            return income;
        }

        public static class IncomeBean {

            /**
             * amount and created_at are kept as sent. Nothing here parses them.
             */
            private String amount;
            private String created_at;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
