/*
 * Shows the card-reader error screen as a subclass of ErrorActivity. It builds an
 * MposErrorPresenter from service-locator dependencies and binds the base error layout. It then
 * picks the image, texts and button actions from the config's kind string. binding is set only in
 * onBindToView, so that must run before showErrorConfig or the image helpers read it. Kinds not
 * handled here go to the parent's showErrorConfig, and a null kind gets a generic retry screen
 * plus a friction tracking event. showFlowError leaves for IdealReadCardActivity and carries any
 * integrator data along.
 */
package com.mercadopago.mpos.fcu.features.error.activities

import android.content.Intent
import android.view.View
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.error.presenters.MposErrorPresenter
import com.mercadopago.mpos.fcu.utils.SupportedPoiTypes
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.model.PointModel
import com.mercadopago.payment.flow.fcu.core.presenter.ErrorPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.databinding.ActivityBaseErrorBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.utils.IntegratorDataConverter
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

open class MposErrorActivity : ErrorActivity() {

    /**
     * Lateinit, so reading it before onBindToView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBaseErrorBinding

    /**
     * Each dependency is tried once; if it is missing, the exception is logged, MposModuleRegistrar.init and HomeNavigator.navigateHome run
     * on this activity, and it is resolved a second time. A second DependencyNotFoundException is
     * not caught and leaves this method.
     */
    final override fun createPresenter(): ErrorPresenter {
        // If PointModel is missing, registrar init and navigateHome both run before the second
        // resolve, so home navigation has already been called even when the retry succeeds.
        val pointModel: PointModel = try {
            ServiceLocator.resolve(PointModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the missing dependency and resolve it again
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(PointModel::class.java, null)
        }
        // Each dependency repeats the fallback on its own, so init and navigateHome can run up to
        // four times in one call, once per missing type.
        val sessionInfoSource: SessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }

        val localRepository: LocalRepository = try {
            ServiceLocator.resolve(LocalRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(LocalRepository::class.java, null)
        }
        // Built directly rather than resolved, so it never takes the fallback path.
        val errorTracker = ErrorTracker()
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }

        // showErrorConfig later reads errorTracker and deviceRepository back from this presenter
        // through getPresenter.
        return MposErrorPresenter(
            pointModel,
            sessionInfoSource,
            localRepository,
            errorTracker,
            flowNavigator,
        )
    }

    /**
     * super runs first, then the binding is made from the same view; every showErrorConfig branch
     * and helper writes through it.
     */
    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivityBaseErrorBinding.bind(view)
    }

    /**
     * Extras are read before intent is replaced, since after the reassignment intent is the new
     * Intent and no longer carries them. With no extras, the reader starts without integrator
     * data. finish closes this screen after the start.
     */
    final override fun showFlowError() {
        val integratorData = intent.extras?.let { IntegratorDataConverter.toIntegratorData(it) }
        intent = Intent(this, IdealReadCardActivity::class.java)
        integratorData?.let {
            intent.putExtras(it.toBundle())
        }
        startActivity(intent)
        finish()
    }

    /**
     * kind is a string matched against ErrorKind constant names. A non-null string that names no
     * constant makes valueOf throw IllegalArgumentException before the when is reached.
     */
    override fun showErrorConfig(errorConfig: ErrorActivityConfig) {
        val errorKind =
            errorConfig.kind?.let { ErrorConfig.ErrorKind.valueOf(it) }
                ?: run {
                    getPresenter().errorTracker.trackFrictionView("flow_engine_error").trackView()
                    with(binding) {
                        imageError.loadImageByNameFromODR("mpp_error_generic")
                        errorMainText.text =
                            getString(FcuStringIds.point_layout_state_view_refresh_layout_generic_error_title)
                        errorSubText.text =
                            getString(FcuStringIds.payment_flow_fcu_error_generic_message)
                        errorButton.visibility = android.view.View.VISIBLE
                        errorButton.text = getString(FcuStringIds.core_try_again_button)
                        errorButton.setOnClickListener {
                            runOnMainThread { tryAgain() }
                        }
                    }
                    return
                }
        when (errorConfig.kind) {
            // Blocked reader: the button is hidden and only the error action is shown, so no retry
            // is offered.
            ErrorConfig.ErrorKind.BBPOS_BLOCKED.name -> {
                screenName = "ERROR/GENERIC"
                showBbposErrorImage()
                binding.errorButton.visibility = android.view.View.GONE
                showErrorAction()
            }

            // The button text and listener are assigned after showErrorAction, so the help label
            // and help action are the last values written to errorButton.
            ErrorConfig.ErrorKind.BBPOS_CONNECTIVITY_ERROR.name -> {
                screenName = "ERROR/GENERIC"
                showBbposErrorImage()
                showErrorAction()
                binding.errorButton.text =
                    getString(FcuStringIds.payment_flow_fcu_core_go_to_help_on_error)
                binding.errorButton.setOnClickListener {
                    runOnMainThread { openHelpOnError() }
                }
            }

            ErrorConfig.ErrorKind.BBPOS_BATTERY.name -> {
                screenName = "ERROR/LOW_BATTERY"
                // The cast throws ClassCastException for any other repository type. A reader in
                // SupportedPoiTypes.supportedTypes gets ic_bbpos_mla_battery_error, any other
                // reader gets ic_newland_low_battery.
                val readerSelected = (getPresenter().deviceRepository as DeviceRepositoryImpl).getReaderSelected()
                if (SupportedPoiTypes.supportedTypes.contains(readerSelected)) {
                    with(binding) {
                        imageError.loadImageByNameFromODR("ic_bbpos_mla_battery_error")
                    }
                } else {
                    with(binding) {
                        imageError.loadImageByNameFromODR("ic_newland_low_battery")
                    }
                }
                showBackToStartButton()
            }

            // Only the screen name is set; image, texts and buttons are left as they were.
            ErrorConfig.ErrorKind.BBPOS_ERROR.name -> {
                screenName = "ERROR/GENERIC"
            }

            // No screenName is assigned here, so it keeps whatever value it had.
            ErrorConfig.ErrorKind.CARD_PROCESS_ERROR.name ->
                with(binding) {
                    imageError.loadImageByNameFromODR("mpp_processing_card_error")
                    showBackToStartButton()
                }

            // Same handling as BBPOS_BLOCKED, but with a fixed drawable instead of the reader
            // check.
            ErrorConfig.ErrorKind.M150_POI_BLOCKED.name -> {
                screenName = "ERROR/GENERIC"
                with(binding) {
                    imageError.setImageResource(DrawableRes.point_mini_error)
                    errorButton.visibility = android.view.View.GONE
                    showErrorAction()
                }
            }

            ErrorConfig.ErrorKind.M180_POI_BLOCKED.name -> {
                screenName = "ERROR/GENERIC"
                with(binding) {
                    imageError.setImageResource(DrawableRes.point_h_error)
                    errorButton.visibility = android.view.View.GONE
                    showErrorAction()
                }
            }

            ErrorConfig.ErrorKind.NEWLAND_BLOCKED.name -> {
                screenName = "ERROR/GENERIC"
                binding.imageError.setImageResource(DrawableRes.ic_newland_blocked)
                // The comparison ignores case, and a null site id compares false and takes the
                // else branch. On a match, the button opens help and a visible link opens the
                // customer-care modal. Otherwise, the button is hidden as for the other blocked
                // kinds.
                if ("MLM".equals(AuthenticationFacade.getSiteId(), ignoreCase = true)) {
                    with(binding) {
                        errorButton.visibility = View.VISIBLE
                        errorButton.setOnClickListener {
                            runOnMainThread { openHelpOnError() }
                        }
                        errorLink.visibility = android.view.View.VISIBLE
                        errorLink.text =
                            this@MposErrorActivity.getString(FcuStringIds.core_customer_care)
                        errorLink.setOnClickListener {
                            runOnMainThread { showCustomerCareModal() }
                        }
                    }
                } else {
                    binding.errorButton.visibility = android.view.View.GONE
                    showErrorAction()
                }
            }

            // Retry button plus a link styled QUIET. showErrorAction receives the chooser deep
            // link together with the change-payment-method label.
            ErrorConfig.ErrorKind.LOAD_WORKING_KEYS_ERROR.name -> {
                with(binding) {
                    imageError.loadImageByNameFromODR("mpp_newland_generic_error_line")
                    errorButton.visibility = android.view.View.VISIBLE
                    errorButton.setOnClickListener {
                        runOnMainThread { tryAgain() }
                    }
                    errorLink.visibility = View.VISIBLE
                    errorLink.hierarchy = AndesButtonHierarchy.QUIET
                    showErrorAction(
                        "mercadopago_fcu://start_new_payment?method=chooser"
                        ,
                        FcuStringIds.payment_flow_fcu_change_payment_method
                    )
                }
            }

            else -> {super.showErrorConfig(errorConfig)}
        }

    }

    /**
     * Shared by BBPOS_BLOCKED and BBPOS_CONNECTIVITY_ERROR. It uses the same cast and
     * supported-reader check as the battery branch, falling back to the point_bbpos_error
     * drawable.
     */
    fun showBbposErrorImage() {
        val readerSelected = (getPresenter().deviceRepository as DeviceRepositoryImpl).getReaderSelected()
        if (SupportedPoiTypes.supportedTypes.contains(readerSelected)) {
            with(binding) {
                imageError.loadImageByNameFromODR("mpp_bbpos_generic_error_line")
            }
        } else {
            binding.imageError.setImageResource(DrawableRes.point_bbpos_error)
        }
    }

    /**
     * Shared by BBPOS_BATTERY and CARD_PROCESS_ERROR. The button gets the change-payment-method
     * label but calls backToStart, and showErrorAction gets the back-to-start label for the
     * now-visible link.
     */
    fun showBackToStartButton() {
        with(binding) {
            errorButton.text = getString(FcuStringIds.payment_flow_fcu_change_payment_method)
            errorButton.setOnClickListener {
                runOnMainThread { backToStart() }
            }
            errorLink.visibility = View.VISIBLE
            showErrorAction(resId = FcuStringIds.point_voucher_error_back_to_start_action)
        }
    }

    /**
     * createPresenter is final here and returns an MposErrorPresenter, which this narrowing cast
     * relies on; it is final too, so subclasses cannot change that pairing.
     */
    final override fun getPresenter(): MposErrorPresenter = super.getPresenter() as MposErrorPresenter
}
