/*
 * Lets a user enter a cart discount, either as a percentage or as a money amount, and returns it
 * to the screen that launched this one. Callers start it for a result, with the cart's raw amount
 * passed in the intent extra "amount". buildPresenter reads that extra into a DiscountPresenter,
 * which is handed this activity as its view. User actions are forwarded to the presenter: radio
 * changes, key presses and submits. The presenter-facing DiscountView methods update the input,
 * the button and the applied-discount label, or close the screen with a result.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.utils.PayerCostResolver;
import com.mercadopago.payment.flow.pdv.catalog.data.CartPresenter;
import com.mercadopago.payment.flow.pdv.catalog.presenters.DiscountPresenter;
import com.mercadopago.payment.flow.pdv.catalog.views.DiscountView;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.Discount;
import com.mercadopago.sdk.dto.Currency;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;

public class NewDiscountActivity extends BaseActivity2
        implements RadioGroup.OnCheckedChangeListener, AmountEditTextInput.KeyDownListener,
        BackListenerEditText.BackListener, DiscountView {

    private RadioGroup discountTypeGroup;
    private AmountEditTextInput amountInput;
    private MeliButton addDiscountButton;
    /**
     * Only bound on tablet-landscape layouts, so it stays null elsewhere and every use must check
     * for null.
     */
    private TextView appliedDiscountView;
    private RadioButton moneyRadio;
    private RadioButton percentRadio;
    /**
     * Both come from the session's site id in setupViews: the symbol labels the money radio and
     * the amount input, and the payer cost caps the typed amount.
     */
    private Currency currency;
    private PayerCost payerCost;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getView();
    }

    /**
     * Opens for a result, so the caller's onActivityResult receives what finishWithDiscount sets;
     * requestCode is passed through unchanged.
     */
    public static void startFromActivity(Activity sourceActivity, int requestCode, Cart cart) {
        Intent intent = buildIntent(sourceActivity, cart);
        sourceActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the intent from the fragment's host activity but starts it through the fragment, so
     * the result goes back to the fragment.
     */
    public static void startFromFragment(Fragment sourceFragment, int requestCode, Cart cart) {
        Intent intent = buildIntent(sourceFragment.getActivity(), cart);
        sourceFragment.startActivityForResult(intent, requestCode);
    }

    private static Intent buildIntent(Context context, Cart cart) {
        Intent intent = new Intent(context, NewDiscountActivity.class);
        // A null cart sends zero instead of failing; BigDecimal is Serializable, which is why
        // buildPresenter reads it back with getSerializableExtra.
        BigDecimal amount = cart != null ? cart.getRawAmountBigDecimal() : BigDecimal.ZERO;
        intent.putExtra("amount", amount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackButtonEnabled(true);
        setupViews();
    }

    /**
     * Must run after super.onCreate, which inflates getLayoutId's layout; otherwise every
     * findViewById here returns null.
     */
    private void setupViews() {
        Drawable closeIcon = ContextCompat.getDrawable(this, R.drawable.cancel_icon);
        getSupportActionBar().b(closeIcon);

        amountInput = (AmountEditTextInput) findViewById(R.id.discoun_amount);
        discountTypeGroup = (RadioGroup) findViewById(R.id.type_discount);
        moneyRadio = (RadioButton) findViewById(R.id.discount_radio_money);
        percentRadio = (RadioButton) findViewById(R.id.discount_radio_percent);
        addDiscountButton = (MeliButton) findViewById(R.id.add_discount_button);

        currency = CurrencyUtils.getCurrency(AuthSession.getSiteId());
        payerCost = PayerCostResolver.resolve(AuthSession.getSiteId());
        moneyRadio.setText(currency.getSymbol());
        percentRadio.setText("%");

        addDiscountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDiscount();
            }
        });
        discountTypeGroup.setOnCheckedChangeListener(this);
        amountInput.setKeyDownListener(this);
        amountInput.setBackListener(this);

        // Whole numbers only in both modes: zero decimal places, with the decimal part hidden.
        amountInput.setDecimalPlaces(0);
        amountInput.setVisibilityDecimalPlace(View.GONE);

        // The screen opens formatted for percentages, with both the input and the add button
        // disabled until setInputsEnabled(true) is called.
        setPercentageMode();
        amountInput.setEnabled(false);

        // The cap is truncated to a whole long, so a maximum of 1500.75 allows at most 1500.
        amountInput.setMaxAmount((long) payerCost.getMaxAllowedAmount().doubleValue());
        addDiscountButton.setEnabled(false);
        amountInput.showKeyboard();

        // The cancel button and applied-discount label only exist in the tablet-landscape layout;
        // cancelling closes the screen without setting a result.
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            MeliButton cancelButton = (MeliButton) findViewById(R.id.cancel_button);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.hold, R.anim.slide_out_down_fast);
                }
            });

            appliedDiscountView = (TextView) findViewById(R.id.discount_apply);
        }
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * The amount extra is optional: without it the presenter is built without an initial amount.
     */
    protected DiscountPresenter buildPresenter() {
        DiscountPresenter discountPresenter = new DiscountPresenter(new CartPresenter(getApplicationContext()));
        if (getIntent().hasExtra("amount")) {
            discountPresenter.setInitialAmount((BigDecimal) getIntent().getSerializableExtra("amount"));
        }
        return discountPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_discount;
    }

    /**
     * Enter on the keyboard submits only when the add button is enabled, so it can never submit
     * what the button would refuse; false is returned after submitting and true when nothing was
     * done.
     */
    @Override
    public boolean onDonePressed() {
        if (addDiscountButton.isEnabled()) {
            submitDiscount();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The presenter receives whatever whole amount is currently typed; it decides what the value
     * means from the selected discount type.
     */
    void submitDiscount() {
        ((DiscountPresenter) getPresenter()).submitDiscount(amountInput.getAmount());
    }

    /**
     * Resets the input to zero without clearing its formatting, locks the input and the button,
     * and hides the applied label.
     */
    @Override
    public void onDiscountCleared() {
        amountInput.setAmountNoClear(BigDecimal.ZERO);
        setInputsEnabled(false);
        hideAppliedDiscount();
    }

    /**
     * Called on each key press so the presenter can validate the new amount as it is typed.
     */
    @Override
    public void onAmountChanged() {
        ((DiscountPresenter) getPresenter()).onAmountChanged(amountInput.getAmount());
    }

    /**
     * Money-mode formatting: the currency symbol as prefix, a length limit from the presenter, the
     * same truncated payer-cost cap, and no suffix.
     */
    @Override
    public void configureAmountInput() {
        amountInput.setCurrencySymbol(currency.getSymbol());
        amountInput.setMaxAmount(-1L);
        amountInput.setMaxLength(((DiscountPresenter) getPresenter()).getMaxLength());
        amountInput.setMaxAmount((long) payerCost.getMaxAllowedAmount().doubleValue());
        amountInput.setSuffix("");
    }

    @Override
    public void setPercentageMode() {
        amountInput.setCurrencySymbol("");
        // Two digits limit a percentage to at most 99.
        amountInput.setMaxLength(2);
        amountInput.setSuffix("%");
    }

    /**
     * Updates the presenter first, then records the choice under the DISCOUNT category.
     */
    public void onDiscountTypeSelected(String discountType) {
        setDiscountType(discountType);
        String action = "percentage".equals(discountType) ? "SET_PERCENTAGE" : "SET_AMOUNT";
        Tracker2.track("DISCOUNT", action);
    }

    public void setDiscountType(String discountType) {
        ((DiscountPresenter) getPresenter()).setDiscountType(discountType);
    }

    @Override
    public void setInputsEnabled(boolean enabled) {
        amountInput.setEnabled(enabled);
        addDiscountButton.setEnabled(enabled);
    }

    @Override
    public void finishWithDiscount(int resultCode, Discount discount) {
        // Reuses the launching intent as the result, so it also carries the original "amount"
        // extra; a discount is added only when non-null.
        Intent result = getIntent();
        if (discount != null) {
            Tracker2.track("DISCOUNT", "SET_AMOUNT");
            result.putExtra("DISCOUNT/SET_AMOUNT", discount);
        }
        setResult(resultCode, result);
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down_fast);
    }

    /**
     * Any checked id other than the percent radio is treated as "amount".
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        onDiscountTypeSelected(checkedId == R.id.discount_radio_percent ? "percentage" : "amount");
    }

    /**
     * Leaving the input with back cancels the whole screen, with RESULT_CANCELED and no discount.
     */
    @Override
    public void onEditTextBackPressed() {
        finishWithDiscount(RESULT_CANCELED, null);
    }

    /**
     * Formats the discount for the session's site; this does nothing on layouts without the label.
     */
    @Override
    public void showAppliedDiscount(BigDecimal discount) {
        if (appliedDiscountView != null) {
            appliedDiscountView.setVisibility(View.VISIBLE);
            appliedDiscountView.setText(getString(R.string.catalog_applied_discount, CurrencyUtils.formatAmount(discount, AuthSession.getSiteId())));
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when it is
     * shown again.
     */
    @Override
    public void hideAppliedDiscount() {
        if (appliedDiscountView != null) {
            appliedDiscountView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The slide-down exit animation is applied after the default back handling has finished the
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down_fast);
    }

    @Override
    public String getScreenName() {
        return "DISCOUNT";
    }

    @Override
    public String getFlowType() {
        return "point_payment";
    }

    /**
     * Returns this activity, which implements DiscountView; getMvpView exposes it as the
     * presenter's view.
     */
    public DiscountView getView() {
        return this;
    }
}
