/*
 * Screen for putting cash into or taking cash out of a saved point of sale, returning the
 * confirmed amount to the screen that opened it. start() packs the POS and a direction flag into
 * the intent, onCreate reads them back, and setupViews labels every text for cash in or cash out.
 * Each key press in the amount field asks the presenter to validate, and the presenter answers
 * through setConfirmEnabled. Confirm and retry both submit through the presenter, while
 * showLoading, hideLoading and onConfirmDisabled drive the button's progress animation. The
 * animation callbacks settle the outcome: success returns RESULT_OK with the direction and amount,
 * and the other ending shows an error snackbar with a retry action.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.tracker.analytics.FlowTracker;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.closeregister.presenters.DepositWithdrawPresenter;
import com.mercadopago.payment.flow.pdv.closeregister.repositories.DepositWithdrawRepository;
import com.mercadopago.payment.flow.pdv.closeregister.views.CloseRegisterDepositView;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.pdv.widgets.PointAnimatedProgressButton;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;
import com.mercadopago.sdk.dto.Currency;
import com.mercadopago.sdk.utils.CurrencyProvider;

public class PosDepositWithdrawCashActivity
        extends BaseActivity2<CloseRegisterDepositView, DepositWithdrawPresenter>
        implements AmountEditTextInput.KeyDownListener, BackListenerEditText.BackListener, CloseRegisterDepositView,
        PointAnimatedProgressButton.AnimationCallback, CustomPointBackListenerEditText.BackListener {

    private SavedPOS savedPos;
    private boolean isCashEntry;
    private AmountEditTextInput amountInput;
    private CustomPointBackListenerEditText conceptInput;
    private PointAnimatedProgressButton confirmButton;

    /**
     * Launches for a result so the caller gets the confirmed amount back. The extra keys must
     * match the ones read in onCreate and getScreenType.
     */
    public static void start(final Activity activity, final int requestCode, final SavedPOS savedPOS,
                             final boolean isCashEntry) {
        Intent intent = new Intent(activity, PosDepositWithdrawCashActivity.class);
        intent.putExtra("SAVED_POS_EXTRA", savedPOS);
        intent.putExtra("IS_CASH_ENTRY_EXTRA", isCashEntry);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public String getScreenType() {
        // Falls back to cash in when there is no intent or no flag, the same default onCreate
        // uses, so the screen type and the labels agree.
        if (getIntent() != null && getIntent().getBooleanExtra("IS_CASH_ENTRY_EXTRA", true)) {
            return "CASH_IN";
        } else {
            return "CASH_OUT";
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisible(true);
        // The POS must be present, because setupViews reads its name and store description
        // straight away.
        savedPos = getIntent().getParcelableExtra("SAVED_POS_EXTRA");
        isCashEntry = getIntent().getBooleanExtra("IS_CASH_ENTRY_EXTRA", true);
        setupViews();
    }

    private void setupViews() {

        Currency currency = CurrencyProvider.forSite(AuthSession.getSiteId()).getCurrency();
        amountInput = findViewById(R.id.cash_deposit_withdraw_amount);
        amountInput.setKeyDownListener(this);
        amountInput.setBackListener(this);
        amountInput.showKeyboard();
        // Decimal places and symbol come from the currency of the signed-in user's site, so the
        // input formats amounts for that site.
        amountInput.setDecimalPlaces(currency.getDecimalPlaces());
        amountInput.setCurrencySymbol(currency.getSymbol());
        amountInput.setOnClickListener(this::onAmountClick);

        final TextView descriptionView = findViewById(R.id.tv_description_cash);
        final TextView storePosView = findViewById(R.id.tv_store_pos);
        final String storePosText = String.format("%s | %s", savedPos.getPosName(), savedPos.getStoreDescription());
        storePosView.setText(storePosText);

        conceptInput = findViewById(R.id.et_cash_concept);
        conceptInput.setBackListener(this);

        confirmButton = findViewById(R.id.point_progress_button);
        confirmButton.setOnClickListener(this::onConfirmClick);
        // Stays disabled until the presenter reports a valid amount through setConfirmEnabled.
        confirmButton.setEnabled(false);

        final String screenTitle, confirmButtonLabel, descriptionText;

        if (isCashEntry) {
            screenTitle = getString(R.string.point_deposit_cash);
            confirmButtonLabel = getString(R.string.point_deposit_babelctx_ingresar_dinero_en_efectivo);
            descriptionText = getString(R.string.point_pos_deposit_in);
        } else {
            screenTitle = getString(R.string.point_withdraw_cash);
            confirmButtonLabel = getString(R.string.point_withdraw_babelctx_retirar_dinero_en_efectivo);
            descriptionText = getString(R.string.point_pos_widthraw_in);
        }

        // On tablet landscape the title joins the description with the "POS | store" text;
        // elsewhere it uses the short title.
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            setTitle(String.format("%s %s", descriptionText, storePosText));
        } else {
            setTitle(screenTitle);
        }

        confirmButton.setText(confirmButtonLabel);

        descriptionView.setText(descriptionText);

        // Registers the animation callbacks; which of onSuccessFinished or onProgressFinished
        // fires decides whether the screen finishes or shows the error snackbar.
        confirmButton.setAnimationListener(this);
    }

    private void onAmountClick(final View view) {
        amountInput.showKeyboard();
    }

    private void onConfirmClick(final View view) {
        // The amount is passed as a double and the concept as raw text, which may be empty.
        getPresenter().submitCashOperation(savedPos,
                amountInput.getAmount().doubleValue(),
                conceptInput.getText().toString(),
                isCashEntry);
    }

    @Override
    public void onSuccessFinished() {
        // The only path that sets RESULT_OK; it runs once the button's animation ends in its
        // success state.
        finishWithResult();
    }

    @Override
    public void onProgressFinished() {
        // When the progress animation ends without success, shows the error snackbar so the user
        // can retry.
        showErrorSnackbar();
    }

    @Override
    protected DepositWithdrawPresenter createPresenter() {
        return new DepositWithdrawPresenter(new DepositWithdrawRepository(this.getApplicationContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_deposit_widthraw_cash;
    }

    @Override
    public void onAmountChanged() {
        // Re-validates the full current amount on every key press; the answer comes back through
        // setConfirmEnabled.
        getPresenter().validateAmount(amountInput.getAmount());
    }

    @Override
    public void onEditTextBackPressed() {
        // Back from the keyboard of either input closes the screen without setting a result.
        finish();
    }

    @Override
    public void setConfirmEnabled(final boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void showLoading() {
        confirmButton.startProgress();
    }

    @Override
    public void hideLoading() {
        confirmButton.finishProgress();
    }

    private void finishWithResult() {
        // The confirm event is tracked under the shared screen name, and only the event name tells
        // cash in from cash out.
        FlowTracker tracker = FlowNavigator.getInstance(getApplicationContext()).getTracker();

        if (isCashEntry) {
            tracker.trackEvent(this.getScreenName(), "cash_in/confirm", "", null);
        } else {
            tracker.trackEvent(this.getScreenName(), "cash_out/confirm", "", null);
        }

        final Intent intent = new Intent();
        intent.putExtra("IS_CASH_ENTRY_EXTRA", isCashEntry);
        // Returns the amount object as the input holds it, not the double sent to the presenter.
        intent.putExtra("CASH_DEPOSIT_WITHDRAW_AMOUNT", amountInput.getAmount());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onDonePressed() {
        // The done key is not consumed here
        return false;
    }

    @Override
    public void onConfirmDisabled() {
        // Plays the completion stage of the button's progress animation.
        confirmButton.completeProgress();
    }

    private void showErrorSnackbar() {
        final MeliSnackbar snackbar = MeliSnackbar.make(findViewById(R.id.cash_deposit_widthraw_container),
                isCashEntry ? getString(R.string.point_pos_deposit_error) : getString(R.string.point_pos_widthraw_error),
                Snackbar.LENGTH_LONG,
                2);
        snackbar.setAction(getString(R.string.core_retry).toUpperCase(), this::onRetryClick);
        snackbar.show();
    }

    private void onRetryClick(final View view) {
        // Resubmits with the fields' current values, so any edits made after the failure are
        // included.
        getPresenter().submitCashOperation(savedPos,
                amountInput.getAmount().doubleValue(),
                conceptInput.getText().toString(),
                isCashEntry);
    }

    @Override
    public CloseRegisterDepositView getView() {
        return this;
    }

    @Override
    public String getScreenName() {
        return "pos_management";
    }
}
