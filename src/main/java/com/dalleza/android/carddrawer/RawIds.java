/*
 * Holds three raw resource ids, a base name plus dev and prod variants, as public static int
 * fields on a class with only a private constructor.
 */
package com.dalleza.android.carddrawer;

public final class RawIds {

    private RawIds() {

    }

    public static int card_drawer_com_google_android_gms_fonts_certs = 2130903053;
    public static int card_drawer_com_google_android_gms_fonts_certs_dev = 2130903054;
    public static int card_drawer_com_google_android_gms_fonts_certs_prod = 2130903055;
}
