/*
 * Lets the user choose a recharge option for one card, received as a SubeRecharge under
 * "extra_recharge_info". onCreateActivity shows the masked card number and an optional
 * description, then wires the option widget and the other-card link to SubeWithRechargePresenter.
 * Results come back through the view callbacks. onAdditionalInfoLoaded fills the option widget
 * with the entry of type "option", onAmountSelected and onPaymentSelected store the response, and
 * startAddInfo opens SubeAddInfoActivity.
 */
package com.mercadopago.paybills.sube.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.commons.core.functions.Predicate;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.sube.dto.SubeRecharge;
import com.mercadopago.paybills.sube.presenters.SubeWithRechargePresenter;
import com.mercadopago.paybills.sube.views.SubeWithRechargeView;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.paybills.widgets.AdditionalInfoSubeOptionView;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.MaskUtils;
import com.mercadopago.sdk.utils.StringUtils;

public class SubeWithRechargeActivity extends SubeBaseActivity implements SubeWithRechargeView {

    private AdditionalInfoSubeOptionView additionalInfoOption;
    private AdditionalInfoInput optionView;
    /**
     * Holds the latest response from onAmountSelected or onPaymentSelected.
     */
    private UtilityPaymentResponse paymentResponse;

    @Override
    protected MvpBasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return provideMvpView();
    }

    /**
     * onCreateActivity reads the recharge back with getParcelableExtra under this same key.
     */
    public static Intent newIntent(Context context, SubeRecharge recharge) {
        Intent intent = new Intent(context, SubeWithRechargeActivity.class);
        intent.putExtra("extra_recharge_info", recharge);
        return intent;
    }

    @Override
    public void onBackPressed() {
        ((SubeWithRechargePresenter) getPresenter()).onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(View.GONE);
        }
        setTitle(PaybillsResources.String.sube_amount_list);
        final Intent intent = this.getIntent();
        // A missing extra yields null, and reading recharge.cardNumber below would then throw a
        // NullPointerException.
        final SubeRecharge recharge = intent.getParcelableExtra("extra_recharge_info");
        final TextView cardNumber = (TextView) findViewById(PaybillsResources.Id.card);
        cardNumber.setText(MaskUtils.mask(recharge.cardNumber, MaskUtils.CARD_NUMBER_MASK));
        // When there is no description, the title view keeps the visibility set in the layout.
        if (StringUtils.isNotEmpty(recharge.cardDescription)) {
            TextView cardDescription = (TextView) findViewById(PaybillsResources.Id.title_name);
            cardDescription.setVisibility(View.VISIBLE);
            cardDescription.setText(recharge.cardDescription);
        }
        additionalInfoOption = (AdditionalInfoSubeOptionView) findViewById(PaybillsResources.Id.additional_info_option);
        // Each pick sends the card number, then the description (an empty string when null)
        // through setCardInfo, and only then calls selectOption, so the presenter receives them in
        // this order.
        additionalInfoOption.setListener(new AdditionalInfoSubeOptionView.OptionsListener() {
            @Override
            public void onOptionSelected(String optionIndex) {
                ((SubeWithRechargePresenter) getPresenter()).setCardInfo(recharge.cardNumber);
                ((SubeWithRechargePresenter) getPresenter()).setCardInfo(StringUtils.orEmpty(recharge.cardDescription));
                ((SubeWithRechargePresenter) getPresenter()).selectOption(optionIndex);
            }
        });

        findViewById(PaybillsResources.Id.rechargeOtherCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SubeWithRechargePresenter) getPresenter()).chooseOtherCard();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Id 0 is the default id of the information item added in onCreateOptionsMenu. True is
        // returned for every item.
        if (item.getItemId() == 0) { // Information menu item
            startActivity(new Intent(this, SubeInformationActivity.class));
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("").setIcon(PaybillsResources.Drawable.ico_information).
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onAdditionalInfoLoaded(UtilityPaymentResponse paymentResponse) {
        // The keyboard is hidden first. optionView is the same widget seen through the
        // AdditionalInfoInput type.
        hideKeyBoard(additionalInfoOption);
        optionView = additionalInfoOption;
        // Looks up the entry whose type is "option". equals is called on the literal, so an entry
        // with a null type simply does not match.
        AdditionalInfo option = CollectionUtils.find(paymentResponse.getAdditionalInfo(), new Predicate() {
            @Override
            public boolean apply(Object object) {
                return isOptionInfo((AdditionalInfo) object);
            }

            private boolean isOptionInfo(AdditionalInfo additionalInfo) {
                return "option".equals(additionalInfo.getType());
            }
        });
        // Both outcomes first switch back to the regular layout.
        showRegularLayout();
        // Without an option entry there is nothing to offer, so the generic error is shown instead
        // of filling the widget.
        if (option == null) {
            showError(getString(PaybillsResources.String.sube_generic_error));
        } else {
            optionView.setAdditionalInfo(option);
        }
    }

    protected SubeWithRechargePresenter providePresenter() {
        return new SubeWithRechargePresenter();
    }

    @Override
    public void onRetry() {
        ((SubeWithRechargePresenter) getPresenter()).loadAdditionalInfo();
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout.activity_sube_with_recharge;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        // Uses an empty menu resource; the information icon is still added in code by
        // onCreateOptionsMenu.
        return PaybillsResources.Menu.empty;
    }

    @Override
    public void startAddInfo(UtilityPaymentResponse paymentResponse) {
        startActivity(SubeAddInfoActivity.createIntent(getApplicationContext(), paymentResponse));
    }

    @Override
    public void onAmountSelected(UtilityPaymentResponse paymentResponse) {
        // The field is updated before the presenter is told, so it already holds this response
        // while selectAmount runs.
        this.paymentResponse = paymentResponse;
        ((SubeWithRechargePresenter) getPresenter()).selectAmount(paymentResponse);
    }

    @Override
    public void onPaymentSelected(UtilityPaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
        showPayment(paymentResponse);
    }

    public SubeWithRechargeView provideMvpView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "CHOOSE_AMOUNT_INFORMATION";
    }
}
