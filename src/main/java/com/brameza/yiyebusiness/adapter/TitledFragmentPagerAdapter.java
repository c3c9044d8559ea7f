/*
 * Serves fragments to a view pager with one title per page, taken from a parallel list. The page
 * count comes from the fragment list, so the title list must have at least as many entries,
 * matched by index.
 */
package com.brameza.yiyebusiness.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/*带有标题的Fragment*/
public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public TitledFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the title list makes List.get throw, even when a fragment
        // exists there.
        return titles.get(position);
    }
}
