/*
 * Draws one contact account row of a lazy list. The entity is read from items, but whether the row
 * is last and whether it may be deleted are judged against limitedItems. Delete taps go through a
 * ClabeErrorValue remembered per callback and entity.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.presentation.composables.ProfileAccountRow

class ContactAccountsItemContent(
    private val items: List<ProfileResponse.Entity>,
    private val limitedItems: List<ProfileResponse.Entity>,
    private val onShare: (alias: ProfileResponse.Entity?) -> Unit,
    private val onDeleteAccount: (index: Int, item: ProfileResponse.Entity) -> Unit,
    private val onTrack: (contactAccounts: ProfileResponse.Entity?) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val entity = items[index]
        val spacing = AndesTheme.spacing.scale.large
        var modifier: Modifier = Modifier
        // If limitedItems is empty its lastIndex is -1, so no row is marked last; with three
        // limited items only index 2 is.
        val isLast = index == limitedItems.lastIndex
        // Rebuilt only when the spacing value changes.
        val lastItemModifier = remember(spacing) { LastItemModifier(spacing) }
        // Only the last shown account gets the extra modifier
        if (isLast) {
            modifier = modifier.then(lastItemModifier(modifier))
        }
        val onDeleteClick = remember(onDeleteAccount, entity) {
            ClabeErrorValue(onDeleteAccount, entity)
        }
        // Rows are removable only while limitedItems holds at least two accounts.
        ProfileAccountRow(
            modifier = modifier,
            entity = entity,
            onShare = onShare,
            onDeleteAccount = onDeleteClick,
            isRemovable = limitedItems.size > 1,
            onTrack = onTrack
        )
    }
}
