/*
 * A LinearLayout that builds the driver's main screen. It inflates main_action_bar_layout into
 * itself and binds the child views with ButterKnife. The screen has a top work or duty area, a
 * bottom menu of six items, and a bottom sheet whose PlaceHolderView shows the holders passed to
 * the show methods. User clicks and bottom sheet state changes go to one
 * OnMainScreenActionListeners. The host must call setUpListeners before any click or sheet change,
 * because the forwarding methods and the sheet callback read that listener and the SessionManager.
 * A Handler-driven runnable refreshes the work period text once a minute and pauses while the view
 * is detached.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderBasicProfile;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLoadingOrders;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenLoadingView;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderSignUpStep;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.DriverDetails;
import com.ixromex.multiserviceoperator.models.ModelMainScreen;
import com.ixromex.multiserviceoperator.models.ModelSegmentConfiguration;
import com.ixromex.multiserviceoperator.models.ModelSliderData;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.ixromex.multiserviceoperator.utils.GpsUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;
import java.util.Locale;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

public class MainScreenActionbar extends LinearLayout {


    /**
     * Tag for the Log.e calls made when wiring click listeners or filling the work info throws.
     */
    private static final String TAG = "MainScreenActionbar";

    @BindView(R.id.switch_button)
    ToggleButton switchButton;

    @BindView(R.id.top_laupit)
    LinearLayout topLayoutt;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Views one through six are the bottom menu items, which onFinishInflate maps to tab numbers 1
     * to 6 in order; two is also shown and hidden by showWallet and hideWallet.
     */
    @BindView(R.id.one)
    LinearLayout one;

    @BindView(R.id.two)
    LinearLayout two;

    @BindView(R.id.three)
    LinearLayout three;

    @BindView(R.id.four)
    LinearLayout four;

    @BindView(R.id.work_vehicle_info)
    TextView workVehicleInfo;


    @BindView(R.id.drawer_header)
    ImageView drawerHeaderImage;

    @BindView(R.id.five)
    LinearLayout five;

    @BindView(R.id.six)
    LinearLayout six;

    @BindView(R.id.notification_count)
    TextView notificationCount;
    @BindView(R.id.duty_layout)
    LinearLayout dutyLayout;

    @BindView(R.id.booking_count)
    TextView bookingCount;

    @BindView(R.id.workPeriod)
    TextView workPeriod;

    @BindView(R.id.totalEarning)
    TextView totalEarning;


    @BindView(R.id.totalTrip)
    TextView totalTrip;

    /**
     * The handyman fragment is added into the container with this id by setTopLayout cases 4 and
     * 5.
     */
    @BindView(R.id.frag_container)
    LinearLayout fragContainer;


    @BindView(R.id.tips_layout)
    LinearLayout tipsLayout;


    @BindView(R.id.wor_info_layout)
    LinearLayout worInfoLayout;

    @BindView(R.id.female_button)
    RelativeLayout femaleButton;

    /**
     * Holds whatever the show methods put in it; each of them clears it first, so only one
     * screen's holders are present at a time.
     */
    @BindView(R.id.place_holder_view)
    PlaceHolderView placeHolderView;


    /**
     * The view BottomSheetBehavior attaches to in onFinishInflate; setTopLayout cases 4 and 5 hide
     * it entirely.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;

    @BindView(R.id.work_segment_name)
    TextView workSegmentName;

    @BindView(R.id.work_Setter_layout)
    LinearLayout workSetterLayout;

    /**
     * Warning area made visible by checkGpsCondition whenever GpsUtils reports GPS as off.
     */
    @BindView(R.id.gps_layout)
    LinearLayout gpsLayout;


    @BindView(R.id.work_services_info)
    TextView workServicesInfo;


    @BindView(R.id.online_offline_text)
    TextView onlineOfflineText;
    @BindView(R.id.work_image)
    ImageView workImage;
    @BindView(R.id.gps_turn_on_button)
    TextView gpsTurnOnButton;

    /**
     * Set only through setUpListeners; the bottom sheet callback reads the booking count from it
     * on each collapse.
     */
    private SessionManager sessionmanager;
    private GpsUtils gpsUtils;
    private Context mContext;

    /**
     * Receiver of every forwarded click and sheet state change; it must be set through
     * setUpListeners before the user can interact.
     */
    private OnMainScreenActionListeners onMainScreenActionListeners;
    private ConfigurationManager configurationManager;
    /**
     * Kept after the first handyman fragment add so that later setTopLayout calls with 4 or 5 skip
     * adding the fragment again.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created in onFinishInflate; setUpBottomSheet, toggleDrawerState and the show methods that
     * set sheet states depend on it.
     */
    private BottomSheetBehavior sheetBehavior;


    /**
     * Asks GpsUtils for the current GPS state and shows the GPS warning when it is off and hides
     * it when it is on; the result arrives through the callback, not as a return value.
     */
    public void checkGpsCondition()
    {
        gpsUtils.isGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                if (!isGPSEnable){
                    gpsLayout.setVisibility(VISIBLE);
                }else {
                    gpsLayout.setVisibility(GONE);
                }
            }
        });
    }
    /**
     * Callbacks the host implements; each is fired from a click handler or from the bottom sheet
     * callback in this view.
     */
    public interface OnMainScreenActionListeners {

        /**
         * Receives the switch's checked state as it is after the click.
         */
        void onSwitchAction(boolean driverStatus);

        void onDutyLayoutSettingClck();

        void onWorkElemnetClick();

        void onGenderClick();

        /**
         * Receives the raw BottomSheetBehavior state constant from each state change.
         */
        void onSliderAction(int sliderAction);

        /**
         * Receives 1 to 6 for bottom items one to six.
         */
        void onBottomItemSelected(int tabNumber);
    }

    /**
     * Every constructor passes its arguments to the matching LinearLayout constructor and then
     * inflates and binds the child views through initializeViews.
     */
    public MainScreenActionbar(Context context) {
        super(context);
        initializeViews(context);
    }

    public MainScreenActionbar(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        initializeViews(context);

    }

    public MainScreenActionbar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initializeViews(context);
    }


    public MainScreenActionbar(Context context, AttributeSet attributeSet, int i, int j) {
        super(context, attributeSet, i, j);
        initializeViews(context);

    }


    private void hideDutySettingLayout() {
        dutyLayout.setVisibility(GONE);
    }

    private void hideTipslayout() {
        tipsLayout.setVisibility(GONE);
    }

    private void hideWorkSetterLayout() {
        workSetterLayout.setVisibility(GONE);

    }

    private void showDutySettingLayour() {
        dutyLayout.setVisibility(VISIBLE);
    }

    /**
     * Showing the work setter area also refreshes the GPS warning, as setTopLayout does for the
     * cases that show it.
     */
    private void showWorkSetterLayout() {
        workSetterLayout.setVisibility(VISIBLE);
        checkGpsCondition();
    }

    /**
     * Keeps the context for later string, colour and Glide lookups, and creates the GpsUtils used
     * by the GPS check and turn-on click.
     */
    private void initializeViews(Context context) {
        mContext = context;
        gpsUtils = new GpsUtils(mContext);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's views as children of this view.
        inflater.inflate(R.layout.main_action_bar_layout, this);
        // Must run after the inflate, because the bound ids only exist once the layout is
        // attached.
        ButterKnife.bind(this, this);
    }

    // Entry points of the shared click routers; none of them is set on this view.
    public static void onActionbarClick(MainScreenActionbar actionbar, View view) {
        // Goes to the drawer header handler, which toggles the bottom sheet between expanded and
        // collapsed.
        actionbar.onDrawerHeaderClicked(view);
    }

    public static void onActionbarSecondaryClick(MainScreenActionbar actionbar, View view) {
        // Goes to the duty setting handler, which calls the listener and so needs setUpListeners
        // to have run.
        actionbar.onDutySettingClicked(view);
    }

    public static void onActionbarExtraClick(MainScreenActionbar actionbar, View view) {
        actionbar.onWorkElementClicked(view);
    }

    /**
     * Each bottom item handler forwards its fixed tab number to the listener.
     */
    private void onBottomItem1Clicked(View view) {
        onMainScreenActionListeners.onBottomItemSelected(1);
    }

    private void onBottomItem2Clicked(View view) {
        onMainScreenActionListeners.onBottomItemSelected(2);
    }

    /**
     * Asks GpsUtils to turn GPS on and ignores the reported result, so the warning area only
     * changes on the next checkGpsCondition call.
     */
    private void onGpsTurnOnClicked(View view)
    {
        gpsUtils.turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {

            }
        });
    }

    private void onBottomItem3Clicked(View view) {
        onMainScreenActionListeners.onBottomItemSelected(3);
    }

    private void onBottomItem4Clicked(View view) {
        onMainScreenActionListeners.onBottomItemSelected(4);
    }

    private void onBottomItem5Clicked(View view) {
        onMainScreenActionListeners.onBottomItemSelected(5);
    }

    private void onBottomItem6Clicked(View view) {
        onMainScreenActionListeners.onBottomItemSelected(6);
    }

    private void onDrawerHeaderClicked(View view) {
        toggleDrawerState();
    }


    private void onGenderClicked(View view) {
        onMainScreenActionListeners.onGenderClick();
    }

    private void onWorkElementClicked(View view) {
        onMainScreenActionListeners.onWorkElemnetClick();
    }


    private void onDutySettingClicked(View view) {
        onMainScreenActionListeners.onDutyLayoutSettingClck();
    }


    /**
     * ToggleButton flips its checked state before the click listener runs, so this passes the new
     * state.
     */
    private void onSwitchClicked(View view) {
        onMainScreenActionListeners.onSwitchAction(switchButton.isChecked());
    }


    /**
     * Written by setSliderstatus (true only for status 1) and read on every tick of the
     * online-time runnable.
     */
    boolean isOnline;
    /**
     * Seeded from the driver details in showOnlineTime and raised by one on each 60 second tick
     * while online, so it counts minutes.
     */
    int onlineTime = 0;
    /**
     * new Handler() binds to the Looper of the thread that constructs the view, and the posted
     * runnable therefore updates views on that thread.
     */
    Handler mHandelerDrivers = new Handler();
    Runnable mRunnableDrivers;


    /**
     * Splits the count with integer division: 125 gives 125 / 60 = 2 and 125 % 60 = 5. If the
     * first field is above 24, 24 is taken off once, so 1500 gives 25 and then 1. The two fields
     * fill the d_hours_02d_minutes format.
     */
    public String convertToHoursAndMinutes(int seconds) {
        int hours = seconds / 60;
        int minutes = seconds % 60;
        if (hours > 24) hours = hours - 24;
        return String.format(Locale.ENGLISH, mContext.getString(R.string.d_hours_02d_minutes), hours, minutes);
    }


    public void hideBottomMenu() {
        bottomLayout.setVisibility(GONE);
    }

    /**
     * Drops the bottom sheet holders and brings back the top area, bottom menu and collapsible
     * sheet.
     */
    public void hideLoadingView() {
        placeHolderView.removeAllViews();
        showTopBottomView();
    }

    /**
     * Expands the sheet and makes it non-hideable, which also hides the drawer header arrow, so
     * the sheet content fills the screen without the arrow.
     */
    public void hideTopBottomView() {
        hideTopView();
        hideBottomMenu();
        setUpBottomSheet(BottomSheetBehavior.STATE_EXPANDED, false);
    }

    public void hideTopView() {
        topLayoutt.setVisibility(GONE);
    }

    public void hideWallet() {
        two.setVisibility(GONE);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            one.setOnClickListener(this::onBottomItem1Clicked);
            two.setOnClickListener(this::onBottomItem2Clicked);

            three.setOnClickListener(this::onBottomItem3Clicked);
            four.setOnClickListener(this::onBottomItem4Clicked);
            five.setOnClickListener(this::onBottomItem5Clicked);

            six.setOnClickListener(this::onBottomItem6Clicked);

            // BottomSheetBehavior.from throws if bottomSheet is not a CoordinatorLayout child with
            // a bottom sheet behavior. The catch below would then log the error, and every
            // listener after this line would stay unset.
            sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            setUpBottomSheet(BottomSheetBehavior.STATE_COLLAPSED, true);
            drawerHeaderImage.setOnClickListener(this::onDrawerHeaderClicked);
            femaleButton.setOnClickListener(this::onGenderClicked);
            worInfoLayout.setOnClickListener(this::onWorkElementClicked);

            dutyLayout.setOnClickListener(this::onDutySettingClicked);
            gpsTurnOnButton.setOnClickListener(this::onGpsTurnOnClicked);
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * A count of zero hides the badge; any other value shows it as text on a circular background
     * built from the given hex colour.
     */
    public void setBookingCount(int count) {
        if (count == 0) {
            bookingCount.setVisibility(GONE);
        } else {
            bookingCount.setVisibility(VISIBLE);
            bookingCount.setBackground(StatusUtil.getCircleBackground("24781a"));
            bookingCount.setText("" + count);

        }
    }

    /**
     * Same zero-hides rule as the booking badge, applied to the notification badge.
     */
    public void setNotificationCount(int count) {
        if (count == 0) {
            notificationCount.setVisibility(GONE);
        } else {
            notificationCount.setVisibility(VISIBLE);
            notificationCount.setBackground(StatusUtil.getCircleBackground("24781a"));
            notificationCount.setText("" + count);

        }
    }

    // 1 = online, 2 = offline
    public void setSliderstatus(int sliderStatus, String status) {
        // Only 1 marks the driver online for the minute counter; every other value, including
        // unknown ones, stops the counting.
        isOnline = sliderStatus == 1;

        // Re-enables the switch that showSliderLoading disabled. This happens for any status
        // value, but text, checked state and colour change only for 1 or 2.
        switchButton.setEnabled(true);
        if (sliderStatus == 1) {
            onlineOfflineText.setText("" + status);
            switchButton.setChecked(true);
            workSetterLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
        }
        if (sliderStatus == 2) {
            onlineOfflineText.setText("" + status);
            switchButton.setChecked(false);
            workSetterLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.muted_red));
        }
    }

    /**
     * The switch is only wired here; setWorkInfoLayout calls this after it fills the work info
     * successfully.
     */
    public void setSwitchListener() {
        switchButton.setOnClickListener(this::onSwitchClicked);
    }

    /**
     * Chooses which top sections are visible from the visibility code. Cases 2, 4 and 5 end with
     * break and then fill the work info from config. Cases 1 and 3 and unknown codes return early,
     * so config is not used for them.
     */
    public void setTopLayout(int visibility, WorkConfig config, FragmentManager fragmentManager, Fragment fragment) {
        switch (visibility) {
            case 2: // segment selection and slider
                workSetterLayout.setVisibility(VISIBLE);
                checkGpsCondition();
                dutyLayout.setVisibility(GONE);
                tipsLayout.setVisibility(GONE);

                break;
            case 3: // segment selection, slider and tips layout
                workSetterLayout.setVisibility(VISIBLE);
                checkGpsCondition();
                dutyLayout.setVisibility(GONE);
                tipsLayout.setVisibility(VISIBLE);

                return;
            case 1: // duty layout only
                workSetterLayout.setVisibility(GONE);
                dutyLayout.setVisibility(VISIBLE);
                tipsLayout.setVisibility(GONE);

                return;
            case 4: // hide all top layouts and load the handyman fragment
                workSetterLayout.setVisibility(GONE);
                dutyLayout.setVisibility(GONE);
                tipsLayout.setVisibility(GONE);
                bottomSheet.setVisibility(GONE);


                // Both branches add the fragment when no transaction exists yet, and they only
                // flip the shared MainActivity flag. Once fragmentTransaction is set, the else
                // branch breaks out and skips commit and margin changes, but the work info is
                // still filled.
                if (fragmentTransaction == null && !MainActivity.IS_HANDYMAN_FRAG_LOADED) {
                    MainActivity.IS_HANDYMAN_FRAG_LOADED = true;
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.frag_container, fragment, "handyman_frag");

                } else if (fragmentTransaction == null && MainActivity.IS_HANDYMAN_FRAG_LOADED) {

                    MainActivity.IS_HANDYMAN_FRAG_LOADED = false;
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.frag_container, fragment, "handyman_frag");

                } else {
                    break;
                }
                // The stored transaction is committed once; it is never reused for another commit.
                fragmentTransaction.commit();


                // The top area's margins are cleared so it sits flush once the fragment takes over
                // the screen.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayoutt.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                topLayoutt.setLayoutParams(params);
                break;
            case 5: // keep the top layouts and load the handyman fragment
                workSetterLayout.setVisibility(VISIBLE);
                checkGpsCondition();
                dutyLayout.setVisibility(GONE);
                tipsLayout.setVisibility(GONE);

                // Besides loading the fragment, case 5 hides the online switch and status text and
                // colours the work setter area, so that area is shown without the switch.
                switchButton.setVisibility(GONE);
                workSetterLayout.setBackgroundColor(mContext.getResources().getColor(R.color.muted_blue));
                bottomSheet.setVisibility(GONE);
                onlineOfflineText.setVisibility(GONE);


                if (fragmentTransaction == null && !MainActivity.IS_HANDYMAN_FRAG_LOADED) {
                    MainActivity.IS_HANDYMAN_FRAG_LOADED = true;
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.frag_container, fragment, "handyman_frag");

                } else if (fragmentTransaction == null && MainActivity.IS_HANDYMAN_FRAG_LOADED) {

                    MainActivity.IS_HANDYMAN_FRAG_LOADED = false;
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.frag_container, fragment, "handyman_frag");

                } else {
                    break;
                }
                fragmentTransaction.commit();

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) topLayoutt.getLayoutParams();
                params2.setMargins(0, 0, 0, 0);
                topLayoutt.setLayoutParams(params2);
                break;
            default:
                // Unknown codes only show a toast and return, leaving all visibility and work info
                // unchanged.
                ToastHelper.show(mContext, "Your are sending wrong identifier for alyout visibility", Toast.LENGTH_SHORT);
                return;
        }
        setWorkInfoLayout(config);
    }

    /**
     * Sets the sheet's state and hideability, shows the drawer arrow only when the sheet is
     * hideable, and replaces any earlier callback with a new one.
     */
    public void setUpBottomSheet(int state, boolean isHideable) {
        // The state is set before the new callback is installed, so this change is not reported by
        // the callback created below.
        sheetBehavior.setState(state);
        sheetBehavior.setHideable(isHideable);
        drawerHeaderImage.setVisibility(isHideable ? VISIBLE : GONE);
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Every state change reaches the listener first, including dragging and settling
                // states that the switch below ignores.
                onMainScreenActionListeners.onSliderAction(newState);

                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        // Expanding hides the booking badge and turns the arrow down.
                        bookingCount.setVisibility(GONE);
                        drawerHeaderImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_vector));
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        // Collapsing rebuilds the badge from the session count rather than from
                        // the last setBookingCount value, and turns the arrow up.
                        if (sessionmanager.getBookingCount() == 0) {
                            bookingCount.setVisibility(GONE);
                        } else {
                            bookingCount.setVisibility(VISIBLE);
                            bookingCount.setBackground(StatusUtil.getCircleBackground("24781a"));
                            bookingCount.setText("" + sessionmanager.getBookingCount());

                        }
                        drawerHeaderImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_up_arrow_vector));
                    }
                    break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        sheetBehavior.setBottomSheetCallback(bottomSheetCallback);
    }

    /**
     * Supplies the listener and the managers that the click handlers, sheet callback and holders
     * use.
     */
    public void setUpListeners(OnMainScreenActionListeners onMainScreenActionListeners, SessionManager sessionManager, ConfigurationManager configurationManager) {
        this.onMainScreenActionListeners = onMainScreenActionListeners;
        this.sessionmanager = sessionManager;
        this.configurationManager = configurationManager;
    }

    /**
     * Loads the segment image with Glide and fills segment name, vehicle detail and service type.
     * Any exception, such as a null config or null field, is logged, and the remaining steps
     * including switch wiring are skipped.
     */
    public void setWorkInfoLayout(WorkConfig workConfig) {
        try {
            Glide.with(mContext).load(workConfig.getImage()).into(workImage);
            workSegmentName.setText("" + workConfig.getSegment_name());
            // An empty vehicle detail hides its text view; the text is still set afterwards.
            if (workConfig.getVehicle_detail().length() == 0) {
                workVehicleInfo.setVisibility(GONE);
            }
            workVehicleInfo.setText("" + workConfig.getVehicle_detail());
            workServicesInfo.setText("" + workConfig.getService_type());
            setSwitchListener();

        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }

    }

    /**
     * True shows the gender button and false hides it.
     */
    public void setfemale(boolean isMale) {
        if (isMale) {
            femaleButton.setVisibility(VISIBLE);
        } else {
            femaleButton.setVisibility(GONE);
        }
    }

    public void showBottomMenu() {
        bottomLayout.setVisibility(VISIBLE);
    }

    /**
     * Replaces the sheet content with the given holders in list order. An empty list collapses the
     * sheet and a non-empty one expands it so the orders are visible.
     */
    public void showHoldersForLiveTaxiorders(List<HolderLiveOngoingOrders> taxiOngoingOrder) {
        placeHolderView.removeAllViews();
        for (int i = 0; i < taxiOngoingOrder.size(); i++) {
            placeHolderView.addView(taxiOngoingOrder.get(i));
        }
        if (taxiOngoingOrder.isEmpty()) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Shows a single loading holder with the given divider and title and collapses the sheet.
     */
    public void showLoaderForLiveRide(int divider, String title) {

        placeHolderView.removeAllViews();
        placeHolderView.addView(new HolderLoadingOrders(divider, title));
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Shows the main loading holder, then hides the top area and menu and expands the sheet so the
     * loader fills the screen.
     */
    public void showLoadingView() {
        placeHolderView.removeAllViews();
        placeHolderView.addView(new HolderMainScreenLoadingView());

        hideTopBottomView();
    }

    /**
     * Starts or restarts the per-minute work period display from the driver's online time.
     */
    public void showOnlineTime(DriverDetails driverDetails) {

        workPeriod.setVisibility(VISIBLE);
        onlineTime = driverDetails.getData().getOnline_time();
        try {
            // Refreshes the work period every minute, counting up while online
            mHandelerDrivers.removeCallbacks(mRunnableDrivers);
            // Each run shows the current count, then adds one if isOnline is true. Starting from
            // 125 while online, the text shows 2 and 05, and the next run a minute later shows 2
            // and 06.
            mRunnableDrivers = () -> {
                try {
                    workPeriod.setText(String.format(Locale.ENGLISH, mContext.getString(R.string.work_period_8_hours_5_minutes), convertToHoursAndMinutes(onlineTime)));
                    boolean online = isOnline;
                    if (online) {
                        onlineTime++;
                    }
                    Log.i("isOnline", String.valueOf(online));
                    Log.i("onlineTime", String.valueOf(onlineTime));
                    // The runnable re-posts itself, so one chain runs every 60 seconds until its
                    // callbacks are removed.
                    mHandelerDrivers.postDelayed(mRunnableDrivers, 60000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            // The first update is posted at once rather than after a minute, and removeCallbacks
            // above keeps a repeat call from starting a second chain.
            mHandelerDrivers.post(mRunnableDrivers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattach the existing chain is restarted with an immediate update; removing first
        // keeps it to a single chain.
        if (mRunnableDrivers != null) {
            mHandelerDrivers.removeCallbacks(mRunnableDrivers);
            mHandelerDrivers.post(mRunnableDrivers);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the minute updates while the view is off screen.
        mHandelerDrivers.removeCallbacks(mRunnableDrivers);
        super.onDetachedFromWindow();
    }

    /**
     * Shows the segment selection holder, which also gets the listener, and hides the top area and
     * menu with an expanded, non-hideable sheet.
     */
    public void showSegmentSelectionView(ModelSegmentConfiguration children) {
        placeHolderView.removeAllViews();
        placeHolderView.addView(new HolderMainScreenSelectionView(mContext, children, onMainScreenActionListeners));
        hideTopBottomView();
    }

    /**
     * Same as the one-argument version, but the menu and top area can be shown again afterwards;
     * the sheet stays expanded and non-hideable either way.
     */
    public void showSegmentSelectionView(ModelSegmentConfiguration children, boolean showBottomMenu, boolean showTopView) {
        placeHolderView.removeAllViews();
        placeHolderView.addView(new HolderMainScreenSelectionView(mContext, children, onMainScreenActionListeners));
        hideTopBottomView();
        if (showBottomMenu) {
            showBottomMenu();
        }
        if (showTopView) {
            showTopView();
        }
    }

    /**
     * Shows the basic profile holder first and then one sign-up step holder for each configuration
     * entry, in list order.
     */
    public void showSignUpStageIsPending(ModelMainScreen modelMainScreen) {
        placeHolderView.removeAllViews();
        placeHolderView.addView(new HolderBasicProfile(mContext, sessionmanager));
        for (int i = 0; i < modelMainScreen.getData().getConfiguration().size(); i++) {
            placeHolderView.addView(new HolderSignUpStep(mContext, modelMainScreen.getData().getConfiguration().get(i), sessionmanager, configurationManager));
        }
    }


    /**
     * Shows a progress text and disables the switch until setSliderstatus re-enables it.
     */
    public void showSliderLoading(String string) {
        onlineOfflineText.setText("" + string);
        switchButton.setEnabled(false);
    }

    /**
     * Shows the tips area and fills the day's earnings and trip count into their format strings.
     */
    public void showTipsLayout(ModelSliderData data) {

        tipsLayout.setVisibility(VISIBLE);
        totalEarning.setText(String.format(mContext.getString(R.string.earned_today), data.getData().getBooking_price()));
        totalTrip.setText(String.format(mContext.getString(R.string.trips_done_today), data.getData().getBooking_count()));
    }

    /**
     * Reverses hideTopBottomView: shows both bars and makes the sheet collapsed and hideable with
     * its arrow visible.
     */
    public void showTopBottomView() {
        showTopView();
        showBottomMenu();
        setUpBottomSheet(BottomSheetBehavior.STATE_COLLAPSED, true);
    }

    public void showTopView() {
        topLayoutt.setVisibility(VISIBLE);
    }

    public void showWallet() {
        two.setVisibility(VISIBLE);
    }

    /**
     * Expanded goes to collapsed; any other state, including hidden or dragging, goes to expanded.
     */
    public void toggleDrawerState() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


}
