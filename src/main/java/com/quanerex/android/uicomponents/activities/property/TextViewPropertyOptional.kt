/*
 * Pairs a TextView with a Property that may be null.
 */
package com.quanerex.android.uicomponents.activities.property

import android.widget.TextView

data class TextViewPropertyOptional(
    val textView: TextView,
    val property: Property?
)
