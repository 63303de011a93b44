/*
 * Non-instantiable holder of five static, non-final int identifiers for raw entries. Reads are not
 * inlined into callers at compile time.
 */
package com.mercadopago.android.isp.point.mpoc.tte;

public final class TteRawIds {
	private TteRawIds() {
	}

	public static int tte_animation_flow = 2131886286;
	public static int tte_emv_config = 2131886287;
	public static int tte_emv_open_loop_config = 2131886288;
	public static int tte_ftu_flow = 2131886289;
	public static int tte_mla_emv_config = 2131886290;
}
