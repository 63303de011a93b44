/*
 * Packs many small deferred actions into one Function0: the constructor fixes a target object and
 * a case number, and invoke casts the target to the type that case expects and runs its action.
 * Cases finish an activity, fetch view models, inflate and bind layouts, build delegate adapters,
 * create REST services, fire callbacks or tracking, and look up views. Each case returns the value
 * it produces, or Unit when it acts only by side effect. Callers must pair each case number with a
 * target of the matching type, because a mismatch fails with ClassCastException only when invoke
 * runs, not when the object is built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AccountManagerV2Binding
import com.mercadopago.android.moneyout.databinding.FlowRouterActivityBinding
import com.mercadopago.android.moneyout.databinding.ForcedWithdrawalBinding
import com.mercadopago.android.moneyout.databinding.GenericBottomSheetFormBinding
import com.mercadopago.android.moneyout.databinding.GenericFormBinding
import com.mercadopago.android.moneyout.databinding.McoActivityAccountFormBinding
import com.mercadopago.android.moneyout.databinding.ScheduledFlowsTransfersBinding
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen.ManagerAccountV2Activity
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.composables.BottomSheetAccountSelectDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.viewmodel.BottomSheetAccountSelectViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables.BottomSheetOcrDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.viewmodels.BottomSheetOcrViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.CongratsView2
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentGroupedAccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.presentation.ForcedWithdrawalActivity
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormButtonState
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormView
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter.RecentContactsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.router.presentation.RouterActivity
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view.ScheduledTransfersActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.LabelLinkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.utils.SeenItemsRegistry
import com.mercadopago.android.mpcontacts.core.network.services.ContactsApi
import com.mercadopago.android.mpcontacts.core.v2.data.remote.api.AgendaApi
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.entities.ButtonDeeplinkFragment
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.permission.PermissionActivity
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.utils.CoachMarkData2
import com.mercadopago.android.multiplayer.dollarmep.entities.agenda.view.DollarMepAgendaActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.calculator.view.DollarMepCalculatorActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.calculator.viewmodel.DollarMepCalculatorViewModel
import com.mercadopago.android.multiplayer.dollarmep.entities.calculator.viewmodel.DollarMepCalculatorViewModelFactory
import com.mercadopago.android.multiplayer.dollarmep.entities.congrats.view.DollarMepCongratsCCapActivity
import com.mercadopago.android.multiplayer.dollarmep.widgets.DollarMepBottomSheet
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.acceptedcards.views.AcceptedCardsGridView
import com.mercadopago.android.point_ui.components.acceptedcards.views.AcceptedCardsView
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Deferred action whose behaviour is selected by [caseIndex] and applied to [target].
 */
@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "UNUSED_VARIABLE")
class ValidateAccountInvoker(
    val target: Any,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * Any case outside 0 to 28, negatives included, falls to the else branch and treats the target
     * as an AcceptedCardsView.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Case 0 is the close action that the validate-account composable creates with its
        // activity.
        0 -> (target as ValidateAccountActivity).finish()
        1 -> ValidateAccountViewModel.emitScreenParamsEvent(target as ValidateAccountViewModel)
        // Announces the title's current text to accessibility services through the root view.
        2 -> (target as McoActivityAccountFormBinding).run { root.announceForAccessibility(screenTitle.text) }
        // Inflates with editContentView as parent but without attaching, so the root gets that
        // parent's layout params, and bind then wraps the detached view.
        3 -> (target as ManagerAccountV2Activity).run { AccountManagerV2Binding.bind(layoutInflater.inflate(LayoutResources.moneyout_account_manager_v2, editContentView, false)) }
        // A ViewModelProvider scoped to the delegate's fragment returns the instance that fragment
        // already holds or creates one, so repeated calls share it.
        4 -> ViewModelProvider((target as BottomSheetAccountSelectDelegate).fragment).get(BottomSheetAccountSelectViewModel::class.java)
        5 -> ViewModelProvider((target as BottomSheetOcrDelegate).fragment).get(BottomSheetOcrViewModel::class.java)
        // With no screen builder or no button, the ?. calls stop and nothing changes; Unit is
        // returned either way.
        6 -> { (target as FeedbackScreenActivity).screenBuilder?.button?.setLoading(false); Unit }
        7 -> (target as CongratsView2).run { binding.content.visibility = View.GONE }
        // Adds the holder's two delegates in this order before building; cases 9 and 13 follow the
        // same shape with other delegates.
        8 -> DelegateAdapter.Builder().apply { (target as RecentGroupedAccountsAdapter.RecentGroupedAccountsViewHolder).apply { addDelegate(favoriteListener); addDelegate(contactListener) } }.build()
        9 -> DelegateAdapter.Builder().apply { (target as ProfileCardSectionAdapter.ProfileCardSectionViewHolder).apply { addDelegate(titleDelegate); addDelegate(bodyDelegate) } }.build()
        // Uses the same inflate-then-bind pattern as case 3; cases 14 and 15 also use it, each
        // with its own layout.
        10 -> (target as ForcedWithdrawalActivity).run { ForcedWithdrawalBinding.bind(layoutInflater.inflate(LayoutResources.moneyout_activity_forced_withdrawal, editContentView, false)) }
        // Inflates without a parent, so the binding's root uses only the form view's context and
        // carries no parent layout params.
        11 -> GenericBottomSheetFormBinding.inflate(LayoutInflater.from((target as GenericFormView).context))
        12 -> GenericFormBinding.inflate(LayoutInflater.from((target as GenericFormButtonState).context))
        13 -> DelegateAdapter.Builder().apply { (target as RecentContactsAdapter.RecentContactViewHolder).apply { addDelegate(contactDelegate); addDelegate(headerDelegate) } }.build()
        14 -> (target as RouterActivity).run { FlowRouterActivityBinding.bind(layoutInflater.inflate(LayoutResources.moneyout_flow_router_activity, editContentView, false)) }
        15 -> (target as ScheduledTransfersActivity).run { ScheduledFlowsTransfersBinding.bind(layoutInflater.inflate(LayoutResources.moneyout_scheduled_flows_transfers, editContentView, false)) }
        16 -> { (target as LabelLinkData).onClick(); Unit }
        // Only a non-null icon is added to the registry; the result is Unit regardless.
        17 -> { (target as TopBar.TopBarItem).icon?.also { icon -> SeenItemsRegistry.seenItems.add(icon) }; Unit }
        // The connect, read and write timeouts are each 30000 ms, that is 30 seconds.
        18 -> RestClient.createBuilder("https://api.payments.example/mplayer/").apply { setConnectTimeout(30000, TimeUnit.MILLISECONDS); setReadTimeout(30000, TimeUnit.MILLISECONDS); setWriteTimeout(30000, TimeUnit.MILLISECONDS) }.createService(ContactsApi::class.java)
        // The literal always contains the segment searched for, so the first branch is taken and
        // the lowercased site id is appended as a path segment; only the connect and read timeouts
        // are set here, both 30 seconds.
        19 -> RestClient.createBuilder(if ("https://api.payments.example/transfer/agenda/".contains("transfer/agenda/")) "https://api.payments.example/transfer/agenda/${AuthenticationInstance.siteId?.lowercase()}/" else "https://api.payments.example/transfer/agenda/").apply { setConnectTimeout(30000, TimeUnit.MILLISECONDS); setReadTimeout(30000, TimeUnit.MILLISECONDS) }.createService(AgendaApi::class.java)
        20 -> (target as BaseBindingActivity).binding.flagged.removeAllViews()
        21 -> {
            val fragment = target as ButtonDeeplinkFragment
            // Tracking happens only when the status argument equals authorized; when there are no
            // arguments, the ?. call yields null and nothing is sent.
            if (fragment.arguments?.getString("status") == "authorized") {
                val tracker = SendMoneyTracker()
                val flowId = fragment.arguments?.getString("flow_id")
                val data = HashMap<String, String>()
                // The flow entry is added only when filterFlow returns a value, so the tracked
                // data may be empty.
                SendMoneyTracker.filterFlow(flowId)?.let { flow -> data["flow"] = flow }
                tracker.trackPath(path = "/mplayer/send_money/result/authorized/share_native", data = data)
            }
            Unit
        }
        22 -> {
            val activity = target as AbstractCalculatorActivity
            // Without a helper nothing happens; otherwise the reason input's current text and its
            // focus state are passed together.
            activity.helper?.let { helper ->
                val hasFocus = activity.calculatorBinding.reasonInput.hasFocus()
                helper.updateReasonState(activity.calculatorBinding.reasonInput.text.toString(), hasFocus)
            }
            Unit
        }
        23 -> PermissionManager(target as PermissionActivity)
        // When onFinished is null, nothing runs and Unit is still returned.
        24 -> { (target as CoachMarkData2).onFinished?.invoke(); Unit }
        25 -> { (target as CallbackAction2).invoke(); Unit }
        26 -> (target as DollarMepAgendaActivity).let { activity -> DollarMepBottomSheet(activity, activity) }
        // Unlike cases 4 and 5, this case supplies its own factory, which the provider uses only
        // when the activity holds no instance yet.
        27 -> ViewModelProvider((target as DollarMepCalculatorActivity), DollarMepCalculatorViewModelFactory()).get(DollarMepCalculatorViewModel::class.java)
        // Builds a frame that fills its parent and gets an id from generateViewId, which does not
        // clash with ids from resources.
        28 -> FrameLayout((target as DollarMepCongratsCCapActivity)).apply { id = View.generateViewId(); layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) }
        else -> (target as AcceptedCardsView).findViewById<AcceptedCardsGridView>(PointUiResourceIds.acceptedCardsRecyclerView)
    }
}
