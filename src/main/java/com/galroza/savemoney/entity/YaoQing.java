package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Invite page data: the user's invite code and the posters with their image and share text.
 */
public class YaoQing {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String invite_code;
        private List<PostersBean> posters;

        public String getInvite_code() {
            return invite_code;
        }

        public List<PostersBean> getPosters() {
            return posters;
        }

        /**
         * One poster. The name commend is kept as it stands because it must match the JSON key.
         */
        public static class PostersBean {

            private String commend;
            private String img;

            public String getCommend() {
                return commend;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
