/*
 * Vertical container that inflates its layout through PaymentMethodViewBinding and exposes up to
 * three TransactionMethodSummaryView slots, which are read as one focusable accessibility node.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.transactionmethodsummary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.congrats.databinding.PaymentMethodViewBinding

/**
 * A View containing a list of [TransactionMethodSummaryView]es.
 */
class TransactionMethodSummaryListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this container
     * when the property initializes, before the init block runs.
     */
    val binding: PaymentMethodViewBinding = PaymentMethodViewBinding.inflateAndAttach(
        LayoutInflater.from(context),
        this,
        true
    )
    var firstSummary: TransactionMethodSummaryView? = null
    var secondSummary: TransactionMethodSummaryView? = null
    var thirdSummary: TransactionMethodSummaryView? = null

    init {
        orientation = VERTICAL
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // Reads the slots in reverse order, third to first, each followed by a newline.
        return "${thirdSummary.c()}\n ${secondSummary.c()}\n ${firstSummary.c()}\n"
    }
}
