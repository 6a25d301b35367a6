package com.galroza.savemoney.entity;

/**
 * The answer to one help question, as HTML.
 */
public class QuestionDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * HTML markup as text. Null when the key is absent.
         */
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
