/*
 * Holds font identifiers as static ints, each copied from the R.font member of the same name when
 * the class first initializes, so other code can reach them through this class.
 */
package com.quanerex.android.cardsbanking.cardshome;

public final class CardsHomeResourceIds {

    /**
     * Fields are public and not final, so an assignment anywhere changes the value every later
     * reader sees.
     */
    public static int andes_font_regular = R.font.andes_font_regular;

    public static int andes_font_semibold = R.font.andes_font_semibold;

    public static int inter_bold = R.font.inter_bold;

    public static int inter_medium = R.font.inter_medium;

    public static int inter_regular = R.font.inter_regular;

    public static int inter_semibold = R.font.inter_semibold;

    public static int proxima_nova_black = R.font.proxima_nova_black;

    public static int proxima_nova_bold = R.font.proxima_nova_bold;

    public static int proxima_nova_extrabold = R.font.proxima_nova_extrabold;

    public static int proxima_nova_light = R.font.proxima_nova_light;

    public static int proxima_nova_medium = R.font.proxima_nova_medium;

    public static int proxima_nova_regular = R.font.proxima_nova_regular;

    public static int proxima_nova_semibold = R.font.proxima_nova_semibold;

    public static int proxima_nova_thin = R.font.proxima_nova_thin;

    /**
     * proximanova_regular and proxima_nova_regular are separate fields, each copied from its own
     * R.font member; swapping one for the other changes which font member is read.
     */
    public static int proximanova_regular = R.font.proximanova_regular;

    private CardsHomeResourceIds() {
        // no-op
    }
}
