/*
 * Shows the session's stores in a paged list and routes a chosen store to a deeplink, a
 * POS-picking screen or a flow-navigator screen. onCreate reads intent extras to pick the texts,
 * the layout, the action bar type and the saved POS. createPresenter builds the presenter, which
 * holds the model, tracker and paging state used by later methods. showStores builds the recycler
 * once and afterwards only swaps its list, while scrolling near the bottom asks the presenter for
 * more. OK results from child screens are passed back to the caller, and this activity then
 * finishes.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.SelectPosBinding
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.PosSelectionAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter.PosSelectionListener
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.StorePosSelectionModel
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.PosBranchSelectionCallback
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.POSBranchSelectionPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection.StorePosSelectionTracker
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.StorePosView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.ui.LastItemSpacingDecoration
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerSkeletonLayout
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

/**
 * Acts both as the MVP view and as the adapter's listener, so store clicks reported by
 * PosSelectionAdapter arrive in onStoreClick.
 */
open class StoreSelectionActivity :
    PointMvpAbstractActivity<StorePosView, POSBranchSelectionPresenter>(),
    StorePosView,
    PosSelectionListener {

    /**
     * Stays null until onBindToView runs, and every use goes through a safe call, so view updates
     * made before binding do nothing.
     */
    var binding: SelectPosBinding? = null

    /**
     * Null until the first showStores call, which builds the recycler setup; once set, later calls
     * only refresh its data.
     */
    var storesAdapter: PosSelectionAdapter? = null

    /**
     * Mirrors the load-more progress visibility set by setOverlayVisible.
     */
    var isLoading = false

    var isNavigating = false

    /**
     * Comes from the SAVED_POS extra or else from the model, and is handed to the adapter and to
     * PosSelectionActivity.
     */
    var savedPos: SavedPos? = null

    /**
     * Replaced with a new ShimmerSkeletonLayout on every showLoading call.
     */
    var skeletonLoader: ShimmerSkeletonLayout? = null

    /**
     * Set from the COMES_FROM_OPTIN extra in onCreate; showStores and onStoreClick read it for
     * layout choices and tracking.
     */
    var comesFromOptin: Boolean = false

    /**
     * Built lazily, so the factory is first created when onStoreClick reads value in the optin
     * route.
     */
    val flowFactory = lazy(InitializerCallback(this, 4))

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity is started. Only RESULT_OK forwards the data and closes this screen; a
     * cancelled child leaves the list showing.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            setResult(RESULT_OK, activityResult.data)
            finish()
        }
    }

    final override fun getLayoutResourceId() = PointLayoutIdentifiers.commons_activity_select_pos

    /**
     * Reads the extra itself rather than the field, so the category does not depend on whether
     * onCreate has run yet.
     */
    final override fun getFlowCategory(): String {
        val comesFromOptin = intent?.getBooleanExtra("COMES_FROM_OPTIN", false) ?: false
        return if (comesFromOptin) {
            "pos_setup"
        } else {
            "point_payment"
        }
    }

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SelectPosBinding.bind(view)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getIntExtra("FLOW_ID", 3)
        comesFromOptin = intent.getBooleanExtra("COMES_FROM_OPTIN", false)
        // onStoreClick checks presenter.loading, not the field, to choose the flow-navigator
        // route, so this copy decides that route.
        presenter.loading = comesFromOptin
        val sessionRepository = presenter.sessionRepository as SessionInfoRepository
        var message = Pair(FcuStringIds.select_one_branch, FcuStringIds.your_charges_branch)

        // The first matching branch wins, so a session matched by isMLM keeps the shop texts even
        // when its site is "MCO".
        when {
            isMLM(sessionRepository.sessionInfo) ->
                message = Pair(FcuStringIds.select_one_shop, FcuStringIds.your_charges_shop_mlm)
            sessionRepository.sessionInfo.siteId == "MCO" ->
                message = Pair(FcuStringIds.select_one_branch, FcuStringIds.your_charges_branch_point_and_cash)
        }

        // The optin block below overrides this title with its own.
        setTitle(message.first)
        binding?.subtitleText?.setText(message.second)

        // In the optin flow, the header texts are hidden and the card is flattened to full width
        // with no elevation, corners or margins.
        if (comesFromOptin) {
            setTitle(FcuStringIds.point_cash_count)
            binding?.let {
                it.titleText.visibility = View.GONE
                it.subtitleText.visibility = View.GONE
                it.selectPosCardView.cardElevation = 0f
                it.selectPosCardView.radius = 0f

                // A fresh LayoutParams carries none of the card's constraints from the layout
                // file, only match-parent width, wrap-content height and zero margins.
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 0, 0, 0)
                it.selectPosCardView.layoutParams = layoutParams
            }
        }

        // Only the presence of the extra matters, not its value. It marks the presenter for a
        // first load and shows the skeleton at once.
        if (intent.hasExtra("SHOULD_RELOAD")) {
            presenter.firstLoad = true
            showLoading()
        }
        // An explicit SAVED_POS extra takes precedence over the one stored in the model.
        savedPos = if (intent.hasExtra("SAVED_POS")) {
            intent.getParcelableExtra("SAVED_POS")
        } else {
            presenter.model.getSavedPos()
        }

        // Action Bar Behaviour
        val behaviour = behaviourCollection?.getBehaviour(ActionBarBehaviour::class.java)
        behaviour?.let {
            val componentAction = it.getComponent(ActionBarComponent::class.java)

            // NAVIGATION needs sellerFlow "chooser" and neither extra present. Presence alone
            // counts, so a chooser flow opened with COMES_FROM_OPTIN=false still gets BACK.
            val typeAction = if (presenter.sellerFlow == "chooser" && !intent.hasExtra("COMES_FROM_MODAL") && !intent.hasExtra("COMES_FROM_OPTIN")) {
                "NAVIGATION"
            } else {
                "BACK"
            }

            componentAction?.setAction(ActionBarType.of(typeAction))
        }
    }

    /**
     * Handles the older request-code path (100) the same way as resultLauncher, by forwarding OK
     * results and finishing.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode && requestCode == 100) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * Hides the store card and starts a skeleton built from skeleton_select_poi rows in the
     * skeleton container.
     */
    fun showLoading() {
        binding?.selectPosCardView?.visibility = View.GONE
        skeletonLoader = ShimmerSkeletonLayout(this, findViewById(PointViewIdentifiers.skeleton))
        skeletonLoader?.addRows(LayoutRes.skeleton_select_poi)
        skeletonLoader?.container?.visibility = View.VISIBLE
        skeletonLoader?.startShimmerAnimations()
    }

    fun showStores(savedStores: PosResponse) {
        val adapter = storesAdapter
        if (adapter == null) {
            storesAdapter = PosSelectionAdapter(
                this,
                savedStores.stores,
                false,
                comesFromOptin,
                savedPos,
                this
            )

            // Inside the first-build branch, so the optin stores_list view is tracked once, with
            // the ids of the first page only.
            if (comesFromOptin) {
                val tracker = presenter.tracker
                tracker.setPath("pos_management/stores_list")
                val eventData = EventData()
                eventData.set("store_list", savedStores.stores.map { it.id.toString() })
                tracker.setEventData(eventData)
                tracker.trackView()
            }

            val linearLayoutManager = LinearLayoutManager(this)
            binding?.let {
                it.posRecycler.layoutManager = linearLayoutManager
                it.posRecycler.addItemDecoration(LastItemSpacingDecoration(this, 1))
                it.posRecycler.isNestedScrollingEnabled = false
                it.posRecycler.isFocusable = false
                it.posRecycler.adapter = storesAdapter
                // Triggers when the scroll offset reaches the nested scroll's measured height
                // minus the layout manager's height. For example, 2000 minus 1500 means any
                // scrollY of 500 or more, and each scroll change past that point calls
                // getNextElements again.
                val listener = View.OnScrollChangeListener { v, _, scrollY, _, _ ->
                    if (scrollY >= v.measuredHeight - linearLayoutManager.height) {
                        presenter.getNextElements()
                    }
                }
                it.nestedScroll.setOnScrollChangeListener(listener)
            }
        } else {
            // Later responses replace the whole adapter list, and notifyDataSetChanged redraws
            // every row.
            adapter.storeList = savedStores.stores
            storesAdapter?.notifyDataSetChanged()
        }
    }

    fun setOverlayVisible(visible: Boolean) {
        isLoading = visible
        if (visible) {
            binding?.loadMoreProgress?.visibility = View.VISIBLE
        } else {
            binding?.loadMoreProgress?.visibility = View.GONE
        }
    }

    /**
     * Tracks the payment/stores view on every resume, including in the optin flow, on top of the
     * optin view tracked in showStores.
     */
    final override fun onResume() {
        super.onResume()
        val tracker = presenter.tracker
        tracker.setPath("payment/stores")
        tracker.trackView()
    }

    final override fun onPosClick(pos: PointOfSale) {
        // Do nothing
    }

    final override fun createPresenter(): POSBranchSelectionPresenter {
        // Each lookup is retried once after logging and the CommonsDi.init / HomeNavigator.navigateHome calls. A second failure
        // propagates, and a null result fails the cast.
        val model = try {
            ServiceLocator.resolveOrNull(StorePosSelectionModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveOrNull(StorePosSelectionModel::class.java, null)
        } as StorePosSelectionModel
        // A new tracker is created for each presenter, so tracker state lives as long as the
        // presenter does.
        val tracker = StorePosSelectionTracker()
        val sessionInfoSource = try {
            ServiceLocator.resolveOrNull(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveOrNull(SessionInfoSource::class.java, null)
        } as SessionInfoSource
        return POSBranchSelectionPresenter(model, tracker, sessionInfoSource)
    }

    final override fun getScreenName(): String = if (intent?.getBooleanExtra("COMES_FROM_OPTIN", false) == true) {
        "STORES_LIST"
    } else {
        "SELECT_STORE"
    }

    final override fun getMvpView(): MvpView = this

    /**
     * Restores the regular layout and refetches the presenter's current page and scope, then
     * covers the list with the skeleton until results arrive.
     */
    final override fun onRetry() {
        showRegularLayout()
        val branchPresenter = presenter
        branchPresenter.model.fetchStores(
            branchPresenter.currentPage,
            branchPresenter.scope,
            PosBranchSelectionCallback(branchPresenter, 0)
        )
        showLoading()
    }

    /**
     * Always uses the first POS, so the store must have at least one. That pair is saved through
     * the model before the deeplink built from sellerFlow is opened.
     */
    override fun showStore(store: Store) {
        val sale = store.pos[0]
        val branchPresenter = presenter
        branchPresenter.model.savePos(SavedPos(store, sale))
        openDeeplink(this, Z3.a(presenter.sellerFlow), true)
    }

    /**
     * The route depends on presenter.loading (the optin flag) and then on the POS count. Optin
     * opens flow-navigator screen 124 with the store, exactly one POS calls showStore, and zero or
     * several POS open PosSelectionActivity through resultLauncher. The presenter's view is cast
     * to this activity in both the optin and picker branches.
     */
    final override fun onStoreClick(store: Store) {
        val branchPresenter = presenter
        if (branchPresenter.loading) {
            // Optin flow opens the store screen from the flow navigator
            val view = branchPresenter.view
            if (view != null) {
                val activity = view as StoreSelectionActivity
                val intentToMap = (activity.flowFactory.value as FlowNavigator).createIntent(124)
                // When the navigator returns no intent, nothing opens, but the optin tracking
                // below still runs.
                if (intentToMap != null) {
                    intentToMap.putExtra("STORE", store)
                    activity.startActivity(intentToMap)
                }
            }
        } else if (store.pos.size == 1) {
            branchPresenter.view?.showStore(store)
        } else {
            // Stores with several POS let the user pick one
            val view = branchPresenter.view
            if (view != null) {
                val activity = view as StoreSelectionActivity
                val posIntent = Intent(activity, PosSelectionActivity::class.java)
                posIntent.putExtra("SAVED_POS", activity.savedPos)
                posIntent.putExtra("STORE", store)
                // COMES_ONBOARDING is forwarded only when the caller supplied it, keeping its
                // boolean value.
                if (activity.intent.hasExtra("COMES_ONBOARDING")) {
                    posIntent.putExtra("COMES_ONBOARDING", activity.intent.getBooleanExtra("COMES_ONBOARDING", false))
                }
                activity.resultLauncher.launch(posIntent)
            }
        }
        // Runs after whichever route was taken, so an optin store selection is tracked even when
        // no screen opened.
        if (comesFromOptin) {
            val tracker = presenter.tracker
            tracker.setPath("pos_management/stores_list/store_selected")
            val eventData = EventData()
            eventData.set("store_id", store.id.toString())
            tracker.setEventData(eventData)
            tracker.trackEvent()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
