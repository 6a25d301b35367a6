package com.galroza.savemoney.entity;

import java.util.List;

/**
 * The user's team: the inviting parent and one page of fans.
 */
public class MyTeam {

    /**
     * Null when the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent. An empty page gives an empty list.
         */
        private List<FansDataBean> fans_data;
        /**
         * Null when parent is absent or sent as null, so check it before reading the counters.
         */
        private ParentBean parent;
        /**
         * 0 hides the two deeper fan levels.
         */
        private int super_partner;

        public List<FansDataBean> getFans_data() {
            return fans_data;
        }

        public ParentBean getParent() {
            return parent;
        }

        public int getSuper_partner() {
            return super_partner;
        }

        public static class FansDataBean {

            private String avatar;
            private String created_at;
            /**
             * The counts are ints, so a missing key reads as 0 rather than null.
             */
            private int f_fans_count;
            private int fan_count;
            private String invite_code;
            /**
             * 0 is a partner, anything else a team head.
             */
            private int is_header;
            private String name;
            private int order_count;
            /**
             * A String, so a leading zero or plus sign is kept as sent.
             */
            private String phone;
            /**
             * A String ("2" is a direct fan): it goes to the detail screen as a String extra.
             */
            private String type;

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getF_fans_count() {
                return f_fans_count;
            }

            public int getFan_count() {
                return fan_count;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public int getIs_header() {
                return is_header;
            }

            public String getName() {
                return name;
            }

            public int getOrder_count() {
                return order_count;
            }

            public String getPhone() {
                return phone;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * The inviting parent's profile and team counters.
         */
        public static class ParentBean {

            private String avatar;
            private String name;
            private String phone;
            /**
             * today_fan and yesterday_fan are separate counts from the server. Nothing here
             * derives them from total_fans.
             */
            private int today_fan;
            private int total_fans;
            private int total_orders;
            private int yesterday_fan;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getToday_fan() {
                return today_fan;
            }

            public int getTotal_fans() {
                return total_fans;
            }

            public int getTotal_orders() {
                return total_orders;
            }

            public int getYesterday_fan() {
                return yesterday_fan;
            }
        }
    }
}
