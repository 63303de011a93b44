/*
 * Binds a contacts list row and wires its adapter so that tapping a contact can open a bottom
 * sheet of actions. The sheet is taken from the list DTO at construction and loses its horizontal
 * content margins. The adapter's callback writes the tapped contact into the selected data, puts a
 * new actions fragment carrying that data into the sheet, and then forwards the action type to the
 * screen callback.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.features.securecontacts.home.adapters.SecureContactsAdapter
import com.quanerex.android.da_management.features.securecontacts.home.dto.BottomSheetActionData
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactListDto
import com.quanerex.android.da_management.features.securecontacts.home.fragments.BottomSheetActionsFragment

class SecureContactsListViewHolder(private val secureContactListDto: SecureContactListDto,
                                   private val viewAction: (UiAction) -> Unit) : RecyclerView.ViewHolder(secureContactListDto.view.root) {

    /**
     * Must be non-null for a tap to open the sheet, and its contact field is overwritten on each
     * tap.
     */
    private var selectedData: BottomSheetActionData? = null
    private var bottomSheet: AndesBottomSheet? = null

    init {
        // When the DTO has no sheet, taps still reach viewAction but nothing is shown.
        secureContactListDto.andesBottomSheet?.let {
            this.bottomSheet = it
            it.contentMargin = AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
        }
    }

    val contactsAdapter by lazy {
        SecureContactsAdapter(secureContactListDto.viewType,
            { action ->
                (action.data as? ContactDto)?.let { contact ->
                    bottomSheet?.let { sheet ->
                        selectedData?.let { data ->
                            data.contact = contact
                            // The new content is set between H() and F(), so keep these three
                            // calls in this order.
                            sheet.H()
                            sheet.setContent(
                                secureContactListDto.supportFragmentManager,
                                BottomSheetActionsFragment().apply {
                                    arguments = Bundle().apply {
                                        putParcelable("bottom_sheet_data", data)
                                    }
                                }
                            )
                            sheet.F()
                        }
                    }
                }
                // This runs for every action, even when no sheet was opened, and passes on only
                // the action type.
                viewAction(UiAction(actionType = action.actionType))
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
