/*
 * Pairs each named text appearance with one text size style and one font weight style, both taken
 * from INSTANCE objects; getStyle and getFontWeightStyle hand them to whatever applies the
 * appearance. The entries form a grid of seven sizes, from XXSMALL to XXLARGE, times two weights,
 * with NORMAL meaning regular weight, plus DEFAULT.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.common;

import com.quanerex.android.andesui.textview.style.BoldFontWeight;
import com.quanerex.android.andesui.textview.style.FontWeightStyle;
import com.quanerex.android.andesui.textview.style.LargeTextSize;
import com.quanerex.android.andesui.textview.style.MediumTextSize;
import com.quanerex.android.andesui.textview.style.RegularFontWeight;
import com.quanerex.android.andesui.textview.style.SmallTextSize;
import com.quanerex.android.andesui.textview.style.TextSizeStyle;
import com.quanerex.android.andesui.textview.style.XLargeTextSize;
import com.quanerex.android.andesui.textview.style.XSmallTextSize;
import com.quanerex.android.andesui.textview.style.XXLargeTextSize;
import com.quanerex.android.andesui.textview.style.XXSmallTextSize;

public enum TextAppearance$TextAppearance {
    /**
     * DEFAULT holds the same pair as NORMAL_MEDIUM (medium size, regular weight), so both render
     * identically; they differ only in name and ordinal.
     */
    DEFAULT(MediumTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    NORMAL_XXLARGE(XXLargeTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    NORMAL_XLARGE(XLargeTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    NORMAL_LARGE(LargeTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    NORMAL_MEDIUM(MediumTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    NORMAL_SMALL(SmallTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    NORMAL_XSMALL(XSmallTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    NORMAL_XXSMALL(XXSmallTextSize.INSTANCE, RegularFontWeight.INSTANCE),
    /**
     * The BOLD entries repeat the NORMAL size ladder in the same order, changing only the weight.
     */
    BOLD_XXLARGE(XXLargeTextSize.INSTANCE, BoldFontWeight.INSTANCE),
    BOLD_XLARGE(XLargeTextSize.INSTANCE, BoldFontWeight.INSTANCE),
    BOLD_LARGE(LargeTextSize.INSTANCE, BoldFontWeight.INSTANCE),
    BOLD_MEDIUM(MediumTextSize.INSTANCE, BoldFontWeight.INSTANCE),
    BOLD_SMALL(SmallTextSize.INSTANCE, BoldFontWeight.INSTANCE),
    BOLD_XSMALL(XSmallTextSize.INSTANCE, BoldFontWeight.INSTANCE),
    BOLD_XXSMALL(XXSmallTextSize.INSTANCE, BoldFontWeight.INSTANCE);
    
    public static final TextAppearanceCompanion Companion = new TextAppearanceCompanion(null);
    private final FontWeightStyle fontWeightStyle;
    /**
     * Holds the size despite its name; the constructor takes size first and weight second, the
     * reverse of the order in which the fields are declared.
     */
    private final TextSizeStyle style;

    TextAppearance$TextAppearance(TextSizeStyle style, FontWeightStyle fontWeightStyle) {
        this.style = style;
        this.fontWeightStyle = fontWeightStyle;
    }

    public final FontWeightStyle getFontWeightStyle() {
        return this.fontWeightStyle;
    }

    public final TextSizeStyle getStyle() {
        return this.style;
    }
}
