/*
 * Maps header view data onto the dark payment layout's left and right buttons, showing each one
 * only when its data exists and sending its clicks to the view model.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import android.view.View
import com.quanerex.android.nfcpayments.payments.databinding.PaymentActivityDarkBinding
import com.quanerex.android.nfcpayments.payments.extensions.applyAccessibility
import com.quanerex.android.nfcpayments.payments.extensions.loadIcon
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderViewData
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel

class HeaderBinder(
    val binding: PaymentActivityDarkBinding,
    val viewModel: PaymentViewModel
) {
    fun bindHeader(headerData: HeaderViewData) {
        binding.rightButton.apply {
            val rightButton = headerData.rightButton
            // Null data hides the button with GONE, which frees its layout space.
            visibility = if (rightButton != null) View.VISIBLE else View.GONE
            // The listener captures this call's button data, which may be null, and passes it to
            // onButtonClicked.
            setOnClickListener { viewModel.onButtonClicked(rightButton) }
            // A missing icon or accessibility text leaves the view's earlier state untouched.
            rightButton?.icon?.let { loadIcon(it) }
            rightButton?.accessibilityText?.let { applyAccessibility(it, role = "button") }
        }

        binding.leftButton.apply {
            val leftButton = headerData.leftButton
            visibility = if (leftButton != null) View.VISIBLE else View.GONE
            leftButton?.accessibilityText?.let { applyAccessibility(it, role = "button") }
            leftButton?.icon?.let { loadIcon(it) }
            setOnClickListener { viewModel.onButtonClicked(leftButton) }
        }
    }
}
