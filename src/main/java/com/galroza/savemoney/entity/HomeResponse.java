package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Second view of the home payload, read for its classifies (the tab ids). The same body is also
 * parsed into HomeData.
 */
public class HomeResponse {

    /**
     * Stays null when the body has no data key, so check it before calling getClassifies.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Only cid is mapped for each entry, so any other keys of a tab are ignored here.
         */
        private List<ClassifiesBean> classifies;

        public List<ClassifiesBean> getClassifies() {
            return classifies;
        }

        public static class ClassifiesBean {

            /**
             * An int, so a tab whose cid key is missing reads as 0 rather than null.
             */
            private int cid;

            public int getCid() {
                return cid;
            }

            /**
             * A sub-category of a tab. Filled by fastjson from the raw list text, so it has
             * setters.
             */
            public static class ListBean {

                /**
                 * Like the tab cid, a missing key leaves 0 here, not null.
                 */
                private int cid;
                private String img_url;
                private String name;

                public int getCid() {
                    return cid;
                }

                public String getImg_url() {
                    return img_url;
                }

                public String getName() {
                    return name;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Hot category tile of HomeCategoryAdapter.
         */
        public static class HotCatsBean {

            /**
             * These have getters only, so their values can come only from parsing.
             */
            private String icon;
            private String name;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }
        }
    }
}
