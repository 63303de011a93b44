/*
 * Picks the colors a thumbnail uses when enabled, as an implementation of ThumbnailColorStrategy,
 * with overflow and accent handling added. Each getter chooses a design token and resolves it
 * through ColorUtils2.resolveTokenColor, passing a color resource alongside; in some branches the
 * caller's accentColor takes the token's place. Fill and text first check for overflow in a grid
 * or stacked group, fill then checks for image or icon assets, and only after that does hierarchy
 * decide. The border token is picked with the same overflow checks, and the icon color depends on
 * hierarchy alone. No state is kept between calls.
 */
package com.quanerex.android.andesui.thumbnail.state

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.quanerex.android.andesui.AndesThumbnailTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnailmultiple.type.ThumbnailGridType
import com.quanerex.android.andesui.thumbnailmultiple.type.ThumbnailMultipleType
import com.quanerex.android.andesui.thumbnailmultiple.type.ThumbnailStackedType
import com.quanerex.android.andesui.utils.ColorUtils2

/**
 * Enabled state color implementation for all Thumbnail types
 */
internal class EnabledStateColors : ThumbnailColorStrategy {

    /**
     * Branches are tested top to bottom and the first match wins: grid overflow, stacked overflow,
     * image or icon asset, then hierarchy. An overflow thumbnail whose asset is an image therefore
     * still gets the overflow fill, because the overflow checks come before the asset-type check.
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
            // isOverflow alone is not enough: if multipleType is null or is neither a grid nor a
            // stacked type, both overflow branches are skipped and the asset and hierarchy rules
            // apply.
            isOverflow && multipleType is ThumbnailGridType -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailGridOverflowColorFill,
                    ColorResources.andes_color_gray_solid_70
                )
            }
            isOverflow && multipleType is ThumbnailStackedType -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailStackedOverflowColorFill,
                    ColorResources.andes_color_gray_solid_70
                )
            }
            // Image and icon assets ignore hierarchy and accent, so useAccentColor has no effect
            // on their fill.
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
                when (hierarchy) {
                    AndesThumbnailHierarchy.DEFAULT -> {
                        ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailMuteColorFillDefault,
                            ColorResources.andes_color_white
                        )
                    }
                    // When useAccentColor is set, LOUD returns accentColor itself as the fill,
                    // with its alpha unchanged; otherwise the loud fill token is resolved with
                    // blue_500.
                    AndesThumbnailHierarchy.LOUD -> {
                        if (useAccentColor) accentColor else ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailLoudColorFillDefault,
                            ColorResources.andes_color_blue_500
                        )
                    }
                    // QUIET uses the accent at 10% opacity: an accent with alpha 1.0 comes back
                    // with alpha 0.1. The alpha is set on the result of copy() and not on
                    // accentColor, so this branch does not alter accentColor; getIconColor and
                    // getTextColor return accentColor as it is for QUIET.
                    AndesThumbnailHierarchy.QUIET -> {
                        if (useAccentColor) {
                            accentColor.copy().apply { alpha = 0.1F }
                        } else {
                            ColorUtils2.resolveTokenColor(
                                context,
                                A0.a(context),
                                AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailQuietColorFillDefault,
                                ColorResources.andes_color_blue_100
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Icon color never depends on overflow or asset type. Only QUIET honors useAccentColor, which
     * puts the full accent icon on the 10%-alpha accent fill; LOUD keeps its white token even when
     * the LOUD fill is the accent.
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
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailMuteColorIconDefault,
                    ColorResources.andes_color_gray_900
                )
            }
            AndesThumbnailHierarchy.LOUD -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailLoudColorIconDefault,
                    ColorResources.andes_color_white
                )
            }
            AndesThumbnailHierarchy.QUIET -> {
                if (useAccentColor) accentColor else ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailQuietColorIconDefault,
                    ColorResources.andes_color_blue_500
                )
            }
        }
    }

    /**
     * Uses the same overflow-first order as getFillColor but without the asset-type step: overflow
     * text in a grid or stacked group gets its own token with gray_550, and otherwise hierarchy
     * decides. As with icons, only QUIET can take the accent color.
     */
    override fun getTextColor(
        context: Context,
        hierarchy: AndesThumbnailHierarchy,
        isOverflow: Boolean,
        accentColor: AndesColor,
        multipleType: ThumbnailMultipleType?,
        useAccentColor: Boolean
    ): AndesColor {
        return when {
            isOverflow && multipleType is ThumbnailGridType -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailGridOverflowColorText,
                    ColorResources.andes_color_gray_550
                )
            }
            isOverflow && multipleType is ThumbnailStackedType -> {
                ColorUtils2.resolveTokenColor(
                    context,
                    A0.a(context),
                    AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailStackedOverflowColorText,
                    ColorResources.andes_color_gray_550
                )
            }
            else -> {
                when (hierarchy) {
                    AndesThumbnailHierarchy.DEFAULT -> {
                        ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailMuteColorTextDefault,
                            ColorResources.andes_color_gray_900
                        )
                    }
                    AndesThumbnailHierarchy.LOUD -> {
                        ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailLoudColorTextDefault,
                            ColorResources.andes_color_white
                        )
                    }
                    AndesThumbnailHierarchy.QUIET -> {
                        if (useAccentColor) accentColor else ColorUtils2.resolveTokenColor(
                            context,
                            A0.a(context),
                            AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailQuietColorTextDefault,
                            ColorResources.andes_color_blue_500
                        )
                    }
                }
            }
        }
    }

    /**
     * The token is chosen first and resolved once at the end, so every branch passes gray_100 as
     * the resource. A thumbnail that is not overflow, or an overflow one whose multipleType is
     * null or of another kind, gets the default border.
     */
    override fun getBorderColor(
        context: Context,
        isOverflow: Boolean,
        multipleType: ThumbnailMultipleType?
    ): AndesColor {
        val borderToken = when {
            isOverflow && multipleType is ThumbnailGridType -> {
                AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailGridOverflowColorBorder
            }
            isOverflow && multipleType is ThumbnailStackedType -> {
                AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailStackedOverflowColorBorder
            }
            else -> {
                AndesThumbnailTokens.AndesThumbnailTokens_andesThumbnailColorBorderDefault
            }
        }
        return ColorUtils2.resolveTokenColor(
            context,
            A0.a(context),
            borderToken,
            ColorResources.andes_color_gray_100
        )
    }

    companion object
}
