/*
 * Hosts the cash-in pending tickets screen. On creation it inflates the container layout,
 * subscribes to the view model's state and effect flows on lifecycleScope, and sends a Load event.
 * Each incoming state either shows the loading screen, passes an error to ErrorRouter, or builds
 * PendingTicketsParams, which are handed to PendingTicketsFragment before it is added or replaced.
 * Effects send a track and then open a deep link. The isActive flag, set by lifecycle callbacks,
 * decides whether fragment transactions run; the tracker is refreshed in both onCreate and
 * onResume.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.cashin.R
import com.quanerex.android.cash_rails.cashin.databinding.TicketActivityContainerBinding
import com.quanerex.android.cash_rails.cashin.ticket.di.ModuleProvider
import com.quanerex.android.cash_rails.cashin.ticket.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.cashin.ticket.presentation.di.TicketTrackModule
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketBanner
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketsState
import com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.PendingTicketsFragment
import com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.model.PendingTicketsParams
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class TicketContainerActivity: CashBaseActivity() {
    /**
     * The view model is built by the ModuleProvider.ticketContainerModule factory and scoped to
     * this activity, so it outlives configuration changes.
     */
    private val viewModel: TicketContainerViewModel by viewModels { ModuleProvider.ticketContainerModule }
    /**
     * Stays null until onCreate inflates it, and is inflated only once even if onCreate runs again
     * on the same instance.
     */
    private var binding: TicketActivityContainerBinding? = null
    /**
     * Every use goes through ?., so tracks raised before onCreate assigns it are dropped without
     * error.
     */
    private var tracker: TrackSender? = null

    // Fragment transactions are only performed while the activity is in the foreground.
    private var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            // getContentRoot() is passed as parent only to resolve layout params; attachToRoot is
            // false because setContentView attaches the view.
            val layout =
                layoutInflater.inflate(
                    R.layout.cash_rails_cashin_ticket_activity_container,
                    getContentRoot(),
                    false,
                )
            binding = TicketActivityContainerBinding.bind(layout)
        }
        setContentView(binding?.rootView)
        // The application is set on ApplicationProvider before the tracker is read from
        // TicketTrackModule; onResume repeats both steps in the same order.
        application?.run(ApplicationProvider::setApplication)
        tracker = TicketTrackModule.ticketItemMapper.value
        supportActionBar?.h()
        // Both collectors are launched before Load is dispatched and are cancelled with
        // lifecycleScope when the activity is destroyed.
        viewModel.uiStates().onEach(::onUiState).launchIn(lifecycleScope)
        viewModel.uiEffect().onEach(::onUiEffect).launchIn(lifecycleScope)
        lifecycleScope.launch {
            viewModel.processUiEvent(UiEvent.Load)
        }
    }

    /**
     * The two show states differ only in which of tickets or emptyScreen is null and in the
     * TicketsState passed; both then send tracks and remove the loading screen.
     */
    private fun onUiState(uiState: TicketContainerUiState) {
        when (uiState) {
            TicketContainerUiState.Idle -> {
                showLoadingScreen()
            }

            is TicketContainerUiState.ShowPendingTicketsUiState -> {
                bindToolbar(uiState.pendingTicketsAttrs.header)
                showPendingTickets(
                    PendingTicketsParams(
                        emptyScreen = null,
                        tickets = uiState.pendingTicketsAttrs.tickets,
                        buttons = uiState.pendingTicketsAttrs.buttons,
                        tracks = uiState.pendingTicketsAttrs.tracks,
                        ticketsState = TicketsState.SuccessState,
                    ),
                )
                // Tracks are sent each time this state is delivered, so a repeated emission sends
                // them again.
                tracker?.sendTrack(uiState.pendingTicketsAttrs.tracks)
                removeLoadingScreen()
            }

            is TicketContainerUiState.ShowEmptyUiState -> {
                bindToolbar(uiState.pendingTicketsAttrs.header)
                showPendingTickets(
                    PendingTicketsParams(
                        emptyScreen = uiState.pendingTicketsAttrs.emptyScreen,
                        tickets = null,
                        buttons = uiState.pendingTicketsAttrs.buttons,
                        tracks = uiState.pendingTicketsAttrs.tracks,
                        ticketsState = TicketsState.EmptyState,
                    ),
                )
                tracker?.sendTrack(uiState.pendingTicketsAttrs.tracks)
                removeLoadingScreen()
            }

            is TicketContainerUiState.ErrorUiState -> {
                // The error is handled only when a root view exists; the context uses owner "CSH",
                // this activity's toString() as the screen, and a RetryAction bound to this
                // activity.
                binding?.rootView?.let { root ->
                    ErrorRouter(
                        context = this,
                        flowContext = "cashin",
                        errorCodeContext =
                            ErrorCodeContext(
                                owner = "CSH",
                                errorValue = uiState.errorCode.value,
                                screen = toString(),
                                detail = uiState.errorDetail
                            ),
                        trackSender = tracker,
                        root = root,
                        retryAction = RetryAction(context = this),
                        cause = uiState.cause
                    )
                }
                // The loading screen is removed even when binding is null and no ErrorRouter is
                // built.
                removeLoadingScreen()
            }
        }
    }

    private fun onUiEffect(uiEffect: UiEffect) {
        when (uiEffect) {
            is UiEffect.NavigateToDeepLink -> {
                // The track is sent even when deepLink is null and nothing is opened.
                tracker?.sendTrack(uiEffect.track)
                uiEffect.deepLink?.let { openDeepLink(it) }
            }
        }
    }

    private fun bindToolbar(header: TicketBanner?) {
        // A null header leaves the toolbar as it was.
        header?.let { banner ->
            val hasHelpButton = banner.helpButton.deepLink.isNotEmpty()
            binding?.toolbar?.apply {
                setTitle(banner.title)
                setNavigationAction(
                    this@TicketContainerActivity,
                    ToolbarConfiguration.Action.BACK,
                )
                // The help item appears only when the banner's help deep link is non-empty; the
                // menu is inflated only if help_button is missing, so repeated states add no
                // duplicate items.
                if (hasHelpButton) {
                    if (menu.findItem(R.id.help_button) == null) {
                        m(R.menu.cash_rails_business_component_menu)
                    }
                    // The listener is reassigned on every bind; returning false leaves the click
                    // unconsumed, so normal menu handling still runs.
                    menu.findItem(R.id.help_button)?.setOnMenuItemClickListener {
                        viewModel.processUiEvent(UiEvent.ToolbarActionClick)
                        false
                    }
                }
            }
        }
    }

    private fun showPendingTickets(pendingTicketsParams: PendingTicketsParams) {
        if (isActive) {
            // The params go through the companion setter, not fragment arguments, and are stored
            // before a new fragment instance is created.
            PendingTicketsFragment.Companion.setPendingTicketsModel(pendingTicketsParams)
            val pendingTicketsFragment = PendingTicketsFragment()
            supportFragmentManager
                .beginTransaction()
                .apply {
                    // The fragment class name is the tag: the first time it is added, and later
                    // states replace it with a fresh instance.
                    if (supportFragmentManager.findFragmentByTag(PendingTicketsFragment::class.java.name) == null) {
                        add(
                            R.id.fragment_container_view,
                            pendingTicketsFragment,
                            PendingTicketsFragment::class.java.name,
                        )
                    } else {
                        replace(
                            R.id.fragment_container_view,
                            pendingTicketsFragment,
                            PendingTicketsFragment::class.java.name,
                        )
                    }
                    setCustomAnimations(R.anim.slide_out, R.anim.slide_in, 0, 0)
                    // Reordering lets the fragment manager optimise the operations within this
                    // transaction.
                    setReorderingAllowed(true)
                }.commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // From here until onStart or onResume, states still update the toolbar, send tracks and
        // remove loading, but skip fragment transactions.
        isActive = false
    }

    override fun onStart() {
        super.onStart()
        isActive = true
    }

    override fun onResume() {
        super.onResume()
        application?.run(ApplicationProvider::setApplication)
        tracker = TicketTrackModule.ticketItemMapper.value
        isActive = true
    }
}
