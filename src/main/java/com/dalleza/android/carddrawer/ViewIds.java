/*
 * Holds view ids as public static int fields and is the largest of the id classes. The fields are
 * grouped loosely by name prefix: card_header_ and card_drawer_ parts and guidelines, generic_
 * views, switch_ guidelines, payment_generic_card_ and payment_method_info_card_ slots, and
 * cho_card_ and cho_am_ views. The private constructor sits in the middle of the field list, and
 * since every initializer is a plain constant, declaration order has no effect. Because the fields
 * are not final, each read gets the value the field holds at run time.
 */
package com.dalleza.android.carddrawer;

public final class ViewIds {

    /**
     * card_header_back and card_header_front are one pair. card_drawer_front_container and
     * card_drawer_back_container further down are a different pair with their own ids.
     */
    public static int card_header_back = 2131430120;
    public static int card_header_front = 2131430126;
    public static int card_drawer_center_container_center = 2131430093;
    public static int card_drawer_bottom_right_container_text = 2131430089;
    public static int card_drawer_bottom_label = 2131430088;
    public static int card_drawer_card_number_container = 2131430091;
    /**
     * safe_zone and card_header_front_guideline_safezone below are different ids even though they
     * share a word.
     */
    public static int safe_zone = 2131439235;
    /**
     * The front guidelines cover the four edges (top, left, bottom and right), then cvv, issuer
     * logo, card number top and vertical center. The card number top guideline uses the
     * card_drawer_front_ prefix, while its neighbours use card_header_front_.
     */
    public static int card_header_front_guideline_top = 2131430137;
    public static int card_header_front_guideline_left = 2131430132;
    public static int card_header_front_guideline_bottom = 2131430127;
    public static int card_header_front_guideline_right = 2131430133;
    public static int card_header_front_guideline_cvv = 2131430129;
    public static int card_header_front_guideline_issuer_logo = 2131430131;
    public static int card_drawer_front_guideline_card_number_top = 2131430099;
    public static int card_header_front_guideline_vertical_center = 2131430138;
    /**
     * start_guideline and end_guideline have no prefix, like several other short names here such
     * as issuer, logo, description and container, so a search by prefix will not find them.
     */
    public static int start_guideline = 2131440124;
    public static int end_guideline = 2131432938;
    public static int frame_number = 2131433538;
    public static int card_drawer_front_container = 2131430098;
    public static int card_drawer_back_container = 2131430085;
    /**
     * The card logo top guideline comes first, followed by safe zone guidelines for the card logo
     * top and bottom, the safe zone itself and its end.
     */
    public static int card_header_front_guideline_card_logo_top = 2131430128;
    public static int card_header_front_guideline_safe_zone_card_logo_top = 2131430135;
    public static int card_header_front_guideline_safe_zone_card_logo_bottom = 2131430134;
    public static int card_header_front_guideline_safezone = 2131430136;
    public static int card_header_front_guideline_end_safezone = 2131430130;
    public static int issuer = 2131434776;
    /**
     * The back guidelines cover cvv, band, left and right. card_header_back_guideline_cvv_band is
     * a separate id declared much later in the class.
     */
    public static int card_header_back_guideline_cvv = 2131430122;
    public static int card_header_back_guideline_band = 2131430121;
    public static int card_header_back_guideline_left = 2131430124;
    public static int card_header_back_guideline_right = 2131430125;
    public static int front_background = 2131433597;
    public static int logo = 2131435598;
    public static int frame_information = 2131433534;
    public static int tag_guideline = 2131440411;
    public static int card_tag_container = 2131430208;
    public static int card_tag = 2131430203;
    public static int description = 2131432038;
    public static int bottom_horizontal_guideline = 2131429656;
    public static int card_drawer_container_bottom_label = 2131430097;
    public static int card_drawer_switch_container = 2131430110;
    public static int card_drawer_switch = 2131430109;
    public static int card_drawer_generic_front = 2131430103;
    public static int top_horizontal_guideline = 2131440917;
    public static int container_pmi = 2131431394;
    public static int title_guideline = 2131440814;
    public static int card_logo = 2131430168;
    public static int custom_switch = 2131431693;
    public static int switch_container = 2131440357;
    /**
     * Switch guidelines for left, top, bottom, start and end are declared here. A center guideline
     * comes further down, and near the end of the class there are medium_res versions of top and
     * bottom and low_res versions of top, bottom and end.
     */
    public static int switch_left_guideline = 2131440363;
    public static int switch_top_guideline = 2131440370;
    public static int switch_bottom_guideline = 2131440352;
    public static int switch_start_guideline = 2131440367;
    public static int switch_end_guideline = 2131440358;
    public static int gradient_thumb = 2131433744;
    public static int image_guideline = 2131434216;
    public static int image_left_guideline = 2131434219;
    public static int image_right_guideline = 2131434225;
    public static int image_ring_left_guideline = 2131434226;
    public static int image_ring_right_guideline = 2131434227;
    public static int image_switcher = 2131434232;
    public static int thumb = 2131440698;
    public static int switch_center_guideline = 2131440355;
    public static int corner_view2 = 2131431484;
    public static int corner_view = 2131431483;
    public static int fillet_view = 2131433277;
    public static int card_additional_information_container = 2131430070;
    public static int info_icon = 2131434369;
    public static int info_title = 2131434374;
    public static int info_subtitle = 2131434372;
    public static int reverse = 2131438951;
    public static int restart = 2131438922;
    /**
     * The generic title, subtitle, description, text and ring views come together with a back
     * background. generic_front_background and several generic_content_ and generic_image_ ids
     * appear later in the class.
     */
    public static int generic_title = 2131433719;
    public static int generic_subtitle = 2131433717;
    public static int generic_description = 2131433697;
    public static int generic_text = 2131433718;
    public static int generic_ring = 2131433716;
    public static int generic_back_background = 2131433689;
    /**
     * The shimmer ids are a background view, a view container, the view itself and a container.
     * view_container and container are different ids.
     */
    public static int card_drawer_shimmer_background_view = 2131430105;
    public static int card_drawer_shimmer_view_container = 2131430108;
    public static int card_drawer_shimmer_view = 2131430107;
    public static int card_drawer_shimmer_container = 2131430106;
    /**
     * cw_0 and cw_90 are declared here, while cw_180 and cw_270 come after the constructor, so all
     * four must be looked for in both places.
     */
    public static int cw_0 = 2131431720;
    public static int cw_90 = 2131431723;
    public static int container = 2131431298;
    public static int generic_image = 2131433706;
    public static int generic_image_container = 2131433707;
    public static int card_tag_bottom_container = 2131430204;
    public static int card_header_back_guideline_cvv_band = 2131430123;
    public static int card_drawer_center_container_foreground = 2131430094;
    public static int card_drawer_center_container_background = 2131430092;
    public static int card_drawer_center_container_layout = 2131430095;
    public static int card_drawer_card_number = 2131430090;

    /**
     * The private constructor blocks instantiation. The fields after it are static like those
     * before it, and its position does not affect them.
     */
    private ViewIds() {

    }

    /**
     * The payment_generic_card_ slots are a gradient, an overlay, top-left content, bottom and
     * center linkable content, top-right and bottom-right tags, and five guidelines: top, bottom,
     * center, left and right.
     */
    public static int payment_generic_card_gradient = 2131437163;
    public static int payment_generic_card_overlay = 2131437169;
    public static int payment_generic_card_top_left_content = 2131437172;
    public static int payment_generic_card_bottom_linkable_content = 2131437161;
    public static int payment_generic_card_center_linkable_content = 2131437162;
    public static int payment_generic_card_tag_top_right = 2131437171;
    public static int payment_generic_card_tag_bottom_right = 2131437170;
    public static int payment_generic_card_guideline_top = 2131437168;
    public static int payment_generic_card_guideline_bottom = 2131437164;
    public static int payment_generic_card_guideline_center = 2131437165;
    public static int payment_generic_card_guideline_left = 2131437166;
    public static int payment_generic_card_guideline_right = 2131437167;
    /**
     * The payment_method_info_card_ guidelines use start and end where the payment_generic_card_
     * set uses left and right, and this set has no center guideline.
     */
    public static int payment_method_info_card_guideline_top = 2131437214;
    public static int payment_method_info_card_guideline_bottom = 2131437211;
    public static int payment_method_info_card_guideline_start = 2131437213;
    public static int payment_method_info_card_guideline_end = 2131437212;
    /**
     * After the full background, gradient and overlay layers come the content slots: top-left,
     * bottom-left, top-right, bottom-right, and a bottom-right linkable slot.
     */
    public static int payment_method_info_card_full_background = 2131437209;
    public static int payment_method_info_card_gradient = 2131437210;
    public static int payment_method_info_card_overlay = 2131437215;
    public static int payment_method_info_card_top_left_content = 2131437216;
    public static int payment_method_info_card_bottom_left_content = 2131437206;
    public static int payment_method_info_card_top_right_content = 2131437217;
    public static int payment_method_info_card_bottom_right_content = 2131437207;
    public static int payment_method_info_card_bottom_right_linkable_content = 2131437208;
    public static int cw_180 = 2131431721;
    public static int cw_270 = 2131431722;
    public static int account_money_default = 2131427845;
    public static int account_money_hybrid = 2131427846;
    public static int cho_am_hybrid_overlay = 2131430845;
    public static int cho_am_crypto = 2131430843;
    public static int cho_am_default_overlay = 2131430844;
    /**
     * The cho_card_ ids cover a logo, three corner containers and a center container, front and
     * back images with reveal counterparts, front and back gradients, code views with a red circle
     * and a back container, an issuer, a front fillet and an arrow.
     */
    public static int cho_card_logo = 2131430862;
    public static int cho_card_top_left_container = 2131430864;
    public static int cho_card_bottom_right_container = 2131430848;
    public static int cho_card_bottom_left_container = 2131430847;
    public static int cho_card_center_container = 2131430849;
    public static int cho_card_image_back = 2131430857;
    public static int cho_card_overlay = 2131430863;
    public static int cho_card_image_front_reveal = 2131430860;
    public static int cho_card_image_back_reveal = 2131430858;
    public static int cho_card_image_front = 2131430859;
    public static int cho_card_gradient_front = 2131430856;
    public static int cho_card_gradient_back = 2131430855;
    public static int cho_card_code_front = 2131430852;
    public static int cho_card_code_front_red_circle = 2131430853;
    public static int cho_card_code_back_container = 2131430851;
    public static int cho_card_code_back = 2131430850;
    public static int cho_card_issuer = 2131430861;
    public static int cho_card_fillet_front = 2131430854;
    public static int cho_card_arrow = 2131430846;
    /**
     * radial, regular, linear and responsive are short unprefixed names scattered through this
     * tail of the class, and each has its own id.
     */
    public static int radial = 2131438241;
    public static int generic_front_background = 2131433704;
    public static int switch_top_guideline_medium_res = 2131440372;
    public static int switch_bottom_guideline_medium_res = 2131440354;
    public static int switch_top_guideline_low_res = 2131440371;
    public static int switch_bottom_guideline_low_res = 2131440353;
    public static int switch_end_guideline_low_res = 2131440359;
    public static int regular = 2131438680;
    public static int card_drawer_full_background = 2131430101;
    public static int card_drawer_full_art_background = 2131430100;
    public static int linear = 2131435372;
    public static int card_drawer_circle_cvv = 2131430096;
    public static int card_drawer_bottom_description_shadow = 2131430087;
    public static int card_drawer_bottom_description = 2131430086;
    public static int card_drawer_generic_back = 2131430102;
    public static int card_drawer_generic_text_container_text = 2131430104;
    /**
     * The bottom tag parts are a helper, a left icon and text. card_tag_bottom_container is
     * declared earlier in the class.
     */
    public static int card_tag_bottom_helper = 2131430205;
    public static int card_tag_bottom_left_icon = 2131430206;
    public static int card_tag_bottom_text = 2131430207;
    public static int front_background_container = 2131433598;
    /**
     * The generic_content_ ids cover a container, an icon, a tag and text.
     * generic_image_fit_center is a different id from generic_image and generic_image_container
     * above.
     */
    public static int generic_card_drawer_bottom_label = 2131433692;
    public static int generic_content_container = 2131433693;
    public static int generic_content_icon = 2131433694;
    public static int generic_content_tag = 2131433695;
    public static int generic_content_text = 2131433696;
    public static int generic_image_fit_center = 2131433708;
    public static int responsive = 2131438921;
    public static int top_image_horizontal_guideline = 2131440919;
}
