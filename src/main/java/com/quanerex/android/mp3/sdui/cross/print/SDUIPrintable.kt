/*
 * Applies printable tracking from the parameters to this modifier, or returns the modifier
 * unchanged when no printable value is set.
 */
package com.quanerex.android.mp3.sdui.cross.print

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.tracking.fujiPrintable
import com.quanerex.android.mp3.sdui.core.CommonParams

@Composable
fun Modifier.sduiPrintable(commonParams: CommonParams) = commonParams.printable?.let {
    fujiPrintable(it)
} ?: this
