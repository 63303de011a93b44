/*
 * Static integer identifiers for drawable resources, one non-final static field per name, with
 * consecutive values. Because the fields are not final, their values are read at run time. The
 * private constructor prevents instances.
 */
package com.quanerex.android.mp_gadgets.gadgets;

public final class Drawables {
    /**
     * Backgrounds for the action and brand buttons, followed by the assistant preview drawable.
     */
    public static int mp_gadgets_gadgets_action_button_background = 2131232965;
    public static int mp_gadgets_gadgets_assistant_preview = 2131232966;
    public static int mp_gadgets_gadgets_brand_button_background = 2131232967;
    /**
     * Dynamic shortcut drawables come in groups of related entries. Each of codigo_qr, delivery,
     * pix, subte_qr and transferir has a base entry and a rebranding entry. Only codigo_qr, pix
     * and transferir also have an andes_x entry, so code that picks a variant by suffix must
     * handle delivery and subte_qr, which lack it.
     */
    public static int mp_gadgets_gadgets_dynamic_shortcut_codigo_qr = 2131232968;
    public static int mp_gadgets_gadgets_dynamic_shortcut_codigo_qr_andes_x = 2131232969;
    public static int mp_gadgets_gadgets_dynamic_shortcut_codigo_qr_rebranding = 2131232970;
    public static int mp_gadgets_gadgets_dynamic_shortcut_delivery = 2131232971;
    public static int mp_gadgets_gadgets_dynamic_shortcut_delivery_rebranding = 2131232972;
    public static int mp_gadgets_gadgets_dynamic_shortcut_pix = 2131232973;
    public static int mp_gadgets_gadgets_dynamic_shortcut_pix_andes_x = 2131232974;
    public static int mp_gadgets_gadgets_dynamic_shortcut_pix_rebranding = 2131232975;
    public static int mp_gadgets_gadgets_dynamic_shortcut_subte_qr = 2131232976;
    public static int mp_gadgets_gadgets_dynamic_shortcut_subte_qr_rebranding = 2131232977;
    public static int mp_gadgets_gadgets_dynamic_shortcut_transferir = 2131232978;
    public static int mp_gadgets_gadgets_dynamic_shortcut_transferir_andes_x = 2131232979;
    public static int mp_gadgets_gadgets_dynamic_shortcut_transferir_rebranding = 2131232980;
    /**
     * Icon drawables share the ic_ prefix and differ only in their final name.
     */
    public static int mp_gadgets_gadgets_ic_camera = 2131232981;
    public static int mp_gadgets_gadgets_ic_file = 2131232982;
    public static int mp_gadgets_gadgets_ic_iastar = 2131232983;
    public static int mp_gadgets_gadgets_ic_mercadopago_logo = 2131232984;
    public static int mp_gadgets_gadgets_ic_microphone = 2131232985;
    public static int mp_gadgets_gadgets_ic_picture = 2131232986;
    /**
     * The wdg and widget entries are previews, an error drawable, circle backgrounds and container
     * shapes. The three full_rounded_corner_shape entries differ only by their suffix.
     */
    public static int mp_gadgets_gadgets_wdg_collect_widget_preview = 2131232987;
    public static int mp_gadgets_gadgets_wdg_error_403 = 2131232988;
    public static int mp_gadgets_gadgets_wdg_green_circle_background = 2131232989;
    public static int mp_gadgets_gadgets_wdg_item_grid_white_circle_background = 2131232990;
    public static int mp_gadgets_gadgets_widget_container_background = 2131232991;
    public static int mp_gadgets_gadgets_widget_full_rounded_corner_shape = 2131232992;
    public static int mp_gadgets_gadgets_widget_full_rounded_corner_shape_gradient = 2131232993;
    public static int mp_gadgets_gadgets_widget_full_rounded_corner_shape_white = 2131232994;
    public static int mp_gadgets_gadgets_widget_rounded_corner_shape = 2131232995;

    private Drawables() {
    }
}
