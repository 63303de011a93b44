/*
 * Opens the working day of a point of sale, with an optional starting cash amount. The POS comes
 * from the "SELECTED_POS" extra or else from saved preferences. setupToolbar checks the cached
 * stores response: when there is more than one POS, it prepares a POS selector, shown in a bottom
 * sheet on phones and in a CashCountController dialog in tablet landscape. The open button sends
 * the POS and the amount to the presenter. onWorkingDayReceived keeps the result and ends the
 * button's progress, and the button's onSuccessFinished callback then routes onward through
 * onWorkingDayOpened. start and startForResult build the intents that decide that routing.
 */
package com.mercadopago.payment.flow.pdv.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.events.FlowTracker;
import com.mercadopago.payment.flow.core.views.ToolbarButton;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.closeregister.CashCountController;
import com.mercadopago.payment.flow.pdv.pos.fragment.PosSelectFragment;
import com.mercadopago.payment.flow.pdv.pos.data.PosSelectDataSource;
import com.mercadopago.payment.flow.pdv.pos.presenter.PosSelectPresenter;
import com.mercadopago.payment.flow.pdv.pos.view.OpenPosView;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSResponse;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.WorkingDay;
import com.mercadopago.payment.flow.pdv.widgets.PointAnimatedProgressButton;
import com.mercadopago.sdk.util.CurrencyUtils;
import com.mercadopago.sdk.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class OpenPosActivity
        extends BaseActivity2<OpenPosView, PosSelectPresenter>
        implements CashCountController.CashCountView,
        PosSelectFragment.PosSelectListener,
        OpenPosView,
        PointAnimatedProgressButton.AnimationCallback {

    private ToolbarButton toolbarButton;
    /**
     * Set only on the phone path in showBottomSheetPos; stays null in tablet landscape or when no
     * selector was loaded.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Stored by onWorkingDayReceived and read later in onSuccessFinished, once the button
     * animation ends.
     */
    private WorkingDay workingDay;

    private AmountEditTextInput amountInput;

    private SavedPOS savedPos;

    /**
     * Holds the PosSelectFragment, hosted either in the bottom sheet or inside changePosFragment.
     */
    private PosSelectFragment posSelectionPresenter;
    /**
     * Created only on the tablet-landscape path, and used by showPosChangeDialog and
     * dismissPosChange only in that layout.
     */
    private CashCountController changePosFragment;

    private PointAnimatedProgressButton openPosButton;
    private View screenView;
    private View withCashView;
    private View withoutCashView;
    private View fragmentContainer;

    @Override
    protected PosSelectPresenter createPresenter() {
        final PosSelectDataSource dataSource = new PosSelectDataSource(this);
        return new PosSelectPresenter(dataSource);
    }

    @Override
    public OpenPosView getView() {
        return this;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An explicit POS from the caller, as startForResult sends, takes precedence over the one
        // saved in preferences.
        if (getIntent().hasExtra("SELECTED_POS")) {
            savedPos = getIntent().getParcelableExtra("SELECTED_POS");
        } else {
            savedPos = FlowPreferences.getSavedPos(this);
        }
        initViews();
    }

    private void initViews() {
        amountInput = (AmountEditTextInput) findViewById(R.id.point_open_pos_amount_input);
        openPosButton = (PointAnimatedProgressButton) findViewById(R.id.point_open_pos_button);
        openPosButton.setText(R.string.point_open_pos);
        withCashView = findViewById(R.id.point_open_pos_with_cash);
        withoutCashView = findViewById(R.id.point_open_pos_without_cash);
        withoutCashView = findViewById(R.id.point_open_pos_without_cash);
        setupToolbar();

        // The closed-POS banner shows only when the last working day of the POS was closed
        // automatically.
        showClosedPosBanner();
        amountInput.showKeyboard();
        amountInput.setOnClickListener(this::onAmountClicked);

        // The currency symbol follows the site of the current session.
        amountInput.setCurrencySymbol(CurrencyUtils.getCurrency(AuthSession.getSiteId()).getSymbol());

        openPosButton.setOnClickListener(this::onOpenPosClicked);
        openPosButton.setAnimationListener(this);
    }

    private void onAmountClicked(final View view) {
        amountInput.showKeyboard();
    }

    private void onOpenPosClicked(final View view) {
        // The amount is read at tap time, so it is whatever the input holds at that moment.
        getPresenter().openPos(savedPos, amountInput.getAmount());
    }

    private void showClosedPosBanner() {
        final AndesMessage closedPos = (AndesMessage) findViewById(R.id.point_banner_closed_pos);
        if (savedPos != null && savedPos.isLastWorkingDayAutoClosed()) {
            closedPos.setVisibility(View.VISIBLE);
        } else {
            closedPos.setVisibility(View.GONE);
        }
    }

    /**
     * Tablet landscape and phone layouts are told apart by the isTabletLandscape boolean resource.
     */
    private void loadPosSelection() {
        posSelectionPresenter = PosSelectFragment.newInstance(savedPos, true);
        if (isTabletLandscape()) {
            showCloseRegisterFragment(posSelectionPresenter);
        } else {
            showBottomSheetPos(posSelectionPresenter);
        }
    }

    /**
     * Only wraps the fragment; the dialog is shown later by showPosChangeDialog.
     */
    private void showCloseRegisterFragment(final PosSelectFragment posSelectionPresenter) {
        changePosFragment = CashCountController.newInstance();
        changePosFragment.setContentFragment(posSelectionPresenter);
    }

    /**
     * Sets up the phone selector. screenView is a tap target that collapses the sheet, and once
     * the sheet collapses screenView is hidden again. The fragment is added under
     * "CHANGE_POS_FRAGMENT_TAG".
     */
    private void showBottomSheetPos(PosSelectFragment posSelectionPresenter) {
        fragmentContainer = findViewById(R.id.point_open_pos_fragment_container);
        screenView = findViewById(R.id.point_screen_view);
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentContainer);
        bottomSheetBehavior.a(0);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(final View bottomSheet, final int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideBottomSheetScreen();
                }
            }

            @Override
            public void onSlide(final View bottomSheet, final float slideOffset) {
                // Do nothing
            }
        });
        screenView.setOnClickListener(this::onBottomSheetToggleClicked);
        addFragment(posSelectionPresenter, R.id.point_open_pos_fragment_container, "CHANGE_POS_FRAGMENT_TAG");
    }

    private void onBottomSheetToggleClicked(final View view) {
        bottomSheetBehavior.b(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void hideBottomSheetScreen() {
        screenView.setVisibility(View.GONE);
    }

    /**
     * Opens the sheet half expanded and fades screenView to full opacity over 500 ms.
     */
    private void showBottomSheet() {
        bottomSheetBehavior.b(BottomSheetBehavior.STATE_HALF_EXPANDED);
        screenView.setVisibility(View.VISIBLE);
        screenView.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * With no cached response or no stores, the title stays as it is and no selector is built.
     * With one POS the title reads "your pos". With several, the selector is loaded and the title
     * becomes "posName | storeDescription". If ENABLE_POS_CHANGE (true by default) is set, that
     * title goes on a toolbar button that opens the selector; otherwise it is set as the plain
     * title.
     */
    private void setupToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.point_open_pos_toolbar);
        toolbarButton = (ToolbarButton) findViewById(R.id.toolbar_button);

        final POSResponse getStoresAndPos = FlowPreferences.getPosResponse(getApplicationContext());

        if (getStoresAndPos != null
                && !com.google.android.gms.common.util.CollectionUtils.isEmpty(getStoresAndPos.getStores())) {
            if (getStoresAndPos.isOnlyOnePos()) {
                final String titleSingleCashier = getString(R.string.point_your_pos);
                setTitle(titleSingleCashier);
            } else {
                loadPosSelection();
                final String title = String.format("%s | %s", savedPos.getPosName(), savedPos.getStoreDescription());
                final boolean isPosChangeEnabled = getIntent().getBooleanExtra("ENABLE_POS_CHANGE", true);
                if (isPosChangeEnabled) {
                    setTitle("");
                    final android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.d();
                    }
                    // The layout's own toolbar replaces the action bar so it can carry the
                    // POS-change button.
                    setSupportActionBar(toolbar);
                    toolbar.setVisibility(View.VISIBLE);

                    getSupportActionBar().b(true);
                    getSupportActionBar().a(true);
                    toolbarButton.setButtonText(title);
                    toolbarButton.setListener(this::onToolbarButtonClicked);
                } else {
                    setTitle(title);
                }
            }
        }

        // Reached in every case, so the presenter always learns the starting POS.
        getPresenter().selectPos(savedPos);
    }

    private void onToolbarButtonClicked(final View view) {
        showPosChangeDialog();
    }

    private void showPosChangeDialog() {
        if (isTabletLandscape()) {
            changePosFragment.show(getSupportFragmentManager(), "CHANGE_POS_FRAGMENT_TAG");
        } else {
            showBottomSheet();
        }
        // The keyboard is hidden so it does not cover the selector that was just opened.
        hideKeyBoard(amountInput);
    }

    /**
     * Persists the chosen POS before leaving for onboarding, so the next screen reads it from
     * preferences.
     */
    @Override
    public void onPosSaved(final SavedPOS savedPOS) {
        FlowPreferences.saveSavedPos(this, savedPOS);
        goToOnboarding();
    }

    /**
     * Updates the field and the toolbar title, closes the selector, then tells the presenter the
     * new POS.
     */
    @Override
    public void onPosChanged(SavedPOS savedPOS) {
        savedPos = savedPOS;
        final String title = String.format("%s | %s", savedPOS.getPosName(), savedPOS.getStoreDescription());
        toolbarButton.setButtonText(title);
        amountInput.showKeyboard();
        dismissPosChange();
        getPresenter().selectPos(savedPOS);
    }

    @Override
    public void onWorkingDayClosed() {
        closeScreen();
    }

    private void collapseBottomSheet() {
        bottomSheetBehavior.b(BottomSheetBehavior.STATE_COLLAPSED);
        // Scrolls the container to the top so the next opening starts from the top of the list.
        fragmentContainer.scrollTo(0, 0);
    }

    @Override
    public void onProgressFinished() {
        openPosButton.completeProgress();
    }

    /**
     * Only records the result and starts the button's finishing animation; routing waits for
     * onSuccessFinished. The tracking event carries the POS's cash-management flag.
     */
    @Override
    public void onWorkingDayReceived(final WorkingDay workingDay) {
        this.workingDay = workingDay;
        openPosButton.finishProgress();
        final FlowTracker tracker = FlowNavigator.with(getApplicationContext()).getTracker();
        final Map<String, Object> extra = new HashMap<>();
        extra.put("cash_management_enabled", savedPos.hasCashManagementEnabled());
        tracker.trackEvent("pos_management","start_working_day/confirm", "", extra);
    }

    /**
     * Checks routes in order: payment-method selection first, then returning a result (only when
     * SHOULD_RETURN_RESULT is set and a working day exists), and onboarding otherwise.
     */
    public void onWorkingDayOpened(final WorkingDay workingDay) {
        hideKeyboard();
        if (getPresenter().shouldSelectPaymentMethod(savedPos)) {
            startActivity(FlowNavigator.getInstance().getIntent(this, 117));
            finish();
        } else if (getIntent().getBooleanExtra("SHOULD_RETURN_RESULT", false) &&
                workingDay != null) {
            returnWorkingDayResult(workingDay);
        } else {
            goToOnboarding();
        }
    }

    /**
     * The working-day id is saved into the POS and persisted before RESULT_OK is returned with
     * EXTRA_WORKING_DAY.
     */
    private void returnWorkingDayResult(final WorkingDay workingDay) {
        savedPos.setWorkingDayId(workingDay.getWorkingDayId());
        FlowPreferences.saveSavedPos(this, savedPos);

        final Intent intent = new Intent();
        intent.putExtra("EXTRA_WORKING_DAY", workingDay);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Marks the onboarding intent as coming from here and forwards any "method" extra; finish
     * keeps this screen out of the back stack.
     */
    private void goToOnboarding() {
        final Intent onboarding = FlowNavigator.getInstance().getIntent(this, 99);
        onboarding.putExtra("COMES_ONBOARDING", true);
        if (getIntent().hasExtra("method")) {
            onboarding.putExtra("method",
                    getIntent().getStringExtra("method"));
        }
        startActivity(onboarding);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.point_activity_open_pos;
    }

    @Override
    public Map<String, Object> getTrackingExtras() {
        if (savedPos != null) {
            final Map<String, Object> extra = new HashMap<>();
            extra.put("cash_management_enabled", savedPos.hasCashManagementEnabled());
            return extra;
        }
        return super.getTrackingExtras();
    }

    /**
     * With no selector open, back cancels and leaves with RESULT_CANCELED. With one open, back
     * only closes the selector and brings the keyboard back.
     */
    @Override
    public void onBackPressed() {
        if (!isBottomSheetExpanded() && (changePosFragment == null || !changePosFragment.isVisible())) {
            getSupportFragmentManager().c();
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        } else {
            dismissPosChange();
            amountInput.showKeyboard();
        }
    }

    /**
     * Expanded and half expanded both count as open; a null behaviour means no bottom sheet
     * exists, so false.
     */
    private boolean isBottomSheetExpanded() {
        return bottomSheetBehavior != null &&
                (bottomSheetBehavior.b() == BottomSheetBehavior.STATE_EXPANDED ||
                        bottomSheetBehavior.b() == BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    private boolean isTabletLandscape() {
        return getResources().getBoolean(R.bool.isTabletLandscape);
    }

    /**
     * Closes whichever selector the layout uses: the dialog in tablet landscape, otherwise the
     * bottom sheet.
     */
    private void dismissPosChange() {
        if (isTabletLandscape()) {
            changePosFragment.dismiss();
        } else {
            collapseBottomSheet();
        }
    }

    @Override
    public String getScreenName() {
        return "START_WORKING_DAY";
    }

    @Override
    public String getTrackingCategory() {
        return "pos_management";
    }

    @Override
    public void onDismissed() {

    }

    /**
     * Button animation callback: routing starts only after the success animation ends, using the
     * working day kept earlier.
     */
    @Override
    public void onSuccessFinished() {
        onWorkingDayOpened(workingDay);
    }

    @Override
    public void showOpenPosError() {
        // Attached to the window's root view, so it does not depend on which layout branch is
        // showing.
        final MeliSnackbar snackbar = MeliSnackbar.make(getWindow().getDecorView().getRootView(),
                getString(R.string.point_optin_error), 0 /* duration */,
                2 /* type */);
        snackbar.show();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * Forces the soft keyboard up so the cash amount can be typed at once.
     */
    @Override
    public void showCashFields() {
        withCashView.setVisibility(View.VISIBLE);
        withoutCashView.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void hideCashFields() {
        withCashView.setVisibility(View.GONE);
        withoutCashView.setVisibility(View.VISIBLE);
        // Focus is cleared before the keyboard is hidden so the amount input does not reopen it.
        amountInput.clearFocus();
        hideKeyboard();
    }

    private void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        final View currentFocus = getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    0);
        }
    }

    /**
     * SHOULD_RETURN_RESULT true makes an opened working day come back to the caller through
     * onActivityResult instead of going to onboarding.
     */
    public static void startForResult(final Activity context,
                                      final int requestCode,
                                      final SavedPOS savedPOS,
                                      final boolean enablePosChange) {
        final Intent intent = new Intent(context, OpenPosActivity.class);
        intent.putExtra("SELECTED_POS", savedPOS);
        intent.putExtra("SHOULD_RETURN_RESULT", true);
        intent.putExtra("ENABLE_POS_CHANGE", enablePosChange);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(final Context context, final String selectedPaymentMethod) {
        final Intent intent = new Intent(context, OpenPosActivity.class);
        // The "method" extra is added only when non-empty; goToOnboarding and the
        // PosSelectionActivity route forward it when present.
        if (StringUtils.isNotEmpty(selectedPaymentMethod)) {
            intent.putExtra("method", selectedPaymentMethod);
        }
        context.startActivity(intent);
    }
}
