package com.galroza.savemoney.entity;

import java.util.List;

/**
 * One page of withdrawal records shown in the income tabs.
 */
public class IncomeDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the page has no cash_lists key. An empty array gives an empty list.
         */
        private List<CashListsBean> cash_lists;

        public List<CashListsBean> getCash_lists() {
            return cash_lists;
        }

        /**
         * status is the display text of the record's state.
         */
        public static class CashListsBean {

            /**
             * These are kept as Strings. Nothing here parses them as numbers or dates.
             */
            private String amount;
            private String created_at;
            private String status;

            public String getAmount() {
                return amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
