/*
 * Collects the counted cash amount for a working day and returns it to the activity that started
 * it. The amount input is set up with the session currency's symbol and decimal places. Continue
 * hands the amount to the presenter. Through the view interface, the presenter calls
 * showCashCountDialog, which builds a dialog from the day's balance and shows it through the
 * controller. When the dialog confirms, the entered amount comes back as EXTRA_CASH_COUNT with
 * RESULT_OK.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.mvp.BaseMvpActivity;
import com.mercadopago.payment.flow.pdv.closeregister.CashCountController;
import com.mercadopago.payment.flow.pdv.closeregister.dialog.CashCountDialog;
import com.mercadopago.payment.flow.pdv.closeregister.dialog.CashCountDialog.CashCountDialogListener;
import com.mercadopago.payment.flow.pdv.closeregister.dialog.CashCountDialogOwner;
import com.mercadopago.payment.flow.pdv.closeregister.presenters.CashCountPresenter;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.WorkingDay;
import com.mercadopago.sdk.dto.Currency;
import com.mercadopago.sdk.utils.CurrencyProvider;

public class CashCountActivity extends BaseMvpActivity
        implements
            BackListenerEditText.BackListener,
            CashCountController.CashCountView,
            CashCountDialogListener,
            CashCountDialogOwner {

    private static final String EXTRA_WORKING_DAY = "EXTRA_WORKING_DAY";

    private AmountEditTextInput amountInput;
    private CashCountController controller;
    private WorkingDay workingDay;

    /**
     * Meant to be started for a result, and the caller reads the double extra EXTRA_CASH_COUNT.
     */
    public static void start(final Activity activity, final int requestCode, final WorkingDay workingDay) {
        Intent intent = new Intent(activity, CashCountActivity.class);
        intent.putExtra(EXTRA_WORKING_DAY, workingDay);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The working day has to be read before any dialog is shown, because both
        // showCashCountDialog overloads read its balance.
        workingDay = getIntent().getParcelableExtra(EXTRA_WORKING_DAY);
        setupViews();
    }

    private void setupViews() {
        Currency currency = CurrencyProvider.getInstance(AuthSession.getSession()).getCurrency();

        amountInput = findViewById(R.id.cash_count_amount);
        amountInput.showKeyboard();
        amountInput.setDecimalPlaces(currency.getDecimalPlaces());
        amountInput.setCurrencySymbol(currency.getSymbol());
        amountInput.setBackListener(this);

        MeliButton continueButton = findViewById(R.id.cash_count_continue_button);
        continueButton.setOnClickListener(this::onContinueClicked);

        // showCashCountDialog and dismissDialog go through this controller, so setupViews must
        // have run before the presenter calls them.
        controller = CashCountController.newInstance();
    }

    private void onContinueClicked(View view) {
        CashCountPresenter presenter = (CashCountPresenter) getPresenter();
        // The amount is sent as a double along with the working day. The presenter decides which
        // dialog follows.
        presenter.submitCashCount(workingDay, amountInput.getAmount().doubleValue());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_activity_cash_count;
    }

    @Override
    public void showCashCountDialog() {
        CashCountDialog cashCountDialog = CashCountDialog.newInstance(workingDay.getBalanceAmount());
        controller.setDialog(cashCountDialog);
        controller.show(getSupportFragmentManager(), "CASH_COUNT_DIALOG_TAG");
    }

    @Override
    public void showCashCountDialog(boolean showInsertReceipt, double submittedCashCount) {
        // Unlike the no-argument overload, this one also passes the submitted count and whether to
        // show the insert-receipt option.
        CashCountDialog cashCountDialog = CashCountDialog.newInstance(workingDay.getBalanceAmount(), submittedCashCount, showInsertReceipt);
        controller.setDialog(cashCountDialog);
        // Both overloads show under the same tag, and the dialog is first set on the controller.
        controller.show(getSupportFragmentManager(), "CASH_COUNT_DIALOG_TAG");
    }

    @Override
    public void dismissDialog() {
        controller.dismiss();
    }

    @Override
    public void onCashCountConfirmed() {
        returnResult();
    }

    @Override
    public void onEditTextBackPressed() {
        // The keyboard back press finishes without setResult, so the caller gets RESULT_CANCELED.
        finish();
    }

    private void returnResult() {
        Intent intent = new Intent();
        // The amount is read again from the input at confirm time, so it reflects whatever the
        // field holds then.
        intent.putExtra("EXTRA_CASH_COUNT", amountInput.getAmount().doubleValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return instantiatePresenter();
    }

    /**
     * Protected, so a subclass can override it to supply a different presenter.
     */
    protected CashCountPresenter instantiatePresenter() {
        return new CashCountPresenter();
    }

    @Override
    public MvpBaseView createView() {
        // The view handed to the MVP base is this activity, obtained through getDialogOwner.
        return getDialogOwner();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void onDialogCancelled() {
        //Does nothing
    }

    @Override
    public String getTrackingPath() {
        return "REMAINING_CASH";
    }

    @Override
    public String getTrackingSection() {
        return "pos_management";
    }

    public CashCountDialogOwner getDialogOwner() {
        return this;
    }

}
