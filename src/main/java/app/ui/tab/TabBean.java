/*
 * Holds a mutable set of tab bar settings as public fields that are read and written directly,
 * with no validation. Most int fields start at -1, while tabColor starts at -2 and tabOrientation
 * at 2. The toString method prints the field values in declaration order.
 */
package app.ui.tab;

/**
 * 导航条的各种配置
 */
public class TabBean {
    public int tabType = -1;
    public int tabColor = -2;
    // 宽，高
    public int tabWidth = -1;
    public int tabHeight = -1;
    // 圆角半径
    public int tabRoundSize = -1;
    // margin 左，上，右，下
    public int tabMarginLeft = -1;
    public int tabMarginTop = -1;
    public int tabMarginRight = -1;
    public int tabMarginBottom = -1;
    // 点击动画时间
    public int tabClickAnimTime = -1;
    // item 资源
    public int tabItemRes = -1;
    // 是否自动缩放，缩放系数。默认不缩放
    public boolean autoScale = false;
    /**
     * Defaults to 1f. A separate flag, autoScale, starts as false.
     */
    public float scaleFactor = 1f;
    // tab 的放置方向
    public int tabOrientation = 2;
    // action对应的 tab 的放置方向
    public int actionOrientation = -1;
    // 是否自动调节滚动位置
    public boolean autoScroll = true;

    public int tabId = -1;

    @Override
    public String toString() {
        // Builds the text by plain string concatenation, labelling the autoScroll field as
        // isAutoScroll.
        return "TabBean{" +
            "tabType=" + tabType +
            ", tabColor=" + tabColor +
            ", tabWidth=" + tabWidth +
            ", tabHeight=" + tabHeight +
            ", tabRoundSize=" + tabRoundSize +
            ", tabMarginLeft=" + tabMarginLeft +
            ", tabMarginTop=" + tabMarginTop +
            ", tabMarginRight=" + tabMarginRight +
            ", tabMarginBottom=" + tabMarginBottom +
            ", tabClickAnimTime=" + tabClickAnimTime +
            ", tabItemRes=" + tabItemRes +
            ", autoScale=" + autoScale +
            ", scaleFactor=" + scaleFactor +
            ", tabOrientation=" + tabOrientation +
            ", actionOrientation=" + actionOrientation +
            ", isAutoScroll=" + autoScroll +
            '}';
    }
}
