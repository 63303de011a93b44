/*
 * Non-instantiable holder of two static, non-final int identifiers for EMV configuration.
 */
package com.mercadopago.android.isp.point.mpoc;

public final class MpocConfigIds {
	private MpocConfigIds() {
	}

	public static int mpp_emv_config = 2131886245;
	public static int mpp_mla_emv_config = 2131886246;
}
