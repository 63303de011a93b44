/*
 * Holds a TextView and a StyledTextProperty, either of which may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property

import android.widget.TextView

internal data class TextViewSpendingPropertyOptional(
    val textView: TextView?,
    val property: StyledTextProperty?,
)
