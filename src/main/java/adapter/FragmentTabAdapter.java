/*
 * Backs a fragment pager with a fixed list of fragments and a parallel list of tab titles, matched
 * by index.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<Fragment> fragments = null;//存放所有的fragment
    private List<String> titles ;//存放所有的标题

    public FragmentTabAdapter(FragmentManager fm,
                             List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles ;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Page count comes from the fragment list alone. Titles must therefore have at least as
        // many entries: with 3 fragments and 2 titles, getPageTitle(2) throws.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
