package com.galroza.savemoney.entity;

import java.util.List;

/**
 * One page of withdrawals. The callback checks status and code before it reads data.
 */
public class TiXianList {

    private int code;
    private DataBean data;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {

        private List<CashsBean> cashs;
        /**
         * 0 when the key is missing, as an int defaults to zero.
         */
        private int total_page;

        public List<CashsBean> getCashs() {
            return cashs;
        }

        public int getTotal_page() {
            return total_page;
        }

        /**
         * One withdrawal request. Field names must match the reply's JSON keys.
         */
        public static class CashsBean {

            /**
             * Text as sent by the server; parse it before any arithmetic.
             */
            private String amount;
            /**
             * "comm" for commission, otherwise capital.
             */
            private String amount_type;
            private String cash_no;
            /**
             * Shown as the server formats it; no date parsing happens here.
             */
            private String created_at;
            /**
             * 2 failed, 3 approved, anything else under review.
             */
            private int status;

            public String getAmount() {
                return amount;
            }

            public String getAmount_type() {
                return amount_type;
            }

            public String getCash_no() {
                return cash_no;
            }

            public String getCreated_at() {
                return created_at;
            }

            /**
             * A missing key reads as 0, which falls under "under review" by the rule above.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
