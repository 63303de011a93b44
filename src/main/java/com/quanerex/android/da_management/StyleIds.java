/*
 * Holds eight named int fields, not final, so each is fetched at run time and may be reassigned;
 * the values rise in declaration order.
 */
package com.quanerex.android.da_management;

public final class StyleIds {
    public static int CardCornerRadiusBottom = 2132017665;
    public static int CardCornerRadiusBottomLeft = 2132017666;
    public static int CardCornerRadiusTop = 2132017667;
    public static int ProximaNova_Regular = 2132018017;
    public static int ShapeAppearanceOverlay_card_custom_bottom_corners = 2132018106;
    public static int ShapeAppearanceOverlay_card_custom_left_bottom_corner = 2132018107;
    public static int ShapeAppearanceOverlay_card_custom_top_corners = 2132018108;
    public static int pix_scanner_bottom_sheet = 2132019176;

    private StyleIds() {
    }
}
