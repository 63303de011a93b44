/*
 * Drives the split review-and-confirm screen. Once attached to the window, it adds up the amounts
 * of the selected activities from the intent and divides the total over the selected contacts
 * through an Amount implementation chosen by site id. It then publishes the formatted figures as
 * an AmountsUpdated event. The observer set up in onCreate reacts to three kinds of view-model
 * events: it shows those figures, opens the congrats or social-share screen after a request, or
 * opens an interaction screen. The confirm button and onRetry both start the request with the
 * reason, contacts and activities read from the intent extras.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.e8
import com.google.android.gms.internal.mlkit_vision_common.ub
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.CongratsBuilder
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.format.amount.Amount
import com.mercadopago.android.multiplayer.commons.format.amount.AmountNoSite
import com.mercadopago.android.multiplayer.commons.format.amount.AmountParams
import com.mercadopago.android.multiplayer.commons.format.amount.AmountWithSite
import com.mercadopago.android.multiplayer.commons.model.ActivityDetail
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.MoneySplitTracker
import com.mercadopago.android.multiplayer.commons.utils.AmountParser
import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent
import com.mercadopago.android.multiplayer.contacts.network.dto.ContactType
import com.mercadopago.android.multiplayer.moneysplit.R
import com.mercadopago.android.multiplayer.moneysplit.databinding.ConfirmationViewBinding
import com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel.AmountsUpdated
import com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel.CongratsScreenState
import com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel.InteractionScreenState
import com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel.SplitConfirmationViewModel
import com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel.SplitConfirmationViewModelFactory
import com.mercadopago.android.multiplayer.moneysplit.model.RecentActivityDTO
import com.mercadopago.android.multiplayer.moneysplit.model.SplitAmounts
import com.mercadopago.android.multiplayer.moneysplit.utils.MoneySplitStrings
import java.math.BigDecimal

/**
 * SplitConfirmationActivity encapsulates the logic of the Confirmation money split screen.
 * Here are shown the contacts you will send the request to.
 * Also is calculated the amount to receive.
 */
internal class SplitConfirmationActivity : BaseBindingActivity<SplitConfirmationViewModel>() {

    /**
     * The binding is inflated once on first use, and all access comes from activity callbacks, so
     * no synchronization is requested.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConfirmationViewBinding.inflate(layoutInflater) }

    /**
     * This stays null until the first AmountsUpdated event arrives, and until then the detail
     * button does nothing.
     */
    var splitAmounts: SplitAmounts? = null

    private val moneySplitTracker = MoneySplitTracker()

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * This runs after onCreate, so the observer registered there is already in place when the
     * amounts event is published. Nothing is computed if the selected contacts extra is missing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val contacts = selectedContacts()
        contacts?.let {
            val receivedActivities = intent.extras?.getParcelableArrayList<RecentActivityDTO>("selectedactivities")
            val participants = it.size
            val includesCurrentUser = containsCurrentUser(selectedContacts())

            // Activities with a null amount add nothing, and with no activities extra the total
            // stays zero.
            var total = BigDecimal.ZERO
            receivedActivities?.forEach { dto ->
                dto.amount?.let { amount ->
                    total = total.add(AmountParser.parseAmount(amount, dto.cents))
                }
            }

            // The participant count is the number of selected contacts. Whether the current user
            // is among them is passed as a separate flag.
            val params = AmountParams(total, BigDecimal(participants), includesCurrentUser, AuthenticationFacade.getSiteId())
            // The site id decides which Amount implementation does the arithmetic, and both get
            // the same total, count and flag.
            val amount: Amount = if (params.siteId == "") {
                AmountNoSite(params.total, params.participants, params.includesCurrentUser)
            } else {
                AmountWithSite(params.total, params.participants, params.includesCurrentUser)
            }
            viewModel.amount = amount
            // The results below are read only after calculate has run on the same object stored in
            // the view model.
            amount.calculate()

            // The last two flags record whether the remainder is non-zero and whether it is
            // positive. They use compareTo, so scale is ignored, and a remainder of 0.00 gives
            // false for both.
            viewModel.amount?.let { calculated ->
                val amounts = SplitAmounts(
                    AmountParser.formatAmount(total),
                    AmountParser.formatAmount(calculated.amountPerPerson),
                    AmountParser.formatAmount(calculated.amountToReceive),
                    AmountParser.formatAmount(calculated.remainder),
                    calculated.remainder.compareTo(BigDecimal.ZERO) != 0,
                    calculated.remainder.compareTo(BigDecimal.ZERO) > 0
                )
                // The formatted figures are wrapped in a ConsumableEvent as an AmountsUpdated
                // state, which the observer in onCreate turns into screen text.
                viewModel.actionsLiveData.m(ConsumableEvent(AmountsUpdated(amounts)))
            }
        }
    }

    /**
     * The back event is tracked after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Tracking
        moneySplitTracker.trackEvent("/mplayer/money_split/review_and_confirm/back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Tracking
        moneySplitTracker.trackView("/mplayer/money_split/review_and_confirm")

        setupToolbar(getString(R.string.moneysplit_confirm_split_title))
        showContent()
        // Contacts and activities are read from the intent again on each tap rather than cached.
        binding.confirmButton.setOnClickListener {
            viewModel.startRequest(
                reasonValue = intent.getStringExtra("moneysplit_reason"),
                contacts = selectedContacts(),
                activities = selectedActivities(this))
        }
        binding.openModalDetail.setOnClickListener {
            splitAmounts?.let { amounts ->
                startDeeplink("mercadopago://mplayer/money_split/amounts", AmountModalFragment.makeBundle(amounts))
            }
        }
        // Each payload is tested against the three state types in turn. Every matching branch
        // returns at its end, so one event triggers at most one branch.
        viewModel.actionsLiveData.observe(this, Observer { event ->

            event.consume { response ->

                val state = response as? CongratsScreenState
                if (state != null) {

                    val congratsResponse = state.congratsResponse
                    // When the response carries a screen, the social-share deeplink is opened with
                    // it instead of the congrats screen.
                    if (congratsResponse.requestV1Response.screen != null) {
                        startDeeplink("mercadopago://mplayer/money_request_social_share",
                            Bundle().apply {
                            putSerializable("secondary_action", congratsResponse.requestV1Response.screen)
                        })
                    } else {

                        // The congrats screen gets a built congrats object with the invited users
                        // from the view model, plus the reason and the flow name.
                        val args = Bundle().apply {
                            putSerializable("response", CongratsBuilder()
                                .withTitle(congratsResponse.requestV1Response.title)
                                .withSubtitle(congratsResponse.requestV1Response.subtitle)
                                .withActions(congratsResponse.requestV1Response.actions)
                                .withInvitedUsers(viewModel.buildInvitedUsers(congratsResponse.requestV1Response))
                                .build())
                            putString("reason", intent.getStringExtra("moneysplit_reason"))
                            putString("flow", "money_split")
                        }
                        startDeeplink("mercadopago://mplayer/congrats", args)
                    }
                    // In both cases this screen sets result code 1221 and finishes after launching
                    // the next one.
                    setResult(1221)
                    finish()
                    return@consume
                }

                val flowState = response as? InteractionScreenState
                if (flowState != null) {

                    val screenInteraction = flowState.interactionScreen
                    val extras = ub.l(
                        Pair("interaction_screen", screenInteraction),
                        Pair("FLAG_CHECKOUT", false)
                    )
                    // The screen is opened for a result with request code 0. The transition
                    // options depend on the interaction screen's type, which may be null.
                    startDeeplinkForResult("mercadopago://mplayer/interaction_screen", 0, extras, BaseBindingActivity.optionsForScreenType(screenInteraction?.type))
                    return@consume
                }

                val amountsUpdated = response as? AmountsUpdated
                if (amountsUpdated != null) {
                    // These amounts are kept so the detail button can pass the same figures to the
                    // amount modal.
                    splitAmounts = amountsUpdated.splitAmounts
                    binding.splitAmountToReceive.apply {
                        text = getString(R.string.moneysplit_amount_to_receive, splitAmounts?.amountToReceive)
                        e8.r(this@SplitConfirmationActivity.binding.splitAmountToReceive, text.toString())
                    }

                    binding.partialAmountText.apply {
                        val partialAmount = splitAmounts?.partialAmount
                        val reason = intent.getStringExtra("moneysplit_reason")
                        // Without a site the reason is left out of the text
                        text = if (AuthenticationFacade.getSiteId() == "") {
                            applicationContext.getString(MoneySplitStrings.PARTIAL_AMOUNT, partialAmount)
                        } else {
                            applicationContext.getString(MoneySplitStrings.PARTIAL_AMOUNT_WITH_REASON, partialAmount, reason)
                        }
                        e8.r(this@SplitConfirmationActivity.binding.partialAmountText, text.toString())
                    }

                    return@consume
                }
            }
        })

        // Moves up to two Mercado Pago contacts to the front of the showcase
        selectedContacts()?.let { contacts ->
            val avatarsShowcase = binding.avatarsShowcase
            // This counts the qualifying contacts moved so far, and it is also the next front slot
            // to fill.
            var movedContacts = 0
            // Each match is swapped into slot movedContacts, and whoever was there takes the
            // match's old index. Example: [A, B, C, D, E] with B, C and D qualifying becomes [B,
            // A, C, D, E], then [B, C, A, D, E], and the loop stops after two moves.
            for (index in 0 until contacts.size - 1) {
                val user = contacts.getOrNull(index)
                // A user qualifies only with type MP_CONTACT and an id other than the literal text
                // "null".
                if (user != null && user.contactType == ContactType.MP_CONTACT && user.id != "null") {
                    contacts[index] = contacts[movedContacts]
                    contacts[movedContacts] = user
                    movedContacts++
                }
                if (movedContacts == 2) {
                    break
                }
            }
            avatarsShowcase.setUserList(contacts)
        }

        e8.q(binding.openModalDetail)
    }

    /**
     * Retrying repeats the same request that the confirm button starts.
     */
    override fun onRetry() {
        viewModel.startRequest(
            reasonValue = intent.getStringExtra("moneysplit_reason"),
            contacts = selectedContacts(),
            activities = SplitConfirmationActivity.selectedActivities(this@SplitConfirmationActivity))
    }

    private fun selectedContacts() = intent.extras?.getParcelableArrayList<User>("selectedcontacts")

    companion object {
        // This is shared by the confirm button and onRetry. It builds one ActivityDetail per
        // selected DTO, copying id, title and type, and returns an empty list when the extra is
        // missing.
        fun selectedActivities(activity: SplitConfirmationActivity): ArrayList<ActivityDetail> {
            val list = activity.intent.extras?.getParcelableArrayList<RecentActivityDTO>("selectedactivities")
            val selectedActivities = mutableListOf<ActivityDetail>()
            list?.forEach { act ->
                val activityDetail = ActivityDetail(id = act.id, title = act.title, type = act.type)
                // The amount is set only when the DTO has one, and it is parsed together with its
                // cents.
                act.amount?.let {
                    activityDetail.amount = AmountParser.parseAmount(it, act.cents)
                }
                selectedActivities.add(activityDetail)
            }
            return selectedActivities as ArrayList<ActivityDetail>
        }
    }

    /**
     * Reports whether a selected contact has the same id as the User in the "user" extra. Contacts
     * with a null id never match, and a missing list gives false.
     */
    private fun containsCurrentUser(contacts: ArrayList<User>?): Boolean {
        var containsMe = false
        val id = (intent.extras?.getSerializable("user") as? User)?.id
        contacts?.forEach {
            if (it.id != null && it.id == id) {
                containsMe = true
                return@forEach
            }
        }
        return containsMe
    }

    /**
     * The view model is built through SplitConfirmationViewModelFactory rather than the default
     * provider factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, SplitConfirmationViewModelFactory())[SplitConfirmationViewModel::class.java]
    }
}
