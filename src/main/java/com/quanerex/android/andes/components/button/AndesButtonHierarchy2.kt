/*
 * Holds the colors of one button hierarchy. Each part of the button (background, text, icon,
 * linear progress indicator and its track) gets a state-dependent AndesColorConfig on three
 * surfaces: default, on-fill and on-fill-inverse, plus plain focus-ring, ripple and shadow colors.
 * The resolver methods pick one config by testing a surface mask with
 * AndesButtonDefaults.areBitsSet, and the AndesButtonType overloads simply forward type.mask to
 * them. merge layers a partial object over a full one field by field, so callers can override only
 * some colors of a preset. The companion's composable factories build the loud, quiet and mute
 * presets from AndesTheme tokens, and DEFAULT leaves every field at its constructor default.
 */
package com.quanerex.android.andes.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Colors of a button hierarchy for its default, on-fill and on-fill-inverse variants.
 * Two objects of this class are combined with [merge].
 */
@Suppress("LongParameterList")
data class AndesButtonHierarchy2(
    val backgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val textColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillTextColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val iconColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillIconColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val backgroundLinearIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillBgColorLinearIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
    val backgroundTrackIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillBgColorTrackIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillInverseColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillInverseTextColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillInverseIconColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillInverseColorLinearIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillInverseColorTrackIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
    val focusRingColor: Color = Color.Unspecified,
    val rippleColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
) {
    /**
     * Background color resolution logic
     */
    fun resolveBackgroundColor(mask: Int) = when {
        // The on-fill check runs first. When a mask passes both checks, the first true branch of
        // the when wins, so on-fill takes precedence over on-fill-inverse. A mask that passes
        // neither check falls through to the default-surface backgroundColor.
        AndesButtonDefaults.areBitsSet(mask = mask, where = AndesButtonDefaults.ON_FILL) -> onFillColor
        // Reached only when the on-fill check failed. For example, a type whose mask passes only
        // the ON_FILL_INVERSE test resolves here to onFillInverseColor, and the same mask yields
        // onFillInverseColorTrackIndicator and onFillInverseIconColor in the other two resolvers.
        AndesButtonDefaults.areBitsSet(mask = mask, where = AndesButtonDefaults.ON_FILL_INVERSE) -> onFillInverseColor
        else -> backgroundColor
    }

    /**
     * Selects the track colors of the progress indicator, not the bar itself. The linear-indicator
     * fields (backgroundLinearIndicator and its on-fill variants) and the text fields have no
     * resolver here, so callers read them directly. The branch order matches
     * resolveBackgroundColor, so the same mask always selects the same surface across all three
     * resolvers.
     */
    fun resolveTrackIndicatorColor(mask: Int) = when {
        // On-fill track config. In the presets below it reuses a fill-button token (pressed for
        // loud, hover for quiet and mute) rather than a dedicated track token.
        AndesButtonDefaults.areBitsSet(mask = mask, where = AndesButtonDefaults.ON_FILL) -> onFillBgColorTrackIndicator
        // On-fill-inverse track config. It is chosen only when the mask fails the ON_FILL test but
        // passes the ON_FILL_INVERSE one.
        AndesButtonDefaults.areBitsSet(mask = mask, where = AndesButtonDefaults.ON_FILL_INVERSE) -> onFillInverseColorTrackIndicator
        else -> backgroundTrackIndicator
    }

    /**
     * Icon color resolution logic
     */
    fun resolveIconColor(mask: Int) = when {
        // Same precedence as the other resolvers: on-fill is checked before on-fill-inverse. A
        // mask that would pass both still gets onFillIconColor.
        AndesButtonDefaults.areBitsSet(mask = mask, where = AndesButtonDefaults.ON_FILL) -> onFillIconColor
        // Falls back to iconColor, the default-surface config, when neither surface bit check
        // passes.
        AndesButtonDefaults.areBitsSet(mask = mask, where = AndesButtonDefaults.ON_FILL_INVERSE) -> onFillInverseIconColor
        else -> iconColor
    }

    /** The background colours for the surface that [type] names. */
    fun resolveBackgroundColor(type: AndesButtonType) = resolveBackgroundColor(type.mask)

    /** The track colours for the surface that [type] names. */
    fun resolveTrackIndicatorColor(type: AndesButtonType) = resolveTrackIndicatorColor(type.mask)

    /** The icon colours for the surface that [type] names. */
    fun resolveIconColor(type: AndesButtonType) = resolveIconColor(type.mask)

    /**
     * Merges every color config with the one of [complement]. A [Color] of [complement] replaces the
     * receiver's value unless it is [Color.Unspecified].
     */
    fun merge(complement: AndesButtonHierarchy2) = AndesButtonHierarchy2(
        backgroundColor = backgroundColor.merge(complement.backgroundColor),
        onFillColor = onFillColor.merge(complement.onFillColor),
        textColor = textColor.merge(complement.textColor),
        onFillTextColor = onFillTextColor.merge(complement.onFillTextColor),
        iconColor = iconColor.merge(complement.iconColor),
        onFillIconColor = onFillIconColor.merge(complement.onFillIconColor),
        backgroundLinearIndicator = backgroundLinearIndicator.merge(complement.backgroundLinearIndicator),
        onFillBgColorLinearIndicator = onFillBgColorLinearIndicator.merge(complement.onFillBgColorLinearIndicator),
        backgroundTrackIndicator = backgroundTrackIndicator.merge(complement.backgroundTrackIndicator),
        onFillBgColorTrackIndicator = onFillBgColorTrackIndicator.merge(complement.onFillBgColorTrackIndicator),
        onFillInverseColor = onFillInverseColor.merge(complement.onFillInverseColor),
        onFillInverseColorLinearIndicator = onFillInverseColorLinearIndicator.merge(complement.onFillInverseColorLinearIndicator),
        onFillInverseColorTrackIndicator = onFillInverseColorTrackIndicator.merge(complement.onFillInverseColorTrackIndicator),
        onFillInverseTextColor = onFillInverseTextColor.merge(complement.onFillInverseTextColor),
        onFillInverseIconColor = onFillInverseIconColor.merge(complement.onFillInverseIconColor),
        focusRingColor = if (complement.focusRingColor != Color.Unspecified) complement.focusRingColor else focusRingColor,
        rippleColor = if (complement.rippleColor != Color.Unspecified) complement.rippleColor else rippleColor,
        shadowColor = if (complement.shadowColor != Color.Unspecified) complement.shadowColor else shadowColor,
    )

    companion object {

        // Every config is AndesColorConfig.DEFAULT and every Color is Color.Unspecified. Passing
        // DEFAULT as the complement to merge therefore leaves the receiver's focus-ring, ripple
        // and shadow colors unchanged, because merge keeps the receiver's value whenever the
        // complement's Color is Unspecified.
        val DEFAULT = AndesButtonHierarchy2()

        // Loud preset. The text and icon colors on the default surface use inverse tokens (for
        // example text.accent.inverseIdle and fill.icon.inverseIdle), while both on-fill variants
        // use plain inverse text and icon in every state except disabled. The indicator configs
        // set only static, so their other states take the AndesColorConfig constructor defaults.
        // For the on-fill surfaces, the linear indicator reuses the hover fill token and the track
        // reuses the pressed token. focusRingColor comes from CoreTokens.G0 instead of a theme
        // effect, and both rippleColor and shadowColor use effects.shadow.
        @Composable
        fun loud() = AndesButtonHierarchy2(
            backgroundColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.loud.idle,
                onTap = AndesTheme.colors.fill.button.loud.pressed,
                onHover = AndesTheme.colors.fill.button.loud.hover,
                onDisable = AndesTheme.colors.disabled.background,
            ),
            onFillColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.loud.idleOnFill,
                onTap = AndesTheme.colors.fill.button.loud.pressedOnFill,
                onHover = AndesTheme.colors.fill.button.loud.hoverOnFill,
                onDisable = AndesTheme.colors.disabled.backgroundOnFill,
            ),
            onFillInverseColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.loud.idleOnFillInverse,
                onTap = AndesTheme.colors.fill.button.loud.pressedOnFillInverse,
                onHover = AndesTheme.colors.fill.button.loud.hoverOnFillInverse,
                onDisable = AndesTheme.colors.disabled.backgroundOnFillInverse,
            ),
            textColor = AndesColorConfig(
                static = AndesTheme.colors.text.accent.inverseIdle,
                onTap = AndesTheme.colors.text.accent.inversePressed,
                onHover = AndesTheme.colors.text.accent.inverseHover,
                onDisable = AndesTheme.colors.text.disabled,
            ),
            onFillTextColor = AndesColorConfig(
                static = AndesTheme.colors.text.inverse,
                onTap = AndesTheme.colors.text.inverse,
                onHover = AndesTheme.colors.text.inverse,
                onDisable = AndesTheme.colors.text.disabledOnFill,
            ),
            onFillInverseTextColor = AndesColorConfig(
                static = AndesTheme.colors.text.inverse,
                onTap = AndesTheme.colors.text.inverse,
                onHover = AndesTheme.colors.text.inverse,
                onDisable = AndesTheme.colors.text.disabledOnFillInverse,
            ),
            iconColor = AndesColorConfig(
                static = AndesTheme.colors.fill.icon.inverseIdle,
                onTap = AndesTheme.colors.fill.icon.inversePressed,
                onHover = AndesTheme.colors.fill.icon.inverseHover,
                onDisable = AndesTheme.colors.icon.disabled,
            ),
            onFillIconColor = AndesColorConfig(
                static = AndesTheme.colors.icon.inverse,
                onTap = AndesTheme.colors.icon.inverse,
                onHover = AndesTheme.colors.icon.inverse,
                onDisable = AndesTheme.colors.icon.disabledOnFill,
            ),
            onFillInverseIconColor = AndesColorConfig(
                static = AndesTheme.colors.icon.inverse,
                onTap = AndesTheme.colors.icon.inverse,
                onHover = AndesTheme.colors.icon.inverse,
                onDisable = AndesTheme.colors.icon.disabledOnFillInverse,
            ),
            backgroundLinearIndicator = AndesColorConfig(
                static = AndesTheme.components.button.loud.progress.bar.fill.idle,
            ),
            onFillBgColorLinearIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.loud.hoverOnFill,
            ),
            onFillInverseColorLinearIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.loud.hoverOnFillInverse,
            ),
            backgroundTrackIndicator = AndesColorConfig(
                static = AndesTheme.components.button.loud.track.fill.idle,
            ),
            onFillBgColorTrackIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.loud.pressedOnFill,
            ),
            onFillInverseColorTrackIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.loud.pressedOnFillInverse,
            ),
            focusRingColor = CoreTokens.G0,
            rippleColor = AndesTheme.colors.effects.shadow,
            shadowColor = AndesTheme.colors.effects.shadow,
        )

        // Quiet preset. Default-surface text and icons use accent tokens (text.accent.idle,
        // fill.icon.accentIdle), on-fill text and icons use primary tokens, and on-fill-inverse
        // text and icons use inverse tokens. The on-fill indicator mapping is the reverse of
        // loud's: the linear indicator takes the pressed fill token and the track takes the hover
        // token. Focus, ripple and shadow come from the matching effects tokens (effects.focus,
        // effects.ripple, effects.shadow). The disabled backgrounds use the shared
        // disabled.background tokens, as in loud.
        @Composable
        fun quiet() = AndesButtonHierarchy2(
            backgroundColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.quiet.idle,
                onTap = AndesTheme.colors.fill.button.quiet.pressed,
                onHover = AndesTheme.colors.fill.button.quiet.hover,
                onDisable = AndesTheme.colors.disabled.background,
            ),
            onFillColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.quiet.idleOnFill,
                onTap = AndesTheme.colors.fill.button.quiet.pressedOnFill,
                onHover = AndesTheme.colors.fill.button.quiet.hoverOnFill,
                onDisable = AndesTheme.colors.disabled.backgroundOnFill,
            ),
            onFillInverseColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.quiet.idleOnFillInverse,
                onTap = AndesTheme.colors.fill.button.quiet.pressedOnFillInverse,
                onHover = AndesTheme.colors.fill.button.quiet.hoverOnFillInverse,
                onDisable = AndesTheme.colors.disabled.backgroundOnFillInverse,
            ),
            textColor = AndesColorConfig(
                static = AndesTheme.colors.text.accent.idle,
                onTap = AndesTheme.colors.text.accent.pressed,
                onHover = AndesTheme.colors.text.accent.hover,
                onDisable = AndesTheme.colors.text.disabled,
            ),
            onFillTextColor = AndesColorConfig(
                static = AndesTheme.colors.text.primary,
                onTap = AndesTheme.colors.text.primary,
                onHover = AndesTheme.colors.text.primary,
                onDisable = AndesTheme.colors.text.disabledOnFill,
            ),
            onFillInverseTextColor = AndesColorConfig(
                static = AndesTheme.colors.text.inverse,
                onTap = AndesTheme.colors.text.inverse,
                onHover = AndesTheme.colors.text.inverse,
                onDisable = AndesTheme.colors.text.disabledOnFillInverse,
            ),
            iconColor = AndesColorConfig(
                static = AndesTheme.colors.fill.icon.accentIdle,
                onTap = AndesTheme.colors.fill.icon.accentPressed,
                onHover = AndesTheme.colors.fill.icon.accentHover,
                onDisable = AndesTheme.colors.icon.disabled,
            ),
            onFillIconColor = AndesColorConfig(
                static = AndesTheme.colors.icon.primary,
                onTap = AndesTheme.colors.icon.primary,
                onHover = AndesTheme.colors.icon.primary,
                onDisable = AndesTheme.colors.icon.disabledOnFill,
            ),
            onFillInverseIconColor = AndesColorConfig(
                static = AndesTheme.colors.icon.inverse,
                onTap = AndesTheme.colors.icon.inverse,
                onHover = AndesTheme.colors.icon.inverse,
                onDisable = AndesTheme.colors.icon.disabledOnFillInverse,
            ),
            backgroundLinearIndicator = AndesColorConfig(
                static = AndesTheme.components.button.quiet.progress.bar.fill.idle,
            ),
            onFillBgColorLinearIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.quiet.pressedOnFill,
            ),
            onFillInverseColorLinearIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.quiet.pressedOnFillInverse,
            ),
            backgroundTrackIndicator = AndesColorConfig(
                static = AndesTheme.components.button.quiet.track.fill.idle,
            ),
            onFillBgColorTrackIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.quiet.hoverOnFill,
            ),
            onFillInverseColorTrackIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.quiet.hoverOnFillInverse,
            ),
            focusRingColor = AndesTheme.colors.effects.focus,
            rippleColor = AndesTheme.colors.effects.ripple,
            shadowColor = AndesTheme.colors.effects.shadow,
        )

        // Mute preset. The three background configs use the idle fill token for onDisable, so a
        // disabled mute button keeps its idle background, whereas its disabled text and icons
        // still switch to the disabled tokens. Pressed text on the default surface uses
        // text.secondary, but the pressed icon keeps fill.icon.accentPressed, so text and icon
        // differ when pressed. The indicator mapping and the focus, ripple and shadow colors match
        // quiet, differing only in drawing from the mute tokens.
        @Composable
        fun mute() = AndesButtonHierarchy2(
            backgroundColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.mute.idle,
                onTap = AndesTheme.colors.fill.button.mute.pressed,
                onHover = AndesTheme.colors.fill.button.mute.hover,
                onDisable = AndesTheme.colors.fill.button.mute.idle,
            ),
            onFillColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.mute.idleOnFill,
                onTap = AndesTheme.colors.fill.button.mute.pressedOnFill,
                onHover = AndesTheme.colors.fill.button.mute.hoverOnFill,
                onDisable = AndesTheme.colors.fill.button.mute.idleOnFill,
            ),
            onFillInverseColor = AndesColorConfig(
                static = AndesTheme.colors.fill.button.mute.idleOnFillInverse,
                onTap = AndesTheme.colors.fill.button.mute.pressedOnFillInverse,
                onHover = AndesTheme.colors.fill.button.mute.hoverOnFillInverse,
                onDisable = AndesTheme.colors.fill.button.mute.idleOnFillInverse,
            ),
            textColor = AndesColorConfig(
                static = AndesTheme.colors.text.accent.idle,
                onTap = AndesTheme.colors.text.secondary,
                onHover = AndesTheme.colors.text.accent.hover,
                onDisable = AndesTheme.colors.text.disabled,
            ),
            onFillTextColor = AndesColorConfig(
                static = AndesTheme.colors.text.primary,
                onTap = AndesTheme.colors.text.primary,
                onHover = AndesTheme.colors.text.primary,
                onDisable = AndesTheme.colors.text.disabledOnFill,
            ),
            onFillInverseTextColor = AndesColorConfig(
                static = AndesTheme.colors.text.inverse,
                onTap = AndesTheme.colors.text.inverse,
                onHover = AndesTheme.colors.text.inverse,
                onDisable = AndesTheme.colors.text.disabledOnFillInverse,
            ),
            iconColor = AndesColorConfig(
                static = AndesTheme.colors.fill.icon.accentIdle,
                onTap = AndesTheme.colors.fill.icon.accentPressed,
                onHover = AndesTheme.colors.fill.icon.accentHover,
                onDisable = AndesTheme.colors.icon.disabled,
            ),
            onFillIconColor = AndesColorConfig(
                static = AndesTheme.colors.icon.primary,
                onTap = AndesTheme.colors.icon.primary,
                onHover = AndesTheme.colors.icon.primary,
                onDisable = AndesTheme.colors.icon.disabledOnFill,
            ),
            onFillInverseIconColor = AndesColorConfig(
                static = AndesTheme.colors.icon.inverse,
                onTap = AndesTheme.colors.icon.inverse,
                onHover = AndesTheme.colors.icon.inverse,
                onDisable = AndesTheme.colors.icon.disabledOnFillInverse,
            ),
            backgroundLinearIndicator = AndesColorConfig(
                static = AndesTheme.components.button.mute.progress.bar.fill.idle,
            ),
            onFillBgColorLinearIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.mute.pressedOnFill,
            ),
            onFillInverseColorLinearIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.mute.pressedOnFillInverse,
            ),
            backgroundTrackIndicator = AndesColorConfig(
                static = AndesTheme.components.button.mute.track.fill.idle,
            ),
            onFillBgColorTrackIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.mute.hoverOnFill,
            ),
            onFillInverseColorTrackIndicator = AndesColorConfig(
                static = AndesTheme.colors.fill.button.mute.hoverOnFillInverse,
            ),
            focusRingColor = AndesTheme.colors.effects.focus,
            rippleColor = AndesTheme.colors.effects.ripple,
            shadowColor = AndesTheme.colors.effects.shadow,
        )
    }
}
