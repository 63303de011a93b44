/*
 * Activity screen for choosing installments, driven by an InstallmentsPresenter that it builds and
 * then serves as the view for. createPresenter gets eight collaborators from ServiceLocator, each
 * through the same recover-and-retry pattern, and passes them to the presenter's constructor in
 * order. onBindToView creates the view binding, which setupInstallments later reads, so binding
 * must happen first. setupInstallments reads the description and tip flow fields through the
 * presenter, fills the feedback header, and appends one InstallmentSectionView with its adapter to
 * the container.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities

import android.os.Bundle
import android.view.View
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.R as PointUiR
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.databinding.InstallmentsActivityBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.InstallmentSectionView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.InstallmentViewData
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.ToolTipViewData
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter.InstallmentsAdapter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentTooltipText
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.SetupInstallmentsViewData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import java.math.BigDecimal

/**
 * Open class that implements InstallmentsView itself, so getMvpView hands the presenter this same
 * activity.
 */
open class InstallmentsActivity : ActionAbstractActivity<InstallmentsView, InstallmentsPresenter>(), InstallmentsView {

    override fun getLayoutResourceId() = LayoutRes.payment_flow_fcu_activity_installments

    override fun createPresenter(): InstallmentsPresenter {
        // On a missing dependency: log it, reset the DI graph, go home and resolve again
        val flowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            // This retry sits outside the try, so if the dependency is still missing the exception
            // leaves createPresenter. Home navigation is requested, but execution goes on and
            // still builds a presenter when the retry succeeds.
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        // Each later dependency repeats the same recovery on its own. If several are missing, the
        // graph is reset and home navigation is requested once per failure.
        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }
        val limitRepo = try {
            ServiceLocator.resolve(LimitRepo::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            ServiceLocator.resolve(LimitRepo::class.java, null)
        }

        // LimitRepo is resolved a second time, separately from limitRepo, and this instance is the
        // one used only to build the analytics.
        val analyticsLimitRepo = try {
            ServiceLocator.resolve(LimitRepo::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            ServiceLocator.resolve(LimitRepo::class.java, null)
        }

        // The object registered for LimitRepo must also implement PaymentRepository. Otherwise
        // this cast throws ClassCastException and no presenter is created.
        val analytics = InstallmentsAnalytics(analyticsLimitRepo as PaymentRepository)

        val statusRepo = try {
            ServiceLocator.resolve(StatusRepo::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            ServiceLocator.resolve(StatusRepo::class.java, null)
        }
        val promotionDatasource = try {
            ServiceLocator.resolve(PromotionsDataSource::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            ServiceLocator.resolve(PromotionsDataSource::class.java, null)
        }
        val sessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }

        val deviceRepo = try {
            ServiceLocator.resolve(DeviceRepo::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            val navigator = HomeNavigator()
            navigator.navigateHome(this)
            ServiceLocator.resolve(DeviceRepo::class.java, null)
        }

        // Positional arguments must follow the presenter constructor's parameter order. Two
        // arguments of the same type swapped here would not be caught.
        return InstallmentsPresenter(
            flowNavigator,
            flowStateRepository,
            limitRepo,
            analytics,
            statusRepo,
            promotionDatasource,
            sessionInfoSource,
            deviceRepo
        )
    }

    /**
     * Identifies this screen to the flow engine as the Installments action.
     */
    override fun getName(): ActionId = Actions.Installments
    override fun getMvpView(): MvpView = this
    /**
     * super runs first, then the binding is built from the already inflated view.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = InstallmentsActivityBinding.bind(view)
    }

    /**
     * lateinit, so reading it before onBindToView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InstallmentsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar title is set from a string resource after the base activity has finished its
        // own onCreate.
        title = getString(FcuStringIds.core_select_installments)
    }

    fun setupInstallments(viewData: SetupInstallmentsViewData) {
        val totalAmount = viewData.totalAmount
        val presenter = presenter as InstallmentsPresenter
        // Hard cast: the DESCRIPTION field must hold a non-null String, or this throws before
        // anything is drawn.
        val description = presenter.getField(Fields.DESCRIPTION) as String
        // Safe cast: tipAmount is null when the field is absent or not a BigDecimal, and that null
        // decides the two tip-related properties below.
        val tipAmount = presenter.getField(Fields.TIP_AMOUNT) as? BigDecimal
        binding.feedbackView.apply {
            // A null siteId becomes an empty string rather than null.
            site = AuthenticationInstance.siteId.orEmpty()
            total = totalAmount
            // An empty description is passed as null. For example, "" gives null, while "Coffee"
            // is passed through unchanged.
            this.description = description.takeIf { it != "" }
            this.tipAmount = tipAmount
            // The sell label is set only when a tip exists. With tipAmount null,
            // sellAmountDescription is null too.
            sellAmountDescription = tipAmount?.let { getString(PointUiR.string.pointui_sell_label) }
            additionalInfo = StringUtils2.empty(String)
        }
        // Holds the formatted subtitle text, with installmentsWithoutInterest filled in as its
        // format argument. When subtitleId is null, the subtitle is null and the format step is
        // skipped.
        val secondaryTextResId = viewData.subtitleId?.let { getString(it, viewData.installmentsWithoutInterest) }
        val primaryTextString = viewData.titleId?.let { getString(it) }
        // PSJAndPCJText formats its resource with its installments count. Every other tooltip kind
        // uses the plain resource string, and a null tooltip text gives null.
        val tooltipBalloonText = viewData.toolTipBalloonText?.let {
            when (it) {
                is InstallmentTooltipText.SimpleBalloonText -> getString(it.textResId)
                is InstallmentTooltipText.PSJAndPCJText -> getString(it.textResId, it.installments)
                else -> getString(it.textResId)
            }
        }
        // The adapter gets the same presenter this activity created, along with the cost list,
        // site, total and interest-free count from the view data.
        val adapter = InstallmentsAdapter(
            viewData.installmentCosts,
            viewData.siteId,
            viewData.totalAmount,
            getPresenter(),
            viewData.installmentsWithoutInterest
        )
        val installmentSection = InstallmentSectionView(this)
        // The tooltip flags come straight from viewData, and the balloon text is the string
        // resolved above, or null.
        val tooltip = ToolTipViewData(viewData.showTooltip, viewData.showTooltipBalloon, tooltipBalloonText)
        installmentSection.setupText(
            InstallmentViewData(
                title = primaryTextString,
                subtitle = secondaryTextResId,
                tooltip = tooltip
            )
        )
        installmentSection.setupAdapter(adapter)
        binding.container.addView(installmentSection)
    }

    /**
     * This screen does not display error dialogs itself. The class is open, so a subclass can
     * override this to show them.
     */
    override fun showMessage(data: ErrorDialogData) {}
}
