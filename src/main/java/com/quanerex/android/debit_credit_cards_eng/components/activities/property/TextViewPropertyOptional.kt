/*
 * Pairs a TextView with a ToggleProperty that may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property

import android.widget.TextView

internal data class TextViewPropertyOptional(val textView: TextView, val property: ToggleProperty?)
