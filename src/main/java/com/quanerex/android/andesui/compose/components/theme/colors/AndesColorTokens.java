/*
 * Maps 26 named colour tokens to packed Color longs. Most tokens copy one AndesPalette field and a
 * few copy an earlier token. All assignments happen in the static initializer, and its first read
 * of AndesPalette triggers that class's initialization, so the palette values are ready before
 * they are copied. The constructor is private and empty, so INSTANCE carries no data and every
 * token is reached statically.
 */
package com.quanerex.android.andesui.compose.components.theme.colors;

public final class AndesColorTokens {
    public static final long colorToken1;
    public static final long colorToken10;
    public static final long colorToken11;
    public static final long colorToken12;
    public static final long colorToken13;
    public static final long colorToken14;
    public static final long colorToken15;
    public static final long colorToken16;
    public static final long colorToken17;
    public static final long colorToken18;
    public static final long colorToken19;
    public static final long colorToken2;
    public static final long colorToken20;
    public static final long colorToken21;
    public static final long colorToken22;
    public static final long colorToken23;
    public static final long colorToken24;
    public static final long colorToken25;
    public static final long colorToken26;
    public static final long colorToken3;
    public static final long colorToken4;
    public static final long colorToken5;
    public static final long colorToken6;
    public static final long colorToken7;
    public static final long colorToken8;
    public static final long colorToken9;
    public static final AndesColorTokens INSTANCE = new AndesColorTokens();

    static {
        // colorToken1 to colorToken3 take paletteColor30, paletteColor31 and paletteColor32 in
        // that order.
        colorToken1 = AndesPalette.paletteColor30;
        colorToken2 = AndesPalette.paletteColor31;
        colorToken3 = AndesPalette.paletteColor32;
        // colorToken4 and colorToken5 reuse colorToken1, so all three equal paletteColor30; Java
        // rejects reading a blank static final before it is assigned, which is why colorToken1
        // must come first.
        colorToken4 = colorToken1;
        colorToken5 = colorToken1;
        colorToken6 = AndesPalette.paletteColor20;
        colorToken7 = AndesPalette.paletteColor21;
        colorToken8 = AndesPalette.paletteColor22;
        colorToken9 = AndesPalette.paletteColor28;
        // colorToken9 takes paletteColor28, then colorToken10 to colorToken18 follow paletteColor2
        // to paletteColor10 one for one, and colorToken19 takes paletteColor1.
        colorToken10 = AndesPalette.paletteColor2;
        colorToken11 = AndesPalette.paletteColor3;
        colorToken12 = AndesPalette.paletteColor4;
        colorToken13 = AndesPalette.paletteColor5;
        colorToken14 = AndesPalette.paletteColor6;
        colorToken15 = AndesPalette.paletteColor7;
        colorToken16 = AndesPalette.paletteColor8;
        colorToken17 = AndesPalette.paletteColor9;
        colorToken18 = AndesPalette.paletteColor10;
        colorToken19 = AndesPalette.paletteColor1;
        // colorToken20 to colorToken22 copy colorToken8, colorToken7 and colorToken6 in reverse
        // order, giving paletteColor22, paletteColor21 and paletteColor20.
        colorToken20 = colorToken8;
        colorToken21 = colorToken7;
        colorToken22 = colorToken6;
        colorToken23 = AndesPalette.paletteColor29;
        colorToken24 = AndesPalette.paletteColor27;
        colorToken25 = AndesPalette.paletteColor26;
        // colorToken23 to colorToken26 take palette values in falling order: 29, 27, 26, then 23.
        colorToken26 = AndesPalette.paletteColor23;
    }

    private AndesColorTokens() {
    }
}
