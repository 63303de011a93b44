/*
 * Builds a modal card fragment from a ConfirmationDialogDto. It fills the lazily inflated layout's
 * title, subtitle and confirm and cancel buttons, then shows limitsState in a list when a site id
 * is known. It configures the modal builder and stores the built fragment in modalFragment. Each
 * button click passes its matching ActionDto and the listener to handle.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.da_management.DaComponentsDimens
import com.quanerex.android.da_management.commons.utils.SiteContext
import com.quanerex.android.da_management.databinding.ConfirmDialogBinding
import com.quanerex.android.da_management.features.pix.limits.detail.LimitsDetailActivity
import com.quanerex.android.da_management.features.pix.limits.detail.adapters.LimitsDetailStateAdapter
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationDialogDto
import com.mercadopago.android.digital_accounts_components.utils.RecyclerSeparatorDecoration
import com.mercadopago.android.digital_accounts_components.utils.htmlText

class ConfirmDialog(
    private val context: Context,
    private val confirmData: ConfirmationDialogDto,
    private val detailDialogListener: DetailDialogListener
) {

    /**
     * Inflated on first use with the given context, so repeated buildDialog calls reconfigure the
     * same views.
     */
    private val binding by lazy { ConfirmDialogBinding.inflate(LayoutInflater.from(context)) }
    private var modalFragment: AndesModalCardViewFragment? = null
    private var detailAdapter: LimitsDetailStateAdapter? = null
    /**
     * Worked values for the check below: null actions count as 0 and one action as 1, both giving
     * true; two actions give false.
     */
    private val SINGLE_ACTION_COUNT = 1

    fun buildDialog(): AndesModalCardViewFragment {
        binding.apply {
            p0.u(asset, confirmData.asset)
            detailDialogTitle.htmlText = confirmData.title
            detailDialogSubtitle.htmlText = confirmData.subtitle
            confirmButton.apply {
                // findAction returns null when actions is null or has no CONFIRM entry. The button
                // text is then null, and the click still passes the null action to handle.
                val action = findAction(ActionDto.Type.CONFIRM)
                text = action?.title
                setOnClickListener { action.handle(context, detailDialogListener) }
            }
            cancelButton.apply {
                val action = findAction(ActionDto.Type.CANCEL)
                text = action?.title
                setOnClickListener { action.handle(context, detailDialogListener) }
            }
        }

        // The adapter is created only for a known site id. Without one, the list gets no adapter
        // and the ?. calls below skip submitList.
        val siteId = AuthenticationFacade.getSiteId()
        if (siteId != null) {
            val siteContext = SiteContext(siteId)
            detailAdapter = LimitsDetailStateAdapter(siteContext)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Comparing with true makes a null showDividers mean no divider.
            if(confirmData.showDividers == true){
                addItemDecoration(
                    RecyclerSeparatorDecoration(
                        context,
                        DaComponentsDimens.da_management_divider_horizontal_no_margins
                    )
                )
            }
            detailAdapter?.let { adapter = it }
            detailAdapter?.submitList(confirmData.limitsState)
        }

        val builder = with(com.quanerex.android.andesui.modal.a) {
            c(binding.root).apply {
                // Dismissible unless there is more than one action to choose from
                this.a = (confirmData.actions?.size ?: 0) <= SINGLE_ACTION_COUNT
                // This lambda casts the listener to LimitsDetailActivity to clear
                // pendingLimitsUpdate, so any other listener type fails here; it tracks trackClose
                // only when that is present.
                e = {
                    (detailDialogListener as LimitsDetailActivity).pendingLimitsUpdate = null
                    confirmData.trackClose?.let { it1 ->
                        detailDialogListener.track(
                            it1
                        )
                    }
                }
            }
        }

        val fragment = builder.a()
        modalFragment = fragment
        return fragment
    }

    /**
     * Returns the first action whose typeAction matches, so any later duplicates of that type are
     * ignored.
     */
    private fun findAction(type: ActionDto.Type): ActionDto? {
        return confirmData.actions?.find { it.typeAction == type }
    }
}
