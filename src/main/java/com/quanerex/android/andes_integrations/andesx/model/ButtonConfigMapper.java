/*
 * Translates nullable AndesX button config objects into semantic token values level by level. Each
 * method returns the token's DEFAULT when its whole config is null; otherwise it builds a new
 * token in which each missing nested part falls back to that part's own DEFAULT. Color strings
 * become packed long colors through RgbaColorParser.parse, and integer sizes become Dp values,
 * with a missing size turning into Dp unspecified. toButtonVariantToken is the only method that
 * calls another: it uses toFillStyle once for the variant's color and once for its bar's color.
 * The methods keep no state, so they can be called in any order.
 */
package com.quanerex.android.andes_integrations.andesx.model;

import androidx.compose.ui.unit.Dp;

import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonVariantToken;
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorPair;
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorToken;
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorTriple;
import com.quanerex.android.andes.components.theme.semantictokens.components.DpPair2;
import com.quanerex.android.andes.components.theme.semantictokens.components.DpTriple;
import com.quanerex.android.andes.components.theme.semantictokens.components.Fill;
import com.quanerex.android.andes.components.theme.semantictokens.components.FillColorTriple;
import com.quanerex.android.andes.components.theme.semantictokens.components.FillStyle2;
import com.quanerex.android.andes.components.theme.semantictokens.components.SelectableSize;
import com.quanerex.android.andes_integrations.andesx.utils.RgbaColorParser;

/**
 * Token configuration mapper for button properties.
 *
 * Converts AndesX button configs (variants, splits, fills, hover/active states and view
 * dimensions) into semantic tokens. A null config maps to the token's default.
 */
public abstract class ButtonConfigMapper {

    /**
     * Converts AndesButtonColorConfig to FillStyle2 token.
     */
    public static final FillStyle2 toFillStyle(AndesButtonColorConfig config) {
        FillStyle2 fillStyle;
        if (config != null) {
            AndesButtonFillConfig fillConfig = config.getFill();
            FillColorTriple colors;
            // A present color config with no fill still yields a new FillStyle2 wrapping
            // FillColorTriple.DEFAULT, not FillStyle2.DEFAULT; the two fallbacks apply at
            // different levels.
            if (fillConfig != null) {
                // The three states are parsed independently in default, hover, pressed order,
                // matching the FillColorTriple constructor positions; since all three are longs,
                // swapping arguments would compile and silently swap state colors.
                long defaultColor = RgbaColorParser.parse(fillConfig.getDefault());
                long hoverColor = RgbaColorParser.parse(fillConfig.getHover());
                long pressedColor = RgbaColorParser.parse(fillConfig.getPressed());
                colors = new FillColorTriple(defaultColor, hoverColor, pressedColor, null);
            } else {
                colors = FillColorTriple.DEFAULT;
            }
            fillStyle = new FillStyle2(colors);
        } else {
            fillStyle = FillStyle2.DEFAULT;
        }
        return fillStyle;
    }

    /**
     * Converts a nullable AndesButtonSplitVariantConfig to a [ColorToken], using the default
     * colors when its color config is missing.
     */
    public static final ColorToken toColorToken(AndesButtonSplitVariantConfig config) {
        ColorToken colorToken;
        if (config != null) {
            AndesButtonSplitColorConfig colorConfig = config.getColor();
            ColorTriple colors;
            // Same layered fallback as toFillStyle: a split variant without a color config becomes
            // a ColorToken around ColorTriple.DEFAULT, and only a null variant returns
            // ColorToken.DEFAULT.
            if (colorConfig != null) {
                long defaultColor = RgbaColorParser.parse(colorConfig.getDefault());
                long hoverColor = RgbaColorParser.parse(colorConfig.getHover());
                long pressedColor = RgbaColorParser.parse(colorConfig.getPressed());
                colors = new ColorTriple(defaultColor, hoverColor, pressedColor, null);
            } else {
                colors = ColorTriple.DEFAULT;
            }
            colorToken = new ColorToken(colors);
        } else {
            colorToken = ColorToken.DEFAULT;
        }
        return colorToken;
    }

    /**
     * Converts AndesButtonVariantConfig to ButtonVariantToken.
     */
    public static final ButtonVariantToken toButtonVariantToken(AndesButtonVariantConfig config) {
        ButtonVariantToken variantToken;
        if (config != null) {
            // toFillStyle accepts null, so a variant with no color still gets FillStyle2.DEFAULT
            // here instead of failing.
            FillStyle2 fillStyle = toFillStyle(config.getColor());
            AndesButtonBarConfig barConfig = config.getBar();
            Fill bar;
            // The bar goes through the same toFillStyle path and is wrapped in Fill. A missing bar
            // gives Fill.DEFAULT, while the variant's own fill is still built from its color
            // config.
            if (barConfig != null) {
                FillStyle2 barFillStyle = toFillStyle(barConfig.getColor());
                bar = new Fill(barFillStyle);
            } else {
                bar = Fill.DEFAULT;
            }
            variantToken = new ButtonVariantToken(fillStyle, bar);
        } else {
            variantToken = ButtonVariantToken.DEFAULT;
        }
        return variantToken;
    }

    /** Converts a nullable AndesHoverActiveConfig to a [ColorPair] using token defaults when missing. */
    public static final ColorPair toColorPair(AndesHoverActiveConfig config) {
        ColorPair colorPair;
        if (config != null) {
            // Hover is parsed before active, and they take the first and second constructor
            // positions; there is no per-field fallback, so each string goes straight to
            // RgbaColorParser.parse.
            colorPair = new ColorPair(RgbaColorParser.parse(config.getHover()),
                    RgbaColorParser.parse(config.getActive()), null);
        } else {
            colorPair = ColorPair.DEFAULT;
        }
        return colorPair;
    }

    /**
     * Converts a nullable AndesViewDimensionConfig to a [SelectableSize] using defaults for missing
     * selected or unselected branches. Missing measurements become
     * [Dp.Companion.getUnspecified_D9Ej5fM].
     */
    public static final SelectableSize toSelectableSize(AndesViewDimensionConfig config) {
        SelectableSize selectableSize;
        if (config != null) {
            AndesViewSelectedSizeConfig selectedConfig = config.getSelected();
            DpPair2 selectedSize;
            if (selectedConfig != null) {
                Integer width = selectedConfig.getWidth();
                // Each Integer is widened to float for Dp, so width 48 with height null gives
                // DpPair2(48.dp, Dp unspecified); the two sides fall back independently.
                float widthDp = width != null ? Dp.constructor_impl(width.intValue())
                        : Dp.Companion.getUnspecified_D9Ej5fM();
                Integer height = selectedConfig.getHeight();
                float heightDp = height != null ? Dp.constructor_impl(height.intValue())
                        : Dp.Companion.getUnspecified_D9Ej5fM();
                selectedSize = new DpPair2(widthDp, heightDp, null);
            } else {
                selectedSize = DpPair2.DEFAULT;
            }
            // The unselected branch is resolved independently of the selected one, so a config
            // with only selected sizes still gets DpTriple.DEFAULT here.
            AndesViewUnselectedSizeConfig unselectedConfig = config.getUnselected();
            DpTriple unselectedSize;
            if (unselectedConfig != null) {
                Integer width = unselectedConfig.getWidth();
                float widthDp = width != null ? Dp.constructor_impl(width.intValue())
                        : Dp.Companion.getUnspecified_D9Ej5fM();
                Integer padding = unselectedConfig.getPadding();
                float paddingDp = padding != null ? Dp.constructor_impl(padding.intValue())
                        : Dp.Companion.getUnspecified_D9Ej5fM();
                Integer height = unselectedConfig.getHeight();
                float heightDp = height != null ? Dp.constructor_impl(height.intValue())
                        : Dp.Companion.getUnspecified_D9Ej5fM();
                // Constructor order is width, padding, height, which differs from the selected
                // pair's width, height; for example, width 40, padding 8 and height null give
                // DpTriple(40.dp, 8.dp, Dp unspecified).
                unselectedSize = new DpTriple(widthDp, paddingDp, heightDp, null);
            } else {
                unselectedSize = DpTriple.DEFAULT;
            }
            selectableSize = new SelectableSize(selectedSize, unselectedSize);
        } else {
            selectableSize = SelectableSize.DEFAULT;
        }
        return selectableSize;
    }
}
