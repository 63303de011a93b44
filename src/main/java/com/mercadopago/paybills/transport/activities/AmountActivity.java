/*
 * Screen where the user enters an amount within limits held by the TransportManager singleton.
 * onCreateActivity restores the manager's state, formats the minimum and maximum into the
 * description, and wraps them in an AdditionalInfo for the amount input. Each value the input
 * reports goes to AmountPresenter.validateAmount, and setButtonState is the view hook for changing
 * the button. The continue button returns RESULT_OK to the caller. onSaveInstanceState stores the
 * manager's state, and onCreateActivity restores it before reading the limits.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.transport.presenters.AmountPresenter;
import com.mercadopago.paybills.transport.manager.TransportManager;
import com.mercadopago.paybills.transport.views.AmountView;
import com.mercadopago.paybills.validation.AmountFormatter;
import com.mercadopago.paybills.widgets.AdditionalInfoAmountView;
import com.mercadopago.sdk.SdkResources;
import com.mercadopago.sdk.utils.IntentUtils;

import java.math.BigDecimal;

public class AmountActivity extends BaseMvpActivity implements AmountView {

    /**
     * The same singleton that onCreateActivity restores and that the presenter receives, so limits
     * read through it reflect the restored state.
     */
    private final TransportManager manager = TransportManager.getInstance();
    private AdditionalInfoAmountView amountView;
    private MultiStateButton continueButton;

    @Override
    protected MvpBasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getTransportView();
    }

    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, AmountActivity.class);
        return IntentUtils.addDefaultFlags(context, intent);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(PaybillsResources.String.transport_amount_title_activity);

        // The restore runs before getLimits below, so after recreation the limits come from the
        // saved bundle. savedInstanceState is null on a first launch.
        TransportManager.getInstance().restoreState(savedInstanceState);

        amountView = (AdditionalInfoAmountView) findViewById(PaybillsResources.Id.additional_info_amount);
        continueButton = (MultiStateButton) findViewById(PaybillsResources.Id.button_continue);

        // A null limits object, or a null bound reaching floatValue below, throws
        // NullPointerException.
        final BigDecimal minValue = manager.getLimits().getMinValue();
        final BigDecimal maxValue = manager.getLimits().getMaxValue();

        final String amountMin = AmountFormatter.format(minValue);
        final String amountMax = AmountFormatter.format(maxValue);
        final String description = getString(PaybillsResources.String.transport_amount_description, amountMin, amountMax);

        // Min and max go in as floats taken from the BigDecimal limits; for example, 1000.50
        // becomes 1000.5f.
        final AdditionalInfo info = new AdditionalInfo(description, "literal", 0,
                minValue.floatValue(), maxValue.floatValue(), null, "0", "amount", "amount", null);

        amountView.setAdditionalInfo(info);
        amountView.requestFocus();
        // Each reported value is parsed with new BigDecimal, so text such as "12,5" throws
        // NumberFormatException before validation.
        amountView.setAdditionalInfoListener(new AdditionalInfoListener() {
            @Override
            public void onAdditionalInfo(final String value) {
                ((AmountPresenter) getPresenter()).validateAmount(new BigDecimal(value),
                        amountView.getAdditionalInfo());
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Continue only reports success; the amount itself is not put in a result intent.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreateActivity; both go through the shared
        // TransportManager.
        TransportManager.getInstance().saveState(outState);
    }

    protected AmountPresenter newPresenter() {
        return new AmountPresenter(manager);
    }

    @Override
    public void setButtonState(final int state) {
        continueButton.setState(state);
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_transport_amount;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return SdkResources.Menu.empty;
    }

    @Override
    public boolean showShield() {
        // Asks for the shield when the pay scope is missing.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    public AmountView getTransportView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "AMOUNT";
    }
}
