/*
 * Shows the driver's order history as three swipeable tabs: Live, Scheduled and Past. Each tab is
 * a fragment that is given the activity's root view. onCreate inflates the layout, binds views
 * through ButterKnife and reads an optional segment slug from the launching intent. It then
 * connects a ViewPager to the TabLayout, and a DELIVERY slug opens the screen on the second tab.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.HistoryFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

public class DriverModeHistoryActivity extends BaseActivity {

    @BindView(R.id.root_view) LinearLayout rootView;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.back) ImageView back;

    /**
     * Stays empty when the intent has no extras, because the exception from the missing Bundle is
     * swallowed. It becomes null if the extras lack SEGMENT_SLUG.
     */
    String SEGMENT = "";


    public void onBackClick(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_mode_order_history);
        ButterKnife.bind(this);
        attachRootView(rootView);
        try{
            SEGMENT = getIntent().getExtras().getString("SEGMENT_SLUG");
        }catch (Exception e){}
        // Fragments and titles are index-aligned, so position 1 is the Scheduled tab that the
        // DELIVERY branch below selects.
        Fragment[] tabsFragments = {LiveFragment.newInstance(rootView), ScheduledFragment.newInstance(rootView), PastFragment.newInstance(rootView)};
        String[] tabsTitles = {"" + getString(R.string.live),
                "" + getString(R.string.scheduled),
                "" + getString(R.string.past)};

        HistoryFragmentAdapter adapter = new HistoryFragmentAdapter(getSupportFragmentManager(), tabsFragments, tabsTitles);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        try {
            // A null SEGMENT throws here, and the empty catch leaves the first tab selected.
            if(SEGMENT.equals("DELIVERY")) {
                TabLayout.Tab tabLayout1 = tabLayout.getTabAt(1);
                tabLayout1.select();
            }
        }catch (Exception e){}

    }
}
