/*
 * Shows an action card as a clickable CardView whose layout is inflated into itself, and bind
 * fills an image, a button label and a styled title from ActionCardViewData. The constructor sets
 * up the layout and touch feedback once. bind can then be called for each data item and looks its
 * child views up on every call.
 */
package com.quanerex.android.mlbusinesscomponents.components.actioncard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.mlbusinesscomponents.LayoutIds
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper

class MLBusinessActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    init {
        inflate(context, LayoutIds.ml_view_action_card, this)

        isClickable = true

        val typedValue = TypedValue()
        // With resolveRefs true the attribute resolves to the drawable's resource id, which
        // becomes the ripple foreground shown on touch.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    fun bind(actionCardViewData: ActionCardViewData) {
        val image = findViewById<ImageView>(MlBusinessComponentsIds.split_image)
        image.canvasLoadImage(actionCardViewData.imageUrl)

        val affordance = findViewById<AppCompatTextView>(MlBusinessComponentsIds.split_button)
        affordance.text = actionCardViewData.affordanceText

        val text = findViewById<AppCompatTextView>(MlBusinessComponentsIds.split_text)
        text.text = actionCardViewData.title
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, both here
        // and for the background colour below.
        text.setTextColor(Color.parseColor(actionCardViewData.titleColor))

        text.setBackgroundColor(Color.parseColor(actionCardViewData.titleBackgroundColor))

        // The font lookup is skipped in layout editor previews.
        if (!text.isInEditMode) {
            // Font whose name matches the title weight, ignoring case; regular otherwise
            val fontEnum = Font.values().firstOrNull { it.name.equals(actionCardViewData.titleWeight, ignoreCase = true) }
                ?: Font.REGULAR
            TypefaceHelper.setTypeface(text, fontEnum)
        }
    }

}
