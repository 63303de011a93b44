/*
 * Subclass of MposTracker that adds no members and keeps the inherited behavior.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class KycTrackingUseCase extends MposTracker {
}
