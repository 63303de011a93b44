/*
 * Feeds an AndesList from a fixed list of ARBSUserDetailsData. L0 reports the list size, and e2
 * builds the row for a position with an AddressHandler as its trailing component. S0 records a
 * tapped position and passes that account to the optional listener. selectedIndex is the state
 * shared by S0 and e2, and it affects only rows of radio-button lists.
 */
package com.quanerex.android.accountrelationships.commons.utils

import android.content.Context
import android.view.View
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.AddressHandler
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.padding.AndesListItemPadding
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType

class RelatedAccountsAdapter(
    private val context: Context,
    private val relatedAccountsDetailsData: List<ARBSUserDetailsData>,
    private val listener: RelatedAccountsListener?
) : com.quanerex.android.andesui.list.utils.g {

    /**
     * Starts at 0, so in a radio-button list the first row is drawn as selected before any tap.
     */
    private var selectedIndex = 0

    override fun L0(andesList: AndesList): Int {
        return relatedAccountsDetailsData.size
    }

    override fun S0(andesList: AndesList, position: Int) {
        // Only rows built after this call read the new index. For example, after S0 at position 2,
        // e2 marks row 2 as selected and rows 0 and 1 as not selected.
        selectedIndex = position
        val selectedAccount = relatedAccountsDetailsData[position]
        listener?.onAccountSelected(selectedAccount)
    }

    override fun e2(andesList: AndesList, view: View, position: Int): com.quanerex.android.andesui.list.b {
        val userData = relatedAccountsDetailsData[position]
        val addressHandler = AddressHandler(context, userData)

        val item = if (andesList.type == AndesListType.RADIO_BUTTON) {
            com.quanerex.android.andesui.list.e(
                context = context,
                size = AndesListViewItemSize.SMALL,
                isSelected = selectedIndex == position,
                trailingComponent = addressHandler
            ).apply {
                K = AndesListItemPadding.NONE
            }
        } else {
            com.quanerex.android.andesui.list.f(
                context = context,
                size = AndesListViewItemSize.SMALL,
                trailingComponent = addressHandler,
                showChevron = false
            ).apply {
                K = AndesListItemPadding.NONE
            }
        }
        return item
    }
}
