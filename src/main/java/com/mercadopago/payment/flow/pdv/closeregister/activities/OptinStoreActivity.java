/*
 * Screen where the user turns cash count and cash management on or off for one store. It forwards
 * switch toggles, button clicks and dialog results to an OptinStorePresenter, and the presenter
 * answers through the OptinStoreView callbacks here to refresh the switches, show progress or
 * errors, open the confirmation dialog or move to other screens. The store comes from the saved
 * state or the launch intent, and it is written back in onSaveInstanceState so it survives
 * recreation. An onboarding screen is started for a result, and any result other than RESULT_OK
 * closes this screen.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.tracker.core.FlowTracker;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.closeregister.CashCountController;
import com.mercadopago.payment.flow.pdv.closeregister.CloseRegisterUrls;
import com.mercadopago.payment.flow.pdv.closeregister.ToggleDialogFragment;
import com.mercadopago.payment.flow.pdv.closeregister.presenters.OptinStorePresenter;
import com.mercadopago.payment.flow.pdv.closeregister.repositories.CashCountRepository;
import com.mercadopago.payment.flow.pdv.closeregister.views.OptinStoreView;
import com.mercadopago.payment.flow.pdv.pos.activity.PosSelectionActivity;
import com.mercadopago.payment.flow.pdv.pos.activity.StoreSelectionActivity;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.Store;

import java.util.HashMap;
import java.util.Map;

public class OptinStoreActivity extends BaseActivity2 implements CashCountController.CashCountView, OptinStoreView, ToggleDialogFragment.Listener {
    /**
     * Request code for the onboarding screen; onActivityResult only reacts when it sees this code.
     */
    public static final int REQUEST_OPTIN_CODE = 100;
    private static final String TOGGLE_CASH_MANAGEMENT_DIALOG_TAG = "TOGGLE_CASH_MANAGEMENT_DIALOG";
    /**
     * One key is used for the launch extra, the saved-state bundle and the extra passed on to
     * PosSelectionActivity.
     */
    private static final String STORE_EXTRA = "STORE";
    private Switch cashCountSwitch;
    private Switch cashManagementSwitch;
    private View cashManagementContainer;
    private TextView cashManagementTitle;
    private TextView cashManagementDescription;
    /**
     * Created once in initViews and reused; each showToggleDialog only swaps the fragment it
     * shows.
     */
    private CashCountController confirmDialog;
    private ToggleDialogFragment toggleDialogFragment;
    private MeliSnackbar errorSnackbar;

    /**
     * Every other method reaches the presenter through getPresenter and casts it to
     * OptinStorePresenter, so createPresenter must keep returning that type.
     */
    @Override
    protected BasePresenter createToolbarModel() {
        return createPresenter();
    }

    @Override
    public BaseView getNavigationModel() {
        return self();
    }

    @Override
    public boolean canAccess() {
        // True when the collaborator lacks the "operators" scope.
        return CollaboratorScopes.hasMissingScope(new String[]{"operators"});
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Saved state is checked before the intent, so the store held at save time wins after
        // recreation. If neither bundle has the key, setStore is never called.
        if (savedInstanceState != null && savedInstanceState.containsKey(STORE_EXTRA)) {
            ((OptinStorePresenter) getPresenter()).setStore((Store) savedInstanceState.getParcelable(STORE_EXTRA));
        } else if (getIntent().hasExtra(STORE_EXTRA)) {
            ((OptinStorePresenter) getPresenter()).setStore((Store) getIntent().getExtras().getParcelable(STORE_EXTRA));
        }
    }

    private void initViews() {
        setTitle(getString(AppResources.StringIds.point_cash_count));
        cashCountSwitch = (Switch) findViewById(AppResources.Id.point_enable_cash_count_switch);
        cashManagementSwitch = (Switch) findViewById(AppResources.Id.point_enable_cash_management_switch);
        cashManagementContainer = findViewById(AppResources.Id.enable_cash_count_management_view);
        cashManagementTitle = (TextView) findViewById(AppResources.Id.point_enable_cash_management_title);
        cashManagementDescription = (TextView) findViewById(AppResources.Id.point_enable_cash_management_description);
        ViewGroup seeOtherRegisters = (ViewGroup) findViewById(AppResources.Id.see_other_registers);
        MeliButton helpButton = (MeliButton) findViewById(AppResources.Id.point_help_button);

        // These listeners are removed and attached again in updateSwitches and removed for good in
        // onDestroy.
        cashCountSwitch.setOnCheckedChangeListener(createCountListener());
        cashManagementSwitch.setOnCheckedChangeListener(createManagementListener());
        confirmDialog = CashCountController.newInstance();
        // The snackbar is built once and reused; showErrorSnackbar only replaces its retry action
        // before showing it.
        errorSnackbar = MeliSnackbar.make(findViewById(AppResources.Id.enable_cash_count_management_view), getString(AppResources.StringIds.point_optin_error), -2,
                2);
        seeOtherRegisters.setOnClickListener(this::onOtherRegistersClick);
        helpButton.setOnClickListener(this::onHelpClick);
    }

    private void onOtherRegistersClick(View v) {
        ((OptinStorePresenter) getPresenter()).onSeeOtherRegistersClicked();
    }

    private void onHelpClick(View v) {
        ((OptinStorePresenter) getPresenter()).onHelpClicked();
    }

    protected OptinStorePresenter createPresenter() {
        // The repository gets the application context rather than the activity.
        return new OptinStorePresenter(new CashCountRepository(this.getApplicationContext()));
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.point_activity_optin_store;
    }

    @Override
    public void openOptinFtu() {
        // The result comes back in onActivityResult under REQUEST_OPTIN_CODE.
        OptinFTUActivity.launchForResult(this, REQUEST_OPTIN_CODE);
    }

    @Override
    public void finishOptinFlow() {
        // finishOptinFlow and showOptinPending are the pair that hide and show the base class
        // progress indicator.
        hideProgress();
    }

    @Override
    public void showOptinPending() {
        showProgress();
    }

    @Override
    public void showOptinError() {
        showErrorView();
    }

    @Override
    public void openStoreSelection() {
        // finish() runs right after startActivity, so this screen leaves the back stack.
        // openPosSelection keeps it there instead.
        Intent intent = new Intent(getApplicationContext(), StoreSelectionActivity.class);
        intent.putExtra("COMES_FROM_OPTIN", true);
        intent.putExtra("SHOULD_RELOAD", false);
        startActivity(intent);
        finish();
    }

    @Override
    public void openPosSelection(final Store store) {
        Intent intent = new Intent(this, PosSelectionActivity.class);
        intent.putExtra("COMES_FROM_OPTIN", true);
        intent.putExtra("SHOULD_RELOAD", false);
        intent.putExtra(STORE_EXTRA, store);
        startActivity(intent);
    }

    @Override
    public void openRegistersList(SavedPOS store) {
        Intent intent = new Intent(this, RegistersListActivity.class);
        // This screen uses the lowercase "store" key and a SavedPOS, not STORE_EXTRA.
        intent.putExtra("store", store);
        this.startActivity(intent);
        overridePendingTransition(AppResources.AnimRes.slide_in_up_medium, AppResources.AnimRes.hold);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
        // The management container only becomes visible once the presenter supplies a title.
        cashManagementContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEnableManagementDialog() {
        showToggleDialog(true);
    }

    @Override
    public void showDisableManagementDialog() {
        showToggleDialog(false);
    }

    @Override
    public void showErrorSnackbar(final boolean countEnabled, final boolean managementEnabled) {
        // The lambda captures the two requested flags, so Retry sends the same pair to
        // saveSettings again. Each call replaces the action set by the previous one.
        errorSnackbar.setAction(getString(AppResources.StringIds.core_retry).toUpperCase(),
                v -> retryAction(countEnabled, managementEnabled, v));
        errorSnackbar.show();
    }

    private void retryAction(final boolean countEnabled, final boolean managementEnabled, final View v) {
        ((OptinStorePresenter) getPresenter()).saveSettings(countEnabled, managementEnabled);
    }

    @Override
    public void updateSwitches(final boolean countEnabled, final boolean managementEnabled) {
        // Listeners are detached first so that setChecked below does not fire onCountToggled or
        // onManagementToggled and send the presenter's own update back to it. For example,
        // updateSwitches(false, false) dims and disables the management row at alpha 0.6 and
        // unchecks both switches without any presenter call.
        cashCountSwitch.setOnCheckedChangeListener(null);
        cashManagementSwitch.setOnCheckedChangeListener(null);
        // The management switch can only be used while cash count is enabled.
        if (countEnabled) {
            cashManagementTitle.setAlpha(1f);
            cashManagementDescription.setAlpha(1f);
            cashManagementSwitch.setAlpha(1f);
            cashManagementSwitch.setEnabled(true);
        } else {
            cashManagementTitle.setAlpha(.6f);
            cashManagementDescription.setAlpha(.6f);
            cashManagementSwitch.setAlpha(.6f);
            cashManagementSwitch.setEnabled(false);
        }
        cashCountSwitch.setChecked(countEnabled);
        cashManagementSwitch.setChecked(managementEnabled);
        cashCountSwitch.setOnCheckedChangeListener(createCountListener());
        cashManagementSwitch.setOnCheckedChangeListener(createManagementListener());
    }

    @Override
    public void disableSwitches() {
        // Only taps are blocked; setChecked from updateSwitches still changes the state.
        cashCountSwitch.setClickable(false);
        cashManagementSwitch.setClickable(false);
    }

    @Override
    public void enableSwitches() {
        cashCountSwitch.setClickable(true);
        cashManagementSwitch.setClickable(true);
    }

    @Override
    public void trackSetupChange(final boolean posManagementEnabled, final boolean cashManagementEnabled) {
        FlowTracker tracker = FlowNavigator.from(getApplicationContext()).getTracker();
        Map<String, Object> map = new HashMap<>();
        // The map keys follow the parameter names, so callers must pass the flags in the order
        // posManagement, then cashManagement.
        map.put("cash_management_enabled", cashManagementEnabled);
        map.put("pos_management_enabled", posManagementEnabled);
        tracker.trackEvent("pos_setup", "opt_in/change", "", map);
    }

    private void showToggleDialog(final boolean enabled) {
        // A new fragment is built for each request with the target state, while the same
        // controller is shown under one tag.
        toggleDialogFragment = ToggleDialogFragment.newInstance(enabled);
        confirmDialog.setContent(toggleDialogFragment);
        confirmDialog.show(getSupportFragmentManager(), TOGGLE_CASH_MANAGEMENT_DIALOG_TAG);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK closes this screen, including the default
        // RESULT_CANCELED when the user backs out. Other request codes are ignored.
        if (requestCode == REQUEST_OPTIN_CODE && resultCode != RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onOptinAccepted() {
        ((OptinStorePresenter) getPresenter()).onToggleDismissed();
    }

    @Override
    public String getTrackingEvent() {
        return "OPT_IN";
    }

    @Override
    public String getFlowName() {
        return "pos_setup";
    }

    private CompoundButton.OnCheckedChangeListener createManagementListener() {
        // Each call builds a new listener that routes to onManagementToggled.
        return (buttonView, isChecked) -> onManagementToggled(buttonView, isChecked);
    }

    private void onManagementToggled(final CompoundButton buttonView, final boolean isChecked) {
        // isChecked is the state the switch has just moved to.
        if (isChecked) {
            ((OptinStorePresenter) getPresenter()).onCashManagementEnabled();
        } else {
            ((OptinStorePresenter) getPresenter()).onCashManagementDisabled();
        }
    }

    private CompoundButton.OnCheckedChangeListener createCountListener() {
        return (buttonView, isChecked) -> onCountToggled(buttonView, isChecked);
    }

    private void onCountToggled(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            ((OptinStorePresenter) getPresenter()).onCashCountEnabled();
        } else {
            ((OptinStorePresenter) getPresenter()).onCashCountDisabled();
        }
    }

    @Override
    public void confirmToggle() {
        // The dialog is closed before the presenter hears the choice. The same holds for
        // cancelToggle and dismissToggleDialog.
        confirmDialog.dismiss();
        ((OptinStorePresenter) getPresenter()).onToggleConfirmed();
    }

    @Override
    public void cancelToggle() {
        confirmDialog.dismiss();
        ((OptinStorePresenter) getPresenter()).onToggleCancelled();
    }

    @Override
    public void dismissToggleDialog() {
        confirmDialog.dismiss();
        ((OptinStorePresenter) getPresenter()).onToggleDismissed();
    }

    @Override
    public void hideErrorSnackbar() {
        // isShown keeps dismiss from running when the snackbar is already hidden.
        if (errorSnackbar != null && errorSnackbar.isShown()) {
            errorSnackbar.dismiss();
        }
    }

    @Override
    public void openFaqs() {
        // The tracking event goes out with a null extras map before the FAQ screen opens.
        FlowNavigator.from(getApplicationContext()).getTracker()
                .trackEvent("pos_setup", "open_faqs", "", null);
        // The navigator builds the intent. URL and TITLE carry the FAQ address and the cash count
        // title.
        Intent intent = FlowNavigator.getInstance().createIntent(this, 98);
        intent.putExtra("URL", CloseRegisterUrls.getFaqUrl());
        intent.putExtra("TITLE", getString(AppResources.StringIds.point_cash_count));
        startActivity(intent);
        overridePendingTransition(AppResources.AnimRes.core_slide_in_up, AppResources.AnimRes.hold);
    }

    @Override
    protected void onDestroy() {
        // Listeners are cleared so no late check change reaches the presenter while the activity
        // is being destroyed.
        cashCountSwitch.setOnCheckedChangeListener(null);
        cashManagementSwitch.setOnCheckedChangeListener(null);
        super.onDestroy();
    }

    @Override
    public void retry() {
        ((OptinStorePresenter) getPresenter()).retry();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // This is written before super so it lands in the bundle. If getStore returns null, the
        // key is still stored with null, and onCreate then passes null to setStore instead of
        // falling back to the intent.
        outState.putParcelable(STORE_EXTRA, ((OptinStorePresenter) getPresenter()).getStore());
        super.onSaveInstanceState(outState);
    }

    public OptinStoreView self() {
        return this;
    }
}
