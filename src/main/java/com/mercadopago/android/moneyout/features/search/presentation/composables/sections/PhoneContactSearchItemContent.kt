/*
 * Builds the per-index content lambda for a lazy list of phone contacts. Each call reads the
 * contact at that index from the captured list and renders a row whose click runs tracking and
 * then the given action. The index must stay within that list's bounds.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.PhoneContactRow

fun PhoneContactSearchItemContent(
    items: List<PhoneContactModel>,
    iconPhoneContact: String,
    onTrack: () -> Unit,
    action: (PhoneContactModel) -> Unit,
    description: String
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]

    // Kept across recompositions while the callbacks stay the same.
    val onClick = remember(onTrack, action) {
        { contact: PhoneContactModel ->
            onTrack()
            // onTrack runs first, so tracking is recorded before the action takes effect.
            action(contact)
        }
    }

    PhoneContactRow(
        contact = item,
        iconPhoneContact = iconPhoneContact,
        onClick = onClick,
        description = description
    )
}
