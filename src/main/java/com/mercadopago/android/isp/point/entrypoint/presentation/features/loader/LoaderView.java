/*
 * Declares no members, so implementers need only satisfy PointMvpView.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface LoaderView extends PointMvpView {
}
