/*
 * Hosts the TTE flow in a fragment container that swaps with an error container, and returns the
 * outcome to the calling app through finishWithIntegratorsData. BaseViewModel holds the current
 * flow error, and its LiveData streams drive settings navigation, the return of a dismissed error,
 * and retry. showError stores the error and a retry callback and shows the error container;
 * refreshLayout undoes that and runs the callback. A back press resolves the error to report, with
 * user cancellation as the default, tracks it and finishes.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.attachActionBarBehaviour
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.mpoc.tte.R
import com.mercadopago.android.isp.point.mpoc.tte.databinding.TteBaseActivityBinding
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.BaseFragment
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation.AttestationFragment
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr.OdrStepKeys
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr.prefetchAnimationsFromODR
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.finishWithIntegratorsData

/**
 * Base Activity for the TTE library.
 *
 * Responsible of:
 * - Managing the main user navigation (through the application).
 * - Displays error screens.
 * - Gives out the results to the integrator's application.
 */
class BaseActivity : AbstractActivity(), BaseActivityContract {

    private var binding: TteBaseActivityBinding? = null
    /**
     * Built together with the activity, so the stored flow error and screen state belong to this
     * activity object and start fresh with each new instance.
     */
    private val viewModel: BaseViewModel = BaseViewModel(ReturnIntegratorsDataAnalytics())

    /**
     * Starts as a no-op, so calling refreshLayout before any showError only swaps the containers.
     */
    private var onRetryCallback: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefetchAnimationsFromODR(OdrStepKeys.stepKeys)

        behaviourCollection?.let {
            val behaviour = ActionBarType.of("BACK").let { item ->
                item.flags = AndesR.color.andes_color_gray_solid_900
                ActionBarBehaviour.Builder().withActionItem(item)
            }

            behaviour.attachActionBarBehaviour(it)
        }

        // The callback is enabled from the start, so every system back press goes through
        // handleOnBackPressed. It is a property set when the object is built, so it already exists
        // here even though it is declared lower down.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding = TteBaseActivityBinding.inflate(layoutInflater)

        title = ""

        setContentView(binding?.rootLayout)

        setupObserver(viewModel)

        // On recreation the fragment manager restores the existing fragment, so the first screen
        // is added only on a fresh start; this avoids stacking a second one.
        if (savedInstanceState == null) {
            replaceFragment(fragment = AttestationFragment())
        }
    }

    private fun setupObserver(viewModel: BaseViewModel) {
        viewModel.gotoSettings.observe(this) {
            mapErrorWithSettings(it)
        }

        viewModel.returnFlow.observe(this) {
            finishWithIntegratorsData(IntegratorsDataResponse(error = it))
        }

        viewModel.retry.observe(this) {
            refreshLayout()
        }
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, null)
            .commit()
    }

    private fun mapErrorWithSettings(tag: String) {
        when (tag) {
            AnalyticsEvents.GO_TO_ACQUISITION_SETTINGS -> gotoAcquisitionSettings()
            // Both of these tags close the activity without calling finishWithIntegratorsData.
            AnalyticsEvents.GO_TO_TTP_CHECK_APP_SETTINGS -> finish()
            AnalyticsEvents.GO_TO_ENROLLMENT -> finish()
            else -> Unit
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        supportActionBar?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@BaseActivity,
                        AndesR.color.andes_color_gray_70
                    )
                )
            )
            elevation = 0f
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        // Set before super.onStart so the flag is already true when the base class's onStart runs.
        LockSettings.biometricEnabled = true
        super.onStart()
    }

    fun refreshLayout() {
        supportActionBar?.hide()
        binding?.errorContainer?.visibility = View.GONE
        binding?.fragmentContainer?.visibility = View.VISIBLE
        onRetryCallback()
    }

    /**
     * The view model records the error first, so a later back press or dismiss reports it. The
     * stored callback is what refreshLayout invokes on retry.
     */
    fun showError(error: ErrorScreenFactory, onRetryCallback: () -> Unit) {
        viewModel.setUserError(error)
        supportActionBar?.show()
        this.onRetryCallback = onRetryCallback
        binding?.fragmentContainer?.visibility = View.GONE
        binding?.errorContainer?.visibility = View.VISIBLE
        binding?.errorContainer?.let {
            k4.d(
                this,
                error,
                BaseActivityErrorAction(this, error),
                BaseActivityErrorAction(error, this),
                ::refreshLayout,
                it,
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val backPressedCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {

            // Only a BaseFragment in the container gets initViews; any other fragment, or an empty
            // container, is skipped.
            val fragment = supportFragmentManager
                .findFragmentById(R.id.fragment_container)

            when (fragment) {
                is BaseFragment -> {
                    fragment.initViews()
                }

                else -> {
                    // no-op
                }
            }

            // Passed as the default to the view model's store, which resolves the error that is
            // actually reported.
            val errorCanceled = FlowErrors.USER_CANCEL_OPERATION

            val integratorsData = IntegratorsDataResponse(
                error = viewModel.getCurrentError(errorCanceled)
            )
            // Tracking runs before finishing, using the status that IntegratorsDataResponse holds
            // for the resolved error, along with the view model's current error and screen.
            viewModel.trackReturnIntegratorsData(integratorsData.status)
            finishWithIntegratorsData(integratorsData)
            viewModel.setUserError(error = errorCanceled)
            finish()
        }
    }
}
