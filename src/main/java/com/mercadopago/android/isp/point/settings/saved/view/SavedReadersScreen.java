/*
 * Declares nothing of its own; it only extends the PointMvpView contract.
 */
package com.mercadopago.android.isp.point.settings.saved.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface SavedReadersScreen extends PointMvpView {
}
