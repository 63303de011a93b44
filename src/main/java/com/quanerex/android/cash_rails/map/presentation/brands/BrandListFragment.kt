/*
 * Shows a list of brands, taking its configuration and callbacks from the static args in the
 * companion object. It collects the view model's UI state and effect flows, and sends one initial
 * event built from the user locations held by the activity. Each state decides what the list, the
 * loading view and the header show. Effects go either to the callbacks in args or to the host
 * activity. Clicks from the adapter, the back press and the change-view button reach the view
 * model through emitUiEvent, and args must be set before onViewCreated runs or no initial event is
 * sent.
 */
package com.quanerex.android.cash_rails.map.presentation.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogObserver
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogViewModel
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.BrandListBinding
import com.quanerex.android.cash_rails.map.domain.model.BrandListSearchParams
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiEffect.ClearUiEffect
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiEffect.HideUiEffect
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiEffect.NavigateToDeepLinkUiEffect
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiEffect.NavigateToRemittancesUiEffect
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiEffect.RefreshUiEffect
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiEvent.InitialUiEvent
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiState.EmptyUiState
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiState.ShowBrandsWithLocationUiState
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiState.ShowBrandsWithoutLocationUiState
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiState.ShowErrorUiState
import com.quanerex.android.cash_rails.map.presentation.brands.adapter.BrandListAdapter
import com.quanerex.android.cash_rails.map.presentation.brands.model.BrandListParams
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.HeaderStaticAttrs
import com.quanerex.android.cash_rails.map.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.map.presentation.di.MapPresentationModule
import com.quanerex.android.cash_rails.ui_component.store.brandmessage.model.HeaderMessageAttrs
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrandListFragment : AbstractFragment() {

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance in the process;
         * it is read again on each state and effect, so replacing it changes the behaviour of a
         * fragment already on screen.
         */
        var args: BrandListParams? = null
    }

    /**
     * Scoped to this fragment, while the loading and location view models below are scoped to the
     * activity and so are shared with anything else using that activity.
     */
    private val brandListViewModel by viewModels<BrandListViewModel> { ProviderFactory() }
    private val loadingViewModel: LoadingManagerDialogViewModel by activityViewModels()
    private val userLocationViewModel: UserLocationViewModel by activityViewModels {
        ProviderFactory()
    }

    /**
     * Stays null until onViewCreated, and while it is null every track send is skipped by the safe
     * calls.
     */
    private var trackUtils: TrackSender? = null
    /**
     * Kept across view recreation, because onCreateView only inflates when this is null and
     * otherwise returns the same root.
     */
    private var binding: BrandListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started and removes it once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BrandBackPressedCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            // Inflated without attaching to the container; the fragment manager attaches the
            // returned root.
            val view = inflater.inflate(R.layout.cash_rails_map_fragment_brand_list, container, false)
            binding = BrandListBinding.bind(view)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val changeViewButton = view.findViewById<View>(R.id.fa_button_change_view)
        val brandMessage = view.findViewById<View>(R.id.brand_message)
        changeViewButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        brandMessage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        M4.d(brandMessage, changeViewButton)
        activity?.let {
            // The application is registered here, before trackHelper is read on the next
            // statement.
            ApplicationProvider.setApplication(it.application)
        }
        trackUtils = MapPresentationModule.trackHelper.value
        // Casts the host to AppCompatActivity, so hosting this fragment in any other activity type
        // throws ClassCastException.
        LoadingManagerDialogObserver.observeLoadingManager(
            requireActivity() as AppCompatActivity,
            loadingViewModel
        )
        with(brandListViewModel) {
            // Launched in the fragment's lifecycleScope rather than the view's, so collection
            // lasts until the fragment is destroyed; binding is accessed null-safely for that
            // reason.
            uiStates().onEach { uiState ->
                when (uiState) {
                    is EmptyUiState -> {
                        binding?.run {
                            // INVISIBLE keeps the list's space in the layout while the loading
                            // view shows; hideLoading later removes the loading view with GONE.
                            rvBrandDetailList.visibility = View.INVISIBLE
                            loading.visibility = View.VISIBLE
                        }
                    }

                    is ShowBrandsWithoutLocationUiState -> {
                        // Tracks go out only when the state carries a list and trackUtils has been
                        // set.
                        uiState.tracksList?.let { trackUtils?.sendTrack(it) }
                        showHeaderMessage(args?.brandListConfigAttrs?.header)
                        showBrands(uiState.items)
                        // Only this state wires the change-view button; the with-location state
                        // leaves the button as it was.
                        val buttonAttrs = args?.brandListConfigAttrs?.goToMapButtonAttrs
                        binding?.changeViewButton?.let { button ->
                            // Configures the change-view button, also when no attributes are set
                            a5.c(button, buttonAttrs) {
                                // The same attributes captured above, possibly null, are sent with
                                // the click event.
                                emitUiEvent(BrandListUiEvent.ChangeViewUiEvent(buttonAttrs))
                            }
                        }
                        hideLoading()
                    }

                    is ShowBrandsWithLocationUiState -> {
                        uiState.tracksList?.let { trackUtils?.sendTrack(it) }
                        showHeaderMessage(args?.brandListConfigAttrs?.header)
                        showBrands(uiState.items)
                        hideLoading()
                    }

                    is ShowErrorUiState -> {
                        // Errors are routed only while a binding exists, with a fixed owner and
                        // screen name plus the state's code and detail; the loading view is hidden
                        // either way.
                        binding?.root?.let { root ->
                            ErrorRouter(
                                activity,
                                uiState.operation,
                                ErrorCodeContext(
                                    owner = "CSH",
                                    errorValue = uiState.errorCode.value,
                                    screen = "BrandListFragment",
                                    detail = uiState.errorDetail
                                ),
                                trackUtils,
                                root,
                                BrandSearchHandler(this@BrandListFragment),
                                uiState.errorCause
                            )
                        }
                        hideLoading()
                    }
                }
            }.launchIn(lifecycleScope)
            uiEffect().onEach { uiEffect ->
                when (uiEffect) {
                    is NavigateToDeepLinkUiEffect -> {
                        // Delegates to the caller's listener with the effect's action and track;
                        // when args or the listener is null the effect is dropped.
                        args?.onItemSelectedListener?.invoke(
                            uiEffect.action,
                            uiEffect.track
                        )
                    }

                    ClearUiEffect -> {
                        // Finishes the whole host activity, not just this fragment.
                        activity?.finish()
                    }

                    HideUiEffect -> {
                        args?.run {
                            // HideUiEffect hands the current filters to onListListener, while
                            // RefreshUiEffect below hands the same filters to onMapListener.
                            this.onListListener.invoke(this.filters)
                        }
                    }

                    RefreshUiEffect -> {
                        args?.run {
                            this.onMapListener.invoke(this.filters)
                        }
                    }

                    is NavigateToRemittancesUiEffect ->{
                        activity?.openDeepLink(uiEffect.deeplink)
                    }
                }
            }.launchIn(lifecycleScope)
            // Both locations are read once, when the view is created; later location changes are
            // not sent by this fragment.
            val currentUserLocation = userLocationViewModel.getCurrentUserLocation()
            val searchUserLocation = userLocationViewModel.getSearchUserLocation()
            args?.let {
                // Without args the view model never receives the initial event, so the screen
                // stays in whatever state it starts in.
                processUiEvent(
                    InitialUiEvent(
                        BrandListSearchParams(
                            currentUserLocation,
                            searchUserLocation,
                            it.locationGranted
                        )
                    )
                )
            }
        }
    }

    /**
     * Entry point for the handlers built with this fragment; each event runs in its own coroutine
     * on lifecycleScope, so events sent after the fragment is destroyed never run because the
     * scope is cancelled.
     */
    fun emitUiEvent(uiEvent: BrandListUiEvent) {
        lifecycleScope.launch {
            brandListViewModel.processUiEvent(uiEvent)
        }
    }

    /**
     * Clears both the inline loading view and the activity-wide loading manager, so every
     * non-empty state ends with no spinner.
     */
    private fun hideLoading() {
        binding?.loading?.visibility = View.GONE
        loadingViewModel.hideLoadingManager()
    }

    /**
     * A new adapter and layout manager are made on each call, so every state emission rebuilds the
     * list from scratch; the remittances card config comes from args and may be null.
     */
    private fun showBrands(items: List<BrandView>) {
        val remittancesCard = args?.brandListConfigAttrs?.remittancesCard
        val brandListAdapter = BrandListAdapter(
            items,
            remittancesCard,
            BrandUiEventHandler(this),
            DeeplinkUiEventDispatcher(this)
        )
        binding?.rvBrandDetailList?.run {
            adapter = brandListAdapter
            layoutManager = LinearLayoutManager(context)
            visibility = View.VISIBLE
        }
    }

    /**
     * The header is bound and shown only when both the binding and the attributes exist; with null
     * attributes its visibility is left unchanged, so a header shown earlier stays visible.
     */
    private fun showHeaderMessage(headerStaticAttrs: HeaderStaticAttrs?) {
        binding?.headerMessage?.let {
            headerStaticAttrs?.run {
                it.bind(
                    HeaderMessageAttrs(
                        this.headerMessage,
                        this.headerMessageAccessibility
                    )
                )
                binding?.headerMessage?.visibility = View.VISIBLE
            }
        }
    }
}
