package app.savings.core.network;

/**
 * The backend's address and the URL of every endpoint the app calls.
 */
public final class ApiUrls {

    /**
     * Where the backend is: the system property "savemoney.base_url" (ending with "/"), set before
     * this class is first used, or this machine's port 8080.
     */
    public static final String BASE_URL = System.getProperty("savemoney.base_url", "http://127.0.0.1:8080/");

    // Login, user, settings
    public static final String SEND_CODE = BASE_URL + "sendCode";
    public static final String PHONE_LOGIN = BASE_URL + "phoneLogin";
    public static final String WECHAT_LOGIN = BASE_URL + "wechatLogin";
    public static final String BIND_INVITE_CODE = BASE_URL + "bindInviteCode";
    public static final String USER_INFO = BASE_URL + "userInfo";
    public static final String BIND_WECHAT = BASE_URL + "bindWechat";
    public static final String CUSTOMER_SERVICE = BASE_URL + "customerService";
    /** Binds or changes the account's phone; answers like a login. */
    public static final String BIND_PHONE = BASE_URL + "bindPhone";
    /** Saves the user's WeChat id. */
    public static final String WRITE_WECHAT = BASE_URL + "writeWechat";
    public static final String INVITE_LINK_URL = BASE_URL + "inviteLink";
    /** The splash ad: image, link and seconds to show it. */
    public static final String SPLASH_AD = BASE_URL + "splashAd";
    /** The user agreement (param type 1) or the privacy policy (any other type) as HTML. */
    public static final String AGREEMENT_TEXT = BASE_URL + "agreementText";

    // Home and goods lists
    public static final String HOME_INDEX_URL = BASE_URL + "homeIndex";
    /**
     * BASE_URL comes from System.getProperty, so it and every URL built from it are not
     * compile-time constants. Other classes read them at run time instead of inlining them, and
     * all the URLs are fixed once, when this class initialises.
     */
    public static final String BANNER_URL = BASE_URL + "banner";
    public static final String TAOBAO_GOODS_URL = BASE_URL + "taobaoGoods";
    public static final String PDD_GOODS_URL = BASE_URL + "pddGoods";
    public static final String HOT_CAKES_URL = BASE_URL + "hotCakes";
    public static final String SALE_GOODS_URL = BASE_URL + "saleGoods";
    public static final String CHANNEL_GOODS_URL = BASE_URL + "channelGoods";
    public static final String GOODS_LIST_URL = BASE_URL + "goodsList";
    public static final String GUESS_LIKE_URL = BASE_URL + "guessLike";
    public static final String OTHER_LIST = BASE_URL + "otherList";
    /** Flash-sale goods of one time slot (`t`), paged by the `min_id` cursor the last page returned. */
    public static final String SECKILL_LIST = BASE_URL + "seckillList";

    // Search
    public static final String HOT_KEYWORDS = BASE_URL + "hotKeywords";
    /** Taobao goods by keyword. */
    public static final String SUPER_SEARCH = BASE_URL + "superSearch";
    public static final String PDD_SEARCH = BASE_URL + "pddSearch";
    /** The category tree of the super-search tab (not the keyword search above). */
    public static final String SUPER_SEARCH_CATEGORY_URL = BASE_URL + "superSearchCategory";

    // Goods detail, favorites, share, Taobao authorization
    public static final String SHOP_DETAIL_URL = BASE_URL + "shopDetail";
    public static final String COUPON_INFO_URL = BASE_URL + "couponInfo";
    public static final String GOODS_RECOMMEND_URL = BASE_URL + "goodsRecommend";
    public static final String SIMILAR_GOODS_URL = BASE_URL + "similarGoods";
    public static final String ADD_FAVORITE_URL = BASE_URL + "addFavorite";
    public static final String UNFAVORITE_URL = BASE_URL + "unfavorite";
    /**
     * Some names end in _URL and some do not. The suffix means nothing, because every constant
     * here is a full URL.
     */
    public static final String COLLECT_LIST = BASE_URL + "collectList";
    public static final String GOODS_SHARE = BASE_URL + "goodsShare";
    public static final String TAOBAO_AUTH = BASE_URL + "taobaoAuth";
    /**
     * This is an alias that holds the same string as TAOBAO_AUTH, so changing one path changes
     * both.
     */
    public static final String TAOBAO_AUTH_URL = TAOBAO_AUTH;

    // Rebate orders
    public static final String ORDER_LIST = BASE_URL + "orderList";
    public static final String FIND_ORDER = BASE_URL + "findOrder";

    // Income, balance, Alipay, bank
    public static final String INCOME_HOME = BASE_URL + "incomeHome";
    public static final String INCOME_REPORT = BASE_URL + "incomeReport";
    public static final String INCOME_LIST = BASE_URL + "incomeList";
    public static final String CASH_LIST = BASE_URL + "cashList";
    public static final String BIND_ALIPAY_URL = BASE_URL + "bindAlipay";
    /** What a withdraw to Alipay needs: balance, fee, lowest amount, account. */
    public static final String WITHDRAW_INFO = BASE_URL + "withdrawInfo";
    public static final String WITHDRAW = BASE_URL + "withdraw";
    public static final String BANK_LIST_URL = BASE_URL + "bankList";
    public static final String BIND_CARD_URL = BASE_URL + "bindCard";
    public static final String MONEY_DETAILS = BASE_URL + "moneyDetails";

    // Team, member, invite
    public static final String TEAM_LIST = BASE_URL + "teamList";
    public static final String FANS_DETAIL = BASE_URL + "fansDetail";
    public static final String MEMBER_CENTER = BASE_URL + "memberCenter";
    public static final String INVITE_POSTERS = BASE_URL + "invitePosters";

    // Super-rebate tasks
    public static final String SUPER_INFO_URL = BASE_URL + "superInfo";
    public static final String CONTRACT_NUM_URL = BASE_URL + "contractNum";
    public static final String SUPER_GIFT_URL = BASE_URL + "superGift";
    public static final String SUPER_BY_TYPE_URL = BASE_URL + "superByType";
    public static final String GOODS_DETAIL = BASE_URL + "goodsDetail";
    public static final String CREATE_ORDER = BASE_URL + "createOrder";
    public static final String ORDER_DETAIL = BASE_URL + "orderDetail";
    public static final String BATCH_INFO = BASE_URL + "batchInfo";
    public static final String AGREEMENT = BASE_URL + "agreement";
    public static final String VERIFY_ITEM = BASE_URL + "verifyItem";
    public static final String SUBMIT_ORDER = BASE_URL + "submitOrder";
    public static final String GIVE_UP_REASONS = BASE_URL + "giveUpReasons";
    public static final String GIVE_UP_ORDER = BASE_URL + "giveUpOrder";
    /** The super-rebate balances and the bound bank card. */
    public static final String SUPER_MONEY_URL = BASE_URL + "superMoney";
    /** Withdraws the whole super-rebate capital or commission balance to the bound bank card. */
    public static final String SUPER_WITHDRAW_URL = BASE_URL + "superWithdraw";
    /** Withdraw records of the super-rebate balances. */
    public static final String SUPER_CASH_LIST = BASE_URL + "superCashList";
    /** The super-rebate fans, by level and month. */
    public static final String SUPER_TEAM_FANS = BASE_URL + "superTeamFans";

    // Appeals
    public static final String TYPE_LIST_URL = BASE_URL + "typeList";
    public static final String APPEAL_SUBMIT_URL = BASE_URL + "appealSubmit";
    public static final String SHENSU_LIST_URL = BASE_URL + "shensuList";
    public static final String APPEAL_DETAIL = BASE_URL + "appealDetail";
    public static final String APPEAL_SOLVE = BASE_URL + "appealSolve";

    // Material library, questions, feedback, video, oiling
    /** The material library's categories. */
    public static final String MATERIAL_CLASSIFY = BASE_URL + "materialClassify";
    public static final String CLASSIFY_CONS = BASE_URL + "classifyCons";
    public static final String VIDEO_LIST = BASE_URL + "videoList";
    public static final String NORMAL_QUESTION = BASE_URL + "normalQuestion";
    public static final String QUESTION_DETAIL = BASE_URL + "questionDetail";
    public static final String FEEDBACK_CLASSIFY = BASE_URL + "feedbackClassify";
    public static final String FEEDBACK_SUBMIT = BASE_URL + "feedbackSubmit";
    public static final String OILING_LINK = BASE_URL + "oilingLink";

    /**
     * The class has no instances; only its constants are used.
     */
    private ApiUrls() {
    }
}
