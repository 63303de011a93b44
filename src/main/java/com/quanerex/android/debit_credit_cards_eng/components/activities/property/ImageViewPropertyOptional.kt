/*
 * Pairs an ImageView with a ToggleProperty that may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.property

import android.widget.ImageView

internal data class ImageViewPropertyOptional(val textView: ImageView, val property: ToggleProperty?)
