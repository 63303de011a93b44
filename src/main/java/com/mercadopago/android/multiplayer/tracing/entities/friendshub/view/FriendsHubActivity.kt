/*
 * Shows the user's shared-money events in three card sections (requested, collecting and
 * finished), driven by states that FriendsHubViewModel emits through its events stream. onCreate
 * hides the sections, shows a loader, subscribes to viewModel.events and starts the first fetch.
 * Each state it consumes either rebuilds the sections, empty state and filters, or opens a modal,
 * an interaction screen or checkout. User actions call back into the view model, which then emits
 * the next state: section request buttons, modal buttons, swipe refresh and results from launched
 * screens. The fields isLoading, eventId and sectionHolder carry the section being requested from
 * the request call through to the reject calls and stopLoading.
 */
package com.mercadopago.android.multiplayer.tracing.entities.friendshub.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.d
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutLauncher
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.extensions.loadImage
import com.mercadopago.android.multiplayer.commons.modal.ModalActionListener
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker
import com.mercadopago.android.multiplayer.commons.tracking.requeststatus.RequestStatusTracker
import com.mercadopago.android.multiplayer.commons.tracking.tracing.TracingTracker
import com.mercadopago.android.multiplayer.commons.utils.AccessibilityLabelDelegate
import com.mercadopago.android.multiplayer.commons.utils.ActivityUtils
import com.mercadopago.android.multiplayer.commons.utils.AnalyticsEvents
import com.mercadopago.android.multiplayer.commons.utils.HelpUtils
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.adapters.BaseEventsAdapter
import com.mercadopago.android.multiplayer.tracing.adapters.CardsAdapter
import com.mercadopago.android.multiplayer.tracing.adapters.CardsEventsListener
import com.mercadopago.android.multiplayer.tracing.adapters.CardsSectionHolder
import com.mercadopago.android.multiplayer.tracing.adapters.FriendsHubListener
import com.mercadopago.android.multiplayer.tracing.databinding.FriendsHubBinding
import com.mercadopago.android.multiplayer.tracing.dto.filter.Item
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.CheckoutDataState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.ClosedEventState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.EmptyEventsState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.ErrorEventState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.EventScreenState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.FetchEventPayOperationState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.FriendsHubViewModel
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.FriendsHubViewModelFactory
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.InteractionScreenState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.MoneySplitScreenState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.OtherEventsState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.RejectEventMessageState
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel.VisibleFriendsEventsState
import com.mercadopago.android.multiplayer.tracing.model.BottomActions
import com.mercadopago.android.multiplayer.tracing.model.HubState
import com.mercadopago.android.multiplayer.tracing.utils.EventDetailNavigator
import com.mercadopago.android.multiplayer.tracing.utils.RequestType
import com.mercadopago.selling.utils.extensions.toBundle
import java.util.Locale

/**
 * The activity is its own listener for card sections, the reject modal and swipe refresh, so all
 * those callbacks land in this class and are routed to the view model.
 */
class FriendsHubActivity : BaseBindingActivity<FriendsHubViewModel>(),
    CardsEventsListener, FriendsHubListener, ModalActionListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Badge count used when the filter has no sections list.
         */
        const val NO_VALUE = 0
    }

    private val tracingTracker = TracingTracker()
    private val closedRequestTracker = ClosedRequestTracker()
    private val requestStatusTracker = RequestStatusTracker()
    /**
     * Holder of the card whose request button was last pressed, kept so stopLoading can turn its
     * spinners off; null until the first request.
     */
    private var sectionHolder: CardsSectionHolder? = null
    /**
     * Id taken from the last requestSection or forceRequestSection call. Both rejectEvent paths
     * (modal action and result 105) send it, so a section request must have set it first.
     */
    private var eventId: String? = null
    /**
     * Blocks a second section fetch while one is in flight; stopLoading and onRetry set it back to
     * false.
     */
    private var isLoading = false
    /**
     * Set only from the filters screen result (request 110). onRefresh reuses it, while onCreate
     * and onRetry fetch with null.
     */
    private var filtersSelected: String? = null
    /**
     * Inflated on first access, with no locking because of LazyThreadSafetyMode.NONE.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FriendsHubBinding.inflate(layoutInflater)
    }

    /**
     * The requested section uses CardsAdapter; the other two use BaseEventsAdapter. Each is filled
     * through submitEvents when an OtherEventsState arrives.
     */
    private val requestedAdapter = CardsAdapter()
    private val finishedAdapter = BaseEventsAdapter()
    private val collectingAdapter = BaseEventsAdapter()

    override fun getBindingRoot(): View = binding.root

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, FriendsHubViewModelFactory()).get(FriendsHubViewModel::class.java)

    /**
     * When the actions are visible, old children are removed before setActions, so buttons from an
     * earlier state do not remain alongside the new ones.
     */
    private fun setupAccessItems(actions: BottomActions) {
        if (!actions.isVisible) {
            binding.accessItems.isVisible = false
        } else {
            binding.accessItems.removeAllViews()
            binding.accessItems.setActions(actions.buttons)
        }
    }

    /**
     * Does nothing when the state has no filters, which leaves the container hidden by
     * hideSections. Badge example: sections A (an enabled FILTER item), B (only disabled items)
     * and C (items null) give a count of 1; a null sections list gives NO_VALUE.
     */
    private fun setupFilters(state: HubState) {
        state.resultEvent.filters?.let { filter ->
            binding.filterContainer.run {
                isVisible = true
                this.binding.txtFilterOption.text = filter.title
                this.binding.imgFilterOption.loadImage(filter.icon)
            }
            // Counts the sections that have at least one enabled filter item
            binding.filterContainer.setupBadgeFilter(filter.sections?.count {
                it.items?.any { item -> item.enable == true && item.type == Item.Type.FILTER } ?: false
            } ?: NO_VALUE)

            binding.filterContainer.setFilterAction {
                tracingTracker.trackEvent("/mplayer/tracing/event_list/go_to_filters")
                // Reuses the activity's own extras bundle when it has one, so the filter parcel
                // travels with whatever the hub was opened with.
                val bundle = intent.extras ?: Bundle()
                bundle.putParcelable("filter_screen", filter)
                // Request code 110 makes onActivityResult read "filters_selected" and refetch with
                // it.
                startActivityForResult(110, bundle, "mercadopago://mplayer/events_filter")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(resources.getString(R.string.tracing_friends_hub_title))
        val actionBar = getComponent(ActionBarComponent::class.java)
        val uri = intent.data
        // The navigation action is set only if the launching URI has from_drawer=true and the
        // action bar component exists; a missing parameter counts as false.
        if (uri != null && uri.getBooleanQueryParameter("from_drawer", false) && actionBar != null) {
            actionBar.setAction(ActionBarType.of("NAVIGATION"))
        }

        // Filters start disabled until a state supplies a filter definition.
        binding.filterContainer.setupFiltersDisable()

        // A reject_message extra on the launching intent is tracked and shown once as a success
        // snackbar at startup.
        intent.extras?.let { bundle ->
            bundle.getString("reject_message")?.let { message ->
                closedRequestTracker.trackEvent("/mplayer/closed_request/reject/snackbar")
                showSnackBar(AndesSnackbarType.SUCCESS, message)
            }
        }

        // Everything starts hidden behind the loader until the first state arrives.
        hideSections()

        showLoading()

        // Only the requested card gets the extra listener argument, since its cards carry the
        // request and force-request buttons.
        binding.cardRequested.setEvents(this, requestedAdapter, this, this)
        binding.cardFinished.setEvents(this, finishedAdapter, this)
        binding.cardCollecting.setEvents(this, collectingAdapter, this)

        binding.swipeRefresh.setOnRefreshListener(this)

        binding.cardRequested.setTitle(getStringResource(R.string.tracing_requesting))
        binding.cardCollecting.setTitle(getStringResource(R.string.tracing_collecting))
        binding.cardFinished.setTitle(getStringResource(R.string.tracing_finished))

        viewModel.events.observe(this, Observer {
            it.consume { friendsHubState ->
                when (friendsHubState) {
                    is OtherEventsState -> {
                        // Every list-type state starts with hideSections, so only what this state
                        // marks visible ends up shown.
                        hideSections()
                        binding.swipeRefresh.isRefreshing = false
                        setupAccessItems(friendsHubState.hubState.resultEvent.accessItems)
                        tracingTracker.trackView("/mplayer/tracing/event_list")
                        val requested = friendsHubState.hubState.resultEvent.requested
                        // A section whose isVisible is false stays hidden, and its adapter is not
                        // resubmitted.
                        if (requested.isVisible) {
                            binding.cardRequested.isVisible = true
                            requestedAdapter.submitEvents(requested.infoEvents)
                        }
                        val finished = friendsHubState.hubState.resultEvent.finished
                        if (finished.isVisible) {
                            binding.cardFinished.isVisible = true
                            finishedAdapter.submitEvents(finished.infoEvents)
                        }
                        val collecting = friendsHubState.hubState.resultEvent.collecting
                        if (collecting.isVisible) {
                            binding.cardCollecting.isVisible = true
                            collectingAdapter.submitEvents(collecting.infoEvents)
                        }
                        if (friendsHubState.hubState.resultEvent.finished.isSeeMore) {
                            // The same label serves as the row text and as the accessibility
                            // label.
                            val label = getString(R.string.tracing_all_history)
                            val seeAll = binding.cardFinished.binding
                            seeAll.dividerSeeAll.isVisible = true
                            seeAll.containerSeeAll.isVisible = true
                            ViewCompat.r0(seeAll.containerSeeAll, AccessibilityLabelDelegate(label))
                            seeAll.txtSeeAll.text = label
                            seeAll.containerSeeAll.setOnClickListener {
                                tracingTracker.trackEvent("/mplayer/tracing/event_list/go_to_history")
                                // The signed-in user id is parsed to Integer and sent under the
                                // key "event_id", together with from_hub=true, to the history
                                // screen.
                                val userId = AuthenticationFacade.getUserId()
                                val effectiveUserId = Integer.valueOf(userId ?: "")
                                val pairs = arrayOf("event_id" to effectiveUserId, "from_hub" to true)
                                val param = pairs.toBundle()
                                startActivityForResult(111, param, "mercadopago://mplayer/events_history")
                            }
                        }
                        setupFilters(friendsHubState.hubState)
                        hideLoading()
                    }
                    is VisibleFriendsEventsState -> {
                        hideSections()
                        binding.swipeRefresh.isRefreshing = false
                        setupAccessItems(friendsHubState.hubState.resultEvent.accessItems)

                        val emptyCase = friendsHubState.hubState.resultEvent.emptyCase
                        // The empty-state view is shown only when isVisibleFriends is true;
                        // otherwise only the access items remain.
                        if (emptyCase.isVisibleFriends) {
                            tracingTracker.trackView("/mplayer/tracing/event_list/empty_state")
                            binding.emptyState.isVisible = true
                            binding.emptyState.setTitle(emptyCase.reason)
                            binding.emptyState.setSubtitle(emptyCase.description)
                            binding.emptyState.setImage(emptyCase.pictureUrl)
                        }
                        hideLoading()
                    }
                    is EmptyEventsState -> {
                        hideSections()
                        binding.swipeRefresh.isRefreshing = false

                        setupAccessItems(friendsHubState.hubState.resultEvent.accessItems)

                        //filters
                        setupFilters(friendsHubState.hubState)
                        // setupFilters runs first so the container is visible before an
                        // emptyResult, if present, replaces the list with the filter empty screen.
                        friendsHubState.hubState.resultEvent.emptyResult?.let { emptyResult ->
                            tracingTracker.trackEvent("/mplayer/tracing/event_list/filters/empty_result")
                            binding.filterContainer.setEmptyResultScreen(emptyResult)
                        }

                        hideLoading()
                    }
                    is FetchEventPayOperationState -> viewModel.fetchPayOperation(friendsHubState.event, friendsHubState.activity)
                    is ClosedEventState -> openClosedRequest(friendsHubState.event)
                    is EventScreenState -> {
                        // stopLoading releases the pressed section button before the modal opens.
                        // createModal may return null, in which case nothing is shown.
                        stopLoading()
                        requestStatusTracker.trackModalView("modal_reject", "closed_request", "hub")

                        val modal = EventDetailNavigator.createModal(
                            this@FriendsHubActivity, this@FriendsHubActivity, friendsHubState.screen)
                        modal?.s1(this@FriendsHubActivity)
                    }
                    is MoneySplitScreenState -> {
                        // The last action on the screen is treated as the back action, and its
                        // screen is passed to the modal. The modal opens with code 105 only when
                        // such an action exists, and a non-cancelled result then rejects eventId.
                        val actions = friendsHubState.screen?.actions
                        val bundle = Bundle()
                        val backAction = actions?.lastOrNull()
                        backAction?.run {
                            bundle.putSerializable("screen", screen)
                        }
                        bundle.putSerializable("image", "reject")
                        // Locale.ROOT keeps the upper-casing independent of the device language.
                        bundle.putString("flow", RequestType.MONEY_SPLIT.value.uppercase(Locale.ROOT))
                        if (backAction != null) {
                            openModal("mercadopago://mplayer/modal", 105, bundle, BaseBindingActivity.TransitionType.SLIDE_UP)
                        }
                    }
                    is RejectEventMessageState -> {
                        // onRetry reloads the full list without filters; the message, when
                        // non-null, is shown after the reload starts.
                        hideLoading()
                        val message = friendsHubState.message
                        onRetry()
                        message?.let { text -> showSnackBar(AndesSnackbarType.SUCCESS, text) }
                    }
                    is CheckoutDataState -> {
                        val trackingPath = friendsHubState.trackingPath
                        val checkoutData = friendsHubState.checkoutData
                        val eventListener = friendsHubState.checkoutEventListener
                        // A null tracking path is set as an empty string.
                        AnalyticsEvents.setTrackingPath(trackingPath ?: "")
                        CheckoutLauncher.launch(checkoutData, this@FriendsHubActivity,
                            friendsHubState.splitPaymentProcessor, eventListener, null)
                    }
                    is InteractionScreenState -> {
                        EventDetailNavigator.showInteractionScreen(
                            this@FriendsHubActivity, friendsHubState.screen, friendsHubState.shouldRefresh)
                        stopLoading()
                        // When the screen asks for a refresh, a CheckoutRefreshAction carrying the
                        // state data is registered through setPendingAction.
                        if (friendsHubState.shouldRefresh) {
                            setPendingAction(CheckoutRefreshAction(friendsHubState.data, this@FriendsHubActivity))
                        }
                    }
                    is ErrorEventState -> {
                        // Shows a generic failure message and clears both the section button
                        // spinner and the page loader.
                        val failureMessage = getString(CommonsR.string.multiplayer_commons_failure_message)
                        showError(friendsHubState.exception, friendsHubState.exceptionResourceString,
                            tracePath = friendsHubState.tracePath, message = failureMessage)
                        stopLoading()
                        hideLoading()
                    }
                }
            }
        })
        // The first load always runs without filters.
        viewModel.fetchEvents(null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuId = CommonsR.menu.moneytransfer_menu
        // Inflates the shared help menu and tints its help icon white; the return value comes from
        // super.
        if (menuId != 0) {
            menuInflater.inflate(menuId, menu)
            menu.findItem(CommonsR.id.action_help)?.icon?.setTint(ContextCompat.getColor(this, AndesR.color.andes_white))
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the help item is handled here, opening the help intent with this screen's title; every
     * other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == CommonsR.id.action_help) {
        startActivity(HelpUtils.createHelpIntent(this, "16824", getString(R.string.tracing_title_context_help)))
        true
    } else
        super.onOptionsItemSelected(item)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, Activity.RESULT_CANCELED, data)

        // Results for 104 and 105 clear the section button spinner whatever the result code.
        if (requestCode == 104 || requestCode == 105) {
            stopLoading()
        }
        // For non-cancelled results: 105 rejects eventId, 110 refetches with the returned filters
        // (null clears them), and 104, 108 and 2112 refresh. For cancelled results, only 109 and
        // 2112 refresh, so 2112 refreshes either way.
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                105 -> {
                    showLoading()
                    viewModel.rejectEvent(eventId)
                }
                110 -> {
                    showLoading()
                    filtersSelected = data?.getStringExtra("filters_selected")
                    viewModel.fetchEvents(filtersSelected)
                }
                104, 108, 2112 -> {
                    showLoading()
                    onRefresh()
                }
            }
        } else {
            if (requestCode == 109 || requestCode == 2112) {
                showLoading()
                onRefresh()
            }
        }
    }

    /**
     * Called by swipe refresh and by result handling. It keeps the current filters and clears any
     * section button spinner first.
     */
    override fun onRefresh() {
        stopLoading()
        viewModel.fetchEvents(filtersSelected)
    }

    /**
     * Reloads without filters but leaves filtersSelected as it is, so a later onRefresh applies
     * the old filters again. isLoading is reset after the fetch call.
     */
    override fun onRetry() {
        showLoading()
        viewModel.fetchEvents(null)
        isLoading = false
    }

    /**
     * Every tap is tracked, with an empty path when trackingPath is null. Only "reject_request"
     * triggers a rejection; any other action just closes the dialog.
     */
    override fun onModalAction(action: Actions, dialog: d, button: AndesButton) {
        requestStatusTracker.trackActionTap(action.trackingPath ?: "", "closed_request", "hub")
        if (action.id == "reject_request") {
            dialog.dismiss()
            showLoading()
            viewModel.rejectEvent(eventId)
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Resets all sections, the empty state and both filter views to hidden, and restores the gray
     * list background.
     */
    private fun hideSections() {
        binding.cardRequested.isVisible = false
        binding.cardFinished.isVisible = false
        binding.cardCollecting.isVisible = false
        binding.swipeRefresh.setBackgroundColor(ContextCompat.getColor(this, AndesR.color.andes_gray_070))
        binding.emptyState.isVisible = false
        binding.filterContainer.binding.containerEmptyResult.isVisible = false
        binding.filterContainer.isVisible = false
    }

    /**
     * Same flow as requestSection, but it spins the force-request button and passes true to
     * fetchSection. Calls are ignored while another fetch is loading.
     */
    override fun forceRequestSection(studentId: String?, sectionHolder: CardsSectionHolder?) {
        if (!isLoading) {
            isLoading = true
            eventId = studentId
            this.sectionHolder = sectionHolder
            sectionHolder?.forceRequestButton?.setLoading(true)
            viewModel.fetchSection(eventId, true)
        }
    }

    /**
     * The studentId argument becomes eventId, which the reject flows later use. Calls are ignored
     * while isLoading is true.
     */
    override fun requestSection(studentId: String?, sectionHolder: CardsSectionHolder?) {
        if (!isLoading) {
            isLoading = true
            eventId = studentId
            this.sectionHolder = sectionHolder
            this.sectionHolder?.requestButton?.setLoading(true)
            viewModel.fetchSection(eventId, false)
        }
    }

    /**
     * Clears both buttons because the caller does not know which one started the load.
     */
    private fun stopLoading() {
        isLoading = false
        sectionHolder?.forceRequestButton?.setLoading(false)
        sectionHolder?.requestButton?.setLoading(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When the hub was the task root, the normal back action is followed by opening the home
        // deep link in a fresh task (NEW_TASK plus CLEAR_TASK), using request code 2112 and a
        // static transition.
        if (isTaskRoot) {
            val transitionType = BaseBindingActivity.TransitionType.STATIC
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("mercadopago://home"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivityForResult(ActivityUtils.prepareIntent(this, intent), 2112)
            overrideTransition(transitionType)
        }
    }
}
