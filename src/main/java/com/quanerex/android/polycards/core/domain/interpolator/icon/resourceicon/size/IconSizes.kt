/*
 * Pairs each string key with a fixed IconSize, so every constant carries both the key and the
 * dimensions for that icon. IconSize takes a width, then a height, and a few entries pass a third
 * integer as well. Many entries share a size, but no two constants here share a key.
 */
package com.quanerex.android.polycards.core.domain.interpolator.icon.resourceicon.size

@Suppress("detekt:ComplexMethod")
internal enum class IconSizes(val key: String, val size: IconSize) {

    /**
     * Container Size to manage the Full Icon.
     */
    FULL("vpp_full_icon", IconSize(36, 14)),

    /**
     * Same size as FULL; only the key differs.
     */
    FULL_WHITE("vpp_full_icon_white", IconSize(36, 14)),

    /**
     * Twice as wide as FULL at the same height of 14.
     */
    FULL_SUPER("icon_full_super", IconSize(76, 14)),
    /**
     * One unit taller than FULL_SUPER; the next two entries use this same 76 by 15 size.
     */
    FULL_SUPER_LARGE("icon_full_super_large", IconSize(76, 15)),
    FULL_SUPER_MLB_LARGE("icon_full_super_mlb_large", IconSize(76, 15)),

    CARREFOUR("icon_carrefour", IconSize(76, 15)),

    SELLER("icon_cockade", IconSize(10, 10)),

    /**
     * Container Size to manage the Trade In Icon.
     */
    TRADE_IN("icon_trade_in", IconSize(12, 12, 4)),

    MELI_PLUS("meli_plus_icon", IconSize(37, 14)),

    MELI_PLUS_V2("meli_plus_v2_icon", IconSize(38, 14)),

    /**
     * Container Size to manage the Coupon Icon.
     */
    COUPON("bf_v6_coupons", IconSize(12, 12)),

    CPG("supermarket_logo", IconSize(100, 15)),
    MELI_COIN("buflo_congrats_mercadocoin", IconSize(15, 15)),
    COMPATS("spotlight_compatible_green_icon", IconSize(12, 12)),
    INSTALLATION_SERVICES("bf_installation_icon_blue", IconSize(12, 12)),
    TOUR_VIRTUAL("polycard_virtual_tour_icon", IconSize(20, 12)),

    VIRTUAL_TRY_ON("vto_accent", IconSize(12, 12)),

    /**
     * One of the entries that pass a third argument, here 2.
     */
    REVIEWS_STAR("reviews_star", IconSize(10, 10, 2)),

    TURBO("turbo_icon", IconSize(19, 12)),

    TURBO_GRAY("turbo_gray_icon", IconSize(16, 12)),

    CREDIT("icon_master_credits", IconSize(14, 14)),

    CBT_NEW("icon_cbt_new", IconSize(100, 10)),

    ICON_FLAME_WHITE("icon_flame_white", IconSize(12, 12)),
    ICON_FLAME_ORANGE("icon_flame_orange", IconSize(12, 12)),

    /**
     * One of the few entries narrower than tall, 7 wide by 8 high, with a third argument of 2.
     */
    ICON_SCARCITY_WHITE("icon_scarcity_white", IconSize(7, 8, 2)),
    ICON_SCARCITY_ORANGE("icon_scarcity_orange", IconSize(7, 8, 2)),

    LOCATION("icon_location", IconSize(16, 16)),
    KILOMETERS("icon_kilometers", IconSize(16, 16)),
    FUEL_TYPE("icon_fuel_type", IconSize(16, 16)),
    TRANSMISSION("icon_transmission", IconSize(16, 16)),
    ICON_THUNDER("icon_thunder", IconSize(12, 12)),
    ICON_PRICE_DROPPED("ic_price_dropped", IconSize(12, 12)),
    /**
     * The key uses the "icon_" prefix, not the "ic_" of ICON_PRICE_DROPPED, and the size is 10 by
     * 10 instead of 12 by 12.
     */
    ICON_PRICE_DROPPED_VIDEO("icon_price_dropped", IconSize(10, 10)),

    /**
     * The named arguments confirm the order: width first, then height.
     */
    VPP_WARNING_ICON("vpp_warning_icon", IconSize(width = 12, height = 12)),

    ICON_PILL_LIVES("poly_live", IconSize(width = 38, height = 12)),
    ICON_PILL_VIDEO("poly_video", IconSize(width = 45, height = 12)),
    /**
     * The semicolon ends the constant list, which the enum needs before it can declare the
     * companion object.
     */
    ICON_PILL_VIDEO_MLB("poly_video_mlb", IconSize(width = 45, height = 12));

    companion object
}
