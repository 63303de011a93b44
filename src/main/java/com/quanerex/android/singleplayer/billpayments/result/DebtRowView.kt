/*
 * A vertical LinearLayout that wraps one inflated debt detail row and fills its title and
 * description from a DebtRow. Each text is rendered as HTML and shown only when it is non-null.
 * Otherwise the view is left as inflated.
 */
package com.quanerex.android.singleplayer.billpayments.result

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.DebtDetailRowBinding
import com.quanerex.android.singleplayer.billpayments.result.dto.DebtRow
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

class DebtRowView(context: Context?) : LinearLayout(context) {
    val binding : DebtDetailRowBinding

    init {
        orientation = VERTICAL
        // The row is inflated with attachToRoot false and then added explicitly, so binding refers
        // to this child view rather than to the layout itself.
        val view = LayoutInflater.from(context).inflate(LayoutIds.billpayments_debt_detail_row, this, false)
        addView(view)
        binding = DebtDetailRowBinding.bind(view)
    }

    private fun setTitle(title: String?) {
        title?.let {
            binding.title.run {
                ViewTextUtils.setHtmlText(this, it)
                ViewExtensions.show(this)
            }
        }
    }

    private fun setDescription(description: String?) {
        description?.let {
            binding.description.run {
                ViewTextUtils.setHtmlText(this, it)
                ViewExtensions.show(this)
            }
        }
    }

    /**
     * Each null field is skipped independently, so a row may show only a title, only a
     * description, or neither.
     */
    fun bindDebtRow(debtRow: DebtRow) {
        setTitle(debtRow.title)
        setDescription(debtRow.description)
    }

}
