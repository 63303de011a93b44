/*
 * Defines the raw Andes palette as packed Color longs, each built in the static initializer by
 * passing a 32-bit ARGB number to ColorKt.Color. Thirty-three of these values are kept in
 * paletteColor fields, and AndesColorTokens and AndesExtendedColorTokens copy a subset of them
 * into named tokens. The fields are declared in the string order of their names but assigned in
 * numeric order in the static block, which is the place to add or change a colour. The constructor
 * is private and INSTANCE holds nothing.
 */
package com.quanerex.android.andesui.compose.components.theme.colors;

import androidx.compose.ui.graphics.ColorKt;

public final class AndesPalette {
    /**
     * Every palette field is a blank static final, so its only assignment is in the static block
     * and it cannot change afterwards.
     */
    public static final long paletteColor1;
    public static final long paletteColor10;
    public static final long paletteColor11;
    public static final long paletteColor12;
    public static final long paletteColor13;
    public static final long paletteColor14;
    public static final long paletteColor15;
    public static final long paletteColor16;
    public static final long paletteColor17;
    public static final long paletteColor18;
    public static final long paletteColor19;
    public static final long paletteColor2;
    public static final long paletteColor20;
    public static final long paletteColor21;
    public static final long paletteColor22;
    public static final long paletteColor23;
    public static final long paletteColor24;
    public static final long paletteColor25;
    public static final long paletteColor26;
    public static final long paletteColor27;
    public static final long paletteColor28;
    public static final long paletteColor29;
    public static final long paletteColor3;
    public static final long paletteColor30;
    public static final long paletteColor31;
    public static final long paletteColor32;
    public static final long paletteColor33;
    public static final long paletteColor4;
    public static final long paletteColor5;
    public static final long paletteColor6;
    public static final long paletteColor7;
    public static final long paletteColor8;
    public static final long paletteColor9;
    public static final AndesPalette INSTANCE = new AndesPalette();

    static {
        // ColorKt.Color reads its argument as ARGB with alpha in the top byte. Values above
        // Integer.MAX_VALUE are written as long literals and use the Color(long) overload, and
        // smaller ones use Color(int); paletteColor1 is copied into colorToken19 of both token
        // classes.
        paletteColor1 = ColorKt.Color(4294960640L);
        // paletteColor2 to paletteColor10 feed colorToken10 to colorToken18 of both token classes
        // in the same order.
        paletteColor2 = ColorKt.Color(440502758);
        paletteColor3 = ColorKt.Color(641829350);
        paletteColor4 = ColorKt.Color(859933158);
        paletteColor5 = ColorKt.Color(1296140774);
        paletteColor6 = ColorKt.Color(1715571174);
        paletteColor7 = ColorKt.Color(4281631738L);
        paletteColor8 = ColorKt.Color(4280903880L);
        paletteColor9 = ColorKt.Color(4279190678L);
        paletteColor10 = ColorKt.Color(4279778419L);
        paletteColor11 = ColorKt.Color(440900305);
        paletteColor12 = ColorKt.Color(642226897);
        paletteColor13 = ColorKt.Color(860330705);
        paletteColor14 = ColorKt.Color(1296538321);
        paletteColor15 = ColorKt.Color(1715968721);
        paletteColor16 = ColorKt.Color(4278230755L);
        paletteColor17 = ColorKt.Color(4278222517L);
        paletteColor18 = ColorKt.Color(4278214280L);
        paletteColor19 = ColorKt.Color(4278208358L);
        ColorKt.Color(436250192);
        ColorKt.Color(637576784);
        ColorKt.Color(855680592);
        ColorKt.Color(1291888208);
        ColorKt.Color(1711318608);
        // paletteColor20, paletteColor21 and paletteColor22 become colorToken6, colorToken7 and
        // colorToken8 of both token classes, and through them tokens 20 to 22 as well.
        paletteColor20 = ColorKt.Color(4278232656L);
        ColorKt.Color(4278224708L);
        ColorKt.Color(4278216243L);
        ColorKt.Color(4278209831L);
        ColorKt.Color(452949811);
        ColorKt.Color(654276403);
        ColorKt.Color(872380211);
        ColorKt.Color(1308587827);
        ColorKt.Color(1728018227);
        paletteColor21 = ColorKt.Color(4294932275L);
        ColorKt.Color(4293284875L);
        ColorKt.Color(4291575306L);
        ColorKt.Color(4289079816L);
        ColorKt.Color(452083023);
        ColorKt.Color(653409615);
        ColorKt.Color(871513423);
        ColorKt.Color(1307721039);
        ColorKt.Color(1727151439);
        paletteColor22 = ColorKt.Color(4294065487L);
        ColorKt.Color(4291896384L);
        ColorKt.Color(4289076531L);
        ColorKt.Color(4286584359L);
        // paletteColor23 is the source of colorToken26 in both token classes.
        paletteColor23 = ColorKt.Color(0);
        ColorKt.Color(369098752);
        paletteColor24 = ColorKt.Color(167772160);
        paletteColor25 = ColorKt.Color(301989888);
        paletteColor26 = ColorKt.Color(436207616);
        ColorKt.Color(855638016);
        // paletteColor27 becomes colorToken24 and paletteColor26 becomes colorToken25 in the token
        // classes.
        paletteColor27 = ColorKt.Color(1073741824);
        ColorKt.Color(1929379840);
        // paletteColor28 supplies colorToken9, and paletteColor29 supplies colorToken23.
        paletteColor28 = ColorKt.Color(2348810240L);
        ColorKt.Color(3422552064L);
        paletteColor29 = ColorKt.Color(3858759680L);
        ColorKt.Color(4060086272L);
        // paletteColor30 to paletteColor32 supply colorToken1 to colorToken3, and paletteColor30
        // also reaches colorToken4 and colorToken5, plus colorToken27 in the extended set.
        paletteColor30 = ColorKt.Color(4294967295L);
        paletteColor31 = ColorKt.Color(4294309365L);
        paletteColor32 = ColorKt.Color(4293783021L);
        ColorKt.Color(4293256677L);
        ColorKt.Color(4290756543L);
        ColorKt.Color(4287401100L);
        ColorKt.Color(4285756275L);
        ColorKt.Color(4281545523L);
        paletteColor33 = ColorKt.Color(4279900698L);
    }

    /**
     * The constructor is private so that the only instance is INSTANCE; all the colour data lives
     * in static fields.
     */
    private AndesPalette() {
    }
}
