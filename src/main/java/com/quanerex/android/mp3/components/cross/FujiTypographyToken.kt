/*
 * Maps design-token names to the text styles of a Typography instance, so that a style picked by a
 * string in Gson or kotlinx.serialization data can be resolved to a Compose TextStyle. Each entry
 * carries a function that reads one style off a Typography receiver. The entry is found by its
 * serialized name, either through either library's enum handling or through the companion's
 * from(). The style is only produced later, when the caller invokes that function on a concrete
 * Typography. For example, "headingSmall" resolves to HEADING_SMALL, and applying its value to a
 * typography returns that typography's headingSmall.
 */
package com.quanerex.android.mp3.components.cross

import androidx.compose.ui.text.TextStyle
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.foundations.Typography
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deprecation applies to the whole enum, so every use of an entry or of from() is flagged by
 * the compiler.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Serializable
enum class FujiTypographyToken(val value: Typography.() -> TextStyle) {
    /**
     * Each entry carries two matching annotations, one for Gson and one for kotlinx.serialization.
     * If the two names ever differ, the same token would read one way through from() and another
     * way through a kotlinx decoder. Both libraries match enum constants by these names, not by
     * ordinal, so reordering entries does not change what a stored name resolves to.
     */
    @SerializedName("bodySmallDefault")
    @SerialName("bodySmallDefault")
    BODY_SMALL_DEFAULT(Typography::bodySmallDefault),

    @SerializedName("bodySmallEmphasis")
    @SerialName("bodySmallEmphasis")
    BODY_SMALL_EMPHASIS(Typography::bodySmallEmphasis),

    @SerializedName("bodySmallStrong")
    @SerialName("bodySmallStrong")
    BODY_SMALL_STRONG(Typography::bodySmallStrong),

    @SerializedName("bodySmallTextLink")
    @SerialName("bodySmallTextLink")
    BODY_SMALL_TEXT_LINK(Typography::bodySmallTextLink),

    @SerializedName("bodyMediumDefault")
    @SerialName("bodyMediumDefault")
    BODY_MEDIUM_DEFAULT(Typography::bodyMediumDefault),

    @SerializedName("bodyMediumEmphasis")
    @SerialName("bodyMediumEmphasis")
    BODY_MEDIUM_EMPHASIS(Typography::bodyMediumEmphasis),

    @SerializedName("bodyMediumStrong")
    @SerialName("bodyMediumStrong")
    BODY_MEDIUM_STRONG(Typography::bodyMediumStrong),

    @SerializedName("bodyMediumTextLink")
    @SerialName("bodyMediumTextLink")
    BODY_MEDIUM_TEXT_LINK(Typography::bodyMediumTextLink),

    @SerializedName("bodyLargeDefault")
    @SerialName("bodyLargeDefault")
    BODY_LARGE_DEFAULT(Typography::bodyLargeDefault),

    @SerializedName("bodyLargeEmphasis")
    @SerialName("bodyLargeEmphasis")
    BODY_LARGE_EMPHASIS(Typography::bodyLargeEmphasis),

    @SerializedName("bodyLargeStrong")
    @SerialName("bodyLargeStrong")
    BODY_LARGE_STRONG(Typography::bodyLargeStrong),

    @SerializedName("bodyLargeTextLink")
    @SerialName("bodyLargeTextLink")
    BODY_LARGE_TEXT_LINK(Typography::bodyLargeTextLink),

    /**
     * Heading, subheading and display entries use the same pattern as the body entries. Each wraps
     * a property reference of type Typography.() -> TextStyle, so value holds a getter and
     * resolves nothing until it is applied to a receiver.
     */
    @SerializedName("headingXSmall")
    @SerialName("headingXSmall")
    HEADING_XSMALL(Typography::headingXSmall),

    @SerializedName("headingSmall")
    @SerialName("headingSmall")
    HEADING_SMALL(Typography::headingSmall),

    @SerializedName("headingMedium")
    @SerialName("headingMedium")
    HEADING_MEDIUM(Typography::headingMedium),

    @SerializedName("headingLarge")
    @SerialName("headingLarge")
    HEADING_LARGE(Typography::headingLarge),

    @SerializedName("headingXLarge")
    @SerialName("headingXLarge")
    HEADING_XLARGE(Typography::headingXLarge),

    @SerializedName("subheadingXSmall")
    @SerialName("subheadingXSmall")
    SUBHEADING_XSMALL(Typography::subheadingXSmall),

    @SerializedName("subheadingSmall")
    @SerialName("subheadingSmall")
    SUBHEADING_SMALL(Typography::subheadingSmall),

    @SerializedName("subheadingMedium")
    @SerialName("subheadingMedium")
    SUBHEADING_MEDIUM(Typography::subheadingMedium),

    @SerializedName("subheadingLarge")
    @SerialName("subheadingLarge")
    SUBHEADING_LARGE(Typography::subheadingLarge),

    @SerializedName("subheadingXLarge")
    @SerialName("subheadingXLarge")
    SUBHEADING_XLARGE(Typography::subheadingXLarge),

    @SerializedName("displaySmall")
    @SerialName("displaySmall")
    DISPLAY_SMALL(Typography::displaySmall),

    @SerializedName("displayMedium")
    @SerialName("displayMedium")
    DISPLAY_MEDIUM(Typography::displayMedium),

    @SerializedName("displayLarge")
    @SerialName("displayLarge")
    DISPLAY_LARGE(Typography::displayLarge),

    /**
     * The internal-component sizes do not all carry the same variants. Only XXSmall has TextLink,
     * and Medium has only Base. A name such as "internalComponentsMediumStrong" therefore matches
     * no entry and would not resolve.
     */
    @SerializedName("internalComponentsXXSmallDefault")
    @SerialName("internalComponentsXXSmallDefault")
    INTERNAL_COMPONENTS_XXSMALL_DEFAULT(Typography::internalComponentsXXSmallDefault),

    @SerializedName("internalComponentsXXSmallBase")
    @SerialName("internalComponentsXXSmallBase")
    INTERNAL_COMPONENTS_XXSMALL_BASE(Typography::internalComponentsXXSmallBase),

    @SerializedName("internalComponentsXXSmallEmphasis")
    @SerialName("internalComponentsXXSmallEmphasis")
    INTERNAL_COMPONENTS_XXSMALL_EMPHASIS(Typography::internalComponentsXXSmallEmphasis),

    @SerializedName("internalComponentsXXSmallStrong")
    @SerialName("internalComponentsXXSmallStrong")
    INTERNAL_COMPONENTS_XXSMALL_STRONG(Typography::internalComponentsXXSmallStrong),

    @SerializedName("internalComponentsXXSmallStrikethrough")
    @SerialName("internalComponentsXXSmallStrikethrough")
    INTERNAL_COMPONENTS_XXSMALL_STRIKETHROUGH(Typography::internalComponentsXXSmallStrikethrough),

    @SerializedName("internalComponentsXXSmallTextLink")
    @SerialName("internalComponentsXXSmallTextLink")
    INTERNAL_COMPONENTS_XXSMALL_TEXT_LINK(Typography::internalComponentsXXSmallTextLink),

    @SerializedName("internalComponentsXSmallDefault")
    @SerialName("internalComponentsXSmallDefault")
    INTERNAL_COMPONENTS_XSMALL_DEFAULT(Typography::internalComponentsXSmallDefault),

    @SerializedName("internalComponentsXSmallBase")
    @SerialName("internalComponentsXSmallBase")
    INTERNAL_COMPONENTS_XSMALL_BASE(Typography::internalComponentsXSmallBase),

    @SerializedName("internalComponentsXSmallEmphasis")
    @SerialName("internalComponentsXSmallEmphasis")
    INTERNAL_COMPONENTS_XSMALL_EMPHASIS(Typography::internalComponentsXSmallEmphasis),

    @SerializedName("internalComponentsXSmallStrong")
    @SerialName("internalComponentsXSmallStrong")
    INTERNAL_COMPONENTS_XSMALL_STRONG(Typography::internalComponentsXSmallStrong),

    @SerializedName("internalComponentsXSmallStrikethrough")
    @SerialName("internalComponentsXSmallStrikethrough")
    INTERNAL_COMPONENTS_XSMALL_STRIKETHROUGH(Typography::internalComponentsXSmallStrikethrough),

    @SerializedName("internalComponentsSmallDefault")
    @SerialName("internalComponentsSmallDefault")
    INTERNAL_COMPONENTS_SMALL_DEFAULT(Typography::internalComponentsSmallDefault),

    @SerializedName("internalComponentsSmallBase")
    @SerialName("internalComponentsSmallBase")
    INTERNAL_COMPONENTS_SMALL_BASE(Typography::internalComponentsSmallBase),

    @SerializedName("internalComponentsSmallEmphasis")
    @SerialName("internalComponentsSmallEmphasis")
    INTERNAL_COMPONENTS_SMALL_EMPHASIS(Typography::internalComponentsSmallEmphasis),

    @SerializedName("internalComponentsSmallStrong")
    @SerialName("internalComponentsSmallStrong")
    INTERNAL_COMPONENTS_SMALL_STRONG(Typography::internalComponentsSmallStrong),

    @SerializedName("internalComponentsSmallStrikethrough")
    @SerialName("internalComponentsSmallStrikethrough")
    INTERNAL_COMPONENTS_SMALL_STRIKETHROUGH(Typography::internalComponentsSmallStrikethrough),

    @SerializedName("internalComponentsMediumBase")
    @SerialName("internalComponentsMediumBase")
    INTERNAL_COMPONENTS_MEDIUM_BASE(Typography::internalComponentsMediumBase)
    /**
     * The semicolon ends the entry list. Kotlin requires it here because the companion object
     * follows the entries.
     */
    ;

    /**
     * Gives string-based lookup to callers that hold a bare token name rather than a full
     * serialized object.
     */
    companion object {
        /**
         * Hands the raw token and the enum class to the shared GsonParser instance. Gson's enum
         * handling matches against the SerializedName values, so "bodyLargeStrong" becomes
         * BODY_LARGE_STRONG, and an unknown name normally yields null rather than an entry. The
         * cast to a nullable type lets a null result from the parser pass through as null. Callers
         * must therefore handle the missing-token case themselves.
         */
        fun from(token: String): FujiTypographyToken? = GsonParser.getInstance().fromJsonString(
            token,
            FujiTypographyToken::class.java
        ) as FujiTypographyToken?
    }
}
