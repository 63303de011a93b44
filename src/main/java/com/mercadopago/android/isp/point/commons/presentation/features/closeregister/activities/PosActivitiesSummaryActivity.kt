/*
 * Shows a summary of point-of-sale cash activity in a vertical list and swaps a loading skeleton
 * for the content once hideLoading is called. onBindToView wires the list and the "last
 * activities" button. On tablets it hides that button, its text and its chevron, and attaches a
 * SummaryScrollListener to the enclosing scroll view instead. The presenter is built from a model
 * and a session source taken from the service locator. onRetry hands control back to the presenter
 * to reload the saved POS.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.adapters.PosCashActivitiesAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitySummaryPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterDetailView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.databinding.PointActivityPosCashDetailBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class PosActivitiesSummaryActivity : PointMvpAbstractActivity<CloseRegisterDetailView, PosActivitySummaryPresenter>(), CloseRegisterDetailView {

    lateinit var binding: PointActivityPosCashDetailBinding
    var isTablet: Boolean = false
    /**
     * Nullable because it is only created in onBindToView; it is the same instance handed to the
     * recycler.
     */
    var adapter: PosCashActivitiesAdapter? = null

    companion object

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = PointActivityPosCashDetailBinding.bind(view)

        adapter = PosCashActivitiesAdapter(CallbackDispatcher(this, 18))

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        with(binding.lastActivitiesRecycler) {
            // Inside with, a bare adapter means the RecyclerView's own property, so the activity's
            // adapter must be named through the labelled this.
            this.adapter = this@PosActivitiesSummaryActivity.adapter
            this.layoutManager = layoutManager
            // setHasFixedSize tells RecyclerView that content changes do not alter its size, so it
            // can skip re-measuring itself on updates.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        binding.lastActivitiesButton.setOnClickListener(ClickDispatcher(this, 8))

        // Read from a boolean resource, so the value follows the device's resource qualifiers
        // rather than a runtime check.
        val isTabletDevice = resources.getBoolean(BoolResources.isTablet)
        if (isTabletDevice) {
            binding.lastActivitiesButton.visibility = View.GONE
            binding.lastActivitiesButtonText.visibility = View.GONE
            binding.pointPosCashLastActivitiesButtonChevron.visibility = View.GONE

            // The listener receives the same layout manager that the recycler uses.
            binding.lastActivitiesScrollView.setOnScrollChangeListener(SummaryScrollListener(layoutManager, this))
        }

        // Runs on every device, so the chevron image is loaded even when it was hidden above.
        loadImageByNameFromODR(binding.pointPosCashLastActivitiesButtonChevron, "mpp_chevron_right_blue")
    }

    /**
     * Called by the presenter side once data is ready; the skeleton and content are toggled
     * together so only one is visible.
     */
    fun hideLoading() {
        binding.summarySkeleton.skeletonView.visibility = View.GONE
        binding.summaryContent.visibility = View.VISIBLE
    }

    override val flowCategory: String
        get() = "pos_management"

    override val layoutResourceId: Int
        get() = LayoutRes.point_activity_pos_cash_detail

    override val screenName: String
        get() = "CASH_DETAIL"

    override val mvpView: CloseRegisterDetailView
        get() = this

    /**
     * For each dependency, a failed lookup is logged, the commons DI is initialized, home
     * navigation is started, and the lookup runs again. The second lookup is outside the try, so a
     * repeat failure propagates out of createPresenter.
     */
    override fun createPresenter(): MvpPresenter {
        // A missing dependency is logged and the lookup is tried once more
        val model: PosOperationSummaryModel = try {
            ServiceLocator.getDependency(PosOperationSummaryModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(PosOperationSummaryModel::class.java, null)
        }
        val sessionSource: SessionInfoSource = try {
            ServiceLocator.getDependency(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(SessionInfoSource::class.java, null)
        }
        return PosActivitySummaryPresenter(model, sessionSource)
    }

    override fun onRetry() {
        presenter.loadSavedPos()
    }
}
