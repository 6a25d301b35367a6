/*
 * Maps each period radio button to a heading text and a report code, then asks
 * IncomeReportActivity to reload its report.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.RadioGroup;

import com.galroza.savemoney.R;

class IncomeRadioListener implements RadioGroup.OnCheckedChangeListener {
    final IncomeReportActivity incomeActivity;

    IncomeRadioListener(IncomeReportActivity incomereportactivity) {
        incomeActivity = incomereportactivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // Each button sends its own code: rb_jryg 1, rb_byyg 3, rb_syyg 4, rb_sysh 5; no button
        // sends 2.
        switch (id) {
            case R.id.rb_jryg:
                incomeActivity.price.setText("今日预估收入");
                incomeActivity.loadReportData("1");
                break;
            case R.id.rb_byyg:
                incomeActivity.price.setText("本月预估收入");
                incomeActivity.loadReportData("3");
                break;
            case R.id.rb_syyg:
                incomeActivity.price.setText("上月预估收入");
                incomeActivity.loadReportData("4");
                break;
            case R.id.rb_sysh:
                incomeActivity.price.setText("上月收货收入");
                incomeActivity.loadReportData("5");
                break;
            // Any other id, such as the -1 of a cleared selection, changes neither the label nor
            // the data.
            default:
                break;
        }
    }
}
