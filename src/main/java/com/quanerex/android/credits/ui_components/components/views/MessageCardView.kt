/*
 * Builds a card row with a label, an HTML-formatted message, a thumbnail icon and an optional
 * right icon, all inflated from a layout into this LinearLayout. Every child view comes from one
 * lazily created binding, and init reads that binding first so the inflation happens during
 * construction instead of on the first property write. Each public property stores its value and
 * pushes it straight into the matching child view, so assigning the same value again reapplies it.
 * Text sizes and appearances are held as resource ids that the setters resolve against the current
 * resources.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.StyleResources
import com.quanerex.android.credits.ui_components.components.databinding.MessageCardBinding
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

class MessageCardView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, set, defStyleAttr) {

    /**
     * Inflates with this card as the root so the children attach to it, then binds against the
     * card itself so the binding finds the inflated views.
     */
    private val binding: MessageCardBinding by lazy {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(LayoutResources.credits_ui_components_message_card_layout, this)
        MessageCardBinding.bind(this)
    }
    private val containerView: ConstraintLayout by lazy { binding.containerView }
    private val labelView: AndesTextView by lazy { binding.labelView }
    private val rightIconView: ImageView by lazy { binding.rightIconView }
    private val messageView: AndesTextView by lazy { binding.messageView }
    private val iconView: AndesThumbnail by lazy { binding.iconView }

    var label: String = ""
        @Keep
        set(value) {
            field = value
            // The field keeps the raw string, while the view receives the result of
            // getTextFromHtml.
            labelView.text = getTextFromHtml(value, context)
        }

    @StyleRes
    var labelTextAppearance: Int = StyleResources.MLFont_Bold_Semi_Small
        @Keep
        set(value) {
            field = value
            // Holds a style id; if that style defines a text size, it replaces a size set earlier
            // through labelTextSize, so whichever of the two is assigned last decides the size.
            labelView.setTextAppearance(context, value)
        }

    var labelTextSize: Int = DimenResources.credits_ui_components_16sp
        @Keep
        set(value) {
            field = value
            // Stores a dimen resource id, not a size; getDimension turns it into pixels and the
            // pixel unit stops the view from scaling it again, so 16sp at a scaled density of 2
            // gives 32px.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(value))
        }

    var message: String = ""
        @Keep
        set(value) {
            field = value
            messageView.text = getTextFromHtml(value, context)
        }

    var messageTextSize: Int = DimenResources.credits_ui_components_14sp
        @Keep
        set(value) {
            field = value
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(value))
        }

    @StyleRes
    var messageTextAppearance: Int = StyleResources.MLFont_Regular_XSmall
        @Keep
        set(value) {
            field = value
            messageView.setTextAppearance(context, value)
        }

    var messageAccessibilityData: String = ""
        @Keep
        set(value) {
            field = value
            // Focusable is switched on even for an empty string, making the message its own stop
            // for screen readers with this value as its spoken text.
            messageView.isFocusable = true
            messageView.contentDescription = value
        }

    var actionAccessibilityData: String = ""
        @Keep
        set(value) {
            field = value
            labelView.isFocusable = true
            labelView.contentDescription = value
        }

    /**
     * Has no backing field: reads and writes go straight to the right icon and take View.VISIBLE,
     * INVISIBLE or GONE.
     */
    var rightIconVisibility: Int
        @Keep
        get() = rightIconView.visibility
        @Keep
        set(value) {
            rightIconView.visibility = value
        }

    /**
     * Returns the thumbnail view itself so callers configure it directly; nothing about it is
     * tracked here.
     */
    val icon: AndesThumbnail
        @Keep
        get() = iconView

    init {
        // Reading binding triggers the lazy inflation before any setter below touches a child
        // view.
        MessageCardBinding.bind(binding.root)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // These self-assignments run the custom setters so the message defaults reach messageView;
        // the label properties are not reapplied here and keep the layout's values until they are
        // set.
        message = message
        messageTextSize = messageTextSize
        messageTextAppearance = messageTextAppearance
    }

    @Keep
    fun setRightIcon(name: String) {
        rightIconView.loadDrawableByName(name)
    }

    @Keep
    fun setRightIcon(@DrawableRes drawable: Int) {
        rightIconView.setImageResource(drawable)
    }

    @Keep
    fun setRightIcon(drawable: Drawable) {
        rightIconView.setImageDrawable(drawable)
    }

    @Keep
    fun setEvent(event: (() -> Unit)?) {
        i6.o(event, containerView)
    }
}
