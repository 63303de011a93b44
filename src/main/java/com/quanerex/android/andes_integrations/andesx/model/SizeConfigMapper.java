/*
 * Converts AndesX size configs, each a set of nullable Integer measurements, into semantic size
 * tokens. Each present value is wrapped in a Dp, and Dp unspecified is substituted for each absent
 * one. Every method is independent and stateless. Fallbacks are per field, so a partly filled
 * config yields a token mixing concrete and unspecified sizes; the DEFAULT token is returned only
 * for a null config. Integers are widened to float for Dp, so values beyond 16,777,216 lose
 * precision.
 */
package com.quanerex.android.andes_integrations.andesx.model;

import androidx.compose.ui.unit.Dp;

import com.quanerex.android.andes.components.theme.semantictokens.ActionInputSize;
import com.quanerex.android.andes.components.theme.semantictokens.IconsSize;
import com.quanerex.android.andes.components.theme.semantictokens.MediaSize;
import com.quanerex.android.andes.components.theme.semantictokens.SelectionControls;

/**
 * Token configuration mapper for size properties. Missing values become an unspecified [Dp];
 * a null config maps to the token's default.
 */
public abstract class SizeConfigMapper {

    /** Converts AndesActionInputSizeConfig to ActionInputSize token. */
    public static final ActionInputSize toActionInputSize(AndesActionInputSizeConfig config) {
        ActionInputSize actionInputSize;
        if (config != null) {
            Integer small = config.getSmall();
            Integer medium = config.getMedium();
            Integer large = config.getLarge();
            // Positional arguments are small, medium, large; with small 32, medium null and large
            // 56, the token becomes (32.dp, Dp unspecified, 56.dp).
            actionInputSize = new ActionInputSize(small != null
                    ? Dp.constructor_impl(small.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    medium != null ? Dp.constructor_impl(medium.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(),
                    large != null ? Dp.constructor_impl(large.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(), null);
        } else {
            actionInputSize = ActionInputSize.DEFAULT;
        }
        return actionInputSize;
    }

    /**
     * Converts a nullable AndesIconsSizeConfig to an [IconsSize], using the default token when it
     * is null.
     */
    public static final IconsSize toIconsSize(AndesIconsSizeConfig config) {
        IconsSize iconsSize;
        if (config != null) {
            // Values are read in an order unrelated to the constructor; only the argument
            // positions in the IconsSize call below decide which field each value fills.
            Integer xSmall = config.getXSmall();
            float xSmallDp = xSmall != null ? Dp.constructor_impl(xSmall.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM();
            Integer xxLarge = config.getXxLarge();
            float xxLargeDp = xxLarge != null ? Dp.constructor_impl(xxLarge.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM();
            Integer xLarge = config.getXLarge();
            float xLargeDp = xLarge != null ? Dp.constructor_impl(xLarge.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM();
            Integer medium = config.getMedium();
            float mediumDp = medium != null ? Dp.constructor_impl(medium.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM();
            Integer large = config.getLarge();
            float largeDp = large != null ? Dp.constructor_impl(large.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM();
            Integer xxSmall = config.getXxSmall();
            float xxSmallDp = xxSmall != null ? Dp.constructor_impl(xxSmall.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM();
            Integer small = config.getSmall();
            float smallDp = small != null ? Dp.constructor_impl(small.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM();
            // IconsSize takes small, xxSmall, xSmall, xxLarge, xLarge, medium, large in that
            // order; every argument is a float, so a reordering here would compile and silently
            // swap sizes.
            iconsSize = new IconsSize(smallDp, xxSmallDp, xSmallDp, xxLargeDp, xLargeDp, mediumDp, largeDp, null);
        } else {
            iconsSize = IconsSize.DEFAULT;
        }
        return iconsSize;
    }

    /** Converts a nullable AndesMediaSizeConfig to a [MediaSize], using the default token when it
     * is null. */
    public static final MediaSize toMediaSize(AndesMediaSizeConfig config) {
        MediaSize mediaSize;
        if (config != null) {
            Integer xxLarge = config.getXxLarge();
            Integer xLarge = config.getXLarge();
            Integer small = config.getSmall();
            Integer medium = config.getMedium();
            Integer xSmall = config.getXSmall();
            Integer large = config.getLarge();
            // MediaSize takes xxLarge, xLarge, small, medium, xSmall, large in that order, which
            // differs from the IconsSize order, so the two argument lists are not interchangeable.
            mediaSize = new MediaSize(xxLarge != null ? Dp.constructor_impl(xxLarge.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(),
                    xLarge != null ? Dp.constructor_impl(xLarge.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(),
                    small != null ? Dp.constructor_impl(small.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(),
                    medium != null ? Dp.constructor_impl(medium.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(),
                    xSmall != null ? Dp.constructor_impl(xSmall.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(),
                    large != null ? Dp.constructor_impl(large.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(), null);
        } else {
            mediaSize = MediaSize.DEFAULT;
        }
        return mediaSize;
    }

    /** Converts a nullable AndesSelectionControlsConfig to a [SelectionControls], using the
     * default token when it is omitted. */
    public static final SelectionControls toSelectionControls(AndesSelectionControlsConfig config) {
        SelectionControls selectionControls;
        if (config != null) {
            Integer size = config.getSize();
            // A single size field: a config with size null still produces a new SelectionControls
            // holding Dp unspecified, not SelectionControls.DEFAULT.
            selectionControls = new SelectionControls(size != null ? Dp.constructor_impl(size.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(), null);
        } else {
            selectionControls = SelectionControls.DEFAULT;
        }
        return selectionControls;
    }
}
