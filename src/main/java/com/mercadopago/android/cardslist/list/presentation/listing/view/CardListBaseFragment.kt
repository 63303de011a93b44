/*
 * Hosts the card listing screen as an open base fragment: subclasses provide the presenter through
 * createPresenter, and this class owns the views and turns presenter calls into visible states.
 * onCreateView inflates the layout and reads two path segments from the "args_uri" argument.
 * onStart subscribes to the exit event, loads the list only when the presenter has no model yet,
 * and wires pull-to-refresh. onResume subscribes to the refresh event. The show and hide methods
 * switch the same inflated views between skeleton, list, floating button, empty state, snackbar
 * and modal, and results from launched screens re-attach the view to the presenter before
 * reloading or re-rendering the list.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackAnalyticsEvent
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackEvent
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.navigation_manager.core.behaviour.FragmentNavigationManagerBehaviour
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationComponent
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationResultReceiver
import com.quanerex.android.uicomponents.mvp.MvpAbstractFragment
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.mercadopago.android.cardslist.CardsListDimens
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.CardsListLayouts
import com.mercadopago.android.cardslist.list.core.domain.ActionItem2
import com.mercadopago.android.cardslist.list.core.domain.ActionModel
import com.mercadopago.android.cardslist.list.core.domain.ModalModel
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.SectionsAdapter
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewholders.CardListViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.ListingPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.widgets.SkeletonLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

/**
 * Acts as the MVP view and as a navigation result receiver. The lifecycle overrides here are
 * final, so subclasses cannot replace the inflation, subscriptions or result handling.
 */
open class CardListBaseFragment : MvpAbstractFragment<ListingPresenter, CardListPresenter>(), ListingPresenter,
    CardListViewHolder,
    NavigationResultReceiver {

    companion object {
        const val UNSET_VALUE = 0
    }

    lateinit var fragmentView: View
    lateinit var listAdapter: SectionsAdapter

    /**
     * Set only in onCreateView from the argument URI. Reading it before that, or when the path has
     * too few segments, throws because it stays unassigned.
     */
    lateinit var firstPathSegment: String
    lateinit var secondPathSegment: String
    /**
     * Holds the result of addBehaviour from onBehavioursCreated. onCreate reads it to decide
     * whether to look up the navigation component.
     */
    private var navigationBehaviourAttached: Boolean = false

    lateinit var toolbar: MeliToolbar
    /**
     * Container that SkeletonLoader fills with rows. It is assigned only in onCreateView, so
     * skeleton methods need the view created first.
     */
    lateinit var skeletonGenericView: LinearLayout

    /**
     * The fragment itself serves as the MVP view, and final keeps subclasses from returning
     * another one.
     */
    final override fun getMvpView(): MvpView = this

    override fun createPresenter(): CardListPresenter {
        TODO("Should be implemented on child activities")
    }

    /**
     * Hides the list and floating button and shows the skeleton container. Rows are added only
     * while the container is empty, so repeated calls reuse the rows already there instead of
     * stacking more.
     */
    fun showSkeleton() {
        fragmentView.findViewById<RecyclerView>(CardsListIds.listRecyclerView).visibility = View.GONE
        fragmentView.findViewById<LinearLayout>(CardsListIds.floatButton).visibility = View.GONE
        skeletonGenericView.visibility = View.VISIBLE

        if (skeletonGenericView.childCount == 0) {
            skeletonWidgets?.addSkeletonRows(1)
            skeletonWidgets?.addSkeletonRows(3)
        }
    }

    /**
     * Stops every shimmer and hides the skeleton, empty section, list and floating button
     * together, leaving none of them visible. Whatever runs next must show the view it needs.
     */
    fun hideLoadingViews() {
        // Skipped when the loader is null because no context was available on its first access.
        skeletonWidgets?.let { widgets ->
            widgets.shimmerLayouts.forEach {
                it.hideShimmer()
            }
        }

        skeletonGenericView.visibility = View.GONE
        fragmentView.findViewById<ConstraintLayout>(CardsListIds.emptySection).visibility = View.GONE
        fragmentView.findViewById<RecyclerView>(CardsListIds.listRecyclerView).visibility = View.GONE
        fragmentView.findViewById<LinearLayout>(CardsListIds.floatButton).visibility = View.GONE
    }

    /**
     * Anchors a long snackbar to the sheet view. When the fragment has no context, such as after
     * detaching, the message is dropped without error.
     */
    fun showSnackbar(message: String, type: AndesSnackbarType) {
        context?.let {
            AndesSnackbar(it, fragmentView.findViewById<View>(CardsListIds.andesSheet), type, message, AndesSnackbarDuration.LONG).show()
        }
    }

    /**
     * Builds a dismissible card modal with a medium illustration and a close button. The image is
     * not fetched here: the suspend loader, restricted to remote resources, is handed to the modal
     * content to run.
     */
    fun showModal(modal: ModalModel) {
        activity?.let {
            val title = modal.title
            val description = modal.description
            val modalImage = modal.image
            // Loads the modal illustration from the remote resource provider
            val imageLoader: suspend () -> Drawable? = {
                ResourceProvider.create(it).apply {
                    resourceName = modalImage
                }
                    .build()
                    .apply { setProviderTypes(ProviderType.REMOTE) }
                    .let { provider ->
                        provider.execute()
                    }
            }
            val imageContent = AndesModalContent(title, description, null, null, imageLoader)

            val contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            val builder = AndesModalFactory.cardBuilder(imageContent)
            builder.contentVariation(contentVariation)
            builder.isDismissible = true
            builder.isCloseButtonVisible = true
            // Dialog without buttons, used as is when the model has no primary button.
            var dialog = builder.build()

            // With a primary button, the dialog is rebuilt from the same content plus a vertical
            // button group. A secondary button without a primary is never shown.
            modal.primaryButton?.let { action1 ->
                val action1Data = modal.secondaryButton
                // The last listener argument is the button's position in the group: 0 for the
                // primary and 1 for the secondary.
                val button1 = AndesButton(it, hierarchy = AndesButtonHierarchy.fromString(action1.type), text = action1.title)
                button1.setOnClickListener(
                    ActivationModalClickListener(
                        button1,
                        this,
                        action1,
                        0
                    )
                )

                val actions = mutableListOf(button1)

                // Added after the primary, so it follows it in the vertical group.
                action1Data?.let { action2 ->
                    val button2 = AndesButton(it, hierarchy = AndesButtonHierarchy.fromString(action2.type), text = action2.title)
                    button2.setOnClickListener(
                        ActivationModalClickListener(
                            button2,
                            this,
                            action2,
                            1
                        )
                    )
                    actions.add(button2)
                }

                val groupContent = AndesModalGroupContent(
                    AndesButtonGroup(it, actions, distribution = AndesButtonGroupDistribution.VERTICAL)
                )

                val actionsBuilder = AndesModalFactory.cardBuilder(imageContent)
                actionsBuilder.contentVariation(contentVariation)
                actionsBuilder.isDismissible = true
                actionsBuilder.isCloseButtonVisible = true
                actionsBuilder.buttonGroupCreator { groupContent }
                dialog = actionsBuilder.build()
            }

            // Shown on the activity captured above, so nothing appears when the fragment is not
            // attached to one.
            dialog.show(it)
        }
    }

    /**
     * Makes the bottom floating button visible and sets it up from the action: its title, an
     * optional remote icon loaded asynchronously on the left, and a click that forwards the action
     * to the presenter with no extra data.
     */
    fun showFloatButton(action: ActionModel) {
        val floatButton = fragmentView.findViewById<LinearLayout>(CardsListIds.floatButton)
        floatButton.visibility = View.VISIBLE
        val button = floatButton.findViewById<AndesButton>(CardsListIds.button)

        button.text = action.title
        action.icon?.let { iconUrl ->
            button.setIconDrawableAsync(
                {
                    // If the fragment has lost its context by the time the icon loads, the loader
                    // returns null.
                    context?.let {
                        ResourceProvider.create(it).apply {
                            resourceName = iconUrl
                        }
                            .build()
                            .apply { setProviderTypes(ProviderType.REMOTE) }
                            .let { provider ->
                                provider.execute()
                            }
                    }
                },
                AndesButtonIconOrientation.LEFT
            )
        }

        button.setOnClickListener { presenter.handleAction(action, null) }

        // A color resource passed to getDrawable yields a plain color drawable, giving the
        // container a solid background of that color.
        floatButton.background = resources.getDrawable(AndesR.color.andes_white)

        // The same margin is applied on all four sides, with the dimension truncated to whole
        // pixels.
        val horizontalMargin = resources.getDimension(CardsListDimens.cards_list_2m).toInt()

        // 48dp converted to pixels
        val containerParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (48 * Resources.getSystem().displayMetrics.density).toInt()
        )

        containerParams.setMargins(
            horizontalMargin,
            horizontalMargin,
            horizontalMargin,
            horizontalMargin
        )

        // The params replace the button's layout params on each call, fixing its height at 48dp.
        // That is 96 px at a density of 2.0 and 144 px at 3.0, using the system density rather
        // than the fragment's resources.
        floatButton.findViewById<View>(CardsListIds.button).layoutParams = containerParams
    }

    /**
     * Shows the empty section with its placeholder shimmer and ends any pull-to-refresh spinner.
     * It then fills the description, button and image from the model and hides the shimmer again
     * at the end of the same call.
     */
    fun showEmptyState(model: ActionItem2) {
        fragmentView.findViewById<ConstraintLayout>(CardsListIds.emptySection).visibility = View.VISIBLE
        fragmentView.findViewById<ShimmerFrameLayout>(CardsListIds.skeletonEmptyCard).visibility = View.VISIBLE
        // The swipe listener turns the spinner on, and this is the only place in this class that
        // turns it off.
        fragmentView.findViewById<SwipeRefreshLayout>(CardsListIds.swipeRefreshLayout).isRefreshing = false

        fragmentView.findViewById<TextView>(CardsListIds.descriptionEmptyCard)
            .text = model.description

        val button = fragmentView.findViewById<AndesButton>(CardsListIds.button)
        val action = model.action
        button.text = action.title

        action.icon?.let { iconUrl ->
            button.setIconDrawableAsync(
                {
                    context?.let {
                        ResourceProvider.create(it).apply {
                            resourceName = iconUrl
                        }
                            .build()
                            .apply { setProviderTypes(ProviderType.REMOTE) }
                            .let { provider ->
                                provider.execute()
                            }
                    }
                },
                AndesButtonIconOrientation.LEFT
            )
        }

        // The click forwards the empty-state action to the presenter with no extra data, the same
        // way as the floating button.
        fragmentView.findViewById<View>(CardsListIds.button)
            .setOnClickListener { presenter.handleAction(model.action, null) }

        fragmentView.findViewById<ImageView>(CardsListIds.imageEmptyCard).let {
            it.setOnDemandImage(model.image)
            it.visibility = View.VISIBLE
        }

        fragmentView.findViewById<ShimmerFrameLayout>(CardsListIds.skeletonEmptyCard).visibility = View.GONE
    }

    /**
     * Created on first read from the current context and skeletonGenericView. lazy caches the
     * result, including null, so a first read while detached leaves it null for the fragment's
     * lifetime. A first read before onCreateView throws on the unset skeletonGenericView.
     */
    private val skeletonWidgets: SkeletonLoader? by lazy {
        context?.let { SkeletonLoader(it, skeletonGenericView) }
    }

    /**
     * Looks up the navigation component only when onBehavioursCreated reported the behaviour as
     * added. The returned component is not kept.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (navigationBehaviourAttached) {
            getComponent(NavigationComponent::class.java)
        }
    }

    /**
     * Registers the fragment navigation behaviour and stores whether addBehaviour accepted it.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        navigationBehaviourAttached =
            behaviourCollection.addBehaviour(FragmentNavigationManagerBehaviour())
    }

    /**
     * Inflates the listing layout and caches the toolbar and skeleton container in the lateinit
     * fields that the other methods read. None of these view fields is set before this runs.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentView = inflater.inflate(CardsListLayouts.cards_list_activity_card_list, container, false)
        toolbar = fragmentView.findViewById(CardsListIds.toolbar)
        skeletonGenericView = fragmentView.findViewById(CardsListIds.skeletonGeneric)

        // Splitting "/cards/list" on slashes gives "", "cards" and "list": the leading slash
        // leaves index 0 empty, so indexes 1 and 2 are the first two real segments and any further
        // segments are ignored. Without the argument or a path, nothing is assigned.
        val uri = arguments?.get("args_uri") as Uri?
        uri?.path?.split("/")?.forEachIndexed { index, string ->
            if (index == 1) {
                firstPathSegment = string
            } else if (index == 2) {
                secondPathSegment = string
            }
        }

        toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        // The back action is bound to the hosting activity, so requireActivity throws if the view
        // is created while detached.
        toolbar.setNavigationAction(requireActivity(), ToolbarConfiguration.Action.BACK)

        return fragmentView
    }

    /**
     * Subscribes to the exit event with a listener that wraps the presenter, then loads data and
     * wires refresh.
     */
    final override fun onStart() {
        super.onStart()
        DataDispatcher.subscribeWithSticky(
            "exit_cards_listing",
            CardListPresenter.ExitCardsListingListener(
                presenter
            )
        )
        // Loads only when the presenter has no list yet, so starting again keeps the existing list
        // instead of fetching it again.
        if (presenter.listModel == null) {
            presenter.getCardList()
        }

        val swipeRefreshLayout = fragmentView.findViewById<SwipeRefreshLayout>(CardsListIds.swipeRefreshLayout)
        // Pull-to-refresh asks for a forced reload without the skeleton.
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is shown before the reload is requested; the pull stands for the skeleton.
            swipeRefreshLayout.isRefreshing = true
            presenter.getCardList(showSkeleton = false, forceRefresh = true)
        }
    }

    final override fun onResume() {
        super.onResume()
        // Subscribes the refresh listener with a listener wrapping the presenter, each time the
        // fragment resumes.
        DataDispatcher.subscribeWithSticky(
            "refresh_cards_listing",
            CardListPresenter.RefreshCardsListingListener(
                presenter
            )
        )
    }

    /**
     * Handles two request codes and passes every other code to the superclass. Both handled
     * branches call attachView before using the presenter, so it talks to this fragment again.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result carrying a card id to render in the list
            507 -> {
                // Requires RESULT_OK and a "card_id" extra; otherwise the result is ignored and
                // the list is left as it was.
                if (resultCode == Activity.RESULT_OK && data?.hasExtra("card_id") == true) {
                    // The card id is stored as the presenter's pendingMessage before
                    // chargeListData runs.
                    presenter.pendingMessage = data.getStringExtra("card_id")
                    presenter.attachView(this)
                    showSkeleton()
                    // Re-renders from the presenter's current listModel, which may be null,
                    // instead of calling getCardList. The skeleton shown just before covers the
                    // redraw.
                    presenter.chargeListData(presenter.listModel, false)
                    // The snackbar is optional, and a null message string becomes empty text.
                    if (data.hasExtra("snackbar_success_message")) {
                        showSnackbar(
                            data.getStringExtra("snackbar_success_message") ?: "",
                            AndesSnackbarType.SUCCESS
                        )
                    }
                }
            }

            // Add card flow result
            518 -> {
                // Any result other than RESULT_OK, including a cancel, takes the failure branch,
                // which only tracks the failure and leaves the list untouched.
                if (resultCode == Activity.RESULT_OK) {
                    context?.let {
                        it.trackAnalyticsEvent("ADD_CARD/SUCCESS", "WALLET_CARDS_LISTING")
                    }
                    trackEvent("/wallet/cards/add_card/success", null)
                    presenter.attachView(this)
                    val cardListPresenter = presenter
                    // The success title comes from the addCard part of the current list model.
                    // Without a model, an addCard entry or a title, no snackbar appears.
                    cardListPresenter.listModel?.addCard?.let {
                        it.snackbarSuccessTitle?.let { successMessage ->
                            (cardListPresenter.view as CardListBaseFragment?)
                                ?.showSnackbar(successMessage, AndesSnackbarType.SUCCESS)
                        }
                    }
                    // A forced reload follows the successful add, after the snackbar has been
                    // requested.
                    presenter.getCardList(forceRefresh = true)
                } else {
                    context?.let {
                        it.trackAnalyticsEvent("ADD_CARD/FAIL", "WALLET_CARDS_LISTING")
                    }
                    trackEvent("/wallet/cards/add_card/failed", null)
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs the block in the fragment's lifecycleScope, which cancels it when the lifecycle is
     * destroyed. The returned Job lets callers cancel or join it earlier.
     */
    fun launchInLifecycleScope(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch { block() }
}
