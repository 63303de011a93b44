/*
 * Renders the "rud_action_row" brick as a ComponentProperties row. build makes an empty row, and
 * bind copies each optional field of RudActionRowModel onto it. Title is always set and the
 * background always gets a color, while every other part is applied only when its field is
 * non-null. Nested builders fill the row's consents thumbnail group and its single thumbnail, and
 * flox events are wrapped in FloxEventAction or RudButtonActionCallback so taps go back through
 * the same Flox instance.
 */
package com.quanerex.android.credits.rud.components.builders

import android.view.View
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.rud.components.models.RudActionRowModel
import com.quanerex.android.credits.rud.components.views.ComponentProperties
import com.quanerex.android.credits.rud.utils.ActionRowStatus
import com.quanerex.android.credits.ui_components.components.builders.AndesThumbnailMultipleBuilder
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleShape
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleSize
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleTypes
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "rud_action_row")
class RudActionRowBuilder() : BrickViewBuilder {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast assumes the view came from build; any other view type fails with
        // ClassCastException.
        val linkableText = view as ComponentProperties
        val data = brick.data as RudActionRowModel?
        data?.let {
            linkableText.apply {
                setTitle(data.title)
                data.subtitle?.let { subtitleProp ->
                    setSubtitle(subtitleProp)
                }
                data.event?.let { safeEvent ->
                    setEvent(FloxEventAction(flox, safeEvent))
                }
                // Without a backgroundColor the row falls back to the theme's white color token,
                // so a reused view does not keep an earlier background.
                data.backgroundColor?.let { bgColor ->
                    ViewUtils.setGroupBackgroundColor(this, bgColor)
                } ?: run {
                    setBackgroundColor(
                        ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorWhite)
                    )
                }
                data.consentsRow?.let { consentsRow ->
                    // description
                    setConsentsDescription(consentsRow.description)
                    // consents list
                    val list = ArrayList(consentsRow.bankList.items.map { it.toModel() })
                    // build consents
                    AndesThumbnailMultipleBuilder().apply {
                        items = list
                        // Type and size strings are uppercased before valueOf, so "stacked" and
                        // "size_24" match STACKED and SIZE_24. Missing values default to STACKED
                        // and SIZE_24, and an unmatched name throws IllegalArgumentException. The
                        // chosen type enum then resolves the final thumbnail type for that size.
                        type = AndesThumbnailMultipleTypes.valueOf(
                            (consentsRow.bankList.type ?: AndesThumbnailMultipleTypes.STACKED.toString())
                                .uppercase(),
                        ).getAndesThumbnailMultipleType(
                            AndesThumbnailMultipleSize.valueOf(
                                (consentsRow.bankList.size ?: AndesThumbnailMultipleSize.SIZE_24.toString())
                                    .uppercase(),
                            ),
                        )
                        // Shape follows the same rule: uppercased, CIRCLE when absent, and only
                        // its format value is kept.
                        shape = AndesThumbnailMultipleShape.valueOf(
                            (consentsRow.bankList.shape ?: AndesThumbnailMultipleShape.CIRCLE.toString())
                                .uppercase(),
                        ).format
                        // A missing overflow counts as 0.
                        overflow = consentsRow.bankList.overflow ?: 0
                    }.buildWith(thumbnailMultiple)
                }
                // Whatever the image, the thumbnail always uses the DEFAULT hierarchy, SIZE_32 and
                // the ICON type.
                data.image?.let { safeImage ->
                        ThumbnailBuilder().apply {
                            imageType = safeImage
                            hierarchy = AndesThumbnailHierarchy.DEFAULT
                            size = AndesThumbnailSize.SIZE_32
                            type = AndesThumbnailType.ICON
                        }.buildWith(this.thumbnail)
                }
                data.leftAsset?.let { leftAssetProp ->
                    setLeftAssetResource(leftAssetProp)
                }
                data.disclosureIcon?.let { safeRightIcon ->
                    setRightIcon(safeRightIcon)
                }
                // Text, hierarchy and tap handler all come from the same button model, and the
                // hierarchy string is parsed by fromUiString.
                data.button?.let { safeButtonCallToAction ->
                    setButtonText(safeButtonCallToAction.text)
                    setButtonHierarchy(AndesButtonHierarchy.fromUiString(safeButtonCallToAction.hierarchy))
                    setButtonEvent(RudButtonActionCallback(flox, safeButtonCallToAction))
                }
                // The status is applied only when the row also has a non-empty image. Names are
                // compared after uppercasing, and an unknown value such as "xyz" falls back to
                // PENDING instead of failing.
                data.status?.let { safeStatus ->
                    if (!data.image.isNullOrEmpty()) {
                        setActionRowStatus(
                            ActionRowStatus.values().find { it.name == safeStatus.uppercase() }
                                ?: ActionRowStatus.PENDING,
                        )
                    }
                }
                data.badgePill?.let { safeBadgePill ->
                    setBadgePill(safeBadgePill)
                }
                data.badgeIcon?.let { safeBadgeIcon ->
                    setBadgeIcon(safeBadgeIcon)
                }
                data.withPadding?.let { safeWithPadding ->
                    setWithPadding(safeWithPadding)
                }
                // The height is passed through toInt and used as a minimum, so content can still
                // make the row taller.
                data.height?.let { safeHeight ->
                    setMinHeight(safeHeight.toInt())
                }
                data.alignment?.let { alignmentMutable ->
                    setAlignment(alignmentMutable)
                }
            }
        }
    }

    /**
     * The view is created without data, and every field is filled in bind.
     */
    override fun build(flox: Flox): View {
        return ComponentProperties(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}
