/*
 * Non-instantiable holder of seven static int layout identifiers. The fields are not final, so
 * reads are not inlined at compile time and any code can reassign them.
 */
package com.mercadopago.android.isp.point.mpoc.tte;

public final class TteLayoutIds {
	private TteLayoutIds() {
	}

	public static int tte_activity_state = 2131629103;
	public static int tte_attestation_fragment = 2131629104;
	public static int tte_base_activity = 2131629105;
	public static int tte_content_fragment = 2131629106;
	public static int tte_custom_modal_view = 2131629107;
	public static int tte_fragment_card_reader = 2131629108;
	public static int tte_install_module_fragment = 2131629109;
}
