package com.quanerex.android.cart.facade.toolset.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quanerex.android.cart.facade.toolset.R
import com.quanerex.android.cart.facade.toolset.databinding.BadgeIconLayoutBinding
import com.quanerex.android.cart.facade.toolset.services.CartInfoHeaderRepository

class BadgeIcon(parentView: ViewGroup) {

    private val repository = CartInfoHeaderRepository()
    // Binding
    private var binding: BadgeIconLayoutBinding = BadgeIconLayoutBinding.inflate(LayoutInflater.from(parentView.context), parentView, true)

    init {
        // The view is filled on construction from the repository's local data, before any event
        // arrives.
        repository.localUpdateBadgeIcon({
            populateView(it.badgeIcon)
        })
    }

    /**
     * Load data into the view when we have the composition of the label and the quantity.
     */
    private fun populateWhenDataIsFull(model: BadgeIconModel) {
        binding.badgeContainer.contentDescription = model.accessibilityLabel
        binding.badgeText.text = model.label
        binding.badgeText.isVisible = true
        binding.badgeIcon.setImageResource(R.drawable.ic_cart_full)
    }

    /**
     * Load data into the view when the label is empty or the quantity is zero.
     */
    private fun populateWhenLabelIsEmptyOrQuantityIsZero(model: BadgeIconModel) {
        binding.badgeContainer.contentDescription = model.accessibilityLabel
        // The text is cleared as well as hidden, so an old count cannot reappear if visibility
        // changes elsewhere.
        binding.badgeText.text = ""
        binding.badgeText.isVisible = false
        binding.badgeIcon.setImageResource(R.drawable.ic_cart_empty)
    }

    /**
     * Loads the model into the view; a null model leaves the view unchanged.
     */
    fun populateView(model: BadgeIconModel? = null) {
        model?.run {
            // A null label or null quantity counts as neither empty nor zero. So label null with
            // quantity 3 shows the full cart icon.
            if (label.isEmpty() || quantity.isZero()) {
                populateWhenLabelIsEmptyOrQuantityIsZero(this)
            } else {
                populateWhenDataIsFull(this)
            }
        }
    }

    /**
     * Verify if a String is empty, for null string returns false
     */
    private fun String?.isEmpty(): Boolean = this?.length == 0

    /**
     * Verify if a Integer equals to zero, for null Integer returns false
     */
    private fun Int?.isZero(): Boolean = (this ?: 1) == 0
}
