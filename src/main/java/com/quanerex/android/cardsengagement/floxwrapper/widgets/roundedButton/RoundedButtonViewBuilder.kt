/*
 * Inflates and binds the rounded button brick. Both build overloads inflate the same layout with
 * no parent and ignore the brick. bind reads RoundedButtonData from the brick and, when the root
 * ConstraintLayout is found, applies the title and image. It then paints a rounded background,
 * attaches a click listener and sets horizontal margins. Optional fields are applied only when
 * present, so missing ones keep whatever the layout already shows.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.roundedButton

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui.UiDimensions

class RoundedButtonViewBuilder : BrickViewBuilder {

    companion object {
        const val ZERO = 0
    }

    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.context).inflate(LayoutIds.cards_engagement_flox_wrapper_rounded_button, null)

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The cast to a nullable type throws ClassCastException for data of any other type. Null
        // data returns before any view is touched.
        val data = brick.data as RoundedButtonData? ?: return
        view.findViewById<ConstraintLayout>(ViewIds.roundedButton)?.apply {
            data.title?.let { title ->
                val buttonText = view.findViewById<TextView>(ViewIds.roundedbuttonText)
                TextUtils.applyStyleWithoutHtml(buttonText, title)
            }
            data.buttonImage?.let { image ->
                val buttonImage = view.findViewById<ImageView>(ViewIds.roundedButtonImage)
                ViewUtils.loadOnDemandIcon(buttonImage, image, null)
                // The image is made visible only when an image value exists; otherwise its
                // visibility is left as the layout set it.
                buttonImage.visibility = View.VISIBLE
            }

            // A null or empty color falls back to the andes accent color. Any other string goes to
            // Color.parseColor, which throws IllegalArgumentException for formats it does not
            // recognise.
            val color = if (null != data.backgroundColor && data.backgroundColor.isNotEmpty()) {
                Color.parseColor(data.backgroundColor)
            } else {
                ContextCompat.getColor(view.context, ColorResources.andes_accent_color_500)
            }
            val background = PaintDrawable(color).apply {
                setCornerRadius(ViewUtils.dpToPxByDensity(40))
            }
            this.background = background
            // The listener receives the whole data object and flox, and it replaces any listener
            // set by an earlier bind.
            setOnClickListener(AccountInfoClickListener(data, flox, 14))
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // The dimension is truncated to whole pixels and used only for the left and right
            // margins; the top and bottom stay zero.
            val margin = view.context.resources.getDimension(UiDimensions.ui_2_5m).toInt()
            params.setMargins(margin, ZERO, margin, ZERO)
            // The params go on the inflated root view rather than the ConstraintLayout, replacing
            // whatever params the root had.
            view.layoutParams = params
            visibility = View.VISIBLE
        }
    }
}
