/*
 * Shows a message card whose icon and card background color depend on a message type. The binding
 * inflates the layout into this view, and the card, text, link and icon fields read their views
 * from it on first access. The public getters hand out those same views. Callers style the card
 * through setType, which can be called again to restyle it.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.ComponentColorIds
import com.quanerex.android.credits.ui_components.components.databinding.InformativeMessageBinding
import com.quanerex.android.credits.ui_components.components.utils.InformativeMessageType
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

class InformativeMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view. The first read of binding, in init, triggers it,
     * and every other lazy field then reads from the same binding.
     */
    private val binding: InformativeMessageBinding by lazy {
        InformativeMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val cardContainer: CardView by lazy { binding.card }
    private val textView: TextView by lazy { binding.text }
    private val textLinkView: TextLinkView by lazy { binding.textLink }
    private val icon: ImageView by lazy { binding.icon }

    val cardView: CardView get() = cardContainer
    val iconView: ImageView get() = icon
    val text: TextView get() = textView
    val textLink: TextLinkView get() = textLinkView

    /**
     * Sets the icon and card color for the given type. The link background is reset to transparent
     * on every call, whatever the type.
     */
    fun setType(type: InformativeMessageType) {
        textLink.apply {
            setBackgroundColor("andes-color-transparent")
        }

        when (type) {
            InformativeMessageType.NEUTRAL -> {
                icon.loadDrawableByName("credits_ui_informative_message_neutral")
                cardView.setCardBackgroundColor(AndesColorUtils.getColorFromAttr(context, b.andesColorGray40))
            }
            InformativeMessageType.WARNING -> {
                icon.loadDrawableByName("credits_ui_informative_message_warning")
                cardView.setCardBackgroundColor(AndesColorUtils.getColorFromAttr(context, b.andesColorOrange100))
            }
            InformativeMessageType.ERROR -> {
                icon.loadDrawableByName("credits_ui_informative_message_error")
                cardView.setCardBackgroundColor(AndesColorUtils.getColorFromAttr(context, b.andesColorRed100))
            }
            InformativeMessageType.MLA_BLACK -> {
                icon.loadDrawableByName("credits_ui_informative_message_neutral")
                // Unlike the other cases, this color is read from a color resource using the
                // current theme.
                cardView.setCardBackgroundColor(resources.getColor(ComponentColorIds.credits_ui_components_mla_black_color, context.theme))
            }
            // NEUTRAL, MLA_BLACK and MLA_WHITE share the neutral icon and differ only in card
            // color.
            InformativeMessageType.MLA_WHITE -> {
                icon.loadDrawableByName("credits_ui_informative_message_neutral")
                cardView.setCardBackgroundColor(AndesColorUtils.getColorFromAttr(context, b.andesColorWhite))
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Runs after the property delegates above are created, since init blocks and initializers run
     * in declaration order. Moved above them, it would read binding before its delegate exists.
     * Width fills the parent and height wraps the content.
     */
    init {
        binding.run {
            InformativeMessageBinding.bind(root)
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
