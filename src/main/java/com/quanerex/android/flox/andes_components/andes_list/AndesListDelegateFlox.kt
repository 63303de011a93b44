/*
 * Adapts a list of Flox items to an AndesList by building a row view for each position and
 * reacting to taps on rows. bind chooses a row class by list type and works out a thumbnail type,
 * a scale type and a lazily loaded drawable for the row. It can also swap in a view built from a
 * custom brick, and it records each item's selected flag in selectedStates, writing that map to
 * form storage. onItemClick updates the map the forms manager holds for this brick in check box
 * and radio lists, stores the tapped position, refreshes the list and fires the item's click
 * event. Both methods key entries with itemKey, so the keys they use line up.
 */
package com.quanerex.android.flox.andes_components.andes_list

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.AndesListViewItemCheckBox
import com.quanerex.android.andesui.list.AndesListViewItemChevron
import com.quanerex.android.andesui.list.AndesListViewItemRadioButton
import com.quanerex.android.andesui.list.AndesListViewItemSimple
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.AndesListDelegate
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.forms.FormsManager
import java.io.Serializable

@Suppress("LongParameterList")
internal class AndesListDelegateFlox(
    private val context: Context,
    private val items: List<AndesListItemFlox>,
    private val listType: AndesListType,
    private val listSize: AndesListViewItemSize,
    private val enabled: Boolean,
    val onEvent: (FloxEvent<*>) -> Unit,
    private val brick: FloxBrick<AndesListBrickData>,
    private val formsManager: FormsManager,
    private val getBrick: (customViewId: String?) -> FloxBrick<*>?,
    private val buildBrick: (FloxBrick<*>) -> View?
) : AndesListDelegate {

    /**
     * Maps itemKey to the item's own selected flag as of its last bind. Entries are added or
     * overwritten but never removed here.
     */
    val selectedStates = mutableMapOf<String, Boolean>()
    /**
     * -1 means no row has been tapped yet, so no radio row is current until the first tap.
     */
    var selectedIndex = -1

    override fun getDataSetSize(andesList: AndesList): Int = items.size

    @Suppress("CognitiveComplexMethod", "UNCHECKED_CAST")
    override fun onItemClick(andesList: AndesList, i: Int) {
        // Out-of-range positions return before any form update, refresh or event.
        if (i < 0 || i >= items.size) return
        val item = items[i]

        if (andesList.type == AndesListType.CHECK_BOX || andesList.type == AndesListType.RADIO_BUTTON) {
            // Reads the list's live type, which shadows the constructor's listType inside this
            // block.
            val listType = andesList.type
            // Runs only when the brick has a form id and the stored value for brick.id is a map.
            // Otherwise the let returns early and nothing is written back. The cast checks only
            // that the value is a MutableMap, not the types of its entries.
            brick.form?.formId?.let { formId ->
                val listValue = formsManager.getFormData(formId)[brick.id] as? MutableMap<String, Boolean> ?: return@let

                val itemKey = itemKey(item, i)
                when (listType) {
                    AndesListType.CHECK_BOX -> {
                        // A key that is not yet in the map counts as false. For example, tapping
                        // item_b on {item_a=true} gives {item_a=true, item_b=true}.
                        val current = listValue[itemKey] ?: false
                        listValue[itemKey] = !current
                    }
                    AndesListType.RADIO_BUTTON -> {
                        // Only keys already in the map are rewritten. For keys item_a and item_b,
                        // tapping item_b gives {item_a=false, item_b=true}. If the tapped key is
                        // absent, every entry becomes false.
                        listValue.keys.forEach { key ->
                            listValue[key] = key == itemKey
                        }
                    }
                    else -> {} // Do nothing for other types
                }
                // The mutated map itself is handed back as the new value, and any resulting events
                // go through onEvent.
                formsManager.updateBrickValueAfterValidate(
                    brick = brick,
                    newValue = listValue as Serializable,
                    performEvent = onEvent
                )
            }
        }

        // Set before refreshListAdapter() and before onClick, so anything reading selectedIndex
        // from then on sees the new position.
        selectedIndex = i
        // The refresh rebinds the rows, so radio rows compare against the new selectedIndex.
        andesList.refreshListAdapter()

        // The item's click event fires only after the form update and the refresh.
        item.onClick?.let { onEvent.invoke(it) }
    }

    @Suppress("CognitiveComplexMethod")
    override fun bind(andesList: AndesList, view: View, i: Int): AndesListViewItem {
        val item = items[i]
        // A null selected or clickable flag is treated as false.
        val isSelected = item.selected == true
        val isClickable = item.clickable == true
        val titleLines = item.titleLines
        val resourceType = item.leftContent?.resourceType
        // Falls back to IMAGE_CIRCLE when resourceType is null or when the conversion call throws.
        val thumbnailType = runCatching {
            AndesThumbnailType.a(resourceType ?: "IMAGE_CIRCLE")
        }.getOrDefault(AndesThumbnailType.IMAGE_CIRCLE)
        // Uppercasing lets "fit_xy" match FIT_XY. A null or unmatched scale gives CENTER_CROP.
        val scaleValue = item.leftContent?.scale?.uppercase()
        val scaleType = when (scaleValue) {
            "CENTER" -> ImageView.ScaleType.CENTER
            "CENTER_CROP" -> ImageView.ScaleType.CENTER_CROP
            "CENTER_INSIDE" -> ImageView.ScaleType.CENTER_INSIDE
            "FIT_CENTER" -> ImageView.ScaleType.FIT_CENTER
            "FIT_END" -> ImageView.ScaleType.FIT_END
            "FIT_START" -> ImageView.ScaleType.FIT_START
            "FIT_XY" -> ImageView.ScaleType.FIT_XY
            "MATRIX" -> ImageView.ScaleType.MATRIX
            else -> ImageView.ScaleType.CENTER_CROP
        }
        // Lazily resolves the left content image from its name
        val image = item.leftContent?.name?.let { name ->
            suspend {
                // getIdentifier returns 0 when no drawable has that name, and the lambda then
                // yields null. The lookup runs only when the row invokes the suspend lambda.
                val resourceId = context.resources.getIdentifier(name, "drawable", context.packageName)
                if (resourceId != 0) ContextCompat.getDrawable(context, resourceId) else null
            }
        }
        val itemKey = itemKey(item, i)
        // The flag comes from the item data, not from taps, so rebinding restores each row's
        // original flag in this map.
        selectedStates[itemKey] = item.selected ?: false
        // The whole map is written on every bind, so storage holds entries only for rows bound so
        // far.
        brick.form?.formId?.let { formId ->
            formsManager.writeInFormStorage(formId = formId, brickId = brick.id, value = selectedStates as Serializable)
        }
        // A null custom view id, a missing brick or a failed build all lead to the regular row.
        val customSlot: View? = getBrick(items[i].customView)
                ?.let { brick ->
                    buildBrick(brick)
                }

        val isCurrent = (selectedIndex == i)

        // Branches on the constructor's listType, unlike onItemClick, which reads andesList.type.
        return when (listType) {
            AndesListType.SIMPLE, AndesListType.SINGLE_LINE ->
                if (customSlot != null) {
                    AndesListViewItemSimple(
                        context = context,
                        title = "",
                        customCenter = customSlot
                    )
                } else {
                    AndesListViewItemSimple(
                        context = context,
                        title = item.title.orEmpty(),
                        description = item.description,
                        enabled = enabled,
                        size = listSize,
                        isChecked = isSelected,
                        templateId = "",
                        role = "",
                        thumbnailType = thumbnailType,
                        titleLines = titleLines,
                        scaleType = scaleType,
                        clickable = isClickable,
                        image = image
                    )
                }
            AndesListType.CHEVRON, AndesListType.SINGLE_ACTION_LINE ->
                AndesListViewItemChevron(
                    context = context,
                    title = item.title,
                    description = item.description,
                    enabled = enabled,
                    size = listSize,
                    isChecked = isSelected,
                    templateId = "",
                    role = "",
                    thumbnailType = thumbnailType,
                    titleLines = titleLines,
                    image = image
                )
            // Check box rows take their checked state from item.selected, not from the form map.
            AndesListType.CHECK_BOX ->
                AndesListViewItemCheckBox(
                    context = context,
                    title = item.title,
                    description = item.description,
                    enabled = enabled,
                    size = listSize,
                    isChecked = isSelected,
                    templateId = "",
                    role = "",
                    thumbnailType = thumbnailType,
                    titleLines = titleLines,
                    image = image
                )
            // Radio rows take their current state from selectedIndex rather than from
            // item.selected.
            AndesListType.RADIO_BUTTON ->
                AndesListViewItemRadioButton(
                    context = context,
                    title = item.title,
                    description = item.description,
                    enabled = enabled,
                    size = listSize,
                    currentItem = isCurrent,
                    templateId = "",
                    role = "",
                    thumbnailType = thumbnailType,
                    titleLines = titleLines,
                    image = image
                )
        }
    }

    companion object {
        /**
         * A value such as "abc" gives "item_abc". A null or blank value at position 3 gives
         * "item_3".
         */
        @JvmStatic
        fun itemKey(item: AndesListItemFlox, i: Int): String =
            if (item.value.isNullOrBlank()) "item_$i" else "item_${item.value}"
    }
}
