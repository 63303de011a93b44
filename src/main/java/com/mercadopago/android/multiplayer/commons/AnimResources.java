/*
 * Holds named int identifiers for animation resources as public static fields, in a class that
 * cannot be instantiated.
 */
package com.mercadopago.android.multiplayer.commons;

public final class AnimResources {

    /**
     * The twelve values run consecutively from 2130772316 to 2130772327 in alphabetical order of
     * name, so each is one more than the field above.
     */
    public static int multiplayer_commons_amount_scale = 2130772316;
    public static int multiplayer_commons_anim_recent_contacts = 2130772317;
    public static int multiplayer_commons_anim_slide_from_bottom = 2130772318;
    public static int multiplayer_commons_cycle_interpolator_amount = 2130772319;
    public static int multiplayer_commons_layout_anim_recent_contacs = 2130772320;
    public static int multiplayer_commons_layout_anim_slide_from_bottom = 2130772321;
    public static int multiplayer_commons_left_to_right_transition = 2130772322;
    public static int multiplayer_commons_no_change_animation = 2130772323;
    public static int multiplayer_commons_right_to_left_transition = 2130772324;
    public static int multiplayer_commons_slide_down = 2130772325;
    public static int multiplayer_commons_slide_up = 2130772326;
    public static int multiplayer_commons_static_transition = 2130772327;

    /**
     * Private and never called here, so no instance exists.
     */
    private AnimResources() {}
}
