/*
 * Draws one phone contact row for a lazy-list index by casting the captured item to
 * PhoneContactModel and passing it to PhoneContactRow with the shared icon and description.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.PhoneContactRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel

class PhoneContactSearchItemContent(
    private val items: List<Any?>,
    private val iconPhoneContact: String?,
    private val onTrack: () -> Unit,
    private val action: (String) -> Unit,
    private val description: String?,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // get throws for an index outside items, and any item that is not a PhoneContactModel
        // fails the cast below.
        val contact = items.get(index)
        // The icon is passed only when the contact's mpId is non-empty; otherwise the row gets
        // null.
        PhoneContactRow(
            contact = contact as PhoneContactModel,
            iconPhoneContact = iconPhoneContact.takeIf { contact.mpId.isNullOrEmpty().not() },
            action = remember(onTrack, action) {
                ActionStringAdapter(
                    onTrack = onTrack,
                    action = action
                )
            },
            description = description
        )
    }
}
