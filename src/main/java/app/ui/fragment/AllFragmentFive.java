/*
 * Fragment that only supplies the shared fragment_all layout to BaseFragment; its view and data
 * setup steps do nothing.
 */
package app.ui.fragment;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;

public class AllFragmentFive extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


}
