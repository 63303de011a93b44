/*
 * Shows a fixed string in the style that cardTextStyle returns, so text styling changes belong
 * there.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.runtime.Composable
import com.quanerex.android.fuji.fintechui.text.FintechText

@Suppress("FunctionNaming")
class CardTextContent(val text: String) {
    @Composable
    fun Content() {
        FintechText(
            text = text,
            style = cardTextStyle()
        )
    }
}
