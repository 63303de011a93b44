/*
 * Builds BusinessPayment.Builder values for the checkout result screen from button, error and
 * image settings that are fixed at construction. getBusinessPayment merges a CongratsInfo with the
 * status detail of a WrapperResponse and adds a top fragment holding one row of subtitle and
 * actions. getBusinessError instead returns a fixed rejected result that carries the error text.
 */
package com.mercadopago.instore.miniapps.payment_processor.listeners;

import android.app.Activity;
import android.os.Bundle;

import com.mercadopago.android.px.model.BusinessPayment;
import com.mercadopago.android.px.model.ExitAction;
import com.mercadopago.instore.miniapps.fragments.CongratsRowsFragment;
import com.mercadopago.instore.miniapps.dto.CongratsInfo;
import com.mercadopago.instore.miniapps.payment_processor.dto.CustomCongratsRow;
import com.mercadopago.instore.miniapps.payment_processor.dto.WrapperResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PaymentPluginDelegate implements Serializable {

    private final String buttonText;
    private final String imageUrl;
    private final String errorText;

    /**
     * The parameter order (button text, error text, image URL) differs from the field order, and
     * imageUrl may be null.
     */
    public PaymentPluginDelegate(final String buttonText, final String errorText, @Nullable final String imageUrl) {
        this.buttonText = buttonText;
        this.imageUrl = imageUrl;
        this.errorText = errorText;
    }

    /**
     * This method must return a BusinessPayment.Builder element.
     */
    public BusinessPayment.Builder getBusinessPayment(final WrapperResponse status, final CongratsInfo mace) {
        BusinessPayment.Builder builder = createCongratsPayment(status, mace);
        // The success screen gets the button text as a secondary exit action that finishes with
        // RESULT_OK, and it shows payment data only when CongratsInfo asks for it.
        builder.setPaymentMethodVisibility(mace.getDisplayPaymentData())
            .setSecondaryButton(new ExitAction(buttonText, Activity.RESULT_OK));
        return builder;
    }

    public BusinessPayment.Builder getBusinessError() {
        // Decorator and status are both "rejected", and the status detail is
        // "cc_rejected_plugin_pm". An empty string fills the image slot, and errorText goes in the
        // position that the success path fills with the description.
        final BusinessPayment.Builder builder = new BusinessPayment.Builder(BusinessPayment.Decorator.fromName("rejected"), "rejected",
            "cc_rejected_plugin_pm", "", errorText);
        // On this screen the same button text becomes the primary action, not the secondary one as
        // on the success path.
        builder.setPrimaryButton(new ExitAction(buttonText, Activity.RESULT_OK));
        return builder;
    }

    private BusinessPayment.Builder createCongratsPayment(final WrapperResponse status, final CongratsInfo mace) {
        // The decorator and status come from CongratsInfo, but the status detail comes from the
        // payment response, so the two sources must describe the same outcome.
        final BusinessPayment.Builder builder = new BusinessPayment.Builder(
            BusinessPayment.Decorator.fromName(mace.getStatus()),
            mace.getStatus(),
            status.getPaymentResponse().getStatusDetail(),
            imageUrl, mace.getDescription());

        final List<CustomCongratsRow> rows = new ArrayList<>();
        // The list always holds this one "default" row at the isEmpty check, so the top fragment
        // is always set.
        rows.add(new CustomCongratsRow("default", mace.getSubtitle(), null, null, null, null, null, mace.getActions(), null));
        if (!rows.isEmpty()) {
            Bundle bundle = new Bundle();
            // The ArrayList is cast because putSerializable takes a Serializable, and it is stored
            // under the key "rowsList" for CongratsRowsFragment.
            bundle.putSerializable("rowsList", (Serializable) rows);
            builder.setTopFragment(CongratsRowsFragment.class, bundle);
        }
        return builder;
    }

}
