/*
 * Hosts the handyman main screen: two setup prompts and a tabbed pager of leads lists, each shown
 * or hidden from the session state. onCreateView inflates the layout, binds the annotated fields
 * through ButterKnife and attaches click routers to the two prompts. The routers call back through
 * the static dispatch methods, which forward to the OnHandyManFragListener if one was given. After
 * the activity is created, checkSesionAndShowView reads getSessionManager() to show or hide each
 * prompt and, when the session allows, fills the pager with five LeadsFragment tabs. The rootView
 * from newInstance is handed to attachRootView and to every LeadsFragment.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.DialogClickRouter2;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.MixedClickRouter;
import com.ixromex.multiserviceoperator.activity.orderhistory.HistoryFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

public class HandymanFragment extends BaseFragment {
    View rootView;
    private OnHandyManFragListener onHandyManFragListener;
    @BindView(R.id.no_area_setup_view)
    LinearLayout noAreaSetupView;


    @BindView(R.id.no_service_setup_layout)
    LinearLayout noServiceSetupLayout;


    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;





    public interface OnHandyManFragListener {
        void onLiveServicClick();

        void onWorkAreaClick();
    }

    public HandymanFragment() {

    }

    /**
     * rootView and the listener are kept only in fields. The no-argument constructor leaves both
     * null, and the click handlers below then do nothing.
     */
    public HandymanFragment(View rootView, OnHandyManFragListener onHandyManFragListener) {
        this.onHandyManFragListener = onHandyManFragListener;
        this.rootView = rootView;
    }

    public static HandymanFragment newInstance(View rootView, OnHandyManFragListener onHandyManFragListener) {
        HandymanFragment handymanFragment = new HandymanFragment(rootView, onHandyManFragListener);
        return handymanFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handyman_main_screen, container, false);
        // ButterKnife.bind loads HandymanFragment_ViewBinding to fill the four @BindView fields,
        // and this has to happen before the click listeners below are set on them.
        ButterKnife.bind(this, view);
        attachRootView(rootView);
        onRestoreInstanceState(savedInstanceState);
        noAreaSetupView.setOnClickListener(new MixedClickRouter(this, 1));
        noServiceSetupLayout.setOnClickListener(new DialogClickRouter2(this, 1));
        return view;
    }

    // Entry points used by the click routers set in onCreateView.
    public static void dispatchLiveServiceClick(HandymanFragment fragment, View view) {
        fragment.handleLiveServiceClick(view);
    }

    public static void dispatchWorkAreaClick(HandymanFragment fragment, View view) {
        fragment.handleWorkAreaClick(view);
    }

    /**
     * Uses the listener given to newInstance; without one the click is ignored.
     */
    private void handleLiveServiceClick(View view) {
        if (onHandyManFragListener != null) {
            onHandyManFragListener.onLiveServicClick();
        }
    }

    private void handleWorkAreaClick(View view) {
        if (onHandyManFragListener != null) {
            onHandyManFragListener.onWorkAreaClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // onActivityCreated runs after onCreateView, so the bound views exist when the
            // visibility checks use them.
            checkSesionAndShowView();
        } catch (Exception e) {

        }

    }


    /**
     * Runs the three steps in order, and an exception in one skips the rest, so a failure in
     * setWorkAreaVisibility leaves the pager unset. Each call that passes the leads check builds
     * new LeadsFragments and a new adapter.
     */
    public void checkSesionAndShowView() {
        try {
            setWorkAreaVisibility();
            seviceSetUpLoayout();
            leadsFragmentVisibility();
        } catch (Exception e) {

        }

    }

    private void setWorkAreaVisibility() {
        if (getSessionManager().getWorkArea() == null) {
            noAreaSetupView.setVisibility(View.VISIBLE);
        } else {
            noAreaSetupView.setVisibility(View.GONE);
        }
    }


    /**
     * The prompt is shown when isDriverOnlineAble is true and isWorkConfigEnable is false. It is
     * hidden when both are true or when isDriverOnlineAble is false.
     */
    private void seviceSetUpLoayout() {
        if (getSessionManager().isDriverOnlineAble() && !getSessionManager().isWorkConfigEnable()) {
            noServiceSetupLayout.setVisibility(View.VISIBLE);
        } else
            noServiceSetupLayout.setVisibility(View.GONE);
    }



    /**
     * Positions 0 to 4 follow the order of the eLeads titles, and any other value gives "NA". For
     * example, position 4 yields "THIS WEEK", which LeadsFragment.fetchLeads sends as "THIS_WEEK".
     */
    private  String getFragNameinEnglish(int position) {
        if (position == 0) {
            return  "ALL";
        } else if (position == 1) {
            return  "PENDING";
        } else if (position == 2) {
            return  "TODAY";
        } else if (position == 3) {
            return  "TOMORROW";
        } else if (position == 4) {
            return "THIS WEEK";
        }
        return "NA";
    }



    /**
     * Fills the pager only when isDriverOnlineAble, isWorkConfigEnable and a non-null work area
     * all hold, and in that case both setup prompts are hidden.
     */
    private void leadsFragmentVisibility() {
        if (getSessionManager().isDriverOnlineAble() && getSessionManager().isWorkConfigEnable() && getSessionManager().getWorkArea() != null) {
            // The titles come from localized strings, while each fragment gets the English key for
            // the same index, so both lists have to keep the same order.
            CharSequence[] eLeads = {"" + getString(R.string.all), "" + getString(R.string.pending), "" + getString(R.string.today), "" + getString(R.string.tomorrow), "" + getString(R.string.this_week)};
            Fragment[] fragments = new Fragment[eLeads.length];

            for (int i = 0; i < eLeads.length; i++) {
                fragments[i] = LeadsFragment.newInstance(rootView, "" + getFragNameinEnglish(i));
            }

            String[] stringArray = new String[eLeads.length];

            for (int i = 0; i < eLeads.length; i++) {
                stringArray[i] = "" + eLeads[i];
            }
            // Uses the activity's fragment manager rather than this fragment's child manager, and
            // passes the fragments and titles as parallel arrays of equal length.
            HistoryFragmentAdapter pageAdapter = new HistoryFragmentAdapter(getActivity().getSupportFragmentManager(), fragments, stringArray);
            pager.setAdapter(pageAdapter);
            tabLayout.setupWithViewPager(pager);
        }
    }


    private void onRestoreInstanceState(Bundle bundle) {

    }

    private final String SOME_VALUE_KEY = "someValueToSave";
    private int someStateValue;

}
