/*
 * Checks a typed product price against the site's maximum allowed amount and against zero. Above
 * the maximum, it writes a message containing the formatted limit into the attached price
 * fragment's error text and shows it. Zero or a negative amount fails without a message. The price
 * watcher uses the result to toggle the continue button and to hide the error again.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import android.view.View;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductPriceFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.PriceConfig;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogErrorView;
import com.mercadopago.payment.flow.fcu.utils.extensions.CurrencyFormatKt;

import java.math.BigDecimal;

public class NewProductPricePresenter extends MvpPointPresenter<CatalogErrorView> {

    public final PriceConfig priceConfig;

    public NewProductPricePresenter(PriceConfig priceConfig) {
        this.priceConfig = priceConfig;
    }

    public final boolean isAmountValid(BigDecimal amount) {
        // The limit is looked up for the signed-in site on every call, with the boolean argument
        // passed as false.
        BigDecimal maxAllowedAmount = InstallmentCalculator.buildAttemptLimits(AuthenticationFacade.getSiteId(), false).getMaxAllowedAmount();
        // Example: with a maximum of 1000, an amount of 1000 passes, while 1000.01 shows the error
        // and returns false.
        if (amount.compareTo(maxAllowedAmount) > 0) {
            String formattedMaxAmount = maxAllowedAmount != null ? CurrencyFormatKt.formatCurrency(maxAllowedAmount) : null;
            // The attached view must be an EditProductPriceFragment or this cast fails.
            EditProductPriceFragment fragment = (EditProductPriceFragment) getView();
            fragment.errorText.setText(fragment.getString(FcuStringIds.max_amount_allowed_error,
                    formattedMaxAmount == null ? "" : formattedMaxAmount));
            ((EditProductPriceFragment) getView()).errorText.setVisibility(View.VISIBLE);
            return false;
        } else if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }
        return true;
    }
}
