// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade.page).
package com.alibaba.baichuan.android.trade.page;

/**
 * A Taobao page to open.
 */
public abstract class AlibcBasePage {
}
