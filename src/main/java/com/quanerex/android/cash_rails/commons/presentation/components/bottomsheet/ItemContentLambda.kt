/*
 * Renders one entry of a lazy list of map apps as a column holding either an icon button or a
 * clickable thumbnail, followed by the app's title text. The list calls invoke with the item
 * scope, a position in items, the active composer and its change flags. Every start of a group or
 * node is closed later in reverse order, so both branches must stay balanced. Semantics, click
 * handlers and the interaction source are cached in composer slots and rebuilt only when their key
 * instances change or the slot is empty.
 */
package com.quanerex.android.cash_rails.commons.presentation.components.bottomsheet

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailType
import com.quanerex.android.cash_rails.commons.domain.model.MapApp
import com.quanerex.android.cash_rails.commons.domain.model.MapAppBehavior
import com.quanerex.android.cash_rails.commons.presentation.extension.toAndesTextStyle
import com.quanerex.android.cash_rails.commons.presentation.extension.toColor
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import kotlin.jvm.internal.Lambda

/**
 * Four-argument composable item body. It holds the app list and the tracking and context objects
 * that are handed on to the click handlers.
 */
class ItemContentLambda(
    private val items: List<MapApp>,
    private val trackHandler: TrackUtils,
    private val context: Context,
    private val trackAttrsMapper: TrackAttrsMapper
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer?, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        // A null composer throws here, because rendering cannot proceed without one.
        val activeComposer = composer!!
        // Skip recomposition when neither the scope nor the index changed
        var dirty = changed
        // If the caller left the scope's flag bits empty, the composer is asked directly: 4 marks
        // the scope as changed and 2 as unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (activeComposer.changed(scope)) 4 else 2)
        }
        // The same check for index uses the next bit range, where 32 means changed and 16 means
        // unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (activeComposer.changed(index)) 32 else 16)
        }
        // Example: if both changed() calls return false, dirty gains 2 and 16. The body is then
        // skipped only if the masked bits equal 146 and the composer is currently skipping.
        if ((dirty and 0x2db) == 146 && activeComposer.skipping) {
            activeComposer.skipToGroupEnd()
            return
        }
        // An index outside items throws before any group is opened.
        val mapApp = items[index]
        activeComposer.startReplaceableGroup(16351695)
        val itemModifier = androidx.compose.foundation.layout.o0.u(
            Modifier,
            AndesTheme.dimensions(activeComposer).sizes.itemSize
        )
        activeComposer.startReplaceableGroup(-2077680197)
        val itemChanged = activeComposer.changedInstance(mapApp)
        var semanticsProperties = activeComposer.rememberedValue()
        // Rebuilds the semantics block on first composition, when the slot still holds Empty, or
        // when a different mapApp instance arrives.
        if (itemChanged || semanticsProperties === Composer.Empty) {
            semanticsProperties = MapAppItemSemanticsLambda(mapApp)
            activeComposer.updateRememberedValue(semanticsProperties)
        }
        @Suppress("UNCHECKED_CAST")
        val properties = semanticsProperties as SemanticsPropertyReceiver.() -> Unit
        activeComposer.endReplaceableGroup()
        val columnModifier = itemModifier.semantics(mergeDescendants = false, properties = properties)
        val horizontalAlignment = androidx.compose.ui.b.o
        val verticalArrangement = androidx.compose.foundation.layout.f.d

        // Column layout node
        activeComposer.startReplaceableGroup(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.u.a(
            verticalArrangement,
            horizontalAlignment,
            activeComposer
        )
        activeComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = activeComposer.compoundKeyHash
        val localMap = activeComposer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.B.c(columnModifier)
        // Fails fast when the composer has no applier that can build UI nodes.
        if (activeComposer.applier !is Applier<*>) {
            invalidApplier()
        }
        activeComposer.startReusableNode()
        // A new layout node is created only while inserting; on recomposition the existing node is
        // reused.
        if (activeComposer.inserting) {
            activeComposer.createNode(nodeFactory)
        } else {
            activeComposer.useNode()
        }
        Updater<ComposeUiNode>(activeComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(activeComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only on insert or when it differs from the
        // remembered value, which avoids redundant updates.
        if (activeComposer.inserting || activeComposer.rememberedValue() != compositeKeyHash) {
            activeComposer.updateRememberedValue(compositeKeyHash)
            activeComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the column modifier, including its size and semantics, to the node before the
        // children are emitted.
        materializer.invoke(SkippableUpdater<ComposeUiNode>(activeComposer), activeComposer, 0)
        activeComposer.startReplaceableGroup(2058660585)

        // Only the native bottom sheet behavior gets an icon button. A null action or any other
        // behavior falls through to the clickable thumbnail.
        if (mapApp.action?.behavior == MapAppBehavior.NATIVE_BOTTOM_SHEET) {
            activeComposer.startReplaceableGroup(2143239141)
            val buttonModifier = Modifier.padding(bottom = AndesTheme.dimensions(activeComposer).spacing.itemBottom)
            val buttonStyle = AndesButtonStyle.iconStyle(activeComposer)
            val buttonSize = AndesIconButtonSize.regular(activeComposer)
            activeComposer.startReplaceableGroup(-1454872972)
            // Non-short-circuit `or` makes all three change checks run on every pass. The handler
            // is rebuilt when any of those instances differs.
            val clickKeysChanged = activeComposer.changedInstance(trackHandler) or
                activeComposer.changedInstance(context) or activeComposer.changedInstance(mapApp)
            var onClick = activeComposer.rememberedValue()
            if (clickKeysChanged || onClick === Composer.Empty) {
                onClick = MapAppIconButtonClickLambda(mapApp, context, trackAttrsMapper, trackHandler)
                activeComposer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onIconClick = onClick as () -> Unit
            activeComposer.endReplaceableGroup()
            // The content description is empty, and the icon comes from the shared singleton
            // content.
            AndesIconButton(
                onIconClick, "", buttonModifier, buttonSize, buttonStyle, null, 0, false, null,
                MapAppSelectorComposableSingletons.iconButtonContent, activeComposer, 805306416, 480
            )
            activeComposer.endReplaceableGroup()
        } else {
            activeComposer.startReplaceableGroup(2144106800)
            val thumbnailPadding = Modifier.padding(bottom = AndesTheme.dimensions(activeComposer).spacing.itemBottom)
            activeComposer.startReplaceableGroup(-1454847488)
            val rememberedSource = activeComposer.rememberedValue()
            // The interaction source has no keys, so it is created once and kept for as long as
            // this slot lives.
            val interactionSource = if (rememberedSource === Composer.Empty) {
                MutableInteractionSource().also { activeComposer.updateRememberedValue(it) }
            } else {
                rememberedSource as MutableInteractionSource
            }
            activeComposer.endReplaceableGroup()
            activeComposer.startReplaceableGroup(-1454843116)
            val clickKeysChanged = activeComposer.changedInstance(trackHandler) or
                activeComposer.changedInstance(context) or activeComposer.changedInstance(mapApp)
            var onClick = activeComposer.rememberedValue()
            if (clickKeysChanged || onClick === Composer.Empty) {
                onClick = MapAppThumbnailClickLambda(mapApp, context, trackAttrsMapper, trackHandler)
                activeComposer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onThumbnailClick = onClick as () -> Unit
            activeComposer.endReplaceableGroup()
            // A null indication leaves the thumbnail without a visual press effect; the tap still
            // runs the remembered handler.
            val thumbnailModifier = thumbnailPadding.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onThumbnailClick
            )
            val thumbnailType = AndesThumbnailType.regular(activeComposer)
            AndesThumbnail(
                thumbnailModifier, null, false, null, AndesThumbnailSize.ListItem, AndesThumbnailStyle.Standard,
                thumbnailType, null, true,
                androidx.compose.runtime.internal.b.b(activeComposer, -1899658934, MapAppThumbnailContentLambda(mapApp)),
                activeComposer, 905969664, 142
            )
            activeComposer.endReplaceableGroup()
        }

        // A missing label, or a label without text, renders an empty title.
        val title = mapApp.label?.text ?: ""
        val titleColor = toColor(mapApp.label?.style?.color, activeComposer)
        activeComposer.startReplaceableGroup(-1454823826)
        // If the label has no color, or its color cannot be resolved, the theme's primary text
        // color is used.
        val textColor = titleColor ?: AndesTheme.colors(activeComposer).text.primary
        activeComposer.endReplaceableGroup()
        val titleStyle = toAndesTextStyle(mapApp.label?.style?.textType, activeComposer)
        activeComposer.startReplaceableGroup(-1454818856)
        // If the label has no text type, or it cannot be mapped, the text falls back to the
        // theme's regular medium body style.
        val textStyle = titleStyle ?: AndesTheme.typography(activeComposer).body.medium.regular
        activeComposer.endReplaceableGroup()
        val textAlign = androidx.compose.ui.text.style.g.e
        val overflow = androidx.compose.ui.text.style.q.a(androidx.compose.ui.text.style.q.d)
        AndesText(
            title, null, textStyle, textColor, 0L, null, 0L, null, textAlign, 0L, null, overflow, null,
            2, null, activeComposer, 0, 24960, 44530
        )

        // Close the column content, node, layout and column groups, then the item group
        activeComposer.endReplaceableGroup()
        // Closes the node opened by startReusableNode; the group ends that follow must match the
        // starts in reverse order.
        activeComposer.endNode()
        activeComposer.endReplaceableGroup()
        activeComposer.endReplaceableGroup()
        activeComposer.endReplaceableGroup()
    }
}
