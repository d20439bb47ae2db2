/*
 * Shows lead history as a two-page pager, with completed leads first and cancelled leads second,
 * and a tab strip linked to it. onCreate inflates the layout and binds the views. It then hands
 * the root view to the base activity and to both fragments, and wraps the fragments and titles in
 * one adapter. onBackClick only closes the screen.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.HistoryFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

public class LeadsHistoryActivity extends BaseActivity{

    @BindView(R.id.root_view) LinearLayout rootView;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    public void onBackClick(View view){
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leads_history);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Index i of fragments pairs with index i of titles, so both arrays must keep the same
        // length and order.
        Fragment [] fragments = new Fragment[2];
        fragments[0] =   CompletedLeadsFragment.newInstance(rootView);
        fragments[1] =  CancelledLeadsFrament.newInstance(rootView);

        String [] titles = new String[2];
        titles[0] = "" + getString(R.string.completed);
        titles[1] = "" + getString(R.string.cancelled);

        HistoryFragmentAdapter adapter = new HistoryFragmentAdapter(
                getSupportFragmentManager(),fragments,titles);

        pager.setAdapter(adapter);
        // The tabs are built from the pager's current adapter, so this call has to come after
        // setAdapter.
        tabLayout.setupWithViewPager(pager);
    }
}
