/*
 * Declares no members, so implementers need only satisfy PointMvpView.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.router;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface RouterView extends PointMvpView {

}
