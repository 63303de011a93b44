/*
 * View contract a presenter drives: set title, subtitle, message, hint and button text, show
 * loading, and finish the view.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface PointView extends PointMvpView {
    void finishView();

    void showButtonText(String str);

    void showHint(String str);

    void showLoading();

    void showMessage(String str);

    void showSubtitle(String str);

    void showTitle(String str);
}
