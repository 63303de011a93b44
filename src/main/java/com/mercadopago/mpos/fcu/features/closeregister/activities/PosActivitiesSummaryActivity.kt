/*
 * Shows a summary of point-of-sale cash activities above a list of recent activities.
 * createPresenter looks up the summary model and the session source. On a missing dependency it
 * logs, re-registers the module, requests home navigation and tries the lookup once more. The
 * two-argument onCreate wires the list and the last-activities button, and on tablets it adds a
 * scroll listener that drives paging through the same layout manager. hideLoading swaps the
 * skeleton for the content, and onRetry asks the presenter to load the activities again.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.mpos.fcu.features.closeregister.adapters.PosCashActivitiesAdapter
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryPresenter
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterSummaryView
import com.mercadopago.android.px.internal.callbacks.c
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.databinding.PointActivityPosCashDetailBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class PosActivitiesSummaryActivity : PointMvpAbstractActivity<CloseRegisterSummaryView, PosActivitySummaryPresenter>(),
    CloseRegisterSummaryView {

    /**
     * Null until onCreate creates the adapter and attaches it to the recycler.
     */
    var summaryAdapter: PosCashActivitiesAdapter? = null
    /**
     * Set only in onBindToView. onCreate and hideLoading read it without a check, so binding has
     * to happen first or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PointActivityPosCashDetailBinding
    var isLoading = false

    override fun getMvpView(): MvpView = this

    override fun getLayoutResourceId(): Int = LayoutRes.point_activity_pos_cash_detail

    override fun getFlowCategory(): String = "pos_management"

    override fun createPresenter(): PosActivitySummaryPresenter {
        val summaryModel: PosOperationSummaryModel = try {
            ServiceLocator.resolveWithParams<PosOperationSummaryModel>(PosOperationSummaryModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams<PosOperationSummaryModel>(PosOperationSummaryModel::class.java, null)
        }
        val sessionRepository: SessionInfoSource = try {
            ServiceLocator.resolveWithParams<SessionInfoSource>(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams<SessionInfoSource>(SessionInfoSource::class.java, null)
        }
        return PosActivitySummaryPresenter(
            summaryModel,
            sessionRepository
        )
    }

    override fun getScreenName(): String = "CASH_DETAIL"

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = PointActivityPosCashDetailBinding.bind(view)
    }

    public override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        summaryAdapter = PosCashActivitiesAdapter(c(this, 5))
        // Orientation 1 is the vertical constant of LinearLayoutManager, and false keeps normal
        // item order. This one instance is shared by the recycler and the tablet scroll listener.
        val linearLayoutManager = LinearLayoutManager(this, 1, false)
        binding.lastActivitiesRecycler.apply {
            adapter = summaryAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            // Nested scrolling is turned off so that the enclosing scroll view, not the recycler,
            // handles scrolling; on tablets, that scroll view's listener is what reacts.
            isNestedScrollingEnabled = false
        }
        val listener = ClickActionListener(this, 2)
        binding.lastActivitiesButton.setOnClickListener(listener)
        // On tablets the button, its text and its chevron are hidden, and paging follows scrolling
        // instead. On other devices no scroll listener is attached and the button stays visible.
        if (this.getResources().getBoolean(BoolResources.isTablet)) {
            binding.let { binding ->
                with(binding) {
                    lastActivitiesButton.visibility = View.GONE
                    lastActivitiesButtonText.visibility = View.GONE
                    lastActivitiesButtonChevron.visibility = View.GONE
                }
            }
            binding.lastActivitiesScrollView.setOnScrollChangeListener(
                PosActivitiesSummaryPaginationListener(linearLayoutManager, this)
            )
        }
        // This runs on every device, so the chevron gets its image even when the tablet branch has
        // hidden it.
        loadImageByNameFromODR(binding.lastActivitiesButtonChevron, "mpp_chevron_right_blue")
    }

    /**
     * Replaces the skeleton placeholder with the real summary content; nothing in this class shows
     * the skeleton again.
     */
    fun hideLoading() {
        binding.let { binding ->
            with(binding) {
                summarySkeleton.skeletonView.visibility = View.GONE
                summaryContent.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Retry only reloads activities through the presenter and does not reset the view state here.
     */
    public override fun onRetry() {
        presenter.loadActivities()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
