/*
 * Builds NavigationRequest objects and stamps the navigation node with the currently installed
 * applications first. One overload takes both nodes from the caller and attaches no payment node.
 * The other reads both nodes from the session singleton, marks the current step finished and
 * attaches a payment node mapped from the PaymentFlow data.
 */
package com.mercadopago.android.prepaid.common.dto;

import com.mercadopago.android.prepaid.checkout.dtos.PaymentNode;
import com.mercadopago.android.prepaid.checkout.mapper.PaymentNodeMapper;
import com.mercadopago.android.prepaid.common.session.SessionHolder;
import com.mercadopago.android.prepaid.common.utils.InstalledApplications;
import com.mercadopago.android.px.core.PaymentFlow;

public final class NavigationRequestFactory {

    /**
     * The setter mutates the passed object, so the caller's node also carries the installed
     * applications afterwards.
     */
    public static NavigationRequest create(final UserNode userNode, final NavigationNode navigationNode){
        // Update NavigationNode with the current installed applications
        navigationNode.setInstalledApplications(InstalledApplications.get());

        // Create the request
        return new NavigationRequest(userNode, navigationNode, null);
    }

    public static NavigationRequest create(PaymentFlow.PaymentData valueToProceed) {
        final UserNode userNode = SessionHolder.getInstance().getSession().getUserNode();
        final NavigationNode navigationNode = SessionHolder.getInstance().getSession().getNavigationNode();

        // Update NavigationNode with the current installed applications
        navigationNode.setInstalledApplications(InstalledApplications.get());

        navigationNode.finishStep(null, null, null);

        PaymentNode paymentNode = PaymentNodeMapper.map(valueToProceed);
        // Create the request
        return new NavigationRequest(userNode, navigationNode, paymentNode);
    }
}
