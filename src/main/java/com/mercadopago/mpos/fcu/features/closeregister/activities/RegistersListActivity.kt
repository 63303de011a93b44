/*
 * Displays a store's closed cash-register shifts as a list and sends analytics for what is shown.
 * The store comes from the STORE_EXTRA intent extra and goes to the presenter when the presenter
 * is created. The presenter then calls back either showCloseDates or showEmptyState. The "load
 * more" button and onRetry ask the presenter for the next page. Each of those two display methods
 * points the presenter's shared tracking object at a screen path, sets its event data and sends a
 * view event.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.RegisterListBinding
import com.mercadopago.mpos.fcu.features.closeregister.RegistersListAdapter
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterSummaryTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.CloseRegisterUseCaseHolder
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterListPresenter
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterLayoutView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class RegistersListActivity : PointMvpAbstractActivity<CloseRegisterLayoutView, RegisterListPresenter>(), CloseRegisterLayoutView {

    companion object {
        const val CASHIER_EXTRA = "cashier"
        /**
         * Intent key for the SavedPos parcelable that createPresenter reads.
         */
        const val STORE_EXTRA = "store"
    }

    override fun getScreenName(): String {
        return "REPORTS"
    }

    /**
     * Assigned in onBindToView. onCreate dereferences it after super.onCreate, so the base class
     * must have bound the view by then or the lateinit access throws.
     */
    lateinit var binding: RegisterListBinding
    private var savedPos: SavedPos? = null

    /**
     * Built at construction with this activity; onCreate assigns the activity to it again before
     * attaching it to the RecyclerView.
     */
    val adapter:RegistersListAdapter = RegistersListAdapter(this)

    fun showContent() {
        binding.loadMoreButton.visibility = View.VISIBLE
        binding.loadMoreProgress.visibility = View.GONE
    }

    fun showEmptyState() {
        loadImageByNameFromODR(binding.emptyStateIv, "payment_flow_fcu_cash_register_image")
        binding.emptyState.visibility = View.VISIBLE
        binding.registerListView.visibility = View.GONE

        // Track the screen shown when there are no closed registers
        val presenter = presenter
        // With no saved POS the event reports 0 as pos_id.
        val posId = presenter.savedPos?.storeId ?: 0L
        val tracking = presenter.tracking
        tracking.path = "pos_management/closes/not_closed"
        val eventData = EventData()
        eventData.set("pos_id", posId)
        tracking.eventData = eventData
        tracking.trackView()
    }

    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_register_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.last_registers)
        // Set before any view wiring, right after the base onCreate.
        retainInstance = true

        val layoutManager = LinearLayoutManager(this)
        adapter.activity = this
        binding.loadMoreButton.setOnClickListener(RegisterListClickListener(this, 0))
        binding.registerRecyclerView.layoutManager = layoutManager
        binding.registerRecyclerView.adapter = adapter
        // The list sits inside another scrolling container, so its own nested scrolling is turned
        // off and the outer view does all the scrolling.
        binding.registerRecyclerView.isNestedScrollingEnabled = false
        binding.registerRecyclerView.isFocusable = false
    }

    override fun onBindToView(contentView: View) {
        super.onBindToView(contentView)
        binding = RegisterListBinding.bind(contentView)
    }

    public override fun createPresenter(): RegisterListPresenter {
        // Stored on the activity as well, because showCloseDates reads posName and
        // storeDescription from this field rather than from the presenter.
        savedPos = intent.getParcelableExtra(STORE_EXTRA)
        // On a missing dependency the DI graph is set up again and the lookup retried
        val useCaseHolder: CloseRegisterUseCaseHolder = try {
            ServiceLocator.resolve(CloseRegisterUseCaseHolder::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.logError("DI", e)
            // Recovery order: log the error, re-register the module's dependencies, start home
            // navigation, then resolve once more. A second DependencyNotFoundException is not
            // caught and propagates out of createPresenter.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(CloseRegisterUseCaseHolder::class.java, null)
        }
        return RegisterListPresenter(useCaseHolder, savedPos, CloseRegisterSummaryTracking())
    }

    /**
     * Shows the progress layout first, so the next-page result from the presenter replaces it.
     */
    override fun onRetry() {
        showProgressLayout()
        presenter.loadNextPage()
    }

    override fun getFlowCategory(): String {
        return "point_payment"
    }

    override fun getMvpView(): MvpView {
        return this
    }

    fun showCloseDates(posShiftList: List<PosShift>, lastPage: Boolean) {
        binding.emptyState.visibility = View.GONE
        binding.registerListView.visibility = View.VISIBLE
        // Hiding the button on the last page is the only thing that stops further page requests
        // from the UI.
        binding.loadMoreButton.visibility = if (lastPage) View.GONE else View.VISIBLE
        var storeName: String? = savedPos?.posName ?: ""
        val storeDescription: String = savedPos?.storeDescription ?: ""

        // Header is "cashier | store", or whichever of the two has text
        storeName = if (StringUtils2.hasText(storeName) && StringUtils2.hasText(storeDescription))
            "$storeName | $storeDescription"
        else if (StringUtils2.hasText(storeDescription))
            storeDescription
        else if (StringUtils2.hasText(storeName))
            storeName
        else null

        // On null the header's visibility and text are left as they were.
        storeName?.let {
            binding.cashierStoreName.visibility = View.VISIBLE
            binding.cashierStoreName.text = storeName
        }
        // Replaces the adapter's whole list instead of appending to it, so posShiftList must hold
        // every shift to display, not only the latest page.
        val newItems = adapter.buildItems(posShiftList)
        val currentItems = adapter.items
        currentItems.clear()
        currentItems.addAll(newItems)
        adapter.notifyDataSetChanged()

        val presenter = presenter
        val posId = presenter.savedPos?.storeId ?: 0L
        val tracking = presenter.tracking
        tracking.path = "pos_management/closes/dates_list"
        val eventData = EventData()
        // Records one end-date string per shift in the order received, alongside the store id sent
        // as pos_id.
        eventData.set("close_dates", posShiftList.map { it.register.endDate.toString() })
        eventData.set("pos_id", posId)
        tracking.eventData = eventData
        tracking.trackView()
    }
}
