/*
 * Shows a point of sale's register closes as a paged list, with a header, an empty state and a
 * load-more button. createPresenter reads the SavedPos from the intent and resolves a
 * CloseRegisterModel for the presenter, which then calls back into showCloseDates, showEmptyState
 * and showContent. Each list render replaces all adapter items and tracks a screen view with the
 * pos_id, and the empty state tracks its own view. onRetry and the load-more listener lead to the
 * presenter loading further pages. The binding only exists once onBindToView has run, so every
 * view access depends on that call coming first.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.RegisterListBinding
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.RegistersListAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterEventTracking2
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.RegisterListPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.RegisterListView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/**
 * Register list view.
 */
internal class RegistersListActivity : PointMvpAbstractActivity<RegisterListView, RegisterListPresenter>(), RegisterListView {

    private val layoutResourceId = PointLayoutIdentifiers.commons_activity_register_list

    /**
     * Assigned in onBindToView; any show method or onCreate that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RegisterListBinding

    /**
     * Created with the activity at construction time; onCreate assigns adapter.activity again
     * before the list is attached.
     */
    private val adapter = RegistersListAdapter(this)
    /**
     * Filled from the EXTRA_STORE extra in createPresenter and stays null when the intent does not
     * carry it.
     */
    var pos: SavedPos? = null

    override fun onRetry() {
        // The progress layout is shown before the request, so it is visible while the next page
        // loads.
        showProgressLayout()
        presenter.loadNextPage()
    }

    override fun getLayoutResourceId() = layoutResourceId

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        binding = RegisterListBinding.bind(view)
    }

    override fun showContent() {
        // The load-more button comes back and its spinner is hidden once a page request has
        // finished.
        binding.loadMoreButton.visibility = View.VISIBLE
        binding.loadMoreProgress.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.emptyStateIv.loadImageByNameFromODR("empty_cash_register_image")
        binding.emptyState.visibility = View.VISIBLE
        binding.registerListView.visibility = View.GONE
        val registerListPresenter = presenter
        // Falls back to 0L when the presenter has no pos, so the empty-state view is still tracked
        // with a numeric pos_id.
        val storeId = registerListPresenter.pos?.storeId ?: 0L
        val analytics = registerListPresenter.analytics
        analytics.path = "pos_management/closes/not_closed"
        val eventData = EventData()
        eventData.set("pos_id", storeId)
        analytics.eventData = eventData
        analytics.trackView()
    }

    override fun showCloseDates(items: List<PosShift>, hasNext: Boolean) {
        binding.emptyState.visibility = View.GONE
        binding.registerListView.visibility = View.VISIBLE
        binding.loadMoreButton.visibility = if (hasNext) View.GONE else View.VISIBLE
        val posName = pos?.posName ?: ""
        val storeDescription = pos?.storeDescription ?: ""
        // The header text is built from whichever names are non-empty: "Caja 1" and "Centro" give
        // "Caja 1 | Centro", only "Caja 1" gives "Caja 1", and both empty give null, which skips
        // the let and leaves cashierStoreName as it was.
        when {
            //posName and storeDescription
            StringUtils2.isNotEmpty(posName) && StringUtils2.isNotEmpty(storeDescription) ->  {
                "$posName | $storeDescription"
            }
            //just posName
            StringUtils2.isNotEmpty(posName) ->  {
                posName
            }
            //just storeDescription
            StringUtils2.isNotEmpty(storeDescription) ->  {
                storeDescription
            }
            //none of them
            else -> {
                null
            }
        }?.let {
            binding.cashierStoreName.apply {
                visibility = View.VISIBLE
                text = it
            }
        }
        // buildItems converts the shifts into adapter rows; the list is then cleared and refilled,
        // so each call must pass the full set of shifts, and notifyDataSetChanged redraws every
        // row.
        val adapterItems = adapter.buildItems(items)
        adapter.items.clear()
        adapter.items.addAll(adapterItems)
        adapter.notifyDataSetChanged()
        val registerListPresenter = presenter
        val storeId = registerListPresenter.pos?.storeId ?: 0L
        val analytics = registerListPresenter.analytics
        analytics.path = "pos_management/closes/dates_list"
        val eventData = EventData()
        // One string per shift is sent, taken from each register's endDate through toString.
        eventData.set("close_dates", items.map { it.register.endDate.toString() })
        eventData.set("pos_id", storeId)
        analytics.eventData = eventData
        analytics.trackView()
    }

    override fun createPresenter(): RegisterListPresenter {
        pos = intent.getParcelableExtra(EXTRA_STORE)

        // If the model is not registered, the error is logged, CommonsDi is initialized again, the
        // home screen is opened and the lookup is retried once; a second
        // DependencyNotFoundException propagates out of createPresenter.
        val provider = try {
            ServiceLocator.resolveWithParams(CloseRegisterModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Set up the dependencies again before retrying
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(CloseRegisterModel::class.java, null)
        }

        val closeRegisterEventTracking = CloseRegisterEventTracking2()

        // The presenter gets the pos read above, which may be null, along with a new tracking
        // instance.
        return RegisterListPresenter(provider, pos, closeRegisterEventTracking)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.last_registers)
        retainInstance = true
        val layoutManager = LinearLayoutManager(this)
        adapter.activity = this
        // Type 0 is passed to RegistersListClickListener for the load-more button.
        binding.loadMoreButton.setOnClickListener(RegistersListClickListener(this, 0))
        binding.registerRecyclerView.apply {
            setLayoutManager(layoutManager)
            setAdapter(adapter)
            // Nested scrolling and focus are turned off on the RecyclerView, so it does not scroll
            // on its own or take focus inside the screen's layout.
            isNestedScrollingEnabled = false
            isFocusable = false
        }
    }

    override fun getMvpView() = this

    override fun getFlowCategory() = "point_payment"

    override fun getScreenName(): String ="REPORTS"
    companion object {
        /**
         * Key of the SavedPos parcelable that createPresenter reads from the launching intent.
         */
        const val EXTRA_STORE = "store"
        const val EXTRA_CASHIER = "cashier"
    }
}
