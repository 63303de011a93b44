/*
 * Groups numeric identifiers under names for carousel drawables in public static fields, so other
 * code looks them up by name. The fields are not final, so they are not compile-time constants,
 * cannot serve as switch case labels and can be reassigned at runtime.
 */
package com.quanerex.android.rich_notifications.carousel;

public final class CarouselDrawables {
    public static int rich_notifications_carousel_arrow_container_click_effect = 2131233698;
    public static int rich_notifications_carousel_arrow_container_with_opacity = 2131233699;
    public static int rich_notifications_carousel_arrow_next = 2131233700;
    public static int rich_notifications_carousel_arrow_previous = 2131233701;
    public static int rich_notifications_carousel_box_shape_material_gray = 2131233702;
    public static int rich_notifications_carousel_box_square_shape_white_shadow = 2131233703;
    public static int rich_notifications_carousel_box_white_shape_squared = 2131233704;
    public static int rich_notifications_carousel_ic_free_shipping_truck = 2131233705;
    public static int rich_notifications_carousel_item_image_foreground = 2131233706;
    public static int rich_notifications_carousel_item_place_holder = 2131233707;
    public static int rich_notifications_carousel_logo_background = 2131233708;

    /**
     * Private, so the class is never instantiated.
     */
    private CarouselDrawables() {
    }
}
