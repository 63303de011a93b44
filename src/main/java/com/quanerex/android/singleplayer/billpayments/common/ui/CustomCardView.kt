/*
 * Fills a card layout from a SimpleScreen: a header, a description, a text label on the right and
 * an image button on the right. The init block inflates the layout into this card once and keeps
 * its four views. bindScreen then fills each view only when its SimpleScreen field is non-null and
 * wires the two click callbacks. A null field leaves that view as the layout or an earlier bind
 * left it.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_face.s4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillpaymentsLayoutRes
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.extensions.applyTextColor
import com.quanerex.android.singleplayer.billpayments.common.utils.CardTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.FragmentCardBinding
import com.mercadopago.android.px.core.presentation.extensions.visible

/**
 * Card view with a header, a description, a label on the right and an image button on the right.
 */
public class CustomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * All four views are assigned once in init from the inflated binding and never reassigned.
     */
    private val headerLabel: AndesTextView
    private val descriptionLabel: AndesTextView
    private val rightLabel: AndesTextView
    private val rightButton: CanvasImageView

    init {
        // Passing this as the parent with attachToRoot false lets the layout root take its layout
        // params from this card; also(this::addView) then adds it here as a child, and the binding
        // is built on that same root.
        val layout = LayoutInflater.from(context).inflate(BillpaymentsLayoutRes.billpayments_fragment_card, this, false).also(this::addView)
        val binding = FragmentCardBinding.bind(layout)
        headerLabel = binding.billpaymentsFragmentCardHeaderLabel
        // The description text goes into the binding's title label, not a separate description
        // view.
        descriptionLabel = binding.billpaymentsFragmentCardTitleLabel
        rightLabel = binding.billpaymentsFragmentCardRightLabel
        rightButton = binding.billpaymentsFragmentCardRightButton
    }

    /**
     * Bind the screen data to the view components.
     * Parameter [onLabelClickListener] represents a click on the label on the right.
     * Parameter [onRightButtonClickListener] represents a click on the image button on the right.
     */
    fun bindScreen(
        simpleScreen: SimpleScreen,
        onLabelClickListener: () -> Unit,
        onRightButtonClickListener: () -> Unit
    ) {
        // The header and description setters each return without touching their view when the
        // field they read is null.
        setHeader(simpleScreen)
        setDescription(simpleScreen)
        // A null buttonPrimary skips this block, so rightLabel keeps any earlier text, visibility
        // and listener.
        simpleScreen.buttonPrimary?.let { primaryButton ->
            rightLabel.apply {
                text = primaryButton.label
                visible()
                setOnClickListener { onLabelClickListener() }
            }
        }
        simpleScreen.buttonSecondary?.let { secondaryButton ->
            rightButton.apply {
                // Visibility is set here directly with VISIBLE, while the other views use
                // visible().
                visibility = VISIBLE
                s4.e(secondaryButton.image, this)
                // A repeated bind replaces the listener, so only the latest callback runs.
                setOnClickListener { onRightButtonClickListener() }
            }
        }
    }

    private fun setHeader(data: SimpleScreen) {
        data.title?.let { title ->
            headerLabel.apply {
                visible()
                CardTextUtils.bindText(this, title)
            }
        }
    }

    private fun setDescription(data: SimpleScreen) {
        data.description?.let { description ->
            descriptionLabel.apply {
                visible()
                CardTextUtils.bindText(this, description)
                // The color is read only inside the description block, so a descriptionColor
                // without a description is never applied; when present, it is applied after
                // bindText.
                data.descriptionColor?.let { color ->
                    applyTextColor(color)
                }
            }
        }
    }
}
