package com.quanerex.android.cash_rails.express_seller;

/**
 * A class holding resource IDs of animations.
 */
public final class AnimationIds {
	/**
	 * The animation R.anim.abc_fade_in.
	 */
	public static int abc_fade_in = 2130771968;
	/**
	 * The animation R.anim.abc_fade_out.
	 */
	public static int abc_fade_out = 2130771969;
	/**
	 * The animation R.anim.abc_grow_fade_in_from_bottom.
	 */
	public static int abc_grow_fade_in_from_bottom = 2130771970;
	/**
	 * The animation R.anim.abc_popup_enter.
	 */
	public static int abc_popup_enter = 2130771971;
	/**
	 * The animation R.anim.abc_popup_exit.
	 */
	public static int abc_popup_exit = 2130771972;
	/**
	 * The animation R.anim.abc_shrink_fade_out_from_bottom.
	 */
	public static int abc_shrink_fade_out_from_bottom = 2130771973;
	/**
	 * The animation R.anim.abc_slide_in_bottom.
	 */
	public static int abc_slide_in_bottom = 2130771974;
	/**
	 * The animation R.anim.abc_slide_in_top.
	 */
	public static int abc_slide_in_top = 2130771975;
	/**
	 * The animation R.anim.abc_slide_out_bottom.
	 */
	public static int abc_slide_out_bottom = 2130771976;
	/**
	 * The animation R.anim.abc_slide_out_top.
	 */
	public static int abc_slide_out_top = 2130771977;
	/**
	 * The animation R.anim.abc_tooltip_enter.
	 */
	public static int abc_tooltip_enter = 2130771978;
	/**
	 * The animation R.anim.abc_tooltip_exit.
	 */
	public static int abc_tooltip_exit = 2130771979;
	/**
	 * The animation R.anim.andes_dots_paginator_anim.
	 */
	public static int andes_dots_paginator_anim = 2130771995;
	/**
	 * The animation R.anim.andes_floatingmenu_bottom_in_animation.
	 */
	public static int andes_floatingmenu_bottom_in_animation = 2130771996;
	/**
	 * The animation R.anim.andes_floatingmenu_bottom_out_animation.
	 */
	public static int andes_floatingmenu_bottom_out_animation = 2130771997;
	/**
	 * The animation R.anim.andes_floatingmenu_top_in_animation.
	 */
	public static int andes_floatingmenu_top_in_animation = 2130771998;
	/**
	 * The animation R.anim.andes_floatingmenu_top_out_animation.
	 */
	public static int andes_floatingmenu_top_out_animation = 2130771999;
	/**
	 * The animation R.anim.andes_snackbar_slide_animation.
	 */
	public static int andes_snackbar_slide_animation = 2130772000;
	/**
	 * The animation R.anim.andes_tooltip_fade_in_anim.
	 */
	public static int andes_tooltip_fade_in_anim = 2130772001;
	/**
	 * The animation R.anim.andes_tooltip_fade_out_anim.
	 */
	public static int andes_tooltip_fade_out_anim = 2130772002;
	/**
	 * The animation R.anim.anim_trans_no_move.
	 */
	public static int anim_trans_no_move = 2130772004;
	/**
	 * The animation R.anim.anim_trans_slide_up_in.
	 */
	public static int anim_trans_slide_up_in = 2130772005;
	/**
	 * The animation R.anim.anim_trans_slide_up_out.
	 */
	public static int anim_trans_slide_up_out = 2130772006;
	/**
	 * The animation R.anim.btn_checkbox_to_checked_box_inner_merged_animation.
	 */
	public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130772028;
	/**
	 * The animation R.anim.btn_checkbox_to_checked_box_outer_merged_animation.
	 */
	public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772029;
	/**
	 * The animation R.anim.btn_checkbox_to_checked_icon_null_animation.
	 */
	public static int btn_checkbox_to_checked_icon_null_animation = 2130772030;
	/**
	 * The animation R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation.
	 */
	public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772031;
	/**
	 * The animation R.anim.btn_checkbox_to_unchecked_check_path_merged_animation.
	 */
	public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772032;
	/**
	 * The animation R.anim.btn_checkbox_to_unchecked_icon_null_animation.
	 */
	public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772033;
	/**
	 * The animation R.anim.btn_radio_to_off_mtrl_dot_group_animation.
	 */
	public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772034;
	/**
	 * The animation R.anim.btn_radio_to_off_mtrl_ring_outer_animation.
	 */
	public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772035;
	/**
	 * The animation R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation.
	 */
	public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772036;
	/**
	 * The animation R.anim.btn_radio_to_on_mtrl_dot_group_animation.
	 */
	public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772037;
	/**
	 * The animation R.anim.btn_radio_to_on_mtrl_ring_outer_animation.
	 */
	public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772038;
	/**
	 * The animation R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation.
	 */
	public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772039;
	/**
	 * The animation R.anim.cash_rails_commons_amount_scale.
	 */
	public static int cash_rails_commons_amount_scale = 2130772078;
	/**
	 * The animation R.anim.cash_rails_commons_cycle_7.
	 */
	public static int cash_rails_commons_cycle_7 = 2130772079;
	/**
	 * The animation R.anim.cash_rails_commons_cycle_interpolator_amount.
	 */
	public static int cash_rails_commons_cycle_interpolator_amount = 2130772080;
	/**
	 * The animation R.anim.cash_rails_commons_shake.
	 */
	public static int cash_rails_commons_shake = 2130772081;
	/**
	 * The animation R.anim.cash_rails_express_seller_generic_modal_slide_in_up.
	 */
	public static int cash_rails_express_seller_generic_modal_slide_in_up = 2130772082;
	/**
	 * The animation R.anim.cash_rails_express_seller_generic_modal_slide_out_down.
	 */
	public static int cash_rails_express_seller_generic_modal_slide_out_down = 2130772083;
	/**
	 * The animation R.anim.cash_rails_ui_component_fade_in_with_opacity.
	 */
	public static int cash_rails_ui_component_fade_in_with_opacity = 2130772084;
	/**
	 * The animation R.anim.cash_rails_ui_component_fade_out_with_opacity.
	 */
	public static int cash_rails_ui_component_fade_out_with_opacity = 2130772085;
	/**
	 * The animation R.anim.cash_rails_ui_component_slide_down.
	 */
	public static int cash_rails_ui_component_slide_down = 2130772086;
	/**
	 * The animation R.anim.cash_rails_ui_component_slide_up.
	 */
	public static int cash_rails_ui_component_slide_up = 2130772087;
	/**
	 * The animation R.anim.design_bottom_sheet_slide_in.
	 */
	public static int design_bottom_sheet_slide_in = 2130772135;
	/**
	 * The animation R.anim.design_bottom_sheet_slide_out.
	 */
	public static int design_bottom_sheet_slide_out = 2130772136;
	/**
	 * The animation R.anim.design_snackbar_in.
	 */
	public static int design_snackbar_in = 2130772137;
	/**
	 * The animation R.anim.design_snackbar_out.
	 */
	public static int design_snackbar_out = 2130772138;
	/**
	 * The animation R.anim.error_handler_core_text_fade_in_animation.
	 */
	public static int error_handler_core_text_fade_in_animation = 2130772163;
	/**
	 * The animation R.anim.fade_in.
	 */
	public static int fade_in = 2130772184;
	/**
	 * The animation R.anim.fade_out.
	 */
	public static int fade_out = 2130772185;
	/**
	 * The animation R.anim.flox_slide_in_right.
	 */
	public static int flox_slide_in_right = 2130772190;
	/**
	 * The animation R.anim.flox_slide_in_up.
	 */
	public static int flox_slide_in_up = 2130772191;
	/**
	 * The animation R.anim.flox_slide_out_down.
	 */
	public static int flox_slide_out_down = 2130772192;
	/**
	 * The animation R.anim.flox_slide_out_left.
	 */
	public static int flox_slide_out_left = 2130772193;
	/**
	 * The animation R.anim.flox_stay.
	 */
	public static int flox_stay = 2130772194;
	/**
	 * The animation R.anim.fragment_fast_out_extra_slow_in.
	 */
	public static int fragment_fast_out_extra_slow_in = 2130772195;
	/**
	 * The animation R.anim.landing_fade_in.
	 */
	public static int landing_fade_in = 2130772234;
	/**
	 * The animation R.anim.landing_slide_out_right.
	 */
	public static int landing_slide_out_right = 2130772235;
	/**
	 * The animation R.anim.maps_slide_down.
	 */
	public static int maps_slide_down = 2130772251;
	/**
	 * The animation R.anim.maps_slide_in_from_right.
	 */
	public static int maps_slide_in_from_right = 2130772252;
	/**
	 * The animation R.anim.maps_slide_out_to_right.
	 */
	public static int maps_slide_out_to_right = 2130772253;
	/**
	 * The animation R.anim.maps_slide_up.
	 */
	public static int maps_slide_up = 2130772254;
	/**
	 * The animation R.anim.mtrl_bottom_sheet_slide_in.
	 */
	public static int mtrl_bottom_sheet_slide_in = 2130772313;
	/**
	 * The animation R.anim.mtrl_bottom_sheet_slide_out.
	 */
	public static int mtrl_bottom_sheet_slide_out = 2130772314;
	/**
	 * The animation R.anim.mtrl_card_lowers_interpolator.
	 */
	public static int mtrl_card_lowers_interpolator = 2130772315;
	/**
	 * The animation R.anim.navigation_manager_custom_fade_in.
	 */
	public static int navigation_manager_custom_fade_in = 2130772328;
	/**
	 * The animation R.anim.navigation_manager_custom_fade_out.
	 */
	public static int navigation_manager_custom_fade_out = 2130772329;
	/**
	 * The animation R.anim.navigation_manager_custom_slide_in.
	 */
	public static int navigation_manager_custom_slide_in = 2130772330;
	/**
	 * The animation R.anim.navigation_manager_custom_slide_out.
	 */
	public static int navigation_manager_custom_slide_out = 2130772331;
	/**
	 * The animation R.anim.present_in.
	 */
	public static int present_in = 2130772370;
	/**
	 * The animation R.anim.present_out.
	 */
	public static int present_out = 2130772371;
	/**
	 * The animation R.anim.remedy_fade_in.
	 */
	public static int remedy_fade_in = 2130772414;
	/**
	 * The animation R.anim.remedy_trans_no_move.
	 */
	public static int remedy_trans_no_move = 2130772415;
	/**
	 * The animation R.anim.remedy_trans_slide_up_in.
	 */
	public static int remedy_trans_slide_up_in = 2130772416;
	/**
	 * The animation R.anim.remedy_trans_slide_up_out.
	 */
	public static int remedy_trans_slide_up_out = 2130772417;
	/**
	 * The animation R.anim.slide_in.
	 */
	public static int slide_in = 2130772424;
	/**
	 * The animation R.anim.slide_out.
	 */
	public static int slide_out = 2130772427;
	/**
	 * The animation R.anim.ui_components_transitions_activity_fade_in.
	 */
	public static int ui_components_transitions_activity_fade_in = 2130772449;
	/**
	 * The animation R.anim.ui_components_transitions_activity_fade_out.
	 */
	public static int ui_components_transitions_activity_fade_out = 2130772450;
	/**
	 * The animation R.anim.ui_components_transitions_activity_slide_in_right.
	 */
	public static int ui_components_transitions_activity_slide_in_right = 2130772451;
	/**
	 * The animation R.anim.ui_components_transitions_activity_slide_out_right.
	 */
	public static int ui_components_transitions_activity_slide_out_right = 2130772452;
	/**
	 * The animation R.anim.ui_fullscreenmodal_in.
	 */
	public static int ui_fullscreenmodal_in = 2130772453;
	/**
	 * The animation R.anim.ui_fullscreenmodal_out.
	 */
	public static int ui_fullscreenmodal_out = 2130772454;
	/**
	 * The animation R.anim.userbiometrics_core_slide_in.
	 */
	public static int userbiometrics_core_slide_in = 2130772455;
	/**
	 * The animation R.anim.userbiometrics_core_slide_out.
	 */
	public static int userbiometrics_core_slide_out = 2130772456;
	
	/**
	 * Private so the class is never instantiated; every ID is reached through the static fields.
	 * The fields are not final, so code holding the class can reassign them at runtime.
	 */
	@SuppressWarnings("all") private AnimationIds() {}
}
