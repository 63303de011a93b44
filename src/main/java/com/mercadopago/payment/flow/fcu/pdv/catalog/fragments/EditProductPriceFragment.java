/*
 * Shows a price entry screen: an amount input set up from the signed-in site's currency and amount
 * limit, an error text, and a continue button. The continue button hands the entered amount to the
 * host. The host must implement AmountSelectionListener, which onAttach stores and onDetach
 * clears. The initial price arrives in the arguments under EXTRA_PRICE. Clicks go through
 * EditProductPriceClickListener and key presses through PriceInputWatcher.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_vision_face.D4;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry;
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.PriceConfig;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.NewProductPricePresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogErrorView;

import j$.util.Objects;

import java.math.BigDecimal;

public class EditProductPriceFragment extends MPPointFragment<CatalogErrorView, NewProductPricePresenter> implements CatalogErrorView {

    public AmountEditTextInput amountInput;

    public AndesTextView errorText;

    public AndesButton continueButton;

    public AmountSelectionListener listener;
    public static final int NO_RESULT = 0;

    @Override
    public final MvpPresenter createPresenter() {
        // requireNonNull throws if getContext() returns null, so the presenter can only be created
        // while the fragment is attached.
        PriceConfig config = (PriceConfig) D4.a(Objects.requireNonNull(getContext()), PriceConfig.class);
        return new NewProductPricePresenter(config);
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_new_product_price, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement AmountSelectionListener throws a
        // RuntimeException, so the host activity must implement it.
        if (context instanceof AmountSelectionListener) {
            listener = (AmountSelectionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amountInput = view.findViewById(FcuViewIds.new_product_price_input);
        errorText = view.findViewById(FcuViewIds.new_product_price_input_error);
        continueButton = view.findViewById(FcuViewIds.new_item_price_continue_button);
        // The button starts disabled and is enabled below only when the presenter accepts the
        // initial price.
        continueButton.setEnabled(false);

        Bundle arguments = getArguments();
        // Requires an arguments bundle. If EXTRA_PRICE is absent, price is null and the
        // presenter's isAmountValid decides whether that passes.
        BigDecimal price = (BigDecimal) arguments.getSerializable("EXTRA_PRICE");
        NewProductPricePresenter presenter = getPresenter();
        if (presenter.isAmountValid(price)) {
            ((EditProductPriceFragment) presenter.getView()).continueButton.setEnabled(true);
        }

        amountInput.focusInput();
        amountInput.setShowDecimalPlaces(CountryRegistry.fromSiteId(AuthenticationFacade.getSiteId()).currency.getDecimalPlaces() > 0);
        amountInput.setDecimalPlaces(CountryRegistry.fromSiteId(AuthenticationFacade.getSiteId()).currency.getDecimalPlaces());
        amountInput.setCurrencySymbol(CountryRegistry.fromSiteId(AuthenticationFacade.getSiteId()).currency.getSymbol());
        // Number of integer digits of the site's maximum allowed amount
        int integerDigits = (int) Math.log10(InstallmentCalculator.getAmountLimits(AuthenticationFacade.getSiteId(), false)
                .getMaxAllowedAmount().doubleValue()) + 1;
        // Example: with two decimal places and a maximum amount of 1000000, log10 gives 6, so
        // there are 7 integer digits and 9 characters allowed. A maximum of 99999.99 gives a log10
        // just under 5, truncated to 4, so 5 integer digits.
        amountInput.setMaxLength(CountryRegistry.fromSiteId(AuthenticationFacade.getSiteId()).currency.getDecimalPlaces() + integerDigits);
        amountInput.setAmountNoClear(price);
        // Tapping the amount field uses action 1, which only refocuses the input. The continue
        // button uses action 0, which reports the amount to the listener.
        amountInput.setOnClickListener(new EditProductPriceClickListener(this, 1));
        amountInput.setKeyDownListener(new PriceInputWatcher(this));
        continueButton.setOnClickListener(new EditProductPriceClickListener(this, 0));
    }
}
