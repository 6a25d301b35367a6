/*
 * Holds the contents of an item-detail response as a tree of mutable objects: a four-field top
 * level whose data member branches into item, seller, property, tracking, question, resource and
 * debug sections. Each type here is a holder whose private fields are read and written through a
 * matching get/set pair, or is/set for a primitive boolean. There is no logic, validation or
 * defaulting beyond Java's own. Setters store, and getters return, the exact reference given, so
 * lists and nested objects are shared rather than copied. No call order is needed: reading a field
 * before it is set gives null, or false for the three primitive booleans.
 */
package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Root of the tree; it has no constructor of its own, so it starts with all four fields null and
 * is filled by calling the setters. It overrides neither equals nor hashCode nor toString, so two
 * instances with identical contents still compare unequal and print as the default identity
 * string.
 */
public class TaoBaoDetail {

    private String api;
    /**
     * The only route to the nested sections; when it is null, every DataBean getter below is
     * unreachable, so callers must check it before chaining calls such as getData().getItem().
     */
    private DataBean data;
    /**
     * Held as the list reference passed to setRet, not a copy, so an element the caller adds to
     * its own list afterwards also shows up through getRet.
     */
    private List<String> ret;
    private String v;

    /**
     * Each getter of this class returns the stored reference with no null check, copy or wrapping,
     * so a caller that changes a returned list or nested bean changes this object too.
     */
    public String getApi() {
        return api;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getRet() {
        return ret;
    }

    public String getV() {
        return v;
    }

    /**
     * Each setter of this class overwrites the field unconditionally; null is accepted and simply
     * clears the previous value.
     */
    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Static nested holder for the response body, so it can be created on its own without a
     * TaoBaoDetail. Its thirteen fields are independent of one another and nothing here keeps any
     * two of them consistent.
     */
    public static class DataBean {

        /**
         * Kept as opaque text; nothing in this class parses or checks it.
         */
        private String   mockData;
        private ItemBean item;
        private SellerBean seller;
        /**
         * An ordered list of name/value string pairs; a lookup by name has to scan it, since no
         * map or index is built from it.
         */
        private List<ApiStackBean> apiStack;
        private DebugBean debug;
        /**
         * Typed as ParamsBeanX, which wraps tracking fields; it is a different class from the
         * ParamsBean nested under SellerBean's entrance actions, and the two are not
         * interchangeable.
         */
        private ParamsBeanX params;
        /**
         * The structured property groups; the separate props2 and propsCut fields below are not
         * derived from it or kept in step with it.
         */
        private PropsBean props;
        /**
         * Props2Bean declares no fields, so a non-null value here carries no data beyond its
         * presence.
         */
        private Props2Bean props2;
        /**
         * A plain string kept beside the structured props field; nothing here builds one from the
         * other.
         */
        private String propsCut;
        /**
         * RateBean declares no fields of its own, so this value, when set, holds no data even
         * though RateBean nests other types.
         */
        private RateBean rate;
        private ResourceBean resource;
        /**
         * SkuBaseBean declares no fields, so only whether this is null or not can be observed.
         */
        private SkuBaseBean skuBase;
        /**
         * Holds an AskAllBeanX; the resource field above leads to a different, smaller AskAllBean,
         * so the two ask sections have separate types and separate data.
         */
        private VerticalBean vertical;

        public String getMockData() {
            return mockData;
        }

        public ItemBean getItem() {
            return item;
        }

        public SellerBean getSeller() {
            return seller;
        }

        /**
         * Returns the live list, not a snapshot; sorting or removing entries through it alters
         * this DataBean's own list.
         */
        public List<ApiStackBean> getApiStack() {
            return apiStack;
        }

        public DebugBean getDebug() {
            return debug;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public PropsBean getProps() {
            return props;
        }

        public Props2Bean getProps2() {
            return props2;
        }

        public String getPropsCut() {
            return propsCut;
        }

        public RateBean getRate() {
            return rate;
        }

        public ResourceBean getResource() {
            return resource;
        }

        public SkuBaseBean getSkuBase() {
            return skuBase;
        }

        public VerticalBean getVertical() {
            return vertical;
        }

        public void setMockData(String mockData) {
            this.mockData = mockData;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        /**
         * Stores the caller's list by reference; an empty list and null are both accepted and stay
         * distinct, so code reading it must handle each.
         */
        public void setApiStack(List<ApiStackBean> apiStack) {
            this.apiStack = apiStack;
        }

        public void setDebug(DebugBean debug) {
            this.debug = debug;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setProps(PropsBean props) {
            this.props = props;
        }

        public void setProps2(Props2Bean props2) {
            this.props2 = props2;
        }

        public void setPropsCut(String propsCut) {
            this.propsCut = propsCut;
        }

        public void setRate(RateBean rate) {
            this.rate = rate;
        }

        public void setResource(ResourceBean resource) {
            this.resource = resource;
        }

        public void setSkuBase(SkuBaseBean skuBase) {
            this.skuBase = skuBase;
        }

        public void setVertical(VerticalBean vertical) {
            this.vertical = vertical;
        }

        /**
         * One entry of the apiStack list; both parts are plain strings with no validation. Nothing
         * prevents two entries from sharing a name, so a lookup by name has to pick which match
         * wins.
         */
        public static class ApiStackBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Empty holder: no fields, so every instance is equivalent in content, though not equal
         * under the inherited identity-based equals.
         */
        public static class SkuBaseBean {
        }

        /**
         * Empty holder like SkuBaseBean; it adds nothing beyond marking that the props2 section
         * was present.
         */
        public static class Props2Bean {
        }

        /**
         * Has no fields itself; its two nested types are declared here for scoping, but no field
         * in RateBean refers to them, so reaching a KeywordsBean needs a reference from elsewhere.
         */
        public static class RateBean {

            /**
             * Declares no fields, so an instance carries no data.
             */
            public static class RateListBean {
            }

            /**
             * Four string fields with no validation; every value, numeric-looking or not, is kept
             * as given.
             */
            public static class KeywordsBean {

                private String attribute;
                /**
                 * Held as a String rather than a number, so any arithmetic or sorting by count
                 * needs parsing by the caller, and text that is not a valid number would fail to
                 * parse there.
                 */
                private String count;
                private String type;
                private String word;

                public String getAttribute() {
                    return attribute;
                }

                public String getCount() {
                    return count;
                }

                public String getType() {
                    return type;
                }

                public String getWord() {
                    return word;
                }

                public void setAttribute(String attribute) {
                    this.attribute = attribute;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setWord(String word) {
                    this.word = word;
                }
            }
        }

        /**
         * Wraps a single list of property groups; the real key/value content sits two levels down
         * in 基本信息Bean.
         */
        public static class PropsBean {

            /**
             * A list in which each group holds its own list, giving a two-level nesting:
             * groupProps, then 基本信息, then the string fields.
             */
            private List<GroupPropsBean> groupProps;

            public List<GroupPropsBean> getGroupProps() {
                return groupProps;
            }

            public void setGroupProps(List<GroupPropsBean> groupProps) {
                this.groupProps = groupProps;
            }

            /**
             * Its one field and the accessor pair for it use the same Unicode identifier, which
             * Java allows. Renaming the field without renaming get/set to match would break the
             * get/set naming pairing that the rest of this file follows.
             */
            public static class GroupPropsBean {

                // field names match the JSON keys of the response
                private List<基本信息Bean> 基本信息;

                /**
                 * Returns the stored list as is; null if never set, and no empty-list default is
                 * created.
                 */
                public List<基本信息Bean> get基本信息() {
                    return 基本信息;
                }

                public void set基本信息(List<基本信息Bean> 基本信息) {
                    this.基本信息 = 基本信息;
                }

                /**
                 * Eighteen String fields, each with one getter and one setter named get or set
                 * followed by the field's identifier exactly. Values that look like dates,
                 * quantities or codes are still kept as raw text, with no parsing, trimming or
                 * format checks here.
                 */
                public static class 基本信息Bean {

                    /**
                     * Each of these fields starts as null and stays null unless its setter is
                     * called, so a consumer cannot tell a missing value from one explicitly set to
                     * null.
                     */
                    private String 产地;
                    private String 保质期;
                    private String 储藏方法;
                    private String 净含量;
                    private String 包装方式;
                    private String 厂名;
                    private String 厂址;
                    private String 厂家联系方式;
                    private String 品牌;
                    private String 城市;
                    private String 生产日期;
                    private String 生产许可证编号;
                    private String 省份;
                    private String 系列;
                    private String 规格;
                    private String 适用对象;
                    private String 配料表;
                    private String 食品添加剂;

                    /**
                     * The accessor names reuse the field identifiers unchanged after the get
                     * prefix, since these identifiers have no letter case to capitalize.
                     */
                    public String get产地() {
                        return 产地;
                    }

                    public String get保质期() {
                        return 保质期;
                    }

                    public String get储藏方法() {
                        return 储藏方法;
                    }

                    public String get净含量() {
                        return 净含量;
                    }

                    public String get包装方式() {
                        return 包装方式;
                    }

                    public String get厂名() {
                        return 厂名;
                    }

                    public String get厂址() {
                        return 厂址;
                    }

                    public String get厂家联系方式() {
                        return 厂家联系方式;
                    }

                    public String get品牌() {
                        return 品牌;
                    }

                    public String get城市() {
                        return 城市;
                    }

                    public String get生产日期() {
                        return 生产日期;
                    }

                    public String get生产许可证编号() {
                        return 生产许可证编号;
                    }

                    public String get省份() {
                        return 省份;
                    }

                    public String get系列() {
                        return 系列;
                    }

                    public String get规格() {
                        return 规格;
                    }

                    public String get适用对象() {
                        return 适用对象;
                    }

                    public String get配料表() {
                        return 配料表;
                    }

                    public String get食品添加剂() {
                        return 食品添加剂;
                    }

                    /**
                     * Setters mirror the getters' naming and accept any string, including null or
                     * empty, without checking it.
                     */
                    public void set产地(String 产地) {
                        this.产地 = 产地;
                    }

                    public void set保质期(String 保质期) {
                        this.保质期 = 保质期;
                    }

                    public void set储藏方法(String 储藏方法) {
                        this.储藏方法 = 储藏方法;
                    }

                    public void set净含量(String 净含量) {
                        this.净含量 = 净含量;
                    }

                    public void set包装方式(String 包装方式) {
                        this.包装方式 = 包装方式;
                    }

                    public void set厂名(String 厂名) {
                        this.厂名 = 厂名;
                    }

                    public void set厂址(String 厂址) {
                        this.厂址 = 厂址;
                    }

                    public void set厂家联系方式(String 厂家联系方式) {
                        this.厂家联系方式 = 厂家联系方式;
                    }

                    public void set品牌(String 品牌) {
                        this.品牌 = 品牌;
                    }

                    public void set城市(String 城市) {
                        this.城市 = 城市;
                    }

                    public void set生产日期(String 生产日期) {
                        this.生产日期 = 生产日期;
                    }

                    public void set生产许可证编号(String 生产许可证编号) {
                        this.生产许可证编号 = 生产许可证编号;
                    }

                    public void set省份(String 省份) {
                        this.省份 = 省份;
                    }

                    public void set系列(String 系列) {
                        this.系列 = 系列;
                    }

                    public void set规格(String 规格) {
                        this.规格 = 规格;
                    }

                    public void set适用对象(String 适用对象) {
                        this.适用对象 = 适用对象;
                    }

                    public void set配料表(String 配料表) {
                        this.配料表 = 配料表;
                    }

                    public void set食品添加剂(String 食品添加剂) {
                        this.食品添加剂 = 食品添加剂;
                    }
                }
            }
        }

        /**
         * Named with a trailing X to tell it apart from ParamsBean under SellerBean. This one
         * wraps only the tracking block, while ParamsBean carries a url string.
         */
        public static class ParamsBeanX {

            /**
             * The only field; when null, none of the three tracking strings below can be reached.
             */
            private TrackParamsBean trackParams;

            public TrackParamsBean getTrackParams() {
                return trackParams;
            }

            public void setTrackParams(TrackParamsBean trackParams) {
                this.trackParams = trackParams;
            }

            /**
             * Three string fields with no cross-checks. In particular, nothing here ties brandId
             * or categoryId to the ItemBean fields of similar meaning.
             */
            public static class TrackParamsBean {

                /**
                 * The underscore and upper-case prefix are kept verbatim in the accessors
                 * getBC_type and setBC_type. Changing the field's spelling means changing both
                 * accessors to match.
                 */
                private String BC_type;
                private String brandId;
                /**
                 * Separate storage from ItemBean.categoryId; the two are set independently and can
                 * differ, and this class does not reconcile them.
                 */
                private String categoryId;

                public String getBC_type() {
                    return BC_type;
                }

                public String getBrandId() {
                    return brandId;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setBC_type(String BC_type) {
                    this.BC_type = BC_type;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }
            }
        }

        /**
         * Wraps only the AskAllBeanX section; its single field is null until setAskAll is called.
         */
        public static class VerticalBean {

            private AskAllBeanX askAll;

            public AskAllBeanX getAskAll() {
                return askAll;
            }

            public void setAskAll(AskAllBeanX askAll) {
                this.askAll = askAll;
            }

            /**
             * The larger of the two ask-section types: compared with AskAllBean under
             * ResourceBean, it adds two entry lists, two counts and a title. Its field names also
             * differ from AskAllBean's: askIcon/askText/linkUrl rather than icon/text/link.
             */
            public static class AskAllBeanX {

                private String askIcon;
                private String askText;
                private String linkUrl;
                /**
                 * Entries of the richer Model4XListBean kind, which carry an icon and a text
                 * colour that ModelListBean entries lack.
                 */
                private List<Model4XListBean> model4XList;
                /**
                 * Entries of the plainer ModelListBean kind; this list and model4XList are filled
                 * separately and nothing here keeps them the same length or content.
                 */
                private List<ModelListBean> modelList;
                /**
                 * Kept as text like showNum below, so comparing or totalling the two needs parsing
                 * first; this class never converts them.
                 */
                private String questNum;
                private String showNum;
                private String title;

                public String getAskIcon() {
                    return askIcon;
                }

                public String getAskText() {
                    return askText;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public List<Model4XListBean> getModel4XList() {
                    return model4XList;
                }

                public List<ModelListBean> getModelList() {
                    return modelList;
                }

                public String getQuestNum() {
                    return questNum;
                }

                public String getShowNum() {
                    return showNum;
                }

                public String getTitle() {
                    return title;
                }

                public void setAskIcon(String askIcon) {
                    this.askIcon = askIcon;
                }

                public void setAskText(String askText) {
                    this.askText = askText;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public void setModel4XList(List<Model4XListBean> model4XList) {
                    this.model4XList = model4XList;
                }

                public void setModelList(List<ModelListBean> modelList) {
                    this.modelList = modelList;
                }

                public void setQuestNum(String questNum) {
                    this.questNum = questNum;
                }

                public void setShowNum(String showNum) {
                    this.showNum = showNum;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Four strings per entry. It shares answerCountText and askText with ModelListBean
                 * but is a separate class, so an instance of one cannot be used where the other is
                 * expected.
                 */
                public static class Model4XListBean {

                    private String answerCountText;
                    private String askIcon;
                    private String askText;
                    /**
                     * Kept as a plain string; no colour format is checked here.
                     */
                    private String askTextColor;

                    public String getAnswerCountText() {
                        return answerCountText;
                    }

                    public String getAskIcon() {
                        return askIcon;
                    }

                    public String getAskText() {
                        return askText;
                    }

                    public String getAskTextColor() {
                        return askTextColor;
                    }

                    public void setAnswerCountText(String answerCountText) {
                        this.answerCountText = answerCountText;
                    }

                    public void setAskIcon(String askIcon) {
                        this.askIcon = askIcon;
                    }

                    public void setAskText(String askText) {
                        this.askText = askText;
                    }

                    public void setAskTextColor(String askTextColor) {
                        this.askTextColor = askTextColor;
                    }
                }

                /**
                 * The two-field variant: only the answer-count text and the question text, with no
                 * icon or colour.
                 */
                public static class ModelListBean {

                    private String answerCountText;
                    private String askText;

                    public String getAnswerCountText() {
                        return answerCountText;
                    }

                    public String getAskText() {
                        return askText;
                    }

                    public void setAnswerCountText(String answerCountText) {
                        this.answerCountText = answerCountText;
                    }

                    public void setAskText(String askText) {
                        this.askText = askText;
                    }
                }
            }
        }

        /**
         * Wraps one EntrancesBean; reaching the ask entry takes three getters, getResource,
         * getEntrances and getAskAll, each of which may return null.
         */
        public static class ResourceBean {

            private EntrancesBean entrances;

            public EntrancesBean getEntrances() {
                return entrances;
            }

            public void setEntrances(EntrancesBean entrances) {
                this.entrances = entrances;
            }

            /**
             * Holds a single AskAllBean; its type differs from VerticalBean's AskAllBeanX despite
             * the shared field name askAll.
             */
            public static class EntrancesBean {

                private AskAllBean askAll;

                public AskAllBean getAskAll() {
                    return askAll;
                }

                public void setAskAll(AskAllBean askAll) {
                    this.askAll = askAll;
                }

                /**
                 * The smaller ask type: three strings with no lists or counts, so data from
                 * AskAllBeanX has to be copied field by field, with renames, to fill one.
                 */
                public static class AskAllBean {

                    private String icon;
                    private String link;
                    private String text;

                    public String getIcon() {
                        return icon;
                    }

                    public String getLink() {
                        return link;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }
        }

        /**
         * Two unvalidated strings; nothing in this file reads them.
         */
        public static class DebugBean {

            private String app;
            private String host;

            public String getApp() {
                return app;
            }

            public String getHost() {
                return host;
            }

            public void setApp(String app) {
                this.app = app;
            }

            public void setHost(String host) {
                this.host = host;
            }
        }

        /**
         * The largest leaf-level holder: seventeen strings, one boolean, one nested params bean,
         * one empty bean and two lists. Counts such as commentCount and favcount stay strings, so
         * numeric use requires parsing.
         */
        public static class ItemBean {

            private String brandValueId;
            private String cartUrl;
            private String categoryId;
            /**
             * Held as text; totalling or comparing it needs parsing by the caller.
             */
            private String commentCount;
            private ExParamsBean exParams;
            /**
             * Same as commentCount: text, not a number, and nothing here checks that it is
             * numeric.
             */
            private String favcount;
            private String h5moduleDescUrl;
            private String itemId;
            private ModuleDescParamsBean moduleDescParams;
            private String moduleDescUrl;
            /**
             * A primitive boolean, so it is false when never set; a missing value and an explicit
             * false cannot be told apart after population.
             */
            private boolean openDecoration;
            private String rootCategoryId;
            private String subtitle;
            private String taobaoDescUrl;
            private String taobaoPcDescUrl;
            private String title;
            private String tmallDescUrl;
            /**
             * Element type is a wildcard: a caller can read elements only as Object and cannot add
             * anything but null through this reference without a cast.
             */
            private List<?> countMultiple;
            /**
             * A list of strings held by reference; its order is whatever the setter's list had,
             * and nothing here removes duplicates or nulls.
             */
            private List<String> images;

            public String getBrandValueId() {
                return brandValueId;
            }

            public String getCartUrl() {
                return cartUrl;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public ExParamsBean getExParams() {
                return exParams;
            }

            public String getFavcount() {
                return favcount;
            }

            public String getH5moduleDescUrl() {
                return h5moduleDescUrl;
            }

            public String getItemId() {
                return itemId;
            }

            public ModuleDescParamsBean getModuleDescParams() {
                return moduleDescParams;
            }

            public String getModuleDescUrl() {
                return moduleDescUrl;
            }

            /**
             * Uses the is prefix, as this file does for each primitive boolean, instead of get.
             */
            public boolean isOpenDecoration() {
                return openDecoration;
            }

            public String getRootCategoryId() {
                return rootCategoryId;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTaobaoDescUrl() {
                return taobaoDescUrl;
            }

            public String getTaobaoPcDescUrl() {
                return taobaoPcDescUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getTmallDescUrl() {
                return tmallDescUrl;
            }

            /**
             * Returns the wildcard-typed list; callers must cast each element themselves, and a
             * wrong cast fails only at the point of use.
             */
            public List<?> getCountMultiple() {
                return countMultiple;
            }

            public List<String> getImages() {
                return images;
            }

            public void setBrandValueId(String brandValueId) {
                this.brandValueId = brandValueId;
            }

            public void setCartUrl(String cartUrl) {
                this.cartUrl = cartUrl;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public void setExParams(ExParamsBean exParams) {
                this.exParams = exParams;
            }

            public void setFavcount(String favcount) {
                this.favcount = favcount;
            }

            public void setH5moduleDescUrl(String h5moduleDescUrl) {
                this.h5moduleDescUrl = h5moduleDescUrl;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setModuleDescParams(ModuleDescParamsBean moduleDescParams) {
                this.moduleDescParams = moduleDescParams;
            }

            public void setModuleDescUrl(String moduleDescUrl) {
                this.moduleDescUrl = moduleDescUrl;
            }

            public void setOpenDecoration(boolean openDecoration) {
                this.openDecoration = openDecoration;
            }

            public void setRootCategoryId(String rootCategoryId) {
                this.rootCategoryId = rootCategoryId;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTaobaoDescUrl(String taobaoDescUrl) {
                this.taobaoDescUrl = taobaoDescUrl;
            }

            public void setTaobaoPcDescUrl(String taobaoPcDescUrl) {
                this.taobaoPcDescUrl = taobaoPcDescUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTmallDescUrl(String tmallDescUrl) {
                this.tmallDescUrl = tmallDescUrl;
            }

            /**
             * Accepts a list of any element type, so this field cannot check element types when
             * the list is set.
             */
            public void setCountMultiple(List<?> countMultiple) {
                this.countMultiple = countMultiple;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            /**
             * No fields; only whether exParams is null or not is observable.
             */
            public static class ExParamsBean {
            }

            public static class ModuleDescParamsBean {

                private String f;
                private String id;

                public String getF() {
                    return f;
                }

                public String getId() {
                    return id;
                }

                public void setF(String f) {
                    this.f = f;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Holds shop and seller details: twenty-six strings, two primitive booleans and three
         * lists. Numeric-looking values such as allItemCount, fans and goodRatePercentage are all
         * strings, so numeric use needs parsing.
         */
        public static class SellerBean {

            private String allItemCount;
            /**
             * Primitive boolean: false until set, so an absent value reads the same as false.
             */
            private boolean atmophereMask;
            private String atmosphereColor;
            private String atmosphereImg;
            private String atmosphereMaskColor;
            private String brandIcon;
            private String brandIconRatio;
            private String creditLevel;
            private String creditLevelIcon;
            private String fans;
            private String fbt2User;
            /**
             * Kept as text, so any percent sign or decimal format it carries is left for the
             * caller to handle when parsing.
             */
            private String goodRatePercentage;
            private String newItemCount;
            private String sellerNick;
            private String sellerType;
            private String shopCard;
            private String shopIcon;
            private String shopId;
            private String shopName;
            private String shopTextColor;
            private String shopType;
            private String shopUrl;
            private String shopVersion;
            private boolean showShopLinkIcon;
            private String simpleShopDOStatus;
            private String starts;
            private String taoShopUrl;
            private String userId;
            /**
             * The three lists below start null; each setter stores the given list by reference,
             * and the getters hand back that same list.
             */
            private List<EntranceListBean> entranceList;
            /**
             * Holds EvaluatesBean entries; evaluates2 below uses the different Evaluates2Bean
             * type, and nothing here keeps the two lists aligned.
             */
            private List<EvaluatesBean> evaluates;
            private List<Evaluates2Bean> evaluates2;

            public String getAllItemCount() {
                return allItemCount;
            }

            /**
             * Is-prefixed accessor for the primitive boolean field, keeping the field's exact
             * spelling.
             */
            public boolean isAtmophereMask() {
                return atmophereMask;
            }

            public String getAtmosphereColor() {
                return atmosphereColor;
            }

            public String getAtmosphereImg() {
                return atmosphereImg;
            }

            public String getAtmosphereMaskColor() {
                return atmosphereMaskColor;
            }

            public String getBrandIcon() {
                return brandIcon;
            }

            public String getBrandIconRatio() {
                return brandIconRatio;
            }

            public String getCreditLevel() {
                return creditLevel;
            }

            public String getCreditLevelIcon() {
                return creditLevelIcon;
            }

            public String getFans() {
                return fans;
            }

            public String getFbt2User() {
                return fbt2User;
            }

            public String getGoodRatePercentage() {
                return goodRatePercentage;
            }

            public String getNewItemCount() {
                return newItemCount;
            }

            public String getSellerNick() {
                return sellerNick;
            }

            public String getSellerType() {
                return sellerType;
            }

            public String getShopCard() {
                return shopCard;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopTextColor() {
                return shopTextColor;
            }

            public String getShopType() {
                return shopType;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public String getShopVersion() {
                return shopVersion;
            }

            /**
             * Returns false for a SellerBean where setShowShopLinkIcon was never called.
             */
            public boolean isShowShopLinkIcon() {
                return showShopLinkIcon;
            }

            public String getSimpleShopDOStatus() {
                return simpleShopDOStatus;
            }

            public String getStarts() {
                return starts;
            }

            public String getTaoShopUrl() {
                return taoShopUrl;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Returns the live list; changing it through this reference changes the SellerBean.
             */
            public List<EntranceListBean> getEntranceList() {
                return entranceList;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public List<Evaluates2Bean> getEvaluates2() {
                return evaluates2;
            }

            public void setAllItemCount(String allItemCount) {
                this.allItemCount = allItemCount;
            }

            public void setAtmophereMask(boolean atmophereMask) {
                this.atmophereMask = atmophereMask;
            }

            public void setAtmosphereColor(String atmosphereColor) {
                this.atmosphereColor = atmosphereColor;
            }

            public void setAtmosphereImg(String atmosphereImg) {
                this.atmosphereImg = atmosphereImg;
            }

            public void setAtmosphereMaskColor(String atmosphereMaskColor) {
                this.atmosphereMaskColor = atmosphereMaskColor;
            }

            public void setBrandIcon(String brandIcon) {
                this.brandIcon = brandIcon;
            }

            public void setBrandIconRatio(String brandIconRatio) {
                this.brandIconRatio = brandIconRatio;
            }

            public void setCreditLevel(String creditLevel) {
                this.creditLevel = creditLevel;
            }

            public void setCreditLevelIcon(String creditLevelIcon) {
                this.creditLevelIcon = creditLevelIcon;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public void setFbt2User(String fbt2User) {
                this.fbt2User = fbt2User;
            }

            public void setGoodRatePercentage(String goodRatePercentage) {
                this.goodRatePercentage = goodRatePercentage;
            }

            public void setNewItemCount(String newItemCount) {
                this.newItemCount = newItemCount;
            }

            public void setSellerNick(String sellerNick) {
                this.sellerNick = sellerNick;
            }

            public void setSellerType(String sellerType) {
                this.sellerType = sellerType;
            }

            public void setShopCard(String shopCard) {
                this.shopCard = shopCard;
            }

            public void setShopIcon(String shopIcon) {
                this.shopIcon = shopIcon;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopTextColor(String shopTextColor) {
                this.shopTextColor = shopTextColor;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setShopVersion(String shopVersion) {
                this.shopVersion = shopVersion;
            }

            public void setShowShopLinkIcon(boolean showShopLinkIcon) {
                this.showShopLinkIcon = showShopLinkIcon;
            }

            public void setSimpleShopDOStatus(String simpleShopDOStatus) {
                this.simpleShopDOStatus = simpleShopDOStatus;
            }

            public void setStarts(String starts) {
                this.starts = starts;
            }

            public void setTaoShopUrl(String taoShopUrl) {
                this.taoShopUrl = taoShopUrl;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setEntranceList(List<EntranceListBean> entranceList) {
                this.entranceList = entranceList;
            }

            public void setEvaluates(List<EvaluatesBean> evaluates) {
                this.evaluates = evaluates;
            }

            public void setEvaluates2(List<Evaluates2Bean> evaluates2) {
                this.evaluates2 = evaluates2;
            }

            /**
             * One entrance entry: display text and colours plus a list of actions, so one entrance
             * can carry several actions or none.
             */
            public static class EntranceListBean {

                /**
                 * Ordered as given; nothing here chooses which action to use when there is more
                 * than one.
                 */
                private List<ActionBean> action;
                private String backgroundColor;
                private String borderColor;
                private String text;
                private String textColor;

                public List<ActionBean> getAction() {
                    return action;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public String getBorderColor() {
                    return borderColor;
                }

                public String getText() {
                    return text;
                }

                public String getTextColor() {
                    return textColor;
                }

                public void setAction(List<ActionBean> action) {
                    this.action = action;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                /**
                 * A string key plus a ParamsBean holding a url. The key is not checked against any
                 * set of allowed values.
                 */
                public static class ActionBean {

                    private String key;
                    private ParamsBean params;

                    public String getKey() {
                        return key;
                    }

                    public ParamsBean getParams() {
                        return params;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setParams(ParamsBean params) {
                        this.params = params;
                    }

                    /**
                     * Only a url string, stored without parsing or format checks; distinct from
                     * ParamsBeanX, which wraps tracking fields.
                     */
                    public static class ParamsBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }
                }
            }

            /**
             * Nine strings per rating entry. It keeps two colour pairs, level* and tmallLevel*,
             * and which pair to show is left entirely to the caller.
             */
            public static class EvaluatesBean {

                private String level;
                private String levelBackgroundColor;
                private String levelText;
                private String levelTextColor;
                /**
                 * A string, not a number: ordering by score as text would put "10" before "9", so
                 * parse before comparing.
                 */
                private String score;
                private String title;
                /**
                 * Stored alongside levelBackgroundColor rather than replacing it; both may be set,
                 * and neither falls back to the other here.
                 */
                private String tmallLevelBackgroundColor;
                private String tmallLevelTextColor;
                private String type;

                public String getLevel() {
                    return level;
                }

                public String getLevelBackgroundColor() {
                    return levelBackgroundColor;
                }

                public String getLevelText() {
                    return levelText;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public String getScore() {
                    return score;
                }

                public String getTitle() {
                    return title;
                }

                public String getTmallLevelBackgroundColor() {
                    return tmallLevelBackgroundColor;
                }

                public String getTmallLevelTextColor() {
                    return tmallLevelTextColor;
                }

                public String getType() {
                    return type;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setLevelBackgroundColor(String levelBackgroundColor) {
                    this.levelBackgroundColor = levelBackgroundColor;
                }

                public void setLevelText(String levelText) {
                    this.levelText = levelText;
                }

                public void setLevelTextColor(String levelTextColor) {
                    this.levelTextColor = levelTextColor;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
                    this.tmallLevelBackgroundColor = tmallLevelBackgroundColor;
                }

                public void setTmallLevelTextColor(String tmallLevelTextColor) {
                    this.tmallLevelTextColor = tmallLevelTextColor;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Same role as EvaluatesBean but a different shape: it adds scoreTextColor and
             * titleColor and lacks levelBackgroundColor and both tmall colours. Converting one to
             * the other means mapping fields by hand.
             */
            public static class Evaluates2Bean {

                private String level;
                private String levelText;
                private String levelTextColor;
                /**
                 * Text like EvaluatesBean.score; numeric comparison needs parsing first.
                 */
                private String score;
                private String scoreTextColor;
                private String title;
                /**
                 * Paired with scoreTextColor as per-entry colour strings; neither is checked for
                 * format.
                 */
                private String titleColor;
                private String type;

                public String getLevel() {
                    return level;
                }

                public String getLevelText() {
                    return levelText;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public String getScore() {
                    return score;
                }

                public String getScoreTextColor() {
                    return scoreTextColor;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitleColor() {
                    return titleColor;
                }

                public String getType() {
                    return type;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setLevelText(String levelText) {
                    this.levelText = levelText;
                }

                public void setLevelTextColor(String levelTextColor) {
                    this.levelTextColor = levelTextColor;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setScoreTextColor(String scoreTextColor) {
                    this.scoreTextColor = scoreTextColor;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
