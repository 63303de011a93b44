/*
 * Turns an AndesSegmentedControlDTO from a Flox brick into a configured AndesSegmentedControl for
 * the "credits_segmented_control" ui type. Build only creates an empty control. Bind validates the
 * DTO and converts each item DTO into an AndesSegmentedControlItem, collecting a callback for each
 * item that has an event. It then maps the style and width behavior strings to Andes values,
 * gathers everything in a SegmentedControlModel and applies it to the view. The view setters run
 * only after all validation passes, so invalid input throws before the control is touched.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControlItem
import com.quanerex.android.andesui.segmentedcontrol.style.AndesSegmentedControlStyle
import com.quanerex.android.andesui.segmentedcontrol.widthbehavior.AndesSegmentedControlWidthBehavior
import com.quanerex.android.credits.ui_components.components.builders.SegmentedControlModel
import com.quanerex.android.credits.ui_components.components.utils.SegmentedControlStyle
import com.quanerex.android.credits.ui_components.components.utils.SegmentedControlWidthBehavior
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.dtos.AndesSegmentedControlDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_segmented_control")
internal class AndesSegmentedControlBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return AndesSegmentedControl(flox.currentContext, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox = flox)
    }

    @Suppress("ComplexMethod")
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // A null brick.data skips binding entirely. Non-null data of another type throws
        // ClassCastException.
        val droid = view as AndesSegmentedControl
        (brick.data as AndesSegmentedControlDTO?)?.let {

            // check throws IllegalStateException, so an empty item list or a blank style or
            // widthBehavior stops bind at this point.
            check(it.items.isNotEmpty()) { "items should not be empty." }
            check(it.style.isNotBlank()) { "style should not be blank or empty." }
            check(it.widthBehavior.isNotBlank()) { "widthBehavior should not be blank or empty." }

            val items: MutableList<AndesSegmentedControlItem> = mutableListOf()
            // Holds callbacks in item order. Items without an event add nothing to this list.
            val eventsToTracker: MutableList<() -> Unit> = mutableListOf()
            it.items.forEach { itemDTO ->
                val item = AndesSegmentedControlItem.Builder()
                // Text and icon are optional, but when present they must be non-blank or check
                // throws.
                itemDTO.text?.apply {
                    check(isNotBlank()) { "text should not be blank or empty." }
                    item.text = this
                }

                itemDTO.icon?.apply {
                    check(isNotBlank()) { "icon should not be blank or empty." }
                    // The icon is stored as a suspend lambda, so the image request is built and
                    // executed only when something invokes it, not during bind.
                    item.icon = suspend {
                        return@suspend (
                            ViewUtils.buildImageRequest(context = flox.currentContext, imageURL = this)
                        ).execute()
                    }
                }

                itemDTO.moneyAmount?.apply {
                    item.moneyAmount = this.toAndesMoneyAmount(flox.currentContext)
                }

                itemDTO.moneyAmountDiscount?.apply {
                    item.moneyAmountDiscount = this.toAndesMoneyAmountDiscount(flox.currentContext)
                }

                itemDTO.contentDescriptionIcon?.apply { item.contentDescriptionIcon = this }

                itemDTO.event?.apply {
                    eventsToTracker.add(F.a(flox, this))
                }

                items.add(item.build())
            }

            val style: AndesSegmentedControlStyle =
                try {
                    // The string is uppercased before valueOf, so "dark" and "Dark" both resolve
                    // to DARK. Any other value makes valueOf throw, and it is rethrown with the
                    // offending string in the message.
                    when (SegmentedControlStyle.valueOf(it.style.uppercase())) {
                        SegmentedControlStyle.DARK -> AndesSegmentedControlStyle.Dark
                        SegmentedControlStyle.LIGHT -> AndesSegmentedControlStyle.Light
                    }
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException("Unknown style: ${it.style}", e)
                }

            val widthBehavior: AndesSegmentedControlWidthBehavior =
                try {
                    // Same lookup as style: "variable" maps to VARIABLE, and an unknown value is
                    // rethrown with its text.
                    when (SegmentedControlWidthBehavior.valueOf(it.widthBehavior.uppercase())) {
                        SegmentedControlWidthBehavior.PROPORTIONAL -> AndesSegmentedControlWidthBehavior.Proportional
                        SegmentedControlWidthBehavior.VARIABLE -> AndesSegmentedControlWidthBehavior.Variable
                    }
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException(
                        "Unknown width behavior: ${it.widthBehavior}",
                        e
                    )
                }

            val model = SegmentedControlModel(
                items = items,
                style = style,
                isEnabled = it.isEnabled,
                widthBehavior = widthBehavior,
                eventsToTracker = eventsToTracker,
                contentDescription = it.componentAccessibilityLabel
            )

            droid.setItems(model.items)
            droid.setStyle(model.style)
            droid.setComponentEnabled(model.isEnabled)
            droid.setWidthBehavior(model.widthBehavior)
            droid.setContentDescriptionA11y(model.contentDescription)
            // When no item has an event, no selection callback is registered at all.
            if (model.eventsToTracker.isNotEmpty()) {
                // Runs the event bound to the selected segment, if any
                droid.setupCallback { position ->
                    model.eventsToTracker.getOrNull(position)?.invoke()
                }
            }
        }
    }
}
