/*
 * Holds indicator settings as public mutable fields with preset defaults; the constructor adds no
 * setup of its own.
 */
package app.ui.tab;

public class TabIndicatorBean {
    public int indicatorMode = 1;
    public boolean animated = true;
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;
    public int cornerRadius = -2;
    public int offsetY = -1;

    public TabIndicatorBean() {
    }


}
