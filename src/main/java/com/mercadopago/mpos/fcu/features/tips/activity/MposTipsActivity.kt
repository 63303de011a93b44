/*
 * Runs the tip selector screen on top of the shared TipsActivity. It builds an MposTipsPresenter
 * from service-located dependencies and records analytics paths for the screen view and for back
 * presses. It switches between the selector container and a service request/result panel. When
 * tips are shown, it reads local preference counters to decide whether to show a dismissible
 * message about deactivating tips, and it builds that message lazily on first access. Choosing a
 * custom amount opens a deep link, and a RESULT_OK reply is passed back to the caller. binding
 * must be set by onBindToView before showResult, showInstallments or deactivateMessage run.
 */
package com.mercadopago.mpos.fcu.features.tips.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.google.android.gms.internal.mlkit_vision_face.R4
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.isp.point.commons.utils.extensions.prefetchImagesFromODR
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.TipsBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalPreferencesRepository
import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsEventTracking
import com.mercadopago.mpos.fcu.features.tips.presenter.MposTipsPresenter
import com.mercadopago.payment.flow.fcu.DimenResources
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities.TipsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.presenter.TipsPresenter
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import androidx.core.view.isVisible

internal class MposTipsActivity(
    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_tips
) : TipsActivity(layoutResourceId), TipsActivityView {

    /**
     * The callback is enabled from the start, so system back is routed here: it records the
     * tips/selector/back event and closes the screen without setting a result.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            with(mposTipsPresenter.tipsEventTracking) {
                setPath("tips/selector/back")
                trackEvent()
            }
            finish()
        }
    }
    
    /**
     * Receives the custom tip screen's reply; only RESULT_OK is forwarded with its data before
     * this screen also closes, while any other code leaves the selector open.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    /**
     * Backing field for deactivateMessage; it stays null until the getter first builds the view.
     */
    private var message: AndesMessage? = null
    /**
     * Assigned in onBindToView; the methods below dereference it with !!, so they throw if called
     * before the view is bound.
     */
    var binding: TipsBinding? = null

    override fun createPresenter(): TipsPresenter {
        // On a failed lookup the error is logged and the dependencies are set up again before retrying
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // If the retry after re-registration fails again, that exception is not caught and
            // propagates out of createPresenter.
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        val flowStateRepository: FlowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }
        // Each presenter gets its own tracker; the activity reaches it later through
        // mposTipsPresenter to set paths before tracking.
        val tipsEventTracking = TipsEventTracking()
        val tipUseCases: TipUseCases = try {
            ServiceLocator.resolve(TipUseCases::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(TipUseCases::class.java, null)
        }
        return MposTipsPresenter(
            flowNavigator,
            flowStateRepository,
            tipsEventTracking,
            tipUseCases
        )
    }

    /**
     * The cast relies on the presenter coming from createPresenter as an MposTipsPresenter; any
     * other type would throw ClassCastException here.
     */
    val mposTipsPresenter: MposTipsPresenter
        get() = getPresenter() as MposTipsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records a view under tips/selector on every onCreate, including re-creation after a
        // configuration change.
        with(mposTipsPresenter.tipsEventTracking) {
            setPath("tips/selector")
            trackView()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        with(mposTipsPresenter.tipsEventTracking) {
            setPath("tips/selector/back")
            trackEvent()
        }
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = TipsBinding.bind(view)
    }

    /**
     * Switches from the selector to the result panel: hides the tips container and shows the
     * service request area with loading hidden and result shown, then fills the image and both
     * texts.
     */
    fun showResult(imageName: String?, titleResource: Int?, subtitleResource: Int?) {
        showRegularLayout()
        binding!!.run {
            container.visibility = GONE
            serviceContainer.serviceRequestContainer.visibility = VISIBLE
            serviceContainer.loadingContainer.visibility = GONE
            serviceContainer.resultContainer.visibility = VISIBLE
            M4.e(serviceContainer.resultImage, imageName)
            with(serviceContainer) {
                resultTextTitle.text = this@MposTipsActivity.getString(titleResource)
                resultTextBody.text = this@MposTipsActivity.getString(subtitleResource)
            }
        }
    }

    override fun showInstallments(tips: ArrayList<Tip>, totalAmount: BigDecimal, imageRes: Int) {
        super.showInstallments(tips, totalAmount, imageRes)
        // The cast chain reaches the concrete preferences data source behind the use case, and it
        // throws ClassCastException if either layer is another implementation.
        val preferences = (mposTipsPresenter.tipsUseCase.isTipEnableByUserUseCase.localPreferences as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl
        // A missing key reads as 0, which falls outside the range below, so the message stays
        // hidden.
        val numberOfPaymentsWithoutTips = preferences.getInt(NUMBER_PAYMENTS_WITHOUT_TIPS, 0)
        // The message shows only while the dismiss flag is false and the counter is within 12..16
        // inclusive; for example, 12 or 16 shows it, 11 or 17 hides it, and a stored true flag
        // hides it at any count.
        if (
            preferences.getBoolean(DISMISS_DEACTIVATED_TIPS, false).not() &&
            (12..16).contains(numberOfPaymentsWithoutTips)
        ) {
            deactivateMessage?.run { isVisible = true }
            mposTipsPresenter.tipsEventTracking.run {
                setPath("tips/disable")
                trackView()
            }
            // Both image names from the companion are prefetched only in the branch that shows the
            // message.
            prefetchImagesFromODR(
                listOf(CIRCLE_GREEN_CHECK_NAME, CIRCLE_RED_WARNING_NAME)
            )
        } else deactivateMessage?.run { isVisible = false }
        // This runs after either branch, so the selector always ends up visible and the service
        // request panel hidden.
        binding!!.run {
            container.visibility = VISIBLE
            serviceContainer.serviceRequestContainer.visibility = GONE
        }
    }

    // Created on first access and added on top of the tips container
    val deactivateMessage: AndesMessage?
        get() {
            if (message == null) {
                val quietMessage = AndesMessage(
                    this,
                    AndesMessageHierarchy.QUIET,
                    AndesMessageType.NEUTRAL,
                    this.getString(FcuStringResourceIds.mpos_fcu_tips_deactivate_body),
                    this.getString(FcuStringResourceIds.mpos_fcu_tips_deactivate_title),
                    true,
                    null,
                    null,
                    null,
                    false
                )
                with(quietMessage) {
                    // Two listeners are bound to this activity and differ only in their second
                    // argument: 0 for the link action and 1 for the dismiss callback.
                    setupLinkAction(
                        this@MposTipsActivity.getString(FcuStringResourceIds.mpos_fcu_tips_deactivate_action),
                        DeactivateTipsClickListener(this@MposTipsActivity, 0)
                    )
                    setupDismissableCallback(DeactivateTipsClickListener(this@MposTipsActivity, 1))
                    // Index 0 puts the message ahead of the container's existing children; because
                    // the view is cached in message, it is added only once even though
                    // showInstallments reads this getter on every call.
                    binding!!.container.addView(this, 0)
                    R4.c(
                        this,
                        DimenResources._2_5m,
                        DimenResources._2m,
                        DimenResources._2_5m,
                        DimenResources._0m
                    )
                }
                message = quietMessage
            }
            return message
        }

    override fun clearSelection() {
        // Opens the custom tip screen through an ACTION_VIEW deep link that carries the
        // presenter's current amount as the amount query parameter; the reply arrives in
        // resultLauncher.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("mercadopago_fcu://mpos_custom_tip?amount=${presenter.amount}")
        }
        resultLauncher.launch(intent, null)
    }

    private companion object {
        /**
         * These are the preference keys read in showInstallments: the count of payments without
         * tips and the dismiss flag.
         */
        const val NUMBER_PAYMENTS_WITHOUT_TIPS = "NUMBER_PAYMENTS_WITHOUT_TIPS"
        const val DISMISS_DEACTIVATED_TIPS = "DISMISS_DEACTIVATED_TIPS"
        /**
         * These are the image names handed to prefetchImagesFromODR when the deactivate message
         * becomes visible.
         */
        const val CIRCLE_GREEN_CHECK_NAME = "mpp_circle_green_check"
        const val CIRCLE_RED_WARNING_NAME = "mpp_circle_red_warning"
    }
}
