/*
 * Shows a warning screen with one button that opens the presenter's PSJ intent, and leaves the
 * presenter to decide on every resume whether the user should be sent home. A flag in the
 * companion object records that the button was used, so onResume can pass it to checkRedirectUser.
 * goToHome clears the flag, opens the home deep link and finishes the activity. The presenter is
 * built from a PsjIntentProvider looked up in the ServiceLocator, with a reset and a retry if that
 * lookup fails.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionInstallmentsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.PsjIntentProvider
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.BanksDisabledPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.views.HomeNavigationView
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

class BanksDisabledFragment :
    MPPointFragment<HomeNavigationView, BanksDisabledPresenter>(), HomeNavigationView {

    /**
     * Set in onCreateView before setupViews runs, because setupViews reads its views from it.
     */
    private lateinit var rootView: View

    private fun setupViews() {
        val configurationButton = rootView.findViewById<AndesButton>(FcuViewIds.psj_go_configuration)

        rootView.findViewById<ImageView>(FcuViewIds.bank_icon).loadImageByNameFromODR("mpp_tarjetavoucher_warning")

        configurationButton.setOnClickListener { onConfigurationClick() }
    }

    /**
     * The flag is set before launching, so the next onResume reports true. It is set and the
     * transition applied even when psjIntent is null and nothing starts.
     */
    private fun onConfigurationClick() {
        isInConfiguration = true
        presenter.trackGoToConfiguration()
        presenter.psjIntent?.let { startActivity(it) }
        activity?.overridePendingTransition(
            AnimResources.slide_in_up_fast,
            AnimResources.hold
        )
    }

    /**
     * The flag is cleared only when a context is attached, but the activity is finished either
     * way.
     */
    override fun goToHome() {
        context?.let {
            isInConfiguration = false
            startActivity(DeepLinkNavigator.buildIntent(it, Uri.parse("mercadopago://home")))
        }
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(LayoutRes.payment_flow_fcu_fragment_banks_disabled, container, false)
        setupViews()
        presenter.trackPSJActiveView()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display as well as on return, so the value may be false or one left by an
        // earlier instance.
        presenter.checkRedirectUser(isInConfiguration)
        presenter.trackPSJActiveView()
    }

    override fun getMvpView(): BanksDisabledFragment = this

    override fun createPresenter(): BanksDisabledPresenter {
        val intentProvider = try {
            ServiceLocator.resolve(PsjIntentProvider::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the failure, re-initialise the locator and go home before retrying the lookup
            MposLogger.e("DI", e)
            ServiceLocator.reinitialize()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(requireActivity())
            // If this second lookup also fails, the exception propagates out of createPresenter.
            ServiceLocator.resolve(PsjIntentProvider::class.java, null)
        }
        return BanksDisabledPresenter(intentProvider, PromotionInstallmentsTracker())
    }

    companion object {
        /**
         * Held in the companion object, so every instance in the process shares it and it outlives
         * the fragment that set it.
         */
        private var isInConfiguration: Boolean = false
    }
}
