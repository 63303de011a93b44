/*
 * Empty view interface that inherits only the PointMvpView contract and declares nothing of its
 * own.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface OtaUpdateDialog extends PointMvpView {}
