/*
 * Pairs a threshold, 0.2 unless given, with a callback that receives a subcomponent and a boolean.
 */
package com.quanerex.android.fuji.printer

import com.quanerex.android.fuji.printer.subcomponent.PrintableSubcomponent

data class SubcomponentVisibilityCallback(val threshold: Float = .2f, val onChange: (PrintableSubcomponent, Boolean) -> Unit)
