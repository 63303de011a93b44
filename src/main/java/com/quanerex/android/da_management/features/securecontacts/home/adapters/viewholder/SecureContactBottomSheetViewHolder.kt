/*
 * Wraps a SecureContactListDto so that its view root becomes the row, and keeps the optional
 * AndesBottomSheet that the DTO carries. When the holder is built, a sheet that is present is
 * stored in bottomSheet and set to drop its horizontal content margins. If the DTO has no sheet,
 * bottomSheet stays null. actionData starts as null, and nothing in this class sets it.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.securecontacts.home.dto.BottomSheetActionData
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactListDto

class SecureContactBottomSheetViewHolder(
    val secureContactListDto: SecureContactListDto,
    val viewAction: (ViewAction) -> Unit)
    : RecyclerView.ViewHolder(secureContactListDto.view.root) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var actionData: BottomSheetActionData? = null
    /**
     * Looked up from the DTO's root view on first access only, so building the holder does not
     * need a context.
     */
    val context: Context by lazy { secureContactListDto.view.root.context }
    var bottomSheet: AndesBottomSheet? = null

    init {
        secureContactListDto.andesBottomSheet?.let {
            bottomSheet = it
            it.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
        }
    }
}
