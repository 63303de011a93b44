package com.quanerex.android.andes.components.commons

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * The colours of one part of a component (background, content, border ...) in each interaction
 * state. Only the idle colour is needed: a state left Unspecified shows the idle colour.
 *
 * Positionally the states are idle, hovered, pressed and disabled. The components' styles also
 * name them by other words; each of those names sets one of the states:
 * - idle: default, enabled, normal, static, rest-state names (initialColor, normalColor,
 *   primaryColor, contentColor, bg, configurableBackground, light, withoutDefinedPropertiesColor);
 * - pressed: onTap, pressedColor, primaryPressedColor, bgPressed, rest, dark;
 * - hovered: hover, onHover;
 * - disabled: onDisable, disable, disabledColor, primaryDisabledColor, bgDisabled,
 *   invertedDisabled, enabledPressedBackground, darkModeColorCode;
 * - focused: focusColor; loading: loadingColor.
 */
@Immutable
class AndesColorConfig(
    idle: Color = Color.Unspecified,
    hovered: Color = Color.Unspecified,
    pressed: Color = Color.Unspecified,
    disabled: Color = Color.Unspecified,
    focused: Color = Color.Unspecified,
    selected: Color = Color.Unspecified,
    loading: Color = Color.Unspecified,
    default: Color = Color.Unspecified,
    enabled: Color = Color.Unspecified,
    normal: Color = Color.Unspecified,
    static: Color = Color.Unspecified,
    initialColor: Color = Color.Unspecified,
    normalColor: Color = Color.Unspecified,
    primaryColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    bg: Color = Color.Unspecified,
    configurableBackground: Color = Color.Unspecified,
    light: Color = Color.Unspecified,
    withoutDefinedPropertiesColor: Color = Color.Unspecified,
    onTap: Color = Color.Unspecified,
    pressedColor: Color = Color.Unspecified,
    primaryPressedColor: Color = Color.Unspecified,
    bgPressed: Color = Color.Unspecified,
    rest: Color = Color.Unspecified,
    dark: Color = Color.Unspecified,
    hover: Color = Color.Unspecified,
    onHover: Color = Color.Unspecified,
    onDisable: Color = Color.Unspecified,
    disable: Color = Color.Unspecified,
    disabledColor: Color = Color.Unspecified,
    primaryDisabledColor: Color = Color.Unspecified,
    bgDisabled: Color = Color.Unspecified,
    invertedDisabled: Color = Color.Unspecified,
    enabledPressedBackground: Color = Color.Unspecified,
    darkModeColorCode: Color = Color.Unspecified,
    focusColor: Color = Color.Unspecified,
    loadingColor: Color = Color.Unspecified,
) : Mapper<AndesColorConfig> {
    /** The values as given; Unspecified where a state was not set. */
    private val idleValue: Color = first(
        idle, default, enabled, normal, static, initialColor, normalColor, primaryColor, contentColor, bg,
        configurableBackground, light, withoutDefinedPropertiesColor,
    )
    private val hoveredValue: Color = first(hovered, hover, onHover)
    private val pressedValue: Color = first(pressed, onTap, pressedColor, primaryPressedColor, bgPressed, rest, dark)
    private val disabledValue: Color = first(
        disabled, onDisable, disable, disabledColor, primaryDisabledColor, bgDisabled, invertedDisabled,
        enabledPressedBackground, darkModeColorCode,
    )
    private val focusedValue: Color = first(focused, focusColor)
    private val selectedValue: Color = selected
    private val loadingValue: Color = first(loading, loadingColor)

    /** Colour at rest. */
    val idle: Color get() = idleValue

    /** Colour while a pointer hovers; the idle colour when not set. */
    val hovered: Color get() = hoveredValue.takeOrElse { idleValue }

    /** Colour while pressed; the idle colour when not set. */
    val pressed: Color get() = pressedValue.takeOrElse { idleValue }

    /** Colour while disabled; the idle colour when not set. */
    val disabled: Color get() = disabledValue.takeOrElse { idleValue }

    /** Colour while focused; the idle colour when not set. */
    val focused: Color get() = focusedValue.takeOrElse { idleValue }

    /** Colour while selected; the idle colour when not set. */
    val selected: Color get() = selectedValue.takeOrElse { idleValue }

    /** Colour while loading; the disabled colour when not set. */
    val loading: Color get() = loadingValue.takeOrElse { disabled }

    /**
     * The colour for the current state: disabled when not enabled, else pressed, hovered or
     * focused while the interaction source reports that interaction, else idle.
     */
    @Composable
    fun getColorByState(enabled: Boolean, interactionSource: InteractionSource): Color {
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()
        val isFocused by interactionSource.collectIsFocusedAsState()
        return when {
            !enabled -> disabled
            isPressed -> pressed
            isHovered -> hovered
            isFocused -> focused
            else -> idle
        }
    }

    /** The colour for the given state flags, without reading an interaction source. */
    fun getColorByState(
        enabled: Boolean,
        isPressed: Boolean = false,
        isHovered: Boolean = false,
        isFocused: Boolean = false,
    ): Color = when {
        !enabled -> disabled
        isPressed -> pressed
        isHovered -> hovered
        isFocused -> focused
        else -> idle
    }

    /** A copy in which every state that [other] sets replaces this one's. */
    fun merge(other: AndesColorConfig?): AndesColorConfig {
        if (other == null) return this
        return AndesColorConfig(
            idle = other.idleValue.takeOrElse { idleValue },
            hovered = other.hoveredValue.takeOrElse { hoveredValue },
            pressed = other.pressedValue.takeOrElse { pressedValue },
            disabled = other.disabledValue.takeOrElse { disabledValue },
            focused = other.focusedValue.takeOrElse { focusedValue },
            selected = other.selectedValue.takeOrElse { selectedValue },
            loading = other.loadingValue.takeOrElse { loadingValue },
        )
    }

    /** Same as [merge]. */
    fun mergeWith(other: AndesColorConfig?): AndesColorConfig = merge(other)

    /** [merge], as the styles' [Mapper] form names it. */
    override fun map(color: AndesColorConfig): AndesColorConfig = merge(color)

    fun copy(
        idle: Color = idleValue,
        hovered: Color = hoveredValue,
        pressed: Color = pressedValue,
        disabled: Color = disabledValue,
        focused: Color = focusedValue,
        selected: Color = selectedValue,
        loading: Color = loadingValue,
    ): AndesColorConfig = AndesColorConfig(
        idle = idle, hovered = hovered, pressed = pressed, disabled = disabled,
        focused = focused, selected = selected, loading = loading,
    )

    /** True when no state is set. */
    val isUnspecified: Boolean
        get() = this == Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesColorConfig) return false
        return idleValue == other.idleValue && hoveredValue == other.hoveredValue &&
            pressedValue == other.pressedValue && disabledValue == other.disabledValue &&
            focusedValue == other.focusedValue && selectedValue == other.selectedValue &&
            loadingValue == other.loadingValue
    }

    override fun hashCode(): Int {
        var result = idleValue.hashCode()
        result = 31 * result + hoveredValue.hashCode()
        result = 31 * result + pressedValue.hashCode()
        result = 31 * result + disabledValue.hashCode()
        result = 31 * result + focusedValue.hashCode()
        result = 31 * result + selectedValue.hashCode()
        result = 31 * result + loadingValue.hashCode()
        return result
    }

    override fun toString(): String =
        "AndesColorConfig(idle=$idleValue, hovered=$hoveredValue, pressed=$pressedValue, " +
            "disabled=$disabledValue, focused=$focusedValue, selected=$selectedValue, loading=$loadingValue)"

    companion object {
        private fun first(vararg colors: Any): Color =
            colors.map { it as Color }.firstOrNull { it != Color.Unspecified } ?: Color.Unspecified

        /** No state set: merging it over another config changes nothing. */
        @JvmField
        val Unspecified: AndesColorConfig = AndesColorConfig()

        @JvmField
        val UNSPECIFIED: AndesColorConfig = Unspecified

        @JvmField
        val DEFAULT: AndesColorConfig = Unspecified

        @JvmField
        val Default: AndesColorConfig = Unspecified

        @JvmField
        val EMPTY: AndesColorConfig = Unspecified
    }
}
