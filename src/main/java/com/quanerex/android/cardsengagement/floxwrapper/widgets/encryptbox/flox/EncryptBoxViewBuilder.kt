/*
 * Binds the encrypted-number card brick onto an inflated layout. The brick's EncryptBoxData
 * supplies the decrypted number text, an optional description and up to two buttons, the card's
 * elevation and border, a coloured status tag, and a message section. build inflates the layout
 * once. bind then looks up each child view by id and either fills it or sets it to GONE, according
 * to which optional model parts are present. The message section is handled last because its early
 * return skips the code that hides it.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.flox

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardscomponents.components.generictext.GenericTextView
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.core.framework.sodium.DecryptErrorExeption
import com.quanerex.android.cardsengagement.floxwrapper.FloxWrapperDrawables
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model.EncryptBoxData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encrypttext.flox.EncryptTextViewBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui.ColorIds

class EncryptBoxViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Null brick data leaves the inflated view untouched. Data of another type throws
        // ClassCastException.
        val model = brick.data as EncryptBoxData? ?: return
        model.numberSection.encryptText.apply {
            try {
                val label = EncryptTextViewBuilder::class.java.simpleName
                // The simple name of EncryptTextViewBuilder is passed as the label for this
                // decryption.
                decryptText(label)
            } catch (exeption: DecryptErrorExeption) {
            } finally {
                // Runs whether or not decryption threw DecryptErrorExeption, so the number view is
                // always bound with this text object.
                view.findViewById<GenericTextView>(ViewIds.tvNipBox).bindData(this)
            }
        }
        val cardView = view.findViewById<CardView>(ViewIds.cardViewNip)
        val tvDescription = view.findViewById<TextView>(ViewIds.tvDescriptionBox)
        val tvBody = view.findViewById<TextView>(ViewIds.tvMessageBody)
        val ivBadge = view.findViewById<ImageView>(ViewIds.ivBadge)
        val button = view.findViewById<AndesButton>(ViewIds.btMessage)

        val tagColorView = view.findViewById<View>(ViewIds.tagViewColor)
        val separator = view.findViewById<View>(ViewIds.separator)
        val descriptionButton = view.findViewById<AndesButton>(ViewIds.btDescription)
        val secondaryDescriptionButton = view.findViewById<AndesButton>(ViewIds.btSecondaryDescription)


        // A missing description hides the view instead of leaving it with layout text.
        model.numberSection.description?.let { description ->
            TextUtils.applyStyleWithoutHtml(tvDescription, description)
        } ?: run {
            tvDescription.visibility = View.GONE
        }

        // The secondary button is only looked at when a primary button exists, so a secondary
        // button with no primary is never shown.
        model.numberSection.button?.let { button ->
            descriptionButton.apply {

                bindButton(this, button, flox)

                model.numberSection.secondaryButton?.let {
                    bindButton(secondaryDescriptionButton, it, flox)
                } ?: run {
                    secondaryDescriptionButton.visibility = View.GONE
                }
            }
        } ?: run {
            descriptionButton.visibility = View.GONE
            secondaryDescriptionButton.visibility = View.GONE
        }

        // Only an explicit false removes the shadow. A null elevation keeps whatever the layout
        // set.
        if (model.elevation == false) {
            cardView.elevation = DEFAULT_INT.toFloat()
        }

        model.border?.let { border ->

            val color = border.color ?: "#FFFFFF"
            // A missing width gives a zero-width stroke, which still replaces the card background
            // with a transparent fill.
            val width = border.width ?: DEFAULT_INT

            // The stroke reuses the card's corner radius so the border follows the rounded
            // outline.
            GradientDrawable().apply {
                setStroke(width, Color.parseColor(color))
                cornerRadius = cardView.radius
                setColor(Color.TRANSPARENT)
                cardView.background = this
            }

            // Each side's padding grows by the stroke width so content is not drawn under the
            // border; for example, width 2 on padding 8 gives 10.
            if (cardView.layoutParams != null) {
                cardView.apply {
                    setPadding(
                        paddingLeft.plus(width),
                        paddingTop.plus(width),
                        paddingRight.plus(width),
                        paddingBottom.plus(width)
                    )
                }
            }
        }

        model.status?.let { status ->
            tagColorView.apply {
                // The colour is set on the inflated drawable rather than on the view, which keeps
                // the resource's rounded shape.
                setBackgroundResource(FloxWrapperDrawables.cards_engagement_flox_wrapper_tags_rounded_corners)
                val drawable = background as GradientDrawable
                val color = validateColor(status, tagColorView)
                drawable.setColor(color)
            }
        } ?: run {
            tagColorView.visibility = View.GONE
        }

        model.message?.let { message ->
            TextUtils.applyStyleWithoutHtml(tvBody, message.body)
            // The icon is loaded only when present. Without a button, the later code hides it
            // again anyway.
            message.icon?.let {
                OdrIconLoader.loadIcon(ivBadge, EncryptBoxErrorLogger(), it)
                ivBadge.visibility = View.VISIBLE
            }
            message.button?.let { messageButton ->
                button.text = messageButton.title
                button.setHierarchy(Utils.parseButtonHierarchy(messageButton.hierarchy))
                button.setOnClickListener {
                    messageButton.event?.let { event -> flox.performEvent(event) }
                }
                // The return leaves the message views visible, and it also means nothing placed
                // after this block runs in that case.
                return
            }
        }

        // The message section is only shown when it has a button
        ivBadge.visibility = View.GONE
        // A message without a button still had its body styled above, but it is hidden here along
        // with the icon and separator.
        tvBody.visibility = View.GONE
        button.visibility = View.GONE
        separator.visibility = View.GONE
    }

    override fun build(flox: Flox): View {
        // The view is inflated with no parent, so root layout params from the XML are not applied
        // at this point.
        return LayoutInflater.from(flox.currentContext).inflate(LayoutIds.cards_engagement_flox_wrapper_encrypt_box, null)
    }

    /**
     * The brick is ignored, so every brick gets the same layout and all data is applied in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    /**
     * A missing size keeps the button's current size. A null event makes the click do nothing.
     */
    private fun bindButton(button: AndesButton, model: ButtonBrickData, flox: Flox) {
        button.apply {
            text = model.title
            setHierarchy(Utils.parseButtonHierarchy(model.buttonType))
            model.buttonSize?.let {
                setSize(Utils.parseButtonSize(it))
            }
            setOnClickListener {
                model.event?.let { event -> flox.performEvent(event) }
            }
        }
    }

    /**
     * Malformed colours fall back to transparent instead of throwing. "#1A2B3C" parses, while
     * "#FFF" (length 4) and "#801A2B3C" (length 9, which Color.parseColor would accept) are both
     * rejected by the length check.
     */
    private fun validateColor(color: String, tagview: View): Int {
        return when {
            color.isEmpty() || !color.startsWith("#") || color.length != 7 -> {
                tagview.context.getColor(
                    ColorIds.transparent
                )
            }
            else -> {
                try {
                    Color.parseColor(color)
                } catch (e: IllegalArgumentException) {
                    tagview.context.getColor(
                        ColorIds.transparent
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the elevation that removes the card shadow and as the fallback border
         * width.
         */
        const val DEFAULT_INT = 0
    }
}
