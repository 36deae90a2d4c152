/*
 * Builds the pager's pages from one ListTabs. The page count and titles come from tabs. Each page
 * is a new DemoObjectFragment that gets the tab_postfix entry at the same index as its "object"
 * argument.
 */
package online.talsavia.pakistan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
    
    private ListTabs tabsData;
    private int index;
    
    public DemoCollectionPagerAdapter(FragmentManager fm, ListTabs tabs, int index) {
        super(fm);
        this.tabsData = tabs;
        this.index = index;
    }
    
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new DemoObjectFragment();
        Bundle args = new Bundle();
		    // tab_postfix must be at least as long as tabs, or indexing it throws for the last
		    // pages.
		    args.putString("object", tabsData.tab_postfix[i]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabsData.tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return tabsData.tabs[i];
    }
}
