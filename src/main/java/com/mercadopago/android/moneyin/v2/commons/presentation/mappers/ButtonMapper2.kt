/*
 * Maps button and modal API models into presentation attributes built on Andes UI enums. Every
 * mapper is a member extension function, so callers bring it into scope with with(buttonMapper),
 * the same way this class calls DeeplinkMapper and TrackMapper. Size and hierarchy values go
 * through toAndesButtonSize and toAndesButtonHierarchy, and complex buttons embed a modal mapped
 * by toModalAttrs. Missing strings mostly become empty strings, but toValidButtonAttrs throws
 * InvalidButtonException instead.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesHierarchyApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageHierarchyApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesSizeApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTypeApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ModalApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ClipboardAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.FloatingButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalBodyAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.exception.InvalidButtonException
import kotlin.NoWhenBranchMatchedException

@Suppress("ComplexMethod")
class ButtonMapper2(
    private val deeplinkMapper: DeeplinkMapper,
    private val trackMapper: TrackMapper,
) {

    /**
     * The receiver is nullable, so null is accepted. QUIET and TRANSPARENT map directly, and null
     * or any other value falls back to LOUD.
     */
    fun AndesHierarchyApiModel?.toAndesButtonHierarchy(): AndesButtonHierarchy =
        when (this) {
            AndesHierarchyApiModel.QUIET -> AndesButtonHierarchy.QUIET
            AndesHierarchyApiModel.TRANSPARENT -> AndesButtonHierarchy.TRANSPARENT
            else -> AndesButtonHierarchy.LOUD
        }

    /**
     * Null or any value other than SMALL and MEDIUM yields LARGE, so a null size produces a large
     * button.
     */
    fun AndesSizeApiModel?.toAndesButtonSize(): AndesButtonSize =
        when (this) {
            AndesSizeApiModel.SMALL -> AndesButtonSize.SMALL
            AndesSizeApiModel.MEDIUM -> AndesButtonSize.MEDIUM
            else -> AndesButtonSize.LARGE
        }

    /**
     * Title and icon default to empty strings, and the deeplink stays null when absent. The nested
     * with(deeplinkMapper) brings its member extension into scope, and this@run names the deeplink
     * being converted.
     */
    fun ButtonApiModel.toButtonAttrs() = with(this) {
        ButtonAttrs(
            title = title ?: "",
            icon = icon ?: "",
            size = size.toAndesButtonSize(),
            hierarchy = hierarchy.toAndesButtonHierarchy(),
            deepLinkAttrs = deeplink?.run { with(deeplinkMapper) { this@run.toDeeplinkAttrs() } }
        )
    }

    /**
     * Size and hierarchy use safe calls here, unlike toButtonAttrs, so a missing value stays null
     * instead of defaulting to LARGE or LOUD. The clipboard keeps copyText and only the snackbar's
     * message.
     */
    fun ComplexButtonApiModel.toComplexButtonAttrs() = with(this) {
        ComplexButtonAttrs(
            title = title ?: "",
            icon = icon ?: "",
            size = size?.toAndesButtonSize(),
            modal = modal?.toModalAttrs(),
            hierarchy = hierarchy?.toAndesButtonHierarchy(),
            path = path,
            track = track?.run { with(trackMapper) { this@run.toTrack() } },
            type = type,
            clipboard = clipboard?.run { ClipboardAttrs(copyText, snackbar?.message) }
        )
    }

    /**
     * Floating buttons support fewer variants. MEDIUM and null sizes become LARGE, TRANSPARENT and
     * null hierarchies become LOUD, and the icon is passed through without an empty-string
     * default.
     */
    fun ButtonApiModel.toFloatingButtonAttrs() = with(this) {
        FloatingButtonAttrs(
            title = title ?: "",
            icon = icon,
            size = when (size) {
                AndesSizeApiModel.SMALL -> AndesFloatingActionButtonSize.SMALL
                else -> AndesFloatingActionButtonSize.LARGE
            },
            hierarchy = when (hierarchy) {
                AndesHierarchyApiModel.QUIET -> AndesFloatingActionButtonHierarchy.QUIET
                else -> AndesFloatingActionButtonHierarchy.LOUD
            },
            deepLinkAttrs = deeplink?.run { with(deeplinkMapper) { this@run.toDeeplinkAttrs() } }
        )
    }

    fun ModalApiModel.toModalAttrs() = with(this) {
        ModalAttrs(
            icon = icon ?: "",
            title = title ?: "",
            subtitle = subtitle ?: "",
            contentDescription = contentDescription ?: "",
            body = body?.run {
                // A null body yields a null ModalBodyAttrs. If the body exists but its
                // andesMessage is null, this is null inside the block, which gives empty title and
                // body strings and a null hierarchy and type.
                with(andesMessage) {
                    ModalBodyAttrs(
                        andesMessageTitle = this?.title ?: "",
                        andesMessageBody = this?.body ?: "",
                        andesMessageHierarchy = this?.hierarchy?.let {
                            // Only LOUD and QUIET map. Any other message hierarchy throws
                            // NoWhenBranchMatchedException, which fails the whole modal mapping.
                            when (it) {
                                AndesMessageHierarchyApiModel.LOUD -> AndesMessageHierarchy.LOUD
                                AndesMessageHierarchyApiModel.QUIET -> AndesMessageHierarchy.QUIET
                                else -> throw NoWhenBranchMatchedException()
                            }
                        },
                        andesMessageType = this?.type?.let {
                            // Only the four listed types map. Any other value throws
                            // NoWhenBranchMatchedException.
                            when (it) {
                                AndesTypeApiModel.NEUTRAL -> AndesMessageType.NEUTRAL
                                AndesTypeApiModel.SUCCESS -> AndesMessageType.SUCCESS
                                AndesTypeApiModel.WARNING -> AndesMessageType.WARNING
                                AndesTypeApiModel.ERROR -> AndesMessageType.ERROR
                                else -> throw NoWhenBranchMatchedException()
                            }
                        },
                    )
                }
            },
            buttonsDistribution = buttonsDistribution?.let { AndesButtonGroupDistribution.Companion.a(it) },
            buttons = buttons?.map {
                // Each modal button keeps its type unchanged and defaults title and path to empty
                // strings. A missing hierarchy stays null rather than falling back to LOUD.
                ModalActionAttrs(
                    title = it.title ?: "",
                    type = it.type,
                    hierarchy = it.hierarchy?.toAndesButtonHierarchy(),
                    path = it.path ?: "",
                    track = it.track?.run { with(trackMapper) { this@run.toTrack() } }
                )
            }
        )
    }

    /*
    * Validated button implications:
    * Title not null
    * Deeplink not null
    * */
    fun ButtonApiModel.toValidButtonAttrs(): ButtonAttrs = with(this) {
        // Icon, size and hierarchy follow the same defaults as toButtonAttrs. Arguments are
        // evaluated in order, so a missing title throws before the deeplink is checked.
        ButtonAttrs(
            title = title ?: throw InvalidButtonException(),
            icon = icon ?: "",
            size = size.toAndesButtonSize(),
            hierarchy = hierarchy.toAndesButtonHierarchy(),
            deepLinkAttrs = deeplink?.run { with(deeplinkMapper) { this@run.toDeeplinkAttrs() } }
                ?: throw InvalidButtonException()
        )
    }
}
