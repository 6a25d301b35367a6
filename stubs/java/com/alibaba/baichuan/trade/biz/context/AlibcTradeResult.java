// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.trade.biz.context).
package com.alibaba.baichuan.trade.biz.context;

/**
 * The result of a Taobao page that opened; never made here.
 */
public class AlibcTradeResult {
}
