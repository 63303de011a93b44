/*
 * Screen-lock settings screen that hands every user action and lifecycle step to a
 * ScreenLockPresenter, and exposes package-private methods that set switches, show dialogs, swap
 * layouts and show snackbars. The activity builds the presenter itself and tells it whether this
 * is a first creation. It refreshes the presenter's state on each start and passes back the result
 * of the system settings screen. Whether the screen lock was open is saved across recreation, and
 * the saved state is dropped when it was.
 */
package com.quanerex.android.security.security_ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.quanerex.android.ignite.core.infrastructure.provider.IgniteProvider;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

@SuppressLint({"GoogleAppIndexingApiWarning"})
public class ScreenLockSettingsActivity extends SecurityBaseActivity implements ConfirmDialog.ConfirmDialogListener, MvpView {
    // Shown one at a time with configLayout; see showAppLayout and showConfigLayout.
    private View appLayout;
    private Switch appScreenLockSwitch;
    private View configLayout;
    // Also anchors every snackbar shown by this screen.
    private View lockCardView;
    private Switch moneyScreenLockSwitch;

    @Override
    protected MvpPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The bundle is null only on a first creation, and the presenter receives this flag in
        // initialize.
        boolean firstCreation = bundle == null;
        // State saved while the screen lock was open is discarded
        if (!firstCreation && bundle.getBoolean("is.open.screen.lock", false)) {
            bundle.clear();
        }
        // super.onCreate gets the possibly cleared bundle, so after a cleared restore no saved
        // view or fragment state comes back.
        super.onCreate(bundle);
        overridePendingTransition(R.anim.security_ui_trans_slide_in_from_right, R.anim.security_ui_trans_slide_out_to_left);
        ((ScreenLockPresenter) this.presenter).initialize(firstCreation);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate of the recreated activity to decide whether to discard the
        // restored state.
        bundle.putBoolean("is.open.screen.lock", ((ScreenLockPresenter) this.presenter).isScreenLockOpen());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.security_ui_activity_screen_lock_settings;
    }

    @Override
    protected void initViews() {
        this.appLayout = findViewById(R.id.security_ui_view_security_app_constraint_layout);
        this.configLayout = findViewById(R.id.security_ui_view_security_config_constraint_layout);
        this.lockCardView = findViewById(R.id.security_ui_security_setting_lock_card_view);
        this.appScreenLockSwitch = (Switch) findViewById(R.id.security_ui_open_app_screen_lock_switch);
        this.moneyScreenLockSwitch = (Switch) findViewById(R.id.security_ui_screen_lock_money_switch);
        findViewById(R.id.security_ui_config_security_button).setOnClickListener(this::onConfigButtonClick);
    }

    @Override
    protected void onStart() {
        // Both refreshes run on every start, including a return from the system settings screen.
        super.onStart();
        ((ScreenLockPresenter) this.presenter).refreshSecurityState();
        ((ScreenLockPresenter) this.presenter).refreshLockStates();
    }

    // Sets the shared presenter field as well as returning it, so the casts elsewhere in this
    // class see this ScreenLockPresenter.
    protected ScreenLockPresenter createPresenter() {
        this.presenter = new ScreenLockPresenter(new ScreenLockView(this), new SecurityRepository(), IgniteProvider.getInstance(), ScreenLockProvider.getInstance());
        return (ScreenLockPresenter) this.presenter;
    }

    @SuppressLint({"Range"})
    void showSnackbar(int messageRes, int type) {
        // Type 1 is used with the success strings and 2 with the error strings in the helpers
        // below.
        MeliSnackbar.make(this.lockCardView, messageRes, 0, type).show();
    }

    void showAppActivatedMessage() {
        showSnackbar(R.string.security_ui_snackbar_success_active_app, 1);
    }

    void showAppDeactivatedMessage() {
        showSnackbar(R.string.security_ui_snackbar_success_deactive_app, 1);
    }

    void showAppActivationError() {
        showSnackbar(R.string.security_ui_snackbar_error_active_app, 2);
    }

    void showAppDeactivationError() {
        showSnackbar(R.string.security_ui_snackbar_error_deactive_app, 2);
    }

    void showMoneyActivatedMessage() {
        showSnackbar(R.string.security_ui_snackbar_success_active_money, 1);
    }

    void showMoneyDeactivatedMessage() {
        showSnackbar(R.string.security_ui_snackbar_success_deactive_money, 1);
    }

    void showMoneyActivationError() {
        showSnackbar(R.string.security_ui_snackbar_error_active_money, 2);
    }

    void showMoneyDeactivationError() {
        showSnackbar(R.string.security_ui_snackbar_error_deactive_money, 2);
    }

    void showDeactivateAppDialog() {
        // Both deactivation dialogs use the same tag and this activity as listener, and the
        // presenter is told only after show is called.
        FragmentTransaction transaction = getSupportFragmentManager().a();
        ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder().setTitle(getString(R.string.security_ui_title_lock_app_dialog)).setDescription(getString(R.string.security_ui_description_lock_app_dialog)).build(this);
        dialog.setListener(this);
        dialog.show(transaction, "DIALOG_CONFIRM_DEACTIVATE");
        ((ScreenLockPresenter) this.presenter).onDialogShown();
    }

    void showDeactivateMoneyDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().a();
        ConfirmDialog dialog = new ConfirmDialog.ConfirmDialogBuilder().setTitle(getString(R.string.security_ui_title_lock_money_dialog)).setDescription(getString(R.string.security_ui_description_lock_money_dialog)).build(this);
        dialog.setListener(this);
        dialog.show(transaction, "DIALOG_CONFIRM_DEACTIVATE");
        ((ScreenLockPresenter) this.presenter).onDialogShown();
    }

    void setAppSwitch(boolean checked) {
        // Detaching the listener first keeps this programmatic change from reaching the presenter
        // as a user flip. The listener is attached only here, not in initViews, so the switch
        // reports nothing until this is first called.
        this.appScreenLockSwitch.setOnCheckedChangeListener(null);
        this.appScreenLockSwitch.setChecked(checked);
        this.appScreenLockSwitch.setOnCheckedChangeListener(this::onAppSwitchChanged);
    }

    void setMoneySwitch(boolean checked) {
        this.moneyScreenLockSwitch.setOnCheckedChangeListener(null);
        this.moneyScreenLockSwitch.setChecked(checked);
        this.moneyScreenLockSwitch.setOnCheckedChangeListener(this::onMoneySwitchChanged);
    }

    void setAppSwitchEnabled(boolean enabled) {
        this.appScreenLockSwitch.setEnabled(enabled);
    }

    void setMoneySwitchEnabled(boolean enabled) {
        this.moneyScreenLockSwitch.setEnabled(enabled);
    }

    // Reports the deactivation and then the dialog closing; onCancel below reports only the
    // cancellation.
    @Override
    public void onConfirm() {
        ((ScreenLockPresenter) this.presenter).onDeactivationConfirmed();
        ((ScreenLockPresenter) this.presenter).onDialogClosed();
    }

    @Override
    public void onCancel() {
        ((ScreenLockPresenter) this.presenter).onDeactivationCancelled();
    }

    void onAppSwitchChanged(CompoundButton compoundButton, boolean checked) {
        ((ScreenLockPresenter) this.presenter).onAppSwitchChanged(checked);
    }

    void onMoneySwitchChanged(CompoundButton compoundButton, boolean checked) {
        ((ScreenLockPresenter) this.presenter).onMoneySwitchChanged(checked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the request and result codes reach the presenter; the returned intent is not passed
        // on.
        super.onActivityResult(requestCode, resultCode, intent);
        ((ScreenLockPresenter) this.presenter).onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.security_ui_trans_slide_in_from_left, R.anim.security_ui_trans_slide_out_to_right);
    }

    void showLockCard() {
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.lockCardView.setVisibility(0);
    }

    void hideLockCard() {
        this.lockCardView.setVisibility(8);
    }

    void showAppLayout() {
        // The app and config layouts are mutually exclusive: showing one hides the other.
        this.appLayout.setVisibility(0);
        this.configLayout.setVisibility(8);
    }

    void showConfigLayout() {
        this.appLayout.setVisibility(8);
        this.configLayout.setVisibility(0);
    }

    void onConfigButtonClick(View view) {
        ((ScreenLockPresenter) this.presenter).onConfigureSecurityClicked();
        // The presenter is notified before the settings screen opens, and request code 2 brings
        // the result back through onActivityResult.
        startActivityForResult(new Intent("android.settings.SETTINGS"), 2);
    }
}
