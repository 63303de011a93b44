/*
 * Resolves design-token name strings such as "andes-color-text-primary" into theme values: colors,
 * text styles, and Dp sizes, spacings and border widths. Each token family has its own resolver,
 * wrapped in a TokenCache that is built lazily on first use and then kept for the life of the
 * process, because the holder is a Kotlin object. The composable getters pass the current
 * AndesTheme value for their family, together with the token, to that family's cache lookup and
 * cast the result to the expected type. getStaticBackgroundArgb instead takes a Colors2 scheme
 * directly and returns a packed ARGB integer. For colors, a token the resolver does not recognize
 * comes back as null rather than throwing.
 */
package com.quanerex.android.andes.components.theme.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.semantictokens.Colors2

/**
 * Holds one cache per token family as private state shared by every caller in the process, while
 * callers only see the typed getters. Each cache sits behind its own lazy, so calling getColor
 * never constructs the typography, size, spacing or border caches, and a screen that only reads
 * colors pays only for the color cache. A new family would need its own resolver, its own lazy
 * cache field and a getter that casts the lookup result to that family's type, following the same
 * shape as the existing five.
 */
object AndesTokenParser {

    /**
     * Color cache, shared by getColor and getStaticBackgroundArgb, so both entry points go through
     * the same TokenCache instance and the same resolver. Kotlin's lazy with no mode argument is
     * synchronized, so if two threads read value at the same moment the initializer still runs
     * only once and a single TokenCache is built. ColorTokenResolver is an object implementing
     * Function2 and is handed over as is, so no new resolver instance is created here.
     */
    private val colorParser = lazy {
        TokenCache(ColorTokenResolver)
    }
    /**
     * Typography cache used only by getTypography, which resolves tokens against
     * AndesTheme.typography. The lookup result is cast with as to AndesTextStyle?, so a null
     * result passes through as null, but a resolver that returned a non-null value of any other
     * type would make that cast throw ClassCastException at the call site rather than returning
     * null.
     */
    private val typographyParser = lazy {
        TokenCache(TypographyTokenResolver)
    }
    /**
     * The size, spacing and border caches all end in a Dp, but each is bound to its own resolver
     * and is fed a different theme value by its getter. A spacing token handed to getSize is
     * therefore resolved only by SizeTokenResolver against AndesTheme.sizes; the three Dp families
     * never fall back to one another.
     */
    private val sizeParser = lazy {
        TokenCache(SizeTokenResolver)
    }
    /**
     * Spacing cache read by getSpacing against AndesTheme.spacing. Like the size and typography
     * caches, it is given its resolver as a value with no constructor call, so the same resolver
     * instance is used for every lookup, and the lazy field is never reassigned once it has been
     * initialized.
     */
    private val spacingParser = lazy {
        TokenCache(SpacingTokenResolver)
    }
    /**
     * BorderTokenResolver is the only resolver in this object created with a constructor call.
     * Because the lazy block runs once, exactly one instance is made and kept inside this cache
     * however many times getBorder is called, so any state that instance holds lives as long as
     * the process does.
     */
    private val borderParser = lazy {
        TokenCache(BorderTokenResolver())
    }

    fun getStaticBackgroundArgb(scheme: Colors2): Int? =
        (colorParser.value.lookup(scheme, "andes-color-background-static") as Color?)?.toArgb()

    @Composable
    fun getColor(token: String): Color? =
        colorParser.value.lookup(AndesTheme.colors, token) as Color?

    @Composable
    fun getTypography(token: String): AndesTextStyle? =
        typographyParser.value.lookup(AndesTheme.typography, token) as AndesTextStyle?

    @Composable
    fun getSize(token: String): Dp? =
        sizeParser.value.lookup(AndesTheme.sizes, token) as Dp?

    @Composable
    fun getSpacing(token: String): Dp? =
        spacingParser.value.lookup(AndesTheme.spacing, token) as Dp?

    @Composable
    fun getBorder(token: String): Dp? =
        borderParser.value.lookup(AndesTheme.borders, token) as Dp?

    /** Maps a color token to its value in the given color scheme, or null for unknown tokens. */
    private object ColorTokenResolver : Function2<Colors2, String, Color?> {
        // Matching is exact and case-sensitive. Any name not listed yields null, and TokenCache
        // does not store null, so an unknown or misspelled token is evaluated again on every call.
        // For example, "andes-color-text-link-hover" returns scheme.text.link.hover. A property
        // added to Colors2 cannot be reached by name until a branch is added here.
        override fun invoke(scheme: Colors2, token: String): Color? =
            when (token) {
                "andes-color-background-static" -> scheme.background.static
                "andes-color-background-primary" -> scheme.background.primary
                "andes-color-background-secondary" -> scheme.background.secondary
                "andes-color-background-overlay" -> scheme.background.overlay
                "andes-color-brand-fill-loud" -> scheme.brand.fill.loud
                "andes-color-brand-fill-quiet" -> scheme.brand.fill.quiet
                "andes-color-brand-text-loud" -> scheme.brand.text.loud
                "andes-color-brand-text-loud-on-fill" -> scheme.brand.text.loudOnFill
                "andes-color-brand-text-quiet-on-fill" -> scheme.brand.text.quietOnFill
                "andes-color-brand-icon-loud" -> scheme.brand.icon.loud
                "andes-color-brand-icon-loud-on-fill" -> scheme.brand.icon.loudOnFill
                "andes-color-brand-icon-quiet-on-fill" -> scheme.brand.icon.quietOnFill
                "andes-color-fill-primary" -> scheme.fill.primary.base
                "andes-color-fill-primary-on-fill" -> scheme.fill.primaryOnFill
                "andes-color-fill-primary-on-fill-inverse" -> scheme.fill.primaryOnFillInverse
                "andes-color-fill-secondary" -> scheme.fill.secondary.base
                "andes-color-fill-secondary-on-fill" -> scheme.fill.secondaryOnFill
                "andes-color-fill-secondary-on-fill-inverse" -> scheme.fill.secondaryOnFillInverse
                "andes-color-fill-inverse" -> scheme.fill.inverse
                "andes-color-fill-disabled" -> scheme.fill.disabled
                "andes-color-fill-disabled-on-fill" -> scheme.fill.disabledOnFill
                "andes-color-fill-disabled-on-fill-inverse" -> scheme.fill.disabledOnFillInverse
                "andes-color-fill-accent-loud" -> scheme.fill.accentLoud
                "andes-color-fill-accent-loud-on-fill" -> scheme.fill.accentLoudOnFill
                "andes-color-fill-accent-loud-on-fill-inverse" -> scheme.fill.accentLoudOnFillInverse
                "andes-color-fill-accent-quiet" -> scheme.fill.accentQuiet
                "andes-color-feedback-fill-informative-loud" -> scheme.feedback.fill.informativeLoud
                "andes-color-feedback-fill-informative-quiet" -> scheme.feedback.fill.informativeQuiet
                "andes-color-feedback-fill-neutral-quiet" -> scheme.feedback.fill.neutralQuiet
                "andes-color-feedback-fill-neutral-loud" -> scheme.feedback.fill.neutralLoud
                "andes-color-feedback-fill-positive-quiet" -> scheme.feedback.fill.positiveQuiet
                "andes-color-feedback-fill-positive-loud" -> scheme.feedback.fill.positiveLoud
                "andes-color-feedback-fill-caution-quiet" -> scheme.feedback.fill.cautionQuiet
                "andes-color-feedback-fill-caution-loud" -> scheme.feedback.fill.cautionLoud
                "andes-color-feedback-fill-negative-quiet" -> scheme.feedback.fill.negativeQuiet
                "andes-color-feedback-fill-negative-loud" -> scheme.feedback.fill.negativeLoud
                "andes-color-feedback-icon-informative-loud" -> scheme.feedback.icon.informativeLoud
                "andes-color-feedback-icon-informative-quiet-on-fill" -> scheme.feedback.icon.informativeQuietOnFill
                "andes-color-feedback-icon-informative-loud-on-fill" -> scheme.feedback.icon.informativeLoudOnFill
                "andes-color-feedback-icon-neutral-loud-on-fill" -> scheme.feedback.icon.neutralLoudOnFill
                "andes-color-feedback-icon-neutral-quiet-on-fill" -> scheme.feedback.icon.neutralQuietOnFill
                "andes-color-feedback-icon-positive-loud" -> scheme.feedback.icon.positiveLoud
                "andes-color-feedback-icon-positive-loud-on-fill" -> scheme.feedback.icon.positiveLoudOnFill
                "andes-color-feedback-icon-positive-quiet-on-fill" -> scheme.feedback.icon.positiveQuietOnFill
                "andes-color-feedback-icon-caution-loud" -> scheme.feedback.icon.cautionLoud
                "andes-color-feedback-icon-caution-loud-on-fill" -> scheme.feedback.icon.cautionLoudOnFill
                "andes-color-feedback-icon-caution-quiet-on-fill" -> scheme.feedback.icon.cautionQuietOnFill
                "andes-color-feedback-icon-negative-quiet-on-fill" -> scheme.feedback.icon.negativeQuietOnFill
                "andes-color-feedback-icon-negative-loud" -> scheme.feedback.icon.negativeLoud
                "andes-color-feedback-icon-negative-loud-on-fill" -> scheme.feedback.icon.negativeLoudOnFill
                "andes-color-feedback-text-informative-loud" -> scheme.feedback.text.informativeLoud
                "andes-color-feedback-text-informative-quiet-on-fill" -> scheme.feedback.text.informativeQuietOnFill
                "andes-color-feedback-text-informative-loud-on-fill" -> scheme.feedback.text.informativeLoudOnFill
                "andes-color-feedback-text-neutral-quiet-on-fill" -> scheme.feedback.text.neutralQuietOnFill
                "andes-color-feedback-text-neutral-loud-on-fill" -> scheme.feedback.text.neutralLoudOnFill
                "andes-color-feedback-text-caution-loud" -> scheme.feedback.text.cautionLoud
                "andes-color-feedback-text-caution-quiet-on-fill" -> scheme.feedback.text.cautionQuietOnFill
                "andes-color-feedback-text-caution-loud-on-fill" -> scheme.feedback.text.cautionLoudOnFill
                "andes-color-feedback-text-negative-loud" -> scheme.feedback.text.negativeLoud
                "andes-color-feedback-text-negative-loud-on-fill" -> scheme.feedback.text.negativeLoudOnFill
                "andes-color-feedback-text-negative-quiet-on-fill" -> scheme.feedback.text.negativeQuietOnFill
                "andes-color-feedback-text-positive-loud" -> scheme.feedback.text.positiveLoud
                "andes-color-feedback-text-positive-loud-on-fill" -> scheme.feedback.text.positiveLoudOnFill
                "andes-color-feedback-text-positive-quiet-on-fill" -> scheme.feedback.text.positiveQuietOnFill
                "andes-color-feedback-border-informative-loud" -> scheme.feedback.border.informativeLoud
                "andes-color-feedback-border-negative-loud" -> scheme.feedback.border.negativeLoud
                "andes-color-feedback-border-positive-loud" -> scheme.feedback.border.positiveLoud
                "andes-color-feedback-border-caution-loud" -> scheme.feedback.border.cautionLoud
                "andes-color-icon-primary" -> scheme.icon.primary
                "andes-color-icon-secondary" -> scheme.icon.secondary
                "andes-color-icon-disabled" -> scheme.icon.disabled
                "andes-color-icon-disabled-on-fill" -> scheme.icon.disabledOnFill
                "andes-color-icon-disabled-on-fill-inverse" -> scheme.icon.disabledOnFillInverse
                "andes-color-icon-inverse" -> scheme.icon.inverse
                "andes-color-icon-accent" -> scheme.icon.accent
                "andes-color-icon-accent-loud-on-fill" -> scheme.icon.accentLoudOnFill
                "andes-color-icon-accent-quiet-on-fill" -> scheme.icon.accentQuietOnFill
                "andes-color-border-primary" -> scheme.border.primary
                "andes-color-border-primary-on-fill" -> scheme.border.primaryOnFill
                "andes-color-border-primary-on-fill-inverse" -> scheme.border.primaryOnFillInverse
                "andes-color-border-disabled" -> scheme.border.disabled
                "andes-color-border-inverse" -> scheme.border.inverse
                "andes-color-border-accent" -> scheme.border.accent
                "andes-color-border-accent-on-fill" -> scheme.border.accentOnFill
                "andes-color-border-accent-on-fill-inverse" -> scheme.border.accentOnFillInverse
                "andes-color-surface-primary-idle" -> scheme.surface.primary.idle
                "andes-color-surface-primary-hover" -> scheme.surface.primary.hover
                "andes-color-surface-primary-active" -> scheme.surface.primary.active
                "andes-color-surface-primary-disabled" -> scheme.surface.primary.disabled
                "andes-color-surface-secondary-idle" -> scheme.surface.secondary.idle
                "andes-color-surface-secondary-hover" -> scheme.surface.secondary.hover
                "andes-color-surface-secondary-active" -> scheme.surface.secondary.active
                "andes-color-surface-secondary-disabled" -> scheme.surface.secondary.disabled
                "andes-color-interactive-fill-loud-idle" -> scheme.interactive.fill.loud.idle
                "andes-color-interactive-fill-loud-hover" -> scheme.interactive.fill.loud.hover
                "andes-color-interactive-fill-loud-active" -> scheme.interactive.fill.loud.active
                "andes-color-interactive-fill-loud-idle-on-fill" -> scheme.interactive.fill.loud.idleOnFill
                "andes-color-interactive-fill-loud-hover-on-fill" -> scheme.interactive.fill.loud.hoverOnFill
                "andes-color-interactive-fill-loud-active-on-fill" -> scheme.interactive.fill.loud.activeOnFill
                "andes-color-interactive-fill-loud-idle-on-fill-inverse" -> scheme.interactive.fill.loud.idleOnFillInverse
                "andes-color-interactive-fill-loud-hover-on-fill-inverse" -> scheme.interactive.fill.loud.hoverOnFillInverse
                "andes-color-interactive-fill-loud-active-on-fill-inverse" -> scheme.interactive.fill.loud.activeOnFillInverse
                "andes-color-interactive-fill-mute-idle" -> scheme.interactive.fill.mute.idle
                "andes-color-interactive-fill-mute-hover" -> scheme.interactive.fill.mute.hover
                "andes-color-interactive-fill-mute-active" -> scheme.interactive.fill.mute.active
                "andes-color-interactive-fill-mute-idle-on-fill" -> scheme.interactive.fill.mute.idleOnFill
                "andes-color-interactive-fill-mute-hover-on-fill" -> scheme.interactive.fill.mute.hoverOnFill
                "andes-color-interactive-fill-mute-active-on-fill" -> scheme.interactive.fill.mute.activeOnFill
                "andes-color-interactive-fill-mute-idle-on-fill-inverse" -> scheme.interactive.fill.mute.idleOnFillInverse
                "andes-color-interactive-fill-mute-hover-on-fill-inverse" -> scheme.interactive.fill.mute.hoverOnFillInverse
                "andes-color-interactive-fill-mute-active-on-fill-inverse" -> scheme.interactive.fill.mute.activeOnFillInverse
                "andes-color-interactive-fill-quiet-idle" -> scheme.interactive.fill.quiet.idle
                "andes-color-interactive-fill-quiet-hover" -> scheme.interactive.fill.quiet.hover
                "andes-color-interactive-fill-quiet-active" -> scheme.interactive.fill.quiet.active
                "andes-color-interactive-fill-quiet-idle-on-fill" -> scheme.interactive.fill.quiet.idleOnFill
                "andes-color-interactive-fill-quiet-hover-on-fill" -> scheme.interactive.fill.quiet.hoverOnFill
                "andes-color-interactive-fill-quiet-active-on-fill" -> scheme.interactive.fill.quiet.activeOnFill
                "andes-color-interactive-fill-quiet-idle-on-fill-inverse" -> scheme.interactive.fill.quiet.idleOnFillInverse
                "andes-color-interactive-fill-quiet-hover-on-fill-inverse" -> scheme.interactive.fill.quiet.hoverOnFillInverse
                "andes-color-interactive-fill-quiet-active-on-fill-inverse" -> scheme.interactive.fill.quiet.activeOnFillInverse
                "andes-color-interactive-icon-idle" -> scheme.interactive.icon.idle
                "andes-color-interactive-icon-hover" -> scheme.interactive.icon.hover
                "andes-color-interactive-icon-active" -> scheme.interactive.icon.active
                "andes-color-interactive-icon-idle-accent" -> scheme.interactive.icon.idleAccent
                "andes-color-interactive-icon-hover-accent" -> scheme.interactive.icon.hoverAccent
                "andes-color-interactive-icon-active-accent" -> scheme.interactive.icon.activeAccent
                "andes-color-interactive-icon-idle-inverse" -> scheme.interactive.icon.idleInverse
                "andes-color-interactive-icon-hover-inverse" -> scheme.interactive.icon.hoverInverse
                "andes-color-interactive-icon-active-inverse" -> scheme.interactive.icon.activeInverse
                "andes-color-interactive-border-idle" -> scheme.interactive.border.idle
                "andes-color-interactive-border-hover" -> scheme.interactive.border.hover
                "andes-color-interactive-border-active" -> scheme.interactive.border.active
                "andes-color-text-primary" -> scheme.text.primary
                "andes-color-text-secondary" -> scheme.text.secondary
                "andes-color-text-inverse" -> scheme.text.inverse
                "andes-color-text-accent" -> scheme.text.accent.primary
                "andes-color-text-accent-loud-on-fill" -> scheme.text.accentLoudOnFill
                "andes-color-text-accent-quiet-on-fill" -> scheme.text.accentQuietOnFill
                "andes-color-text-disabled" -> scheme.text.disabled
                "andes-color-text-disabled-on-fill" -> scheme.text.disabledOnFill
                "andes-color-text-disabled-on-fill-inverse" -> scheme.text.disabledOnFillInverse
                "andes-color-text-link-idle" -> scheme.text.link.idle
                "andes-color-text-link-idle-neutral" -> scheme.text.link.idleNeutral
                "andes-color-text-link-idle-inverse" -> scheme.text.link.idleInverse
                "andes-color-text-link-hover" -> scheme.text.link.hover
                "andes-color-text-link-hover-neutral" -> scheme.text.link.hoverNeutral
                "andes-color-text-link-hover-inverse" -> scheme.text.link.hoverInverse
                "andes-color-text-link-active" -> scheme.text.link.active
                "andes-color-text-link-active-neutral" -> scheme.text.link.activeNeutral
                "andes-color-text-link-active-inverse" -> scheme.text.link.activeInverse
                "andes-color-selected-fill-idle" -> scheme.selected.fill.idle
                "andes-color-selected-fill-hover" -> scheme.selected.fill.hover
                "andes-color-selected-fill-active" -> scheme.selected.fill.active
                "andes-color-selected-text-idle" -> scheme.selected.text.idle
                "andes-color-selected-text-hover" -> scheme.selected.text.hover
                "andes-color-selected-text-active" -> scheme.selected.text.active
                "andes-color-selected-icon-idle" -> scheme.selected.icon.idle
                "andes-color-selected-icon-hover" -> scheme.selected.icon.hover
                "andes-color-selected-icon-active" -> scheme.selected.icon.active
                "andes-color-selected-border-idle" -> scheme.selected.border.idle
                "andes-color-selected-border-hover" -> scheme.selected.border.hover
                "andes-color-selected-border-active" -> scheme.selected.border.active
                else -> null
            }
    }
}
