/*
 * Renders the money transfer congrats screen from a CongratsEntity passed in the intent extras.
 * onCreate turns the entity's fields into ConsumableEvents and writes each to one of the view
 * model's numbered source LiveData. The observer on eventLiveData then renders each event it
 * receives into the bound views: title, bold subtitle, invited users, status icon and action
 * buttons. When there are no extras at all, the header falls back to the no-users view. Pressing
 * back opens the events deep link in a new task and then finishes this screen.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.CongratsEntity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.MoneySplitTracker
import com.mercadopago.android.multiplayer.commons.utils.ActionButtonFactory
import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent
import com.mercadopago.android.multiplayer.commons.utils.InteractionScreenDialog
import com.mercadopago.android.multiplayer.crypto.entities.congrats.view.CalculatorClickListener
import com.mercadopago.android.multiplayer.moneytransfer.R
import com.mercadopago.android.multiplayer.moneytransfer.databinding.MoneyTransferCongratsBinding
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.BoldSubtitleEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.EmptyUsersEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.FewInvitedUsersEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.InvitedUserEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.MoneyTransferCongratsViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.NoInvitedUsersEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.SecondaryActionEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.TertiaryActionEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel.TitleEvent

class MoneyTransferCongratsActivity : BaseBindingActivity<MoneyTransferCongratsViewModel>() {

    /**
     * The binding is inflated on first access, which getRootView triggers.
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { MoneyTransferCongratsBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.root

    private val moneySplitTracker = MoneySplitTracker()

    /**
     * This holds the "flow" extra read in onCreate. It stays null when there are no extras, and
     * isMoneySplitFlow treats null as not money split.
     */
    private var flow: String? = null

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(MoneyTransferCongratsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If extras exist but "response" is not a CongratsEntity, no events are posted and the
        // header keeps its layout defaults; only missing extras reach the fallback below.
        intent.extras?.let { bundle ->
            flow = bundle.getString("flow")
            when (val congratsEntity = bundle.getSerializable("response")) {
                is CongratsEntity -> {
                    // Turn the congrats response into UI events for the observer below.
                    viewModel.run {
                        // A title event is always posted for a CongratsEntity, with a null title
                        // or subtitle replaced by an empty string.
                        sourceLiveData2.value =
                            ConsumableEvent(TitleEvent(congratsEntity.title ?: "", congratsEntity.subtitle ?: ""))
                        // The bold subtitle is posted only when it is non-null and non-empty;
                        // otherwise its view is left untouched.
                        congratsEntity.boldSubtitle?.let { bSubtitle ->
                            if (bSubtitle.isNotEmpty()) {
                                sourceLiveData3.value = ConsumableEvent(BoldSubtitleEvent(bSubtitle))
                            }
                        }

                        // Only exactly one invited user is shown in the list. Zero, or two or
                        // more, posts NoInvitedUsersEvent; for example, two users show the
                        // no-users view. A null list posts nothing on this source.
                        congratsEntity.invitedUsers?.let { contacts ->
                            if (contacts.size == 1) {
                                sourceLiveData4.value = ConsumableEvent(InvitedUserEvent(contacts))
                            } else {
                                sourceLiveData4.value = ConsumableEvent(NoInvitedUsersEvent)
                            }
                        }

                        // The status icon depends on the user count, with null counted as empty.
                        // Zero users gives the pending icon and 1 to 3 users give the check icon.
                        // Four or more post nothing, so for example five users leave the icon as
                        // laid out.
                        val invitedUsers = congratsEntity.invitedUsers ?: emptyList()
                        when {
                            invitedUsers.isEmpty() -> {
                                sourceLiveData5.value = ConsumableEvent(EmptyUsersEvent)
                            }
                            invitedUsers.size <= 3 -> {
                                sourceLiveData5.value = ConsumableEvent(FewInvitedUsersEvent)
                            }
                        }


                        // Only "secondary" and "tertiary" actions are routed; any other type is
                        // ignored. If several actions share a type, each assignment replaces the
                        // source's value, so only the last one is kept.
                        congratsEntity.actions?.forEach {
                            when (it.type) {
                                "secondary" -> sourceLiveData7.value = ConsumableEvent(SecondaryActionEvent(it))
                                "tertiary" -> sourceLiveData6.value = ConsumableEvent(TertiaryActionEvent(it))
                            }
                        }
                    }
                }
            }
        } ?: run {
            // This fallback runs only when the intent has no extras.
            binding.header.userList.visibility = View.GONE
            binding.header.noUsersView.visibility = View.VISIBLE
        }

        viewModel.run {
            // Each event is unwrapped with consume and dispatched by its type to the matching view
            // update.
            eventLiveData.observe(this@MoneyTransferCongratsActivity) { event ->
                event.consume {
                    when (val data = it) {
                        is SecondaryActionEvent -> {

                            // The secondary action is rendered on primaryButton, which is enabled,
                            // shown and labelled from the action.
                            with(binding.primaryButton) {
                                isEnabled = true
                                visibility = View.VISIBLE
                                text = data.action.label
                                setOnClickListener(ActionClickListener(data.action, this@MoneyTransferCongratsActivity))
                            }
                        }

                        is TertiaryActionEvent -> {
                            // A tertiary action gets a button built by ActionButtonFactory, and
                            // setButtons replaces the actionButtons content with that single
                            // button.
                            val button = ActionButtonFactory.createButton(data.action, this@MoneyTransferCongratsActivity).apply {
                                setOnClickListener(ActionClickListener(this@MoneyTransferCongratsActivity, data.action))
                            }

                            binding.actionButtons.setButtons(listOf(button))
                        }

                        is InvitedUserEvent -> {
                            presentInvitedUser(data.users)
                        }

                        NoInvitedUsersEvent -> {
                            with(binding) {
                                // These are the same visibility settings as the no-extras
                                // fallback, so both paths end with the same header.
                                header.userList.visibility = View.GONE
                                header.noUsersView.visibility = View.VISIBLE
                            }
                        }

                        EmptyUsersEvent -> {
                            with(binding) {
                                // The drawable is resolved with baseContext's theme and set as the
                                // icon's background, not its image.
                                val drawable = ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.moneytransfer_ic_congrats_status_pending, baseContext.theme
                                )
                                header.statusIcon.background = drawable
                                header.statusIcon.visibility = View.VISIBLE
                            }
                        }

                        is FewInvitedUsersEvent -> {
                            with(binding) {
                                val drawable = ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.moneytransfer_ic_congrats_status_check, baseContext.theme
                                )
                                header.statusIcon.background = drawable
                                header.statusIcon.visibility = View.VISIBLE
                            }
                        }

                        is TitleEvent -> {
                            val (title, subtitle) = data
                            // Besides setting the texts, a title event also turns the status bar
                            // green.
                            val statusBarColor = ContextCompat.getColor(this@MoneyTransferCongratsActivity, AndesR.color.andes_green_500)

                            ActionButtonFactory.setStatusBarColor(statusBarColor, this@MoneyTransferCongratsActivity)

                            with(binding) {
                                header.title.text = title
                                binding.subtitle.text = subtitle
                            }
                        }

                        is BoldSubtitleEvent -> {

                            with(binding.boldSubtitle) {
                                text = data.boldSubtitle
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        // initViews runs after the observer is registered.
        initViews()

        // The split-created view is tracked only when flow is exactly "money_split".
        if (isMoneySplitFlow()) {
            moneySplitTracker.trackView("/mplayer/money_split/split_created")
        }

        with(binding) {
            retryButton.setOnClickListener(CalculatorClickListener(this@MoneyTransferCongratsActivity, 6))
        }
    }

    private fun presentInvitedUser(users: List<User>) {
        binding.header.userList.setUserList(users)
        binding.header.userList.visibility = View.VISIBLE
        binding.header.noUsersView.visibility = View.GONE
    }

    /**
     * A retry simply closes this screen.
     */
    override fun onRetry() {
        finish()
    }

    /**
     * A null flow yields false rather than null.
     */
    private fun isMoneySplitFlow() = flow?.let { it == "money_split" } ?: false

    override fun onBackPressed() {
        // Go back to the events screen in a fresh task instead of the previous activity.
        val intent = InteractionScreenDialog.intentFor(
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://mplayer/events")),
            this
        ).apply {
            // These flags are added to whatever flags intentFor already set, so none are cleared.
            flags =
                flags.or(Intent.FLAG_ACTIVITY_CLEAR_TOP).or(Intent.FLAG_ACTIVITY_NO_HISTORY).or(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        // The base back handling still runs after the deep link is started, so this screen also
        // closes.
        super.onBackPressed()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
