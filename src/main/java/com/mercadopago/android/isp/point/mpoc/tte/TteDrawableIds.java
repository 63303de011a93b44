/*
 * A private constructor keeps this a holder of three static, non-final int drawable identifiers.
 */
package com.mercadopago.android.isp.point.mpoc.tte;

public final class TteDrawableIds {
	private TteDrawableIds() {
	}

	public static int tte_background_no_animation = 2131233831;
	public static int tte_ic_mp_logo = 2131233832;
	public static int tte_skeleton_shape = 2131233833;
}
