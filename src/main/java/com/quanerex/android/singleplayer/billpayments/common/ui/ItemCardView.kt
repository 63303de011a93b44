/*
 * Renders an ItemCardDTO into a ConstraintLayout that inflates its item card layout once and adds
 * it as its only child. render fills the title, description, badge icon, message, second
 * description and second message, showing each text view only when its text is present. It then
 * adds an optional primary link button. The button's click handling is built from the caller's
 * onClick and the DTO's Button. The button is anchored beneath whichever text the DTO provides.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgeIconPillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ItemCardDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.appendLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.setPaddings
import com.quanerex.android.singleplayer.billpayments.common.extensions.setTextColor
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.BillpaymentsItemCardViewBinding
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show

class ItemCardView(context: Context): ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot false and then added by hand, so the binding wraps the inflated
     * child.
     */
    val binding = BillpaymentsItemCardViewBinding
        .bind(LayoutInflater.from(context)
            .inflate(LayoutIds.billpayments_item_card_view, this, false)
            .also { addView(it) })

    /**
     * A null item leaves the view as it is. Apart from the badge icon, views are only shown here
     * and never hidden, so a field shown by an earlier render stays visible.
     */
    fun render(item: ItemCardDTO?, onClick: (button: Button) -> Unit) {
        if (item == null) {
            return
        }

        setTitle(item.title)
        setDescription(item)
        setIcon(item.icon)
        setMessage(item.message)
        setSecondDescription(item.secondDescription)
        setSecondMessage(item.secondMessage)

        item.buttonPrimary?.let {
            binding.button.show()
            binding.button.appendLink(it.label, ButtonClickListener(onClick, it, 3))
            // The anchor is chosen from the DTO's nulls, not from the views' current visibility.
            val descriptionIsNull = item.description == null
            val messageIsNull = item.message == null

            // Re-anchors the button when the views above it are missing.
            when {
                // With neither a description nor a message, the button goes directly under the
                // title and lines up with its start.
                descriptionIsNull && messageIsNull -> {
                    val constraintLayoutParams = binding.button.layoutParams as LayoutParams
                    constraintLayoutParams.topToBottom = binding.title.id
                    constraintLayoutParams.startToStart = binding.title.id
                    binding.button.layoutParams = constraintLayoutParams
                }

                // With only the description missing, the button goes under the message; when both
                // are present, the layout's own constraints are kept.
                descriptionIsNull -> {
                    val constraintLayoutParams = binding.button.layoutParams as LayoutParams
                    constraintLayoutParams.topToBottom = binding.message.id
                    constraintLayoutParams.startToStart = binding.message.id
                    binding.button.layoutParams = constraintLayoutParams
                }
            }
        }
    }

    private fun setDescription(item: ItemCardDTO) {
        val description = item.description
        if (description != null) {
            binding.description.show()
            binding.description.getFormattedText(description)
            binding.description.setTextColor(item.descriptionColor)
            // When a badge icon is present, the description gets ui_1m as bottom padding and
            // ui_025m as horizontal padding. Both are read from dimension resources and cut to
            // whole pixels by toInt, which truncates.
            item.icon?.let {
                val horizontalPadding = this.resources.getDimension(DimenRes.ui_025m).toInt()
                val bottomPadding = this.resources.getDimension(DimenRes.ui_1m).toInt()
                binding.description.setPaddings(bottomPadding, horizontalPadding)
            }
        }
    }

    private fun setIcon(badgeIconPillDTO: BadgeIconPillDTO?) {
        // Hidden first so that a card without a badge hides it even if an earlier render showed
        // it.
        binding.badgeIcon.hide()

        if (badgeIconPillDTO != null) {
            binding.badgeIcon.show()
            // Each attribute is set only when given, otherwise the badge keeps its current value;
            // the DTO fields are applied through their value property.
            badgeIconPillDTO.type?.let { binding.badgeIcon.type = it.value }
            badgeIconPillDTO.size?.let { binding.badgeIcon.size = it.value }
            badgeIconPillDTO.hierarchy?.let { binding.badgeIcon.hierarchy = it.value }
        }
    }

    private fun setTitle(title: String?) {
        if (title != null) {
            binding.title.show()
            binding.title.getFormattedText(title)
        }
    }

    private fun setMessage(message: String?) {
        if (message != null) {
            binding.message.show()
            binding.message.getFormattedText(message)
        }
    }

    private fun setSecondDescription(secondDescription: String?) {
        if (secondDescription != null) {
            binding.secondDescription.show()
            binding.secondDescription.getFormattedText(secondDescription)
        }
    }

    private fun setSecondMessage(secondMessage: String?) {
        if (secondMessage != null) {
            binding.secondMessage.show()
            binding.secondMessage.getFormattedText(secondMessage)
        }
    }

    /**
     * Unlike the HeaderCardView helper of the same name, this one only sets the HTML text; callers
     * show the view themselves.
     */
    private fun AndesTextView.getFormattedText(text: String) {
        ViewTextUtils.setHtmlText(this, text)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
