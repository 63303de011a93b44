/*
 * Declares nothing beyond ErrorDisplayView and serves as a distinct view type.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface OmnichannelView extends ErrorDisplayView {
}
