package com.mercadopago.payment.flow.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.module.customercare.activity.CustomerCareActivity;
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator;

/**
 * Gives the screen of a payment-flow step by its flow id, as an intent for the step's deep link
 * inside this app. The ids and links are those of the card-reader flow navigator
 * (com.mercadopago.mpos.fcu.navigation.FlowNavigator) for the steps that are plain deep links,
 * and the steps whose screen is an activity of this app.
 */
public final class FlowNavigator {

    private static final FlowNavigator INSTANCE = new FlowNavigator();

    private FlowNavigator() {
    }

    public static FlowNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * The intent that opens the step flowId.
     *
     * @throws IllegalArgumentException for a flow id this navigator has no screen for
     */
    public Intent createIntent(final Context context, final int flowId) {
        switch (flowId) {
            case 28:
                return new Intent(context, CustomerCareActivity.class);
            default:
                return DeepLinkNavigator.getIntent(context, Uri.parse(deeplinkOf(flowId)));
        }
    }

    private static String deeplinkOf(final int flowId) {
        switch (flowId) {
            case 2:
                return "mercadopago_fcu://login";
            case 10:
                return "mercadopago_fcu://deep_link_card_type_list_activity";
            case 49:
                return "mercadopago_fcu://set_integrator_name";
            case 88:
                return "mercadopago://psj_activity";
            case 96:
                // Only the exact seller flow "qr" opens the QR payment method; any other, null
                // included, opens the card type list.
                final SellerFlowRepositoryImpl statesRepo =
                        (SellerFlowRepositoryImpl) ServiceLocator.resolve(StatusRepo.class, null);
                return "qr".equals(statesRepo.getSellerFlow())
                        ? "mercadopago_fcu://qr_payment_method"
                        : "mercadopago_fcu://deep_link_card_type_list_activity";
            case 99:
                return "mercadopago_fcu://start_new_payment";
            case 102:
                return "mercadopago_fcu://select_release_setting";
            case 122:
                return "mercadopago_fcu://integrators_new_payment";
            default:
                throw new IllegalArgumentException("No screen for flow id " + flowId);
        }
    }
}
