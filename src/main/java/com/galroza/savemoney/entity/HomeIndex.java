/*
 * Holds one response as plain mutable data: an envelope of an int code, a String msg, a String
 * status and a DataBean payload, with the payload branching into single objects and lists of
 * nested bean types. Every method only reads or writes one field, so nothing is validated,
 * converted or copied, and each getter returns the very object it stores. All nested types are
 * static, so each can be created with its no-argument default constructor without an enclosing
 * instance, and the tree can be built type by type from outside. Until a setter runs, objects and
 * lists are null, ints and doubles 0 and booleans false.
 */
package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Top-level envelope: code, msg and status sit beside data, so they can be read even when data was
 * never set and getData returns null.
 */
public class HomeIndex {

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from a real 0.
     */
    private int code;
    private DataBean data;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it are seen by every holder of
     * this HomeIndex.
     */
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
     * Payload type, static so it can be built on its own and attached with setData; its five lists
     * are null, not empty, until set, so a caller iterating them needs a null check first.
     */
    public static class DataBean {

        private String guess_item_id;
        private TqgBean tqg;
        private List<ClassifiesBean> classifies;
        private List<HotCatsBean> hot_cats;
        private List<MiddleBannersBean> middle_banners;
        private List<NiceItemsBean> nice_items;
        private List<TopBannersBean> top_banners;

        public String getGuess_item_id() {
            return guess_item_id;
        }

        public TqgBean getTqg() {
            return tqg;
        }

        /**
         * Returns the list given to setClassifies, not a copy, so adding or removing entries
         * through the result changes this bean.
         */
        public List<ClassifiesBean> getClassifies() {
            return classifies;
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

        public void setGuess_item_id(String guess_item_id) {
            this.guess_item_id = guess_item_id;
        }

        public void setTqg(TqgBean tqg) {
            this.tqg = tqg;
        }

        public void setClassifies(List<ClassifiesBean> classifies) {
            this.classifies = classifies;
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

        /**
         * Groups one countdown value with two lists, good and tqg_t; nothing here links an entry
         * of one list to an entry of the other, so any pairing by position is up to the caller.
         */
        public static class TqgBean {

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
             * Mixes number types: comm_amount, coupon_price and sold_percent are doubles,
             * coupon_money and surplus are ints, while price and volume are Strings, so arithmetic
             * across them needs the String fields parsed first.
             */
            public static class GoodBean {

                private double comm_amount;
                private int coupon_money;
                private double coupon_price;
                private String item_id;
                private String pic;
                private String price;
                /**
                 * Held as a double with no range check, so a value below 0 or above 100 is kept
                 * exactly as given.
                 */
                private double sold_percent;
                private int surplus;
                private String title;
                private String volume;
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

                public double getSold_percent() {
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

                /**
                 * Boolean getter uses the is prefix, so under JavaBeans naming the property it
                 * exposes is buy, matching setBuy.
                 */
                public boolean isBuy() {
                    return buy;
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

                public void setSold_percent(double sold_percent) {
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

                public void setBuy(boolean buy) {
                    this.buy = buy;
                }
            }

            /**
             * Three of the four fields are Strings; hour and t are kept as text, so ordering or
             * time arithmetic on them needs parsing outside this class.
             */
            public static class TqgTBean {

                private String hour;
                /**
                 * An int, not a boolean, so any integer is accepted; code reading it must compare
                 * against the same literal values that were stored.
                 */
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

        /**
         * Forms a two-level tree: each entry carries a cid, name and image plus its own list of
         * ListBean children, which have the same three fields but no list, so nesting stops at
         * depth two.
         */
        public static class ClassifiesBean {

            private int cid;
            /**
             * Typed Object here while ListBean.img_url is a String, so a caller must check the
             * runtime type before casting; setImg_url accepts a String, a map or any other object.
             */
            private Object img_url;
            private String name;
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

            public static class ListBean {

                /**
                 * Same name as the parent's cid but an independent value; nothing ties a child's
                 * cid to its parent's.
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
         * Only url is typed Object and the rest are Strings; type is a String here but an int in
         * MiddleBannersBean and TopBannersBean, so code comparing type across these beans must
         * convert one side.
         */
        public static class HotCatsBean {

            private String icon;
            private String name;
            private String sub_title;
            private String type;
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
         * Has the same four fields and types as TopBannersBean, yet the two are separate classes,
         * so a list of one cannot be assigned to a field of the other and shared handling needs a
         * copy into the other type.
         */
        public static class MiddleBannersBean {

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
         * Carries the same icon, type and url fields as HotCatsBean, with url likewise typed
         * Object, but has no name or sub_title.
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
         * Same four fields and types as MiddleBannersBean; a field added to one is not seen by the
         * other.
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
    }
}
