/*
 * Picks the colors a thumbnail uses when disabled, as an implementation of ThumbnailColorStrategy.
 * Each getter maps its inputs to one design token and resolves it through
 * ColorUtils2.resolveTokenColor, passing a color resource alongside. Fill depends on asset type
 * and then hierarchy, icon and text depend on hierarchy only, and the border is one fixed token.
 * The accent, overflow and multiple-type parameters are accepted but not read here, so a disabled
 * thumbnail looks the same whether or not an accent color is requested. No state is kept, so the
 * getters can be called in any order.
 */
package com.quanerex.android.andesui.thumbnail.state

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.quanerex.android.andesui.AndesThumbnailTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnailmultiple.type.ThumbnailMultipleType
import com.quanerex.android.andesui.utils.ColorUtils2

/**
 * Disabled state color implementation for all Thumbnail types
 */
internal class DisabledStateColors : ThumbnailColorStrategy {

    /**
     * Image and icon assets are checked first and get the image default fill whatever the
     * hierarchy; every other asset type falls through to a per-hierarchy disabled fill. For
     * example, a LOUD image asset resolves the image default fill token with white, while a LOUD
     * asset that is neither image nor icon resolves the loud disabled fill token with gray_100.
     */
    override fun getFillColor(
        context: Context,
        hierarchy: AndesThumbnailHierarchy,
        accentColor: AndesColor,
        isOverflow: Boolean,
        type: AndesThumbnailAssetType,
        multipleType: ThumbnailMultipleType?,
        useAccentColor: Boolean
    ): AndesColor {
        return when {
            type is AndesThumbnailAssetType.ImageAssetType ||
                type is AndesThumbnailAssetType.IconAssetType -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailImageColorFillDefault,
                    ColorResources.andes_color_white
                )
            }
            else -> {
                // The when covers DEFAULT, LOUD and QUIET with no else branch, so if a hierarchy
                // value is added this will not compile until the new value is handled here.
                when (hierarchy) {
                    // DEFAULT reads the Mute token family and pairs it with white, while LOUD and
                    // QUIET use gray_100.
                    AndesThumbnailHierarchy.DEFAULT -> {
                        ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailMuteColorFillDisabled,
                            ColorResources.andes_color_white
                        )
                    }
                    AndesThumbnailHierarchy.LOUD -> {
                        ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailLoudColorFillDisabled,
                            ColorResources.andes_color_gray_100
                        )
                    }
                    AndesThumbnailHierarchy.QUIET -> {
                        ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailQuietColorFillDisabled,
                            ColorResources.andes_color_gray_100
                        )
                    }
                }
            }
        }
    }

    /**
     * Only hierarchy selects the token, and all three branches pass gray_250, so they differ only
     * in the token; accentColor and useAccentColor are ignored in the disabled state.
     */
    override fun getIconColor(
        context: Context,
        hierarchy: AndesThumbnailHierarchy,
        accentColor: AndesColor,
        useAccentColor: Boolean
    ): AndesColor {
        return when (hierarchy) {
            AndesThumbnailHierarchy.DEFAULT -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailMuteColorIconDisabled,
                    ColorResources.andes_color_gray_250
                )
            }
            AndesThumbnailHierarchy.LOUD -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailLoudColorIconDisabled,
                    ColorResources.andes_color_gray_250
                )
            }
            AndesThumbnailHierarchy.QUIET -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailQuietColorIconDisabled,
                    ColorResources.andes_color_gray_250
                )
            }
        }
    }

    /**
     * Built like getIconColor but with the text tokens; isOverflow and multipleType are not read,
     * so an overflow thumbnail in a grid or stacked group gets the same disabled text color as any
     * other.
     */
    override fun getTextColor(
        context: Context,
        hierarchy: AndesThumbnailHierarchy,
        isOverflow: Boolean,
        accentColor: AndesColor,
        multipleType: ThumbnailMultipleType?,
        useAccentColor: Boolean
    ): AndesColor {
        return when (hierarchy) {
            AndesThumbnailHierarchy.DEFAULT -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailMuteColorTextDisabled,
                    ColorResources.andes_color_gray_250
                )
            }
            AndesThumbnailHierarchy.LOUD -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailLoudColorTextDisabled,
                    ColorResources.andes_color_gray_250
                )
            }
            AndesThumbnailHierarchy.QUIET -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailQuietColorTextDisabled,
                    ColorResources.andes_color_gray_250
                )
            }
        }
    }

    /**
     * Returns the default border token whatever isOverflow and multipleType are, so grid and
     * stacked overflow borders are not told apart when disabled.
     */
    override fun getBorderColor(
        context: Context,
        isOverflow: Boolean,
        multipleType: ThumbnailMultipleType?
    ): AndesColor {
        return ColorUtils2.resolveTokenColor(
            context,
            A0.a(context),
            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailColorBorderDefault,
            ColorResources.andes_color_gray_100
        )
    }
}
