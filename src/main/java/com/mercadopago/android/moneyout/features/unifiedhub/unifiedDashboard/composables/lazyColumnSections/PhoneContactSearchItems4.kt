/*
 * Renders the phone contact at a given index as a PhoneContactRow, passing the shared icon and
 * description to every row.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.PhoneContactRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel

internal class PhoneContactSearchItems4(
    private val items: List<PhoneContactModel>,
    private val iconPhoneContact: String,
    private val onTrack: () -> Unit,
    private val action: ((Any?) -> Unit)?,
    private val description: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val phoneContact = items[index]
        // Remembering keyed on onTrack and action keeps one SectionActionHandler across
        // recompositions and builds a new one only when either lambda changes. The let calls pass
        // the values through unchanged, so a null action reaches the handler as null.
        val actionHandler = remember(onTrack, action) {
            onTrack.let { track ->
                action.let { handle ->
                    SectionActionHandler(track, handle)
                }
            }
        }
        PhoneContactRow(
            phoneContact = phoneContact,
            icon = iconPhoneContact,
            onAction = actionHandler,
            description = description
        )
    }
}
