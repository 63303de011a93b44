/*
 * Renders a server-driven contact list row. The untyped Render casts the payload to
 * ListRowContactParams and hands it to the typed Render. The typed Render maps each optional field
 * (description, badge, tap action, extra info, right column) to its Fuji list-row counterpart and
 * leaves absent fields null. It then builds one FujiListRowProperties.Contact and passes it, with
 * the modifier, to FujiListRow.Contact; taps run their action in a coroutine scope tied to the
 * composition.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactBadge
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactDescription
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactExtraInfo
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/** Component to render a [FujiListRow.Contact] component. */
@Suppress("Unused")
@FujiSDUIType("list_row_contact")
internal class ListRowContactComponent : FujiSDUIComponent<Any?> {

    /**
     * Entry point for the SDUI framework, which supplies the payload as an untyped value.
     */
    @Composable
    override fun Render(json: Any?, modifier: Modifier) {
        // The cast is unchecked at compile time; a payload that is null or not a
        // ListRowContactParams throws ClassCastException here rather than rendering.
        @Suppress("Unchecked_cast")
        Render(params = json as ListRowContactParams, modifier)
    }

    /**
     * Typed renderer, callable directly with already-parsed params.
     */
    @Composable
    @Suppress("FunctionOnlyReturningConstant")
    fun Render(params: ListRowContactParams, modifier: Modifier) {
        // Coroutines launched from this scope are cancelled when the row leaves composition, so a
        // pending tap action stops with it.
        val scope = rememberCoroutineScope()
        // With no onTap in the params, no action is created and the row later receives a null
        // onClick.
        val onTap = params.onTap?.let { rememberFujiSDUIAction(it) }
        // Each description variant maps to the Fuji description of the same shape, carrying its
        // text and, for status text, its status.
        val description: FujiListRowContactDescription? = params.description?.let {
            when (it) {
                is Text -> FujiListRowContactDescription.Text(it.text)
                is StatusText -> FujiListRowContactDescription.StatusText(
                    it.status, it.text
                )
                is ListRowContactDescription.Text -> FujiListRowContactDescription.Text(it.text)
                is ListRowContactDescription.StatusText -> FujiListRowContactDescription.StatusText(
                    it.status, it.text
                )
            }
        }
        // The unqualified Pill and Icon branches read hierarchy, while the ListRowContactBadge
        // branches read resolvedHierarchy; both pass the color's value, or null when no color is
        // set.
        val toFujiUIBadge = params.badge?.let {
            when (it) {
                is Pill -> FujiListRowContactBadge.Pill(
                    it.text,
                    it.color?.value,
                    it.hierarchy.value,
                )
                is Icon -> FujiListRowContactBadge.Icon(
                    FujiImageSource.Icon.Custom(it.icon),
                    it.hierarchy.value,
                )
                is ListRowContactBadge.Pill -> FujiListRowContactBadge.Pill(
                    it.text,
                    it.color?.value,
                    it.resolvedHierarchy.value,
                )
                is ListRowContactBadge.Icon -> FujiListRowContactBadge.Icon(
                    FujiImageSource.Icon.Custom(it.icon),
                    it.resolvedHierarchy.value,
                )
            }
        }
        // remember keyed on scope and onTap keeps the same lambda across recompositions until
        // either key changes; each invocation launches a fresh coroutine to execute the action.
        val toFujiUIOnTap: (() -> Unit)? = onTap?.let {
            remember(scope, onTap) { { scope.launch { onTap.execute() } } }
        }
        // Every thumbnail, single or in a list, is converted with toFujiThumbnailContent, and list
        // order is preserved.
        val toFujiUIExtraInfo = params.extraInfo?.let {
            when (it) {
                is ThumbnailText -> FujiListRowContactExtraInfo.ThumbnailText(
                    thumbnail = it.thumbnail.toFujiThumbnailContent(),
                    text = it.text,
                )
                is Thumbnails -> FujiListRowContactExtraInfo.Thumbnails(
                    thumbnails = it.thumbnails.map { thumbnail -> thumbnail.toFujiThumbnailContent() }
                )
                is ThumbnailsText -> FujiListRowContactExtraInfo.ThumbnailsText(
                    thumbnails = it.thumbnails.map { thumbnail -> thumbnail.toFujiThumbnailContent() },
                    text = it.text,
                )
                is ListRowContactExtraInfo.ThumbnailText -> FujiListRowContactExtraInfo.ThumbnailText(
                    thumbnail = it.thumbnail.toFujiThumbnailContent(),
                    text = it.text,
                )
                is ListRowContactExtraInfo.Thumbnails -> FujiListRowContactExtraInfo.Thumbnails(
                    thumbnails = it.thumbnails.map { thumbnail -> thumbnail.toFujiThumbnailContent() }
                )
            }
        }
        // Null when the params have no right column.
        val rightColumn = params.rightColumn?.toFujiUI()
        // Name, color, thumbnail, padding, disabled and isFavorite are taken from the params
        // directly; only the thumbnail needs conversion.
        val toFujiUI = FujiListRowProperties.Contact(
            name = params.name,
            color = params.color.value,
            thumbnail = params.thumbnail.toFujiThumbnailContent(),
            horizontalPadding = params.horizontalPadding,
            description = description,
            badge = toFujiUIBadge,
            onClick = toFujiUIOnTap,
            disabled = params.disabled,
            extraInfo = toFujiUIExtraInfo,
            rightColumn = rightColumn,
            isFavorite = params.isFavorite,
        )
        // The modifier from the caller is applied to the Fuji row unchanged.
        FujiListRow.Contact(toFujiUI, modifier)
    }
}
