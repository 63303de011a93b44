/*
 * Shows a help screen for pairing a point device, with a title, a message, a site-specific image,
 * two buttons and a close icon. The presenter is built from dependencies looked up in
 * ServiceLocator. onBindToView stores the view binding, and onCreate reads it only after
 * super.onCreate returns, so the binding must be set by then. onCreate fills in the texts, loads
 * the image and attaches click listeners. onResume records a friction view each time the screen is
 * shown again.
 */
package com.mercadopago.mpos.fcu.features.help_connect

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.HelpConnectPointBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.help_connect.analytics.HelpConnectAnalytics
import com.mercadopago.mpos.fcu.utils.odr.NoPairedDevicesMessage
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import java.util.Locale
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Help point pairing activity
 */
class HelpConnectPointActivity:
    PointMvpAbstractActivity<PointMvpView,HelpConnectPointPresenter>(),
    PointMvpView {

    private val layoutResId: Int
        get() = FcuLayoutRes.mpos_fcu_activity_help_connect_point

    /**
     * lateinit, so any read before onBindToView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HelpConnectPointBinding

    /**
     * Resolved from ServiceLocator only on first access, through FlowManagerProvider, not when the
     * activity is constructed.
     */
    val flowManager: FlowNavigator by lazy(FlowManagerProvider())

    /**
     * For each dependency, a DependencyNotFoundException is logged, MposModuleRegistrar.init and HomeNavigator.navigateHome are called with
     * this activity, and resolution is tried once more; a second failure propagates out of
     * createPresenter.
     */
    override fun createPresenter(): MvpPresenter<PointMvpView>{
        val localRepository = try {
            ServiceLocator.resolveWithParams(LocalRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(LocalRepository::class.java, null)
        }
        val noPairedDevicesMessage = try {
            ServiceLocator.resolveWithParams(NoPairedDevicesMessage::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(NoPairedDevicesMessage::class.java, null)
        }
        val flowNavigator = try {
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
        }
        // Built directly rather than resolved, so it has no fallback and cannot raise
        // DependencyNotFoundException.
        val helpConnectAnalytics = HelpConnectAnalytics()
        val flowStateRepository = try {
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
        }

        // Argument order must match the presenter constructor, and the order of the lookups above
        // fixes which failure triggers the fallback first.
        return HelpConnectPointPresenter(
            localRepository,
            noPairedDevicesMessage,
            flowNavigator,
            helpConnectAnalytics,
            flowStateRepository
        )
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun getLayoutResourceId() = layoutResId

    /**
     * Calls super first, then binds the inflated view; later code reaches every widget through
     * this binding.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = HelpConnectPointBinding.bind(view)
    }

    /**
     * Left empty, so no action bar behaviour is added to the collection.
     */
    override fun configureActionBarBehaviour(behaviourCollection: BehaviourCollection) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the instance to be kept across configuration changes.
        setRetainInstance(true)
        binding.title.text =
        getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_pairing_connection_help_title)
        binding.message.text =
            getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_pairing_connection_help_description)
        binding.primaryButton.text =
            getString(FcuStringIds.core_go_to_help)
        binding.secondaryButton.text =
            getString(FcuStringIds.core_try_again_button)

        val presenter = getPresenter()
        // The presenter's session repository is cast to SessionInfoRepository to get the siteId; a
        // repository of another type would make this cast throw ClassCastException.
        val siteId = (presenter.odrImages.sessionRepository as SessionInfoRepository).sessionInfo.siteId
        // The image key is the siteId lowercased with Locale.ROOT, so the result does not depend
        // on the device locale; for example, siteId "MLB" gives "pairing_help_mlb".
        M4.e(binding.mposFcuErrorViewImage, "pairing_help_${siteId.lowercase(
            Locale.ROOT)}")

        // Each of the three listeners gets this activity and its own integer code (0 for the
        // primary button, 1 for the secondary button, 2 for the close image), so the listeners can
        // tell the three controls apart.
        binding.primaryButton.setOnClickListener(HelpConnectClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(HelpConnectClickListener(this, 1))
        binding.closeImage.setOnClickListener(HelpConnectClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so returning to this screen logs
        // "pairing_user_needs_help" again.
        presenter.analytics.trackFrictionView("pairing_user_needs_help").trackView()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Serves as the initializer for the lazy flowManager, so its invoke runs at most once per
     * activity instance.
     */
    private class FlowManagerProvider():
        Function0<FlowNavigator> {
        override fun invoke(): FlowNavigator {
            return ServiceLocator.resolveWithParams(
                FlowNavigator::class.java,
                null
            )
        }
    }
}
