/*
 * Holds one parsed response made of a numeric code, a message, a status string and a nested data
 * tree. The tree contains a category list with its own sub-lists, three flat lists of banner and
 * icon entries, one more list of entries, a single id string and a timed block that pairs a
 * countdown with two lists. Every member is a plain field behind a getter and setter, and nothing
 * validates, copies or derives values. No call order is needed: any setter may run at any time,
 * and an unset field reads as null, 0 or false by Java defaults. The nested classes are static, so
 * each can be created on its own without an enclosing instance.
 */
package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Top-level envelope for this response. The code is an int, so a response that never sets it reads
 * 0, which looks the same as an explicit 0; msg and status stay null until set.
 */
public class Home {

    private int code;
    /**
     * Stays null until setData runs, so a chain such as getData().getTqg() throws
     * NullPointerException on an envelope that was never filled.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Groups the sections of the payload. Each list field starts as null rather than empty, so
     * callers must null-check before iterating. Each setter keeps the caller's list reference and
     * makes no copy, so later changes to that list show through the getters.
     */
    public static class DataBean {
        /**
         * A single String rather than a list, unlike the other section fields beside it.
         */
        private String guess_item_id;
        private List<ClassifiesBean> classifies;
        private List<HotCatsBean> hot_cats;
        private List<MiddleBannersBean> middle_banners;
        private List<NiceItemsBean> nice_items;
        private List<TopBannersBean> top_banners;
        /**
         * One object rather than a list; it bundles a countdown with its own two lists.
         */
        private TqgBean tqg;

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this DataBean.
         */
        public List<ClassifiesBean> getClassifies() {
            return classifies;
        }

        public String getGuess_item_id() {
            return guess_item_id;
        }

        public List<HotCatsBean> getHot_cats() {
            return hot_cats;
        }

        public List<MiddleBannersBean> getMiddle_banners() {
            return middle_banners;
        }

        public List<NiceItemsBean> getNice_items() {
            return nice_items;
        }

        public List<TopBannersBean> getTop_banners() {
            return top_banners;
        }

        public TqgBean getTqg() {
            return tqg;
        }

        /**
         * Stores the reference as given; passing null clears the section, and later getClassifies
         * calls then return null.
         */
        public void setClassifies(List<ClassifiesBean> classifies) {
            this.classifies = classifies;
        }

        public void setGuess_item_id(String guess_item_id) {
            this.guess_item_id = guess_item_id;
        }

        public void setHot_cats(List<HotCatsBean> hot_cats) {
            this.hot_cats = hot_cats;
        }

        public void setMiddle_banners(List<MiddleBannersBean> middle_banners) {
            this.middle_banners = middle_banners;
        }

        public void setNice_items(List<NiceItemsBean> nice_items) {
            this.nice_items = nice_items;
        }

        public void setTop_banners(List<TopBannersBean> top_banners) {
            this.top_banners = top_banners;
        }

        public void setTqg(TqgBean tqg) {
            this.tqg = tqg;
        }

        /**
         * One category entry with its own cid and name plus a nested list of ListBean children
         * that carry the same three fields. This gives a two-level tree that is never deeper.
         */
        public static class ClassifiesBean {

            private int cid;
            /**
             * Declared Object here, while the child ListBean keeps img_url as a String. A caller
             * must check the runtime type before casting, since (String) getImg_url() throws
             * ClassCastException if another kind of value was stored.
             */
            private Object img_url;
            private String name;
            /**
             * Children of this category; null until set, and an empty list and a missing list are
             * different states here.
             */
            private List<ListBean> list;

            public int getCid() {
                return cid;
            }

            public Object getImg_url() {
                return img_url;
            }

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setImg_url(Object img_url) {
                this.img_url = img_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Leaf of the category tree, with no further nesting; its img_url is typed String,
             * unlike its parent's.
             */
            public static class ListBean {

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
         * Entry with display text and a link. Here type is a String, while both banner classes
         * below hold type as an int, so the two kinds cannot be compared without converting.
         */
        public static class HotCatsBean {

            private String icon;
            private String name;
            private String sub_title;
            private String type;
            /**
             * Typed Object, unlike the String icon beside it, so readers must test its runtime
             * type before using it as text.
             */
            private Object url;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getType() {
                return type;
            }

            public Object getUrl() {
                return url;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(Object url) {
                this.url = url;
            }
        }

        /**
         * Has the same four fields as TopBannersBean, but it is a separate class, so an instance
         * of one cannot be added to the other's list without copying field by field.
         */
        public static class MiddleBannersBean {

            private String link_url;
            /**
             * Kept as a String, so a long id such as "600123456789" survives intact; as an int it
             * would exceed 2,147,483,647 and could not be stored.
             */
            private String num_iid;
            /**
             * Int with default 0 when never set; the class attaches no meaning to any value.
             */
            private int type;
            private String url;

            public String getLink_url() {
                return link_url;
            }

            public String getNum_iid() {
                return num_iid;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setNum_iid(String num_iid) {
                this.num_iid = num_iid;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Lighter entry with only icon, type and url; like HotCatsBean, it types url as Object.
         */
        public static class NiceItemsBean {

            private String icon;
            private String type;
            private Object url;

            public String getIcon() {
                return icon;
            }

            public String getType() {
                return type;
            }

            public Object getUrl() {
                return url;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(Object url) {
                this.url = url;
            }
        }

        /**
         * Same layout as MiddleBannersBean; the two are kept in separate lists on DataBean.
         */
        public static class TopBannersBean {

            private String link_url;
            private String num_iid;
            private int type;
            private String url;

            public String getLink_url() {
                return link_url;
            }

            public String getNum_iid() {
                return num_iid;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setNum_iid(String num_iid) {
                this.num_iid = num_iid;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Holds an int countdown and two independent lists. Nothing in this class links a good
         * entry to a tqg_t entry by index or id, so callers must not assume the lists line up.
         */
        public static class TqgBean {

            /**
             * Plain int with no unit stated in code; it defaults to 0 when never set.
             */
            private int countdown;
            private List<GoodBean> good;
            private List<TqgTBean> tqg_t;

            public int getCountdown() {
                return countdown;
            }

            public List<GoodBean> getGood() {
                return good;
            }

            public List<TqgTBean> getTqg_t() {
                return tqg_t;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public void setGood(List<GoodBean> good) {
                this.good = good;
            }

            public void setTqg_t(List<TqgTBean> tqg_t) {
                this.tqg_t = tqg_t;
            }

            /**
             * Mixes number types: price is a String, coupon_price and comm_amount are doubles, and
             * coupon_money is an int. Doing arithmetic with price therefore needs parsing first,
             * for example Double.parseDouble("19.9") gives 19.9, while a null or non-numeric price
             * makes the parse throw.
             */
            public static class GoodBean {

                private double comm_amount;
                private int coupon_money;
                private double coupon_price;
                private String item_id;
                private String pic;
                private String price;
                /**
                 * An int, so it holds no fraction: passing a computed 45.5 needs a cast, and (int)
                 * 45.5 truncates to 45. HomeData's matching field is a double.
                 */
                private int sold_percent;
                private int surplus;
                private String title;
                private String volume;
                /**
                 * Defaults to false. Its accessor is named isBuy, as the bean convention does for
                 * boolean properties.
                 */
                private boolean buy;

                public double getComm_amount() {
                    return comm_amount;
                }

                public int getCoupon_money() {
                    return coupon_money;
                }

                public double getCoupon_price() {
                    return coupon_price;
                }

                public String getItem_id() {
                    return item_id;
                }

                public String getPic() {
                    return pic;
                }

                public String getPrice() {
                    return price;
                }

                public int getSold_percent() {
                    return sold_percent;
                }

                public int getSurplus() {
                    return surplus;
                }

                public String getTitle() {
                    return title;
                }

                public String getVolume() {
                    return volume;
                }

                public boolean isBuy() {
                    return buy;
                }

                public void setBuy(boolean buy) {
                    this.buy = buy;
                }

                public void setComm_amount(double comm_amount) {
                    this.comm_amount = comm_amount;
                }

                public void setCoupon_money(int coupon_money) {
                    this.coupon_money = coupon_money;
                }

                public void setCoupon_price(double coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSold_percent(int sold_percent) {
                    this.sold_percent = sold_percent;
                }

                public void setSurplus(int surplus) {
                    this.surplus = surplus;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVolume(String volume) {
                    this.volume = volume;
                }
            }

            /**
             * Each entry holds three Strings plus is_select as an int rather than a boolean, so
             * the code gives no fixed meaning to values other than what callers assume.
             */
            public static class TqgTBean {

                private String hour;
                private int is_select;
                private String t;
                private String title;

                public String getHour() {
                    return hour;
                }

                public int getIs_select() {
                    return is_select;
                }

                public String getT() {
                    return t;
                }

                public String getTitle() {
                    return title;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public void setIs_select(int is_select) {
                    this.is_select = is_select;
                }

                public void setT(String t) {
                    this.t = t;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
