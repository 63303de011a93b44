/*
 * Turns loosely typed, possibly null strings into thumbnail and badge styling values. Each
 * function uppercases its input and compares it with the string form of the matching
 * AndesThumbnailDataKeys entry, so matching ignores case. A null or unknown input never throws; it
 * falls back to a default chosen by each function. Most of these mappers are composable because
 * the values they return come from composable factories, so they can only be called during
 * composition, while the shape and content type mappers are plain functions. No function keeps
 * state or needs a call order.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridSize
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedSize

/**
 * Input "quiet" uppercases to "QUIET" and gives quiet(). Null, blank or unknown text gives loud(),
 * the same value as an explicit LOUD.
 */
@Composable
internal fun String?.toAndesThumbnailHierarchy(): AndesThumbnailHierarchy =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.Hierarchy.MUTE.toString() -> AndesThumbnailHierarchy.mute()
        AndesThumbnailDataKeys.Hierarchy.QUIET.toString() -> AndesThumbnailHierarchy.quiet()
        AndesThumbnailDataKeys.Hierarchy.LOUD.toString() -> AndesThumbnailHierarchy.loud()
        else -> AndesThumbnailHierarchy.loud()
    }

/**
 * Unlike the addon color mapper, an unmatched or null input returns AndesBadgeColor.Unspecified
 * rather than a concrete color. Callers can therefore tell that no color was given.
 */
@Composable
internal fun String?.toAndesBadgeColor(): AndesBadgeColor =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.BadgeColor.NEUTRAL.toString() -> AndesBadgeColor.neutral()
        AndesThumbnailDataKeys.BadgeColor.POSITIVE.toString() -> AndesBadgeColor.positive()
        AndesThumbnailDataKeys.BadgeColor.BRAND.toString() -> AndesBadgeColor.brand()
        AndesThumbnailDataKeys.BadgeColor.NEGATIVE.toString() -> AndesBadgeColor.negative()
        AndesThumbnailDataKeys.BadgeColor.CAUTION.toString() -> AndesBadgeColor.caution()
        AndesThumbnailDataKeys.BadgeColor.INFORMATIVE.toString() -> AndesBadgeColor.informative()
        else -> AndesBadgeColor.Unspecified
    }

/**
 * Reuses the badge color keys but matches only four of them. NEUTRAL and BRAND are not matched
 * here and, like null, resolve to informative(), so "brand" gives the same addon color as
 * "informative".
 */
@Composable
internal fun String?.toAndesBadgeAddonColor(): AndesThumbnailAddonColor =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.BadgeColor.POSITIVE.toString() -> AndesThumbnailAddonColor.positive()
        AndesThumbnailDataKeys.BadgeColor.NEGATIVE.toString() -> AndesThumbnailAddonColor.negative()
        AndesThumbnailDataKeys.BadgeColor.CAUTION.toString() -> AndesThumbnailAddonColor.caution()
        AndesThumbnailDataKeys.BadgeColor.INFORMATIVE.toString() -> AndesThumbnailAddonColor.informative()
        else -> AndesThumbnailAddonColor.informative()
    }

/**
 * Matches TINY but not MEGA, so a MEGA input falls back to large(), as does null or unknown text.
 */
@Composable
internal fun String?.toAndesThumbnailSize() =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.Size.X_SMALL.toString() -> AndesThumbnailSize.xSmall()
        AndesThumbnailDataKeys.Size.SMALL.toString() -> AndesThumbnailSize.small()
        AndesThumbnailDataKeys.Size.TINY.toString() -> AndesThumbnailSize.tiny()
        AndesThumbnailDataKeys.Size.MEDIUM.toString() -> AndesThumbnailSize.medium()
        AndesThumbnailDataKeys.Size.LARGE.toString() -> AndesThumbnailSize.large()
        AndesThumbnailDataKeys.Size.X_LARGE.toString() -> AndesThumbnailSize.xLarge()
        AndesThumbnailDataKeys.Size.HUGE.toString() -> AndesThumbnailSize.huge()
        else -> AndesThumbnailSize.large()
    }

/**
 * Matches the same keys as the thumbnail size mapper, with MEGA in place of TINY. A TINY input
 * here falls back to large().
 */
@Composable
internal fun String?.toAndesThumbnailAddonSize() =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.Size.X_SMALL.toString() -> AndesThumbnailAddonSize.xSmall()
        AndesThumbnailDataKeys.Size.SMALL.toString() -> AndesThumbnailAddonSize.small()
        AndesThumbnailDataKeys.Size.MEDIUM.toString() -> AndesThumbnailAddonSize.medium()
        AndesThumbnailDataKeys.Size.LARGE.toString() -> AndesThumbnailAddonSize.large()
        AndesThumbnailDataKeys.Size.X_LARGE.toString() -> AndesThumbnailAddonSize.xLarge()
        AndesThumbnailDataKeys.Size.HUGE.toString() -> AndesThumbnailAddonSize.huge()
        AndesThumbnailDataKeys.Size.MEGA.toString() -> AndesThumbnailAddonSize.mega()
        else -> AndesThumbnailAddonSize.large()
    }

/**
 * Only the MEDIUM, LARGE, X_LARGE and HUGE keys are matched. Any other value, including null,
 * gives large(), so an explicit LARGE cannot be told apart from a missing size.
 */
@Composable
internal fun String?.toAndesThumbnailOnGridSize() =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.OnGridSize.MEDIUM.toString() -> AndesThumbnailOnGridSize.medium()
        AndesThumbnailDataKeys.OnGridSize.LARGE.toString() -> AndesThumbnailOnGridSize.large()
        AndesThumbnailDataKeys.OnGridSize.X_LARGE.toString() -> AndesThumbnailOnGridSize.xLarge()
        AndesThumbnailDataKeys.OnGridSize.HUGE.toString() -> AndesThumbnailOnGridSize.huge()
        else -> AndesThumbnailOnGridSize.large()
    }

/**
 * Matches six StackedSize keys from X_SMALL to HUGE. Anything else, including null, gives large().
 */
@Composable
internal fun String?.toAndesThumbnailStackedSize() =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.StackedSize.X_SMALL.toString() -> AndesThumbnailStackedSize.xSmall()
        AndesThumbnailDataKeys.StackedSize.SMALL.toString() -> AndesThumbnailStackedSize.small()
        AndesThumbnailDataKeys.StackedSize.MEDIUM.toString() -> AndesThumbnailStackedSize.medium()
        AndesThumbnailDataKeys.StackedSize.LARGE.toString() -> AndesThumbnailStackedSize.large()
        AndesThumbnailDataKeys.StackedSize.X_LARGE.toString() -> AndesThumbnailStackedSize.xLarge()
        AndesThumbnailDataKeys.StackedSize.HUGE.toString() -> AndesThumbnailStackedSize.huge()
        else -> AndesThumbnailStackedSize.large()
    }

/**
 * Picks an AndesThumbnailShape and then returns its Int value rather than the shape itself. Any
 * input other than SQUARED, including null, yields the Rounded value.
 */
internal fun String?.toShapeValue(): Int =
    when (this?.uppercase()) {
        AndesThumbnailDataKeys.Shape.ROUNDED.toString() -> AndesThumbnailShape.Rounded
        AndesThumbnailDataKeys.Shape.SQUARED.toString() -> AndesThumbnailShape.Squared
        else -> AndesThumbnailShape.Rounded
    }.value

/**
 * An unknown or null type gives missingType.
 */
internal fun String?.toContentTypeValue(): AndesThumbnailContentType =
    when (this?.uppercase()) {
        // Kotlin's uppercase() follows locale-invariant rules, so "icon" matches ICON whatever the
        // device locale is.
        AndesThumbnailDataKeys.ContentType.ICON.toString() -> AndesThumbnailContentType.Icon
        AndesThumbnailDataKeys.ContentType.TEXT.toString() -> AndesThumbnailContentType.Text
        AndesThumbnailDataKeys.ContentType.IMAGE.toString() -> AndesThumbnailContentType.Image
        else -> AndesThumbnailContentType.missingType
    }
