package com.galroza.savemoney.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.hjq.base.BaseDialog;

import java.util.Arrays;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 省市区选择对话框
 */
public final class AddressPickerDialog {

    /**
     * A small built-in set of provinces, their cities and each city's districts. It is plain data
     * for the picker, not a full list of China's regions.
     */
    private static final String[] PROVINCES = {"北京市", "上海市", "广东省", "浙江省", "四川省"};
    /**
     * CITIES[i] lists the cities of PROVINCES[i]. The arrays must stay parallel, or the index
     * lookups below go out of range.
     */
    private static final String[][] CITIES = {
            {"北京市"},
            {"上海市"},
            {"广州市", "深圳市"},
            {"杭州市", "宁波市"},
            {"成都市"}};
    /**
     * AREAS[i][j] lists the districts of CITIES[i][j]. For example, AREAS[2][1] holds the four
     * districts of 深圳市.
     */
    private static final String[][][] AREAS = {
            {{"东城区", "西城区", "朝阳区", "海淀区"}},
            {{"黄浦区", "徐汇区", "静安区", "浦东新区"}},
            {{"天河区", "越秀区", "海珠区"}, {"福田区", "罗湖区", "南山区", "宝安区"}},
            {{"上城区", "西湖区", "滨江区"}, {"海曙区", "江北区", "鄞州区"}},
            {{"锦江区", "青羊区", "武侯区", "成华区"}}};

    /**
     * Province, city and district columns; moving a column refills the columns after it.
     */
    public static final class Builder extends UIDialog.Builder<Builder> {

        private final NumberPicker provincePicker;
        private final NumberPicker cityPicker;
        private final NumberPicker areaPicker;
        private OnAddressPickListener listener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_address);
            provincePicker = findViewById(R.id.np_address_province);
            cityPicker = findViewById(R.id.np_address_city);
            areaPicker = findViewById(R.id.np_address_area);
            // The dialog starts on the first province, its first city and that city's districts,
            // so all three columns agree.
            setValues(provincePicker, PROVINCES);
            setValues(cityPicker, CITIES[0]);
            setValues(areaPicker, AREAS[0][0]);
            // A new province resets the city to its first entry, so the districts come from
            // AREAS[newValue][0].
            provincePicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
                setValues(cityPicker, CITIES[newValue]);
                setValues(areaPicker, AREAS[newValue][0]);
            });
            // The province column's current value picks the row of AREAS for this city.
            cityPicker.setOnValueChangedListener((picker, oldValue, newValue) ->
                    setValues(areaPicker, AREAS[provincePicker.getValue()][newValue]));
        }

        /**
         * Starts on this province; a name not in the list leaves the first one.
         */
        public Builder setProvince(String province) {
            // Matching is by exact name. A null or unknown name gives -1 and changes nothing.
            int index = Arrays.asList(PROVINCES).indexOf(province);
            if (index >= 0) {
                provincePicker.setValue(index);
                setValues(cityPicker, CITIES[index]);
                setValues(areaPicker, AREAS[index][0]);
            }
            return this;
        }

        /**
         * Starts on this city of the chosen province; a name not in it leaves the first one.
         */
        public Builder setCity(String city) {
            // The city is looked up in the province currently shown, so call setProvince first.
            int index = Arrays.asList(CITIES[provincePicker.getValue()]).indexOf(city);
            if (index >= 0) {
                cityPicker.setValue(index);
                setValues(areaPicker, AREAS[provincePicker.getValue()][index]);
            }
            return this;
        }

        public Builder setListener(OnAddressPickListener listener) {
            this.listener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // autoDismiss is called before the listener check, so it applies even with no listener
            // set.
            autoDismiss();
            if (listener == null) {
                return;
            }
            if (view.getId() == R.id.tv_ui_confirm) {
                int province = provincePicker.getValue();
                int city = cityPicker.getValue();
                // All three indexes come from the same province and city, which is what the refill
                // listeners keep in range.
                listener.onAddressPicked(getDialog(), PROVINCES[province], CITIES[province][city],
                        AREAS[province][city][areaPicker.getValue()]);
            } else if (view.getId() == R.id.tv_ui_cancel) {
                listener.onCancel(getDialog());
            }
        }

        private static void setValues(NumberPicker picker, String[] values) {
            // The shown values are cleared first, so a shorter list never meets a larger maximum.
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            // Example: a province with 2 cities gives a range of 0 to 1.
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            // Each refill starts the column on its first entry.
            picker.setValue(0);
        }
    }

    public interface OnAddressPickListener {

        /**
         * 选择完成后回调
         */
        void onAddressPicked(BaseDialog dialog, String province, String city, String area);

        /**
         * Handling cancel is optional for implementers.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
