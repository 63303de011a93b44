/*
 * Builds a second set of 27 colour tokens. Tokens 1 to 26 are assigned exactly as in
 * AndesColorTokens, and one extra token is added on top. The values are computed here from
 * AndesPalette and not read from AndesColorTokens, so changing one class's mapping does not change
 * the other. Everything is set once in the static initializer, and INSTANCE carries no state.
 */
package com.quanerex.android.andesui.compose.components.theme.colors;

public final class AndesExtendedColorTokens {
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
    public static final long colorToken27;
    public static final long colorToken3;
    public static final long colorToken4;
    public static final long colorToken5;
    public static final long colorToken6;
    public static final long colorToken7;
    public static final long colorToken8;
    public static final long colorToken9;
    public static final AndesExtendedColorTokens INSTANCE = new AndesExtendedColorTokens();

    static {
        colorToken1 = AndesPalette.paletteColor30;
        colorToken2 = AndesPalette.paletteColor31;
        colorToken3 = AndesPalette.paletteColor32;
        // As in the base token set, colorToken4 and colorToken5 copy colorToken1 and so equal
        // paletteColor30; the assignment order is required because a blank final must be assigned
        // before it is read.
        colorToken4 = colorToken1;
        colorToken5 = colorToken1;
        colorToken6 = AndesPalette.paletteColor20;
        colorToken7 = AndesPalette.paletteColor21;
        colorToken8 = AndesPalette.paletteColor22;
        colorToken9 = AndesPalette.paletteColor28;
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
        // colorToken20 to colorToken22 mirror colorToken8 down to colorToken6, matching
        // paletteColor22, paletteColor21 and paletteColor20.
        colorToken20 = colorToken8;
        colorToken21 = colorToken7;
        colorToken22 = colorToken6;
        colorToken23 = AndesPalette.paletteColor29;
        colorToken24 = AndesPalette.paletteColor27;
        colorToken25 = AndesPalette.paletteColor26;
        colorToken26 = AndesPalette.paletteColor23;
        // colorToken27 copies colorToken5, which copies colorToken1, so it ends up equal to
        // paletteColor30. Because longs are copied, it keeps that value as it stands and does not
        // link to the other fields.
        colorToken27 = colorToken5;
    }

    private AndesExtendedColorTokens() {
    }
}
