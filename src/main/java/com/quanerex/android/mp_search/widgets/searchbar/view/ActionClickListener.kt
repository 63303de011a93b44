/*
 * Routes a view click to one of many handlers, chosen by an integer id. Each ActionClickListener
 * pairs one target object with one id, and onClick casts the target to the type that branch
 * expects before calling into it. Ids 0 to 28 each have their own branch, and every other id falls
 * through to the ReviewAndConfirmFragment branch. SearchBarView uses id 0 with its binding to
 * clear the input field.
 */
package com.quanerex.android.mp_search.widgets.searchbar.view

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mp_search.widgets.databinding.SearchBarBinding
import com.quanerex.android.multiwidget.widgets.action_banner.view.ActionBannerWidgetView
import com.quanerex.android.multiwidget.widgets.compact_banner.view.CompactBannerWidgetView
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.AndesCongratsActivity
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.AndesFeedbackActivity
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.NfcCrossellingActivity
import com.quanerex.android.nfcpayments.flows.paymentCongrats.view.PaymentsCongratsActivity
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentBottomSheet
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.ui.EducationalFeedbackActivity
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.HubActivity
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.AndesCardWalletView
import com.quanerex.android.pdfviewer.tracking.TrackerEvent
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingActivity
import com.quanerex.android.portable_widget.dtos.Action
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui_v2.components.PendingAccountRowView
import com.quanerex.android.portable_widget.ui_v2.components.StaticRowView
import com.quanerex.android.portable_widget.ui_v2.components.SwitchAccountAccessibilityDelegate
import com.quanerex.android.portable_widget.ui_v2.components.SwitchAccountView
import com.quanerex.android.portable_widget.utils.WidgetViewUtils
import com.quanerex.android.px.pmselector.internal.presentation.ui.adapter.NewPaymentViewHolder
import com.quanerex.android.remedies.activities.AbstractActivity as RemediesAbstractActivity
import com.quanerex.android.remedy.adapters.GroupAdapter
import com.quanerex.android.remedy.adapters.GroupHolderWrapper
import com.quanerex.android.remedy.challenges.fragments.BlankModalFragment
import com.quanerex.android.remedy.challenges.fragments.GroupListFragment
import com.quanerex.android.remedy.challenges.fragments.InputFormDialog
import com.quanerex.android.remedy.challenges.fragments.KycOptionsFragment
import com.quanerex.android.remedy.challenges.fragments.KycOptionsListFragment
import com.quanerex.android.remedy.challenges.fragments.PostUploadAction
import com.quanerex.android.remedy.challenges.fragments.ReviewAndConfirmFragment
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.ActionDispatcher

/**
 * target and actionId are fixed at construction and must agree. Each branch casts target without
 * checking it, so a wrong pairing is only found at click time, as a ClassCastException.
 */
class ActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view is passed on only in cases 1, 2 and 15. All other branches ignore it.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Clears the field's existing Editable in place. If text is null, nothing happens.
                with(target as SearchBarBinding) {
                    inputField.text?.clear()
                }
            }

            1 -> (target as ActionBannerWidgetView).onCardClicked(view)
            2 -> (target as CompactBannerWidgetView).onBannerClicked(view)
            // If the sheet has no listener, the click does nothing.
            3 -> {
                (target as PaymentBottomSheet).listener?.onConfirmCredential()
            }

            // setResult is called before finish so the result code is set when the activity
            // closes. Case 5 follows the same order.
            4 -> {
                (target as AndesCongratsActivity).setResult(1221)
                target.finish()
            }

            5 -> {
                (target as AndesFeedbackActivity).setResult(1221)
                target.finish()
            }

            // Cases 6, 8, 10, 11 and 12 call onBackPressed on their activity type. Case 7 calls
            // callSuperOnBackPressed instead. Case 11 uses the commons AbstractActivity, not the
            // remedies one aliased for case 21.
            6 -> (target as BaseActivity).onBackPressed()
            7 -> (target as BaseActivityMvvm).callSuperOnBackPressed()
            8 -> (target as NfcCrossellingActivity).onBackPressed()
            9 -> (target as PaymentsCongratsActivity).onActionClicked()
            10 -> (target as EducationalFeedbackActivity).onBackPressed()
            11 -> (target as AbstractActivity).onBackPressed()
            12 -> (target as HubActivity).onBackPressed()
            // The view state is reset to an empty result before the button's actions run. If
            // viewStateCommand is null, the reset is skipped, but the null is still passed to
            // execute along with possibly null actions.
            13 -> {
                val walletView = target as AndesCardWalletView
                walletView.viewStateCommand?.postValue(CommandResult.EmptyResult)
                CommandExecutor.execute(
                    walletView.invoker,
                    walletView.buttonModel?.actions,
                    walletView.viewStateCommand,
                    4
                )
            }

            // The retry event is tracked before the download starts, on every click.
            14 -> {
                (target as PDFViewerViewActivity).presenter.trackEvent(
                    TrackerEvent.DOWNLOAD_RETRY,
                    null
                )
                target.downloadFile()
            }

            15 -> (target as ActionDispatcher).invoke(view)
            16 -> L4.a(target as PVOnboardingActivity)
            17 -> (target as PendingAccountRowView).action.invoke()
            18 -> (target as StaticRowView).action.invoke()
            // Toggles the list. VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE. Every
            // later step reads the new visibility, so it must stay first.
            19 -> {
                val switchAccountView = target as SwitchAccountView
                with(switchAccountView) {
                    binding.portableWidgetRecyclerView.visibility =
                        if (binding.portableWidgetRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                    // The accessibility description and announcement are updated only when
                    // accessibility is set.
                    accessibility?.let {
                        WidgetViewUtils.setAccessibilityDescription(
                            binding.container.portableWidgetContainerItemFixedRow,
                            it,
                            binding.portableWidgetRecyclerView.visibility == View.VISIBLE,
                            8
                        )
                        binding.container.portableWidgetContainerItemFixedRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    }

                    // A fresh delegate replaces the previous one on every click.
                    binding.portableWidgetRecyclerView.accessibilityDelegate = SwitchAccountAccessibilityDelegate()

                    // The tracked state follows the new visibility: "expanded" after opening,
                    // "collapsed" after closing.
                    if (binding.portableWidgetRecyclerView.visibility == View.VISIBLE) {
                        PortableWidgetTracker.tracker.trackAction(
                            portableWidgetData.presenter,
                            Action(null, "expandable", null, "expanded"),
                        )
                    } else {
                        PortableWidgetTracker.tracker.trackAction(
                            portableWidgetData.presenter,
                            Action(null, "expandable", null, "collapsed")
                        )
                    }

                    // These callbacks run after the toggle. updateVisibilityRow receives true when
                    // the list is now shown.
                    onClickAction.invoke()
                    updateChevron()

                    val isExpanded = binding.portableWidgetRecyclerView.visibility == View.VISIBLE
                    updateVisibilityRow.invoke(isExpanded)
                }
            }

            // Hands the holder's item to its adapter's listener as the selected entry.
            20 -> {
                val viewHolder = target as NewPaymentViewHolder
                viewHolder.adapter.listener.onItemSelected(viewHolder.item)
            }

            // Submits the close action through the remedies activity's presenter.
            21 -> {
                (target as RemediesAbstractActivity).presenter.submitWithTracking(
                    "close_action",
                    null,
                    false
                )
            }
            // Expands a group. Clearing first keeps items from being doubled: a group showing 3 of
            // 10 items ends with exactly its 10 full items. The button is then hidden and the
            // group redrawn.
            22 -> {
                val group = ((target as GroupAdapter.ButtonViewHolder).buttonListener as GroupHolderWrapper).group
                group.visibleItems.run {
                    clear()
                    addAll(group.fullItems)
                }
                group.hideButton = true
                group.notifyDataSetChanged()
            }
            // Reports an "exit" link to the listener. Nothing happens when no listener is set.
            23 -> {
                val linkableListener = (target as BlankModalFragment).linkListener
                linkableListener?.onClose(Linkable.LinkableBuilder("exit", "").build())
            }
            24 -> (target as PostUploadAction).invoke()
            25 -> (target as GroupListFragment).uploadSelectedFiles()
            26 -> (target as InputFormDialog).dismiss()
            27 -> (target as KycOptionsFragment).submitOptions()
            // Posts the adapter's selected value only when it is non-empty, so clicking with no
            // selection posts nothing.
            28 -> {
                val fragment = target as KycOptionsListFragment
                if (fragment.optionAdapter.selectedValue.length > 0) {
                    fragment.mainViewModel.postValue(fragment.optionAdapter.selectedValue)
                }
            }
            else -> (target as ReviewAndConfirmFragment).activity!!.onBackPressed()
        }
    }
}
