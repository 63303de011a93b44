/*
 * Non-instantiable holder of forty-three static, non-final int view identifiers, declared in ASCII
 * order of name. Because the fields are not final, reads happen at run time and are not inlined
 * into callers.
 */
package com.mercadopago.android.isp.point.mpoc.tte;

public final class TteViewIds {
	private TteViewIds() {
	}

	/**
	 * Values increase down the list, but not always by one, so no field's value follows from its
	 * neighbour's. For example, attestationTitle is 2131428668 while the next field,
	 * cardReadTitle, is 2131430045.
	 */
	public static int attestationLottieAnimation = 2131428666;
	public static int attestationSubtitle = 2131428667;
	public static int attestationTitle = 2131428668;
	public static int cardReadTitle = 2131430045;
	public static int card_animation = 2131430071;
	public static int card_animation_background = 2131430072;
	public static int charging = 2131430683;
	public static int container_card_reader = 2131431360;
	public static int container_error_fragment = 2131431371;
	public static int cta_primary = 2131431626;
	public static int cta_secondary = 2131431627;
	public static int error_container = 2131432985;
	public static int error_frame_layout = 2131432987;
	public static int fragment_container = 2131433513;
	/**
	 * guideline through guideline4 form one unbroken run, 2131433782 to 2131433786, rising by one
	 * per field.
	 */
	public static int guideline = 2131433782;
	public static int guideline1 = 2131433783;
	public static int guideline2 = 2131433784;
	public static int guideline3 = 2131433785;
	public static int guideline4 = 2131433786;
	public static int illustration = 2131434161;
	public static int img_gradient = 2131434273;
	public static int layout_error_handler = 2131435157;
	public static int layout_main_content = 2131435165;
	public static int lottieAnimation = 2131435605;
	public static int processingGroup = 2131437794;
	public static int processing_message_title = 2131437799;
	public static int processing_spinner = 2131437800;
	public static int readCardContainer = 2131438433;
	public static int readingCardContainer = 2131438434;
	public static int shimmerContainer = 2131439710;
	public static int skeleton_point_image = 2131439943;
	public static int skeleton_subtitle_point = 2131439951;
	public static int skeleton_title_point = 2131439955;
	public static int status_animation = 2131440147;
	public static int status_loader_animation = 2131440160;
	public static int textModal = 2131440512;
	public static int titleModal = 2131440783;
	public static int tv_close_error = 2131441221;
	public static int tv_subtitle_error = 2131441310;
	public static int tv_text = 2131441314;
	public static int tv_title_error = 2131441322;
	public static int view_errors = 2131441677;
	public static int view_status = 2131441695;
}
