/*
 * Wraps a single product string in an immutable holder object.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.util

class ProductHolder(val product: String)
