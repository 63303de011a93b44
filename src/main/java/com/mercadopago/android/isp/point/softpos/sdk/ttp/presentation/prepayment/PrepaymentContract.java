/*
 * Empty interface that adds no methods to those inherited from SdkBase.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment;

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SdkBase;

public interface PrepaymentContract extends SdkBase {
}
