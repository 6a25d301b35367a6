/*
 * Holds the same kind of envelope and data tree as Home, with a few changes. Its category entries
 * keep a list of HomeResponse objects but hand it out as List<?>. Its hot category entries are
 * Serializable, add a cid and hold url as a String. Its sold percentage is a double, and its
 * time-slot entries carry an extra boolean click flag. As in Home, every member is a plain field
 * behind a getter and setter, unset fields read as null, 0 or false, and no call order is needed.
 */
package com.galroza.savemoney.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Separate type from Home despite the near-identical layout, so one cannot be assigned to the
 * other; moving data between them means copying each field.
 */
public class HomeData {

    private int code;
    /**
     * Null until setData runs, so callers must check it before walking into the sections.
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
     * Same sections as Home.DataBean; each list starts null, and the setters store caller
     * references without copying.
     */
    public static class DataBean {
        private String guess_item_id;
        private List<ClassifiesBean> classifies;
        private List<HotCatsBean> hot_cats;
        private List<MiddleBannersBean> middle_banners;
        private List<NiceItemsBean> nice_items;
        private List<TopBannersBean> top_banners;
        private TqgBean tqg;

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
         * Unlike Home's version, it declares no nested child class; its children are HomeResponse
         * objects.
         */
        public static class ClassifiesBean {

            private int cid;
            private Object img_url;
            private String name;
            /**
             * Declared with element type HomeResponse, but the getter widens it to a wildcard.
             */
            private List<HomeResponse> list;

            public int getCid() {
                return cid;
            }

            public Object getImg_url() {
                return img_url;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns List<?>, so elements come back as Object and must be cast to HomeResponse
             * before use. Through this view, add accepts only null, so callers that want to append
             * must keep the list they passed to setList.
             */
            public List<?> getList() {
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

            /**
             * Takes a List<HomeResponse>, which is narrower than the getter's return type; the
             * same list instance is what getList later returns.
             */
            public void setList(List<HomeResponse> list) {
                this.list = list;
            }

        }

        /**
         * Implements Serializable without declaring serialVersionUID, so the runtime computes one
         * from the class shape. Adding or removing a field changes that value, and bytes written
         * before the change then fail to read with InvalidClassException. All six fields are
         * Strings, so writing an instance does not throw NotSerializableException.
         */
        public static class HotCatsBean implements Serializable {

            /**
             * Kept as a String here, while ClassifiesBean holds its cid as an int.
             */
            private String cid;
            private String icon;
            private String name;
            private String sub_title;
            private String type;
            /**
             * A String here, whereas Home's HotCatsBean types url as Object.
             */
            private String url;

            public String getCid() {
                return cid;
            }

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

            public String getUrl() {
                return url;
            }

            public void setCid(String cid) {
                this.cid = cid;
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

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * Same four-field layout as TopBannersBean and as the standalone MiddleBannerBean, but a
         * distinct type from both.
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

        public static class NiceItemsBean {

            private String icon;
            private String type;
            /**
             * Typed Object, so callers must check what it holds before casting.
             */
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
         * Same fields as MiddleBannersBean, held in its own list on DataBean.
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
         * Same shape as Home's TqgBean: an int countdown that defaults to 0 and two lists that
         * nothing in the class ties together.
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
             * Same fields as Home's GoodBean, except that sold_percent is a double; price stays a
             * String and needs parsing before arithmetic.
             */
            public static class GoodBean {

                private double comm_amount;
                private int coupon_money;
                private double coupon_price;
                private String item_id;
                private String pic;
                private String price;
                /**
                 * A double, so 45.5 is kept as 45.5, whereas Home's int field would store 45 after
                 * a cast.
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
            }

            /**
             * Adds a mutable click flag to the four fields that Home's version holds; is_select
             * stays an int.
             */
            public static class TqgTBean {

                private String hour;
                private int is_select;
                private String t;
                private String title;
                /**
                 * Starts false on every new instance. Only setClick changes it, so its value
                 * reflects whatever the last caller set.
                 */
                private boolean isClick;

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

                /**
                 * Bean-style boolean accessor: the property is exposed as "click" even though the
                 * field is named isClick.
                 */
                public boolean isClick() {
                    return isClick;
                }

                /**
                 * Assigns without this. because the parameter name click differs from the field
                 * name isClick, so there is no shadowing.
                 */
                public void setClick(boolean click) {
                    isClick = click;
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
