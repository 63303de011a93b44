/*
 * Shows the button model's text as a label; the receiver only limits where Content can be called,
 * since its body never uses it.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.TextLabel
import com.quanerex.android.mp.banking.sdui.common.domain.ButtonModel

@Suppress("FunctionNaming")
class CardButtonLabel(
    val buttonModel: ButtonModel,
) {
    @Composable
    fun p.Content() {
        TextLabel(buttonModel.text)
    }
}
