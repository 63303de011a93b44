/*
 * Renders one account row of a bottom-sheet list by index. `invoke` reads the element from the
 * held list and wraps it, together with both callbacks, in a remembered AccountListItem. It passes
 * that wrapper to `a` with the label, primary caption and support text as slots, and the row is
 * never selected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.listrow.E
import com.quanerex.android.andes.components.listrow.a
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

internal class BottomSheetAccountItemContent(
    private val items: List<Any?>,
    private val onClick: (item: BottomSheetModel.Body.Account, index: Int) -> Unit,
    private val onChangeState: (Boolean) -> Unit,
) {

    @Suppress("LongMethod", "DEPRECATION")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every index this is invoked for must hold a non-null Account. Any other element, or an
        // index outside the list, throws.
        val item = items[index] as BottomSheetModel.Body.Account

        a(
            modifier = Modifier.fillMaxWidth(),
            listItem = remember(item, onClick, onChangeState) {
                AccountListItem(
                    account = item,
                    onClick = onClick,
                    onChangeState = onChangeState,
                )
            },
            isSelected = false,
            layout = E.a.b(),
            bodyLabel = {
                androidx.compose.material.Text(text = item.label)
            },
            bodyCaption = {
                androidx.compose.material.Text(text = item.primaryCaption)
            },
            trailing = {
                androidx.compose.material.Text(
                    textAlign = TextAlign.End,
                    text = item.supportText
                )
            },
        )
    }
}
