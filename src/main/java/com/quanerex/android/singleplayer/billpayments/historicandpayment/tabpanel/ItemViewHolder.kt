/*
 * Fills one generic list row from a GenericListItem: each non-null field makes its view visible
 * and sets its content, and both the pay button and the whole row get a TabItemClickListener with
 * a different number. setStatusText serves both the status and payDetail fields and reads the info
 * view's visibility, so it relies on info being bound before it.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.utils.ImageUtils
import com.quanerex.android.singleplayer.billpayments.databinding.HomeTabPanelGenericItemBinding

/**
 * View Holder configured to show UI elements defined for a generic list item.
 */
class ItemViewHolder(
    val binding: HomeTabPanelGenericItemBinding,
    val listener: TabPanelListener?
) : BaseItemViewHolder(binding.rootLayout, null) {

    override fun bind(data: GenericListItem) {
        // description or labels
        data.label?.let {
            binding.label.visibility = View.VISIBLE
            binding.label.text = it
        }
        // When both label and alias are set, alias is applied second and its text replaces the
        // label's text in the same view.
        data.alias?.let {
            binding.label.visibility = View.VISIBLE
            binding.label.text = it
        }
        data.amount?.let {
            binding.amount.visibility = View.VISIBLE
            binding.amount.text = it
        }
        // Likewise paymentDescription, applied after amount, overwrites the amount view's text
        // through setupTextView.
        data.paymentDescription?.let {
            binding.amount.visibility = View.VISIBLE
            binding.amount.setupTextView(it)
        }
        // button label or text link
        data.button?.let {
            binding.payButton.visibility = View.VISIBLE
            binding.payButton.bindButton(it)
            // The third argument is 0 for the button, unlike 1 for the row click set at the end of
            // bind.
            binding.payButton.setOnClickListener(TabItemClickListener(this, data, 0))
        }
        data.info?.let {
            binding.info.visibility = View.VISIBLE
            binding.info.text = it
        }
        // status for normal description
        data.status?.let {
            // This runs after info is bound, so setStatusText sees info's visibility as set in
            // this bind.
            setStatusText(it)
        }
        // bind image for item
        data.image?.let {
            ImageUtils().bindThumbnail(binding.image, binding.thumbnail, it, data.alternativeImage)
        }
        // status for payments description
        data.payDetail?.let {
            // If status is also set, payDetail is written last and its text is the one left
            // showing.
            setStatusText(it)
        }
        // right icon
        data.rightIcon?.let {
            binding.rightImage.visibility = View.VISIBLE
            loadImageInto(it, binding.rightImage)
        }
        // status detail
        data.statusDetail?.let {
            binding.infoBadgeDot.visibility = View.VISIBLE
            binding.infoBadgeDot.shouldUseBadgeIcon = true
            binding.infoBadgeDot.setup(it)
        }
        // main row click listener
        binding.rootContainer.let {
            // The row listener is set on every bind, whatever fields the item has.
            binding.rootContainer.setOnClickListener(TabItemClickListener(this, data, 1))
        }
    }

    fun setStatusText(text: String) {
        binding.status.visibility = View.VISIBLE
        binding.status.text = text
        // if info text view is gone, adjust the option layout constraint
        if (binding.info.visibility == View.GONE) {
            binding.optionLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.F = 0.10f
            }
        }
    }
}
