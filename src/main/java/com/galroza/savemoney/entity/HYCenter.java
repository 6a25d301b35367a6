/*
 * Models one response whose DataBean splits into three parts: a UserBean with name and avatar, a
 * RightsBean with two image strings, a list of BcHeaderBean entries and an untyped member list,
 * and a PromotionBean of int counters. A reader walks getData() and then getUser(), getRights() or
 * getPromotion(), each null until its setter is called, so every step of the chain needs a null
 * check. Nothing is computed; every getter returns the stored value.
 */
package com.galroza.savemoney.entity;

import java.util.List;

public class HYCenter {

    private int code;
    private String status;
    private String msg;
    /**
     * Stays null when never set; code is an int and defaults to 0.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each of the three parts is set on its own; setting one leaves the other two null.
         */
        private UserBean user;
        private RightsBean rights;
        private PromotionBean promotion;

        public UserBean getUser() {
            return user;
        }

        public RightsBean getRights() {
            return rights;
        }

        public PromotionBean getPromotion() {
            return promotion;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setRights(RightsBean rights) {
            this.rights = rights;
        }

        public void setPromotion(PromotionBean promotion) {
            this.promotion = promotion;
        }

        /**
         * Static nested, so it is created without a DataBean or HYCenter instance.
         */
        public static class UserBean {

            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        public static class RightsBean {

            private String bc_header_img;
            private String member_rights_img;
            /**
             * getBc_header returns the stored list itself, not a copy, so edits through it change
             * this bean.
             */
            private List<BcHeaderBean> bc_header;
            /**
             * Declared List<?>, so the setter accepts a list of any element type, elements read
             * from it are typed Object, and adding anything but null through getMember() does not
             * compile.
             */
            private List<?> member;

            public String getBc_header_img() {
                return bc_header_img;
            }

            public String getMember_rights_img() {
                return member_rights_img;
            }

            public List<BcHeaderBean> getBc_header() {
                return bc_header;
            }

            public List<?> getMember() {
                return member;
            }

            public void setBc_header_img(String bc_header_img) {
                this.bc_header_img = bc_header_img;
            }

            public void setMember_rights_img(String member_rights_img) {
                this.member_rights_img = member_rights_img;
            }

            public void setBc_header(List<BcHeaderBean> bc_header) {
                this.bc_header = bc_header;
            }

            public void setMember(List<?> member) {
                this.member = member;
            }

            /**
             * Each header entry is three strings, icon, title and sub_title, read and written as
             * given.
             */
            public static class BcHeaderBean {

                private String icon;
                private String title;
                private String sub_title;

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }
            }
        }

        /**
         * All seven fields are int, so none can be null; a value never set reads 0, the same as a
         * real zero count.
         */
        public static class PromotionBean {

            private int first_count;
            private int second_count;
            /**
             * settle_comm and bc_header_settle_comm hold whole numbers only; an amount with a
             * fractional part must be converted to an int by whoever calls the setter.
             */
            private int settle_comm;
            private int bc_header_first_count;
            private int bc_header_second_count;
            private int bc_header_settle_comm;
            /**
             * bc_header_settle_day has no range check, so negative or very large values are stored
             * as given, up to the int maximum of 2147483647.
             */
            private int bc_header_settle_day;

            public int getFirst_count() {
                return first_count;
            }

            public int getSecond_count() {
                return second_count;
            }

            public int getSettle_comm() {
                return settle_comm;
            }

            public int getBc_header_first_count() {
                return bc_header_first_count;
            }

            public int getBc_header_second_count() {
                return bc_header_second_count;
            }

            public int getBc_header_settle_comm() {
                return bc_header_settle_comm;
            }

            public int getBc_header_settle_day() {
                return bc_header_settle_day;
            }

            public void setFirst_count(int first_count) {
                this.first_count = first_count;
            }

            public void setSecond_count(int second_count) {
                this.second_count = second_count;
            }

            public void setSettle_comm(int settle_comm) {
                this.settle_comm = settle_comm;
            }

            public void setBc_header_first_count(int bc_header_first_count) {
                this.bc_header_first_count = bc_header_first_count;
            }

            public void setBc_header_second_count(int bc_header_second_count) {
                this.bc_header_second_count = bc_header_second_count;
            }

            public void setBc_header_settle_comm(int bc_header_settle_comm) {
                this.bc_header_settle_comm = bc_header_settle_comm;
            }

            public void setBc_header_settle_day(int bc_header_settle_day) {
                this.bc_header_settle_day = bc_header_settle_day;
            }
        }
    }
}
