/*
 * Marker view interface that adds nothing to MvpView and groups this app's MVP views under one
 * type.
 */
package com.mercadopago.payment.flow.fcu.architecture.base;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface PointMvpView extends MvpView {
}
