/*
 * Adds nothing to PointMvpView; implementers need only satisfy that contract.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface FtuChooserView extends PointMvpView {
}
