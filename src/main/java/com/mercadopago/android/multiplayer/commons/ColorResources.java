/*
 * Holds six named int color identifiers, 2131100842 to 2131100847, consecutive in alphabetical
 * order of name, in a class with a private constructor.
 */
package com.mercadopago.android.multiplayer.commons;

public final class ColorResources {

    public static int multiplayer_commons_black = 2131100842;
    public static int multiplayer_commons_green_400 = 2131100843;
    public static int multiplayer_commons_orange_400 = 2131100844;
    public static int multiplayer_commons_purple = 2131100845;
    public static int multiplayer_commons_purple_light = 2131100846;
    public static int multiplayer_commons_red_400 = 2131100847;

    private ColorResources() {}
}
