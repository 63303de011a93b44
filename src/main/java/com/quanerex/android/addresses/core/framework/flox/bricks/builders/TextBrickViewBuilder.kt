/*
 * Creates and fills the text view for text bricks. build makes a wrap-content AddressesTextView,
 * and bind goes through BrickViewHelper.bindBrick, whose handleEvent call routes back via
 * renderDelegate and bindView to updateView. Live-data updates later reach updateView through the
 * same bindView path. updateView copies each non-null TextData field to the view, then applies the
 * shared style and constraints.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.util.TypedValue
import android.widget.LinearLayout
import com.quanerex.android.addresses.core.framework.flox.bricks.data.FloxColor
import com.quanerex.android.addresses.core.framework.flox.bricks.data.TextData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.a

@BrickBinding(dataType = TextData::class, keys = ["text"])
class TextBrickViewBuilder : a<AddressesTextView, TextData>, BrickViewBuilderCallbacks<AddressesTextView, TextData> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bindView(flox: Flox, view: AddressesTextView, data: TextData, state: TextData) {
        BrickViewHelper.applyUpdate(this, flox, view, data)
    }

    override fun bind(flox: Flox, view: AddressesTextView, brick: FloxBrick<TextData>) {
        BrickViewHelper.bindBrick(this, flox, view, brick)
    }

    override fun build(flox: Flox): AddressesTextView {
        val context = flox.currentContext
        return AddressesTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun updateView(flox: Flox, view: AddressesTextView, data: TextData) {
        data.run {
            text?.let {
                // The text also becomes the content description, and the view becomes focusable,
                // for accessibility.
                view.text = it
                view.contentDescription = it
                view.isFocusable = true
            }

            appearance?.also {
                view.appearance = AddressesTextView.TextAppearance.findByName(it)
            }

            color?.let {
                val context = flox.currentContext
                view.setTextColor(FloxColor.parseColor(context, it))
            }

            ellipsize?.let { view.ellipsize = it }
            maxLines?.let { view.maxLines = it.toInt() }
            minLines?.let { view.minLines = it.toInt() }

            disabled?.let {
                view.isEnabled = !it
            }

            gravity?.let {
                // Gravity gets a match-parent width so it can place the text across the full row;
                // this replaces any earlier layoutParams.
                view.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                view.gravity = it.viewValue
            }

            onClicked?.let { binding ->
                val typeValue = TypedValue()
                // Resolves the theme's selectable item background for touch feedback; a background
                // color or radius in the same data replaces it later.
                view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typeValue, true)
                view.setBackgroundResource(typeValue.resourceId)
                view.setOnClickListener(BrickClickListener(binding, flox, 3))
            }

            // Unlike the fields above, line spacing is always set, so data without these values
            // resets it to 0 extra and a 1.2 multiplier.
            val spacingExtra = lineSpacingExtra?.toFloat() ?: 0f
            val spacingMultiplier = lineSpacingMultiplier?.toFloat() ?: 1.2f

            view.setLineSpacing(
                spacingExtra,
                spacingMultiplier
            )
        }

        // This runs last, so the visibility, background and spacing the data carries apply on top
        // of everything set above.
        BrickViewHelper.applyStyleAndConstraints(flox, view, data)
    }

    override fun handleEvent(flox: Flox, view: AddressesTextView, data: TextData) =
        BrickViewHelper.renderDelegate(this, flox, view, data)

    /**
     * The brick itself isn't consulted when creating the view.
     */
    override fun build(flox: Flox, brick: FloxBrick<TextData>): AddressesTextView = build(flox)
}
