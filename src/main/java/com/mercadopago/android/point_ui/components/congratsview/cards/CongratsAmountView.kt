/*
 * Builds an amount card by inflating a layout into this ConstraintLayout and binding its child
 * views once in init. Each public property then reads from or writes straight to one of those
 * views, so no property may be used before init has bound them. Visibility follows content:
 * additionalSubtitle hides itself when it is empty, disclaimerVisible toggles the disclaimer, and
 * setting description shows that text and can reveal the help button. The whole description pair
 * is also kept in tooldip, so the getter can rebuild it from the view's text and the stored second
 * element.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.tooltip.d
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.view.HelpButtonClickListener
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.congratsview.CongratsDescriptionStyle

class CongratsAmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    internal lateinit var textViewTitle: AndesTextView
    internal lateinit var textViewSubtitle: AndesTextView
    internal lateinit var textViewAdditionalSubtitle: AndesTextView
    internal lateinit var textViewDescription: TextView
    internal lateinit var textViewDisclaimer: AndesTextView
    internal lateinit var imageViewIcon: ImageView
    internal lateinit var imageButtonHelp: ImageButton

    /**
     * Holds the last value given to description, because the view keeps only the text and the
     * getter needs the second element back.
     */
    private var tooldip: Pair<String, d?>? = null

    var title: String
        get() = textViewTitle.text.toString()
        set(value) {
            textViewTitle.text = value
        }

    var subtitle: String
        get() = textViewSubtitle.text.toString()
        set(value) {
            textViewSubtitle.text = value
        }

    var additionalSubtitle: String
        get() = textViewAdditionalSubtitle.text.toString()
        set(value) {
            textViewAdditionalSubtitle.text = value
            // Example: "" gives GONE, so the row takes no space; "x" gives VISIBLE.
            textViewAdditionalSubtitle.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }

    var disclaimer: String
        get() = textViewDisclaimer.text.toString()
        set(value) {
            textViewDisclaimer.text = value
        }

    /**
     * The default true is never pushed to the view until the first assignment, so the disclaimer's
     * starting visibility comes from the layout.
     */
    var disclaimerVisible: Boolean = true
        set(value) {
            field = value
            textViewDisclaimer.visibility = if (value) View.VISIBLE else View.GONE
        }

    var icon: Drawable?
        get() = imageViewIcon.drawable
        set(value) {
            imageViewIcon.setImageDrawable(value)
        }

    var description: Pair<String, d?>?
        get() = Pair(textViewDescription.text.toString(), tooldip?.second ?: null)
        set(value) {
            textViewDescription.text = value?.first
            textViewDescription.visibility = View.VISIBLE
            tooldip = value
            // Only a non-null second element changes the help button's visibility here.
            if (value?.second != null) {
                imageButtonHelp.visibility = View.VISIBLE
            }
        }

    init {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search this view's own children.
        val view = LayoutInflater.from(context).inflate(LayoutRes.pointui_components_congrats_amount_view, this)

        textViewTitle = view.findViewById(PointUiResourceIds.textview_congratsAmount_title)
        textViewSubtitle = view.findViewById(PointUiResourceIds.textview_congratsAmount_subtitle)
        textViewAdditionalSubtitle = view.findViewById(PointUiResourceIds.textView_additional_subtitle_congrats)
        textViewDescription = view.findViewById(PointUiResourceIds.textview_congratsAmount_description)
        textViewDisclaimer = view.findViewById(PointUiResourceIds.textview_congratsAmount_disclaimer)
        imageViewIcon = view.findViewById(PointUiResourceIds.imageview_congratsAmount_icon)
        imageButtonHelp = view.findViewById(PointUiResourceIds.imageButton_congratsAmount_imageButtonHelp)

        // This runs after imageButtonHelp is bound, because setting a listener on an unbound
        // lateinit field would throw.
        imageButtonHelp.setOnClickListener(HelpButtonClickListener(this, 4))
        // Generates an id only when none came from XML or the caller, so an existing id is kept.
        if (id == View.NO_ID) id = generateViewId()
    }

    fun setDescriptionType(descriptionType: CongratsDescriptionStyle) {
        // The colour is resolved through the view's context and applied to the description text
        // only.
        val color = ContextCompat.getColor(context, descriptionType.colorRes)
        textViewDescription.setTextColor(color)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
