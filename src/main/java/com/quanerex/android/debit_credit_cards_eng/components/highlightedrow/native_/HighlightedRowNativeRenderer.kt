/*
 * Binds a balance into a RowHighlightedBinding in one of three ways: masked text, the full visible
 * amount, or a hidden-state icon followed by the visible amount. Each method writes the amount
 * text and the container's accessibility text. bindHiddenBalance sets the hidden icon, shows the
 * decimal view again and then delegates to bindVisibleBalance. The binding must be assigned before
 * any bind method is called.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.native_

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.loadOnDemandResource
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextUtils
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.Hidden
import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowHighlightedBinding
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedNativeData

class HighlightedRowNativeRenderer {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any bind call.
     */
    lateinit var binding: RowHighlightedBinding

    fun bindMaskedBalance(data: RowHighlightedNativeData, hidden: Hidden) {
        hidden.icon?.let {
            binding.hiddenAmount.loadOnDemandResource(it, null)
        }
        binding.hiddenAmount.setAccessibilityInfo(hidden.accessibilityText)
        data.balance?.let { balance ->
            balance.amount?.let { amount ->
                binding.amount.text = "${balance.currencySymbol.text} ${amount.mask ?: "***"}"
                binding.ctHightlightedContainer.setAccessibilityInfo(data.accesibilityAmountHide)
            }
        }
        // Cents stay hidden after this until bindHiddenBalance runs, because bindVisibleBalance
        // never changes this view's visibility.
        binding.decimalAmount.visibility = View.GONE
    }

    /**
     * Returns null and binds nothing when data.balance is null.
     */
    fun bindVisibleBalance(data: RowHighlightedNativeData): Unit? {
        return data.balance?.let { balance ->
            TextUtils.applyTextModelPlain(binding.amount, balance.amount)
            balance.cents?.let {
                TextUtils.applyTextModel(binding.decimalAmount, it, false)
            }
            // Replaces the text set by applyTextModelPlain with the currency symbol, a space and
            // the amount text.
            binding.amount.text = "${balance.currencySymbol.text} ${balance.amount.text}"
            binding.ctHightlightedContainer.setAccessibilityInfo(data.accesibilityAmountShow)
        }
    }

    fun bindHiddenBalance(data: RowHighlightedNativeData, hidden: Hidden): Unit? {
        hidden.icon?.let {
            binding.hiddenAmount.loadOnDemandResource(it, null)
        }
        binding.hiddenAmount.setAccessibilityInfo(hidden.accessibilityText)
        // Undoes the GONE that bindMaskedBalance may have set, so the cents bound next can be
        // seen.
        binding.decimalAmount.visibility = View.VISIBLE
        return bindVisibleBalance(data)
    }
}
