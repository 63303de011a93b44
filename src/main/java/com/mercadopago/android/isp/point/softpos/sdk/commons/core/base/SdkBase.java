/*
 * Marker interface that adds nothing beyond the error-display contract it extends.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.base;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface SdkBase extends ErrorDisplayView {
}
