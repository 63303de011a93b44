/*
 * View contract for the customer-care screen: show progress, go to success, or send to failure.
 */
package com.mercadopago.payment.flow.fcu.module.customercare.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface CustomerCareView extends PointMvpView {
    void goToCustomerCareSuccess();

    void sendToFailure();

    void showProgressLayout();
}
