package com.quanerex.android.andes_integrations.andesx.model;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpOffset;

import com.quanerex.android.andes.components.theme.semantictokens.ElevationShadows;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowBlur;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowColor;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowSpread;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowToken;
import com.quanerex.android.andes_integrations.andesx.utils.RgbaColorParser;

/**
 * Token configuration mapper for shadow properties.
 *
 * Converts AndesX shadow configs into semantic tokens: elevation levels (soft, medium, high),
 * shadow properties (offset, blur, spread, color), blur and spread sizes, and shadow positions.
 */
public abstract class ShadowConfigMapper {

    /** Converts a nullable AndesShadowBlurConfig to a [ShadowBlur], using the default token when
     * it is null and an unspecified [Dp] when the size is missing. */
    public static final ShadowBlur toShadowBlur(AndesShadowBlurConfig config) {
        ShadowBlur blur;
        if (config != null) {
            Integer size = config.getSize();
            // Size 0 becomes 0 dp, and only a missing size becomes unspecified, so 0 and missing
            // stay distinct.
            blur = new ShadowBlur(size != null
                    ? Dp.constructor_impl(size.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(), null);
        } else {
            blur = ShadowBlur.DEFAULT;
        }
        return blur;
    }

    /** Converts a nullable AndesShadowPositionConfig to a packed [DpOffset]. A missing axis becomes
     * 0; a null config or one with both axes missing becomes an unspecified offset. */
    public static final long toShadowOffset(AndesShadowPositionConfig config) {
        long offset;
        // The offset is built once either axis is present, and the absent axis becomes 0. For
        // example, x 4 with no y gives (4 dp, 0 dp), while both missing gives unspecified rather
        // than (0, 0).
        if (config != null && (config.getX() != null || config.getY() != null)) {
            Integer x = config.getX();
            float xDp = Dp.constructor_impl(x != null ? (float) x.intValue() : 0);
            Integer y = config.getY();
            offset = DpKt.DpOffset_YgX7TsA(xDp,
                    Dp.constructor_impl(y != null ? (float) y.intValue() : 0));
        } else {
            offset = DpOffset.Companion.getUnspecified_RKDOV3M();
        }
        return offset;
    }

    /**
     * Converts AndesShadowLevelConfig to ElevationShadows.
     */
    public static final ElevationShadows toElevationShadows(AndesShadowLevelConfig config) {
        ElevationShadows shadows;
        if (config != null) {
            // Each level is converted on its own. A missing soft, medium or high becomes
            // ShadowToken.DEFAULT while the others keep their config.
            shadows = new ElevationShadows(toShadowToken(config.getSoft()), toShadowToken(config.getMedium()),
                    toShadowToken(config.getHigh()));
        } else {
            shadows = ElevationShadows.DEFAULT;
        }
        return shadows;
    }

    /** Converts a nullable AndesShadowPropertiesConfig to a [ShadowToken] using defaults when it
     * or its nested shadow fields are missing. */
    public static final ShadowToken toShadowToken(AndesShadowPropertiesConfig config) {
        ShadowToken shadowToken;
        if (config != null) {
            // Offset, blur, spread and color each fall back separately. A config with every field
            // missing still builds a new ShadowToken from default parts and an unspecified offset.
            long offset = toShadowOffset(config.getPosition());
            ShadowBlur blur = toShadowBlur(config.getBlur());
            ShadowSpread spread = toShadowSpread(config.getSpread());
            AndesShadowColorConfig colorConfig = config.getColor();
            ShadowColor color;
            if (colorConfig != null) {
                long parsedColor = RgbaColorParser.parse(colorConfig.getColor());
                color = new ShadowColor(parsedColor, null);
            } else {
                color = ShadowColor.DEFAULT;
            }
            shadowToken = new ShadowToken(offset, blur, spread, color, null);
        } else {
            shadowToken = ShadowToken.DEFAULT;
        }
        return shadowToken;
    }

    /** Converts a nullable AndesShadowSpreadConfig to a [ShadowSpread], using the default token
     * when it is null and an unspecified [Dp] when the size is missing. */
    public static final ShadowSpread toShadowSpread(AndesShadowSpreadConfig config) {
        ShadowSpread spread;
        if (config != null) {
            Integer size = config.getSize();
            // Follows the same rule as toShadowBlur: 0 stays 0 dp, and negative sizes are passed
            // through unchanged.
            spread = new ShadowSpread(size != null ? Dp.constructor_impl(size.intValue())
                    : Dp.Companion.getUnspecified_D9Ej5fM(), null);
        } else {
            spread = ShadowSpread.DEFAULT;
        }
        return spread;
    }
}
