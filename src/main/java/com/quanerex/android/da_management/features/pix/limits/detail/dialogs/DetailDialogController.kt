/*
 * Holds the state shared by the confirmation dialog and its click listeners: the context, the
 * confirmation data, the callback, and the modal and adapter once they are assigned. The view
 * binding is inflated lazily on first access, so it is created once and reused. Buttons look up
 * their action by type among the confirmation data's actions.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.da_management.databinding.LimitsDetailDialogBinding
import com.quanerex.android.da_management.features.pix.limits.detail.adapters.LimitDetailDialogAdapter
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationDialogDto

class DetailDialogController(
    val context: Context,
    val confirmData: ConfirmationDialogDto,
    val detailDialogListener: DetailDialogCallback
) {
    /**
     * Inflated without a parent, so whoever shows the dialog must attach the view.
     */
    val binding: LimitsDetailDialogBinding by lazy {
        buildLayout()
    }
    /**
     * Set by the code that shows the modal; DetailDialogClickListener dismisses it after any
     * click.
     */
    var modalFragment: AndesModalCardViewFragment? = null
    var adapter: LimitDetailDialogAdapter? = null

    /**
     * Returns the first action of the given type, or null when no action matches or actions is
     * null.
     */
    fun findActionByType(type: ActionDto.Type): ActionDto? {
        return confirmData.actions?.firstOrNull { action ->
            action.typeAction == type
        }
    }

    private fun buildLayout(): LimitsDetailDialogBinding {
        return LimitsDetailDialogBinding.inflate(
                LayoutInflater.from(context), null, false
        )
    }
}
