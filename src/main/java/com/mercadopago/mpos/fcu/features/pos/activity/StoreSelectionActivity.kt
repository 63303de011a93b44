/*
 * Shows the user's stores in a list and turns a tap on one into a point-of-sale choice inside a
 * larger flow. onCreate reads the intent extras, picks the title and subtitle from the session's
 * site, restyles the card for the opt-in path and sets the action-bar back action. showStores
 * builds the list adapter on its first call and only swaps its data afterwards. A tap goes one of
 * three ways: on the opt-in path a flow intent is started with the store; a store with exactly one
 * point of sale is saved and the flow step reported; any other store opens PosSelectionActivity.
 * The fields comesFromOptin and savedPos are set in onCreate and must be in place before the first
 * showStores call, because the adapter is built with them.
 */
package com.mercadopago.mpos.fcu.features.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DayClickListener
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.SelectPosBinding
import com.mercadopago.mpos.fcu.features.pos.adapter.PosSelectionListener
import com.mercadopago.mpos.fcu.features.pos.adapter.StorePosAdapter
import com.mercadopago.mpos.fcu.features.pos.model.StorePosSelectionModel
import com.mercadopago.mpos.fcu.features.pos.presenter.BranchSelectionCallback
import com.mercadopago.mpos.fcu.features.pos.presenter.POSBranchSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StoreSelectionTracking
import com.mercadopago.mpos.fcu.features.pos.view.StoreSelectionView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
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
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

open class StoreSelectionActivity :
    PointMvpAbstractActivity<StoreSelectionView, POSBranchSelectionPresenter>(), StoreSelectionView,
    PosSelectionListener {

    /**
     * Reads the extra straight from the intent instead of the comesFromOptin field, so the answer
     * is right even if asked before onCreate copies the flag.
     */
    override fun getFlowCategory(): String =
        if (intent?.getBooleanExtra("COMES_FROM_OPTIN", false) == true) {
            "pos_setup"
        } else {
            "point_payment"
        }

    /**
     * Replaced by a new instance on every showLoading call.
     */
    var skeletonLoader: ShimmerSkeletonLayout? = null
    var binding: SelectPosBinding? = null
    /**
     * Stays null until the first showStores call; that null check decides whether to build the
     * list or only refresh it.
     */
    var adapter: StorePosAdapter? = null
    var emptyState = false
    var hasPendingSync = false
    var comesFromOptin = false
    /**
     * Taken from the SAVED_POS extra or, failing that, from the repository; handed to the adapter
     * and forwarded to PosSelectionActivity.
     */
    var savedPos: SavedPos? = null
    /**
     * Overwritten by the FLOW_ID extra in onCreate, with 3 kept when the extra is absent; passed
     * back through onStepResult when a store is chosen.
     */
    var flowId: Int = 3

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires; results come back to the handler, not
     * to onActivityResult.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 9))

    /**
     * Only the first call tracks the opt-in list view, because tracking sits inside the
     * null-adapter branch; for stores with ids 12 and 40 the event carries store_list ["12",
     * "40"].
     */
    fun showStores(savedStores: PosResponse) {
        if (adapter == null) {
            adapter =
                StorePosAdapter(this, savedStores.stores, false, comesFromOptin, savedPos, this)

            if (comesFromOptin) {
                val tracker = presenter.tracker
                tracker.setPath("pos_management/stores_list")
                val eventData = EventData()
                eventData.set("store_list", savedStores.stores.map { it.id.toString() })
                tracker.setEventData(eventData)
                tracker.trackView()
            }

            val layoutManager = LinearLayoutManager(this)
            binding?.posRecycler?.apply {
                this.layoutManager = layoutManager

                addItemDecoration(LastItemSpacingDecoration(this@StoreSelectionActivity, 1))

                // The list does not scroll by itself; the outer nestedScroll does, and its
                // listener is given the same layout manager as the list.
                isNestedScrollingEnabled = false
                isFocusable = false

                // The qualified reference is needed: inside apply, a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@StoreSelectionActivity.adapter
            }
            binding?.nestedScroll?.setOnScrollChangeListener(
                DayClickListener(layoutManager, this, 8)
            )

        } else {
            // Later pages or reloads keep the same adapter and decoration and just replace its
            // list.
            adapter?.storeList = savedStores.stores
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Passing true shows the loadMoreProgress view and false hides it; the value is also kept in
     * emptyState.
     */
    fun setEmptyState(isEmpty: Boolean) {
        emptyState = isEmpty
        if (isEmpty) {
            binding?.loadMoreProgress?.visibility = View.VISIBLE
        } else {
            binding?.loadMoreProgress?.visibility = View.GONE
        }
    }

    override fun onPosSelected(pos: PointOfSale) {
    }

    /**
     * Each dependency is resolved the same way: on DependencyNotFoundException it logs, calls MposModuleRegistrar.init
     * and HomeNavigator.navigateHome with this activity, then resolves once more. A second failure is not caught and
     * escapes createPresenter.
     */
    override fun createPresenter(): POSBranchSelectionPresenter = POSBranchSelectionPresenter(
        try {
            // The arguments are evaluated in order, so a lookup failure here re-initialises the
            // module before the later lookups run.
            ServiceLocator.resolve(StorePosSelectionModel::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(StorePosSelectionModel::class.java, null)
        },
        StoreSelectionTracking(),
        try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        },
        try {
            ServiceLocator.resolve(StatusRepo::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(StatusRepo::class.java, null)
        },
        try {
            ServiceLocator.resolve(SettingsRepo::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SettingsRepo::class.java, null)
        },
        try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        },
    )

    /**
     * Same intent check as getFlowCategory, giving a different screen name on the opt-in path.
     */
    override fun getScreenName(): String =
        if (intent?.getBooleanExtra("COMES_FROM_OPTIN", false) == true) {
            "STORES_LIST"
        } else {
            "SELECT_STORE"
        }

    override fun getLayoutResourceId(): Int = FcuLayoutRes.mpos_fcu_activity_select_pos

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 100 is forwarded and closes this screen; any other
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun getMvpView(): StoreSelectionView = this

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Every later binding use is null-safe, so view updates made before this bind do nothing.
        binding = SelectPosBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        flowId = intent.getIntExtra("FLOW_ID", 3)
        comesFromOptin = intent.getBooleanExtra("COMES_FROM_OPTIN", false)
        // The presenter keeps its own copy of the flag; onStoreSelected reads that copy inside
        // with(presenter).
        presenter.comesFromOptin = comesFromOptin

        // The cast requires the concrete SessionInfoRepository; any other implementation throws
        // ClassCastException here.
        val sessionRepository = presenter.sessionRepository as SessionInfoRepository
        val (title, subtitle) = when {
            // Checked in order: the isMLM test wins over the "MCO" site check.
            isMLM(sessionRepository.sessionInfo) -> FcuStringIds.select_one_shop to FcuStringIds.your_charges_shop_mlm
            // The site id must equal "MCO" exactly for the point-and-cash subtitle.
            sessionRepository.sessionInfo.siteId == "MCO" -> FcuStringIds.select_one_branch to FcuStringIds.your_charges_branch_point_and_cash
            else -> FcuStringIds.select_one_branch to FcuStringIds.your_charges_branch
        }

        setTitle(title)
        binding?.subtitle?.setText(subtitle)

        // On the opt-in path the title set above is replaced, the title and subtitle views are
        // hidden, and the card is drawn flat.
        if (comesFromOptin) {
            setTitle(FcuStringIds.point_cash_count)
            binding?.apply {
                this.title.visibility = View.GONE
                this.subtitle.visibility = View.GONE

                selectPosCardView.apply {
                    cardElevation = 0f
                    radius = 0f
                }

                // The new params have no constraints and zero margins, and they replace whatever
                // the layout file gave the card.
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 0)
                    }
                selectPosCardView.layoutParams = layoutParams
            }

        }

        // Only the presence of the extra counts, so SHOULD_RELOAD=false still marks a pending
        // reload and shows the skeleton.
        if (intent.hasExtra("SHOULD_RELOAD")) {
            presenter.pendingReload = true
            showLoading()
        }

        savedPos = if (intent.hasExtra("SAVED_POS")) {
            intent.getParcelableExtra("SAVED_POS")
        } else {
            (presenter.posRepository as PosRepositoryImpl).getNewSelectedPos()
        }

        // NAVIGATION is chosen only when the seller flow is "chooser" and neither COMES_FROM_MODAL
        // nor COMES_FROM_OPTIN is present. As with SHOULD_RELOAD, only the presence of these
        // extras is checked, not their values.
        val backAction =
            if ((presenter.sellerRepository as SellerFlowRepositoryImpl).getSellerFlow() == "chooser"
                && !intent.hasExtra("COMES_FROM_MODAL")
                && !intent.hasExtra("COMES_FROM_OPTIN")
            ) {
                "NAVIGATION"
            } else {
                "BACK"
            }

        // Each step is null-safe, so a screen without this behaviour or component keeps its
        // default action.
        behaviourCollection
            ?.getBehaviour(ActionBarBehaviour::class.java)
            ?.getComponent(ActionBarComponent::class.java)
            ?.setAction(ActionBarType.of(backAction))
    }

    override fun onResume() {
        super.onResume()
        val tracker = presenter.tracker
        // Fires on every resume, including on the opt-in path, where showStores has already
        // tracked the stores_list view.
        tracker.setPath("payment/stores")
        tracker.trackView()
    }

    override fun onRetry() {
        showRegularLayout()
        with(presenter) {
            // Fetches the presenter's current page and scope again, with a new callback wired to
            // the presenter.
            model.fetchStores(page, scope, BranchSelectionCallback(this, 0))
        }
        showLoading()
    }

    override fun showStore(store: Store) {
        // Uses the store's first point of sale; first() throws on an empty list, so callers pass
        // stores that have one.
        val savedPos = SavedPos(store, store.pos.first())

        (presenter.posRepository as PosRepositoryImpl).setNewSelectedPos(savedPos)
        // The selection is saved before the step result is reported, so the flow's next step can
        // read it from the repository.
        presenter.flowManager.onStepResult(flowId, 0, null)

        finish()
    }

    fun showLoading() {
        binding?.selectPosCardView?.visibility = View.GONE
        // A new skeleton is built over the skeleton view each time, and the rows are added to it
        // again.
        skeletonLoader = ShimmerSkeletonLayout(this, findViewById(FcuIdRes.skeleton))
        skeletonLoader?.addRows(LayoutRes.skeleton_select_poi)
        skeletonLoader?.container?.visibility = View.VISIBLE

        skeletonLoader?.startShimmerAnimations()
    }

    override fun onStoreSelected(store: Store) {
        with(presenter) {
            // Inside with(presenter), this flag and view belong to the presenter; a null view
            // skips navigation.
            if (comesFromOptin) {
                (view as StoreSelectionActivity?)?.let {
                    val intent = it.presenter.flowManager.createIntent(124)
                    // When the flow manager gives no intent, nothing is started and only the
                    // tracking below runs.
                    if (intent != null) {
                        intent.putExtra("STORE", store)
                        it.startActivity(intent)
                    }
                }
            } else if (store.pos.size == 1) {
                view?.showStore(store = store)
            } else {
                (view as StoreSelectionActivity?)?.let {
                    val posIntent = Intent(it, PosSelectionActivity::class.java)
                    posIntent.putExtra("SAVED_POS", it.savedPos)
                    posIntent.putExtra("STORE", store)
                    // COMES_ONBOARDING is forwarded only when this screen received it, keeping its
                    // boolean value.
                    if (it.intent.hasExtra("COMES_ONBOARDING")) {
                        posIntent.putExtra(
                            "COMES_ONBOARDING",
                            it.intent.getBooleanExtra("COMES_ONBOARDING", false)
                        )
                    }
                    it.resultLauncher.launch(posIntent)
                }
            }
        }

        // Runs after any of the navigation branches above and reads the activity's own flag; the
        // event carries the store id as a string.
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
        const val NONE = 0
    }
}
