/*
 * Shows the external agencies home screen and decides whether to keep it open, show an error or
 * leave through a redirect. On create it inflates the layout, shows the content in a loading
 * state, and subscribes to the agencies view model's data state. An error state swaps the content
 * for an error container. A redirect state opens the received URL and finishes the activity. A
 * separate view model requests the user's location each time the screen starts and again after
 * certain permission results.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.quanerex.android.errorhandler.k
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.databinding.CashinHomeExternalAgenciesBinding
import com.mercadopago.android.cashin.payer.v2.data.api.CashinApiClient
import com.mercadopago.android.cashin.payer.v2.data.repositories.externalagencies.ExternalAgenciesInfoRepository
import com.mercadopago.android.cashin.payer.v2.data.repositories.externalagencies.ExternalAgenciesRepository
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.DeepLinkRedirectDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ExternalAgenciesDataState
import com.mercadopago.android.cashin.payer.v2.domain.usecases.GetExternalAgenciesInfoUseCase
import com.mercadopago.android.cashin.payer.v2.domain.usecases.GetExternalAgenciesUseCase
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.externalagencies.ExternalAgenciesViewModel
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.externalagencies.ExternalAgenciesViewModelFactory
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.userlocation.UserLocationViewModel
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.userlocation.UserLocationViewModelFactory

class HomeExternalAgenciesActivity : HomeBaseActivity() {

    companion object

    private lateinit var binding: CashinHomeExternalAgenciesBinding
    /**
     * Starts as Loading; getUiState returns whichever value showAgenciesState or the error branch
     * last stored here.
     */
    private var uiState: HomeUiState = HomeUiState.Loading

    /**
     * The factory gives each use case its own repository and its own CashinApiClient; viewModels
     * creates the instance lazily on first access.
     */
    private val viewModel: ExternalAgenciesViewModel by viewModels {
        ExternalAgenciesViewModelFactory(
            GetExternalAgenciesUseCase(ExternalAgenciesRepository(CashinApiClient())),
            GetExternalAgenciesInfoUseCase(ExternalAgenciesInfoRepository(CashinApiClient()))
        )
    }

    private val userLocationViewModel: UserLocationViewModel by viewModels {
        // The activity is passed twice, filling both factory arguments.
        UserLocationViewModelFactory(this, this)
    }

    override fun getUiState(): HomeUiState = uiState
    override fun getActionBarOrNull() = supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates against the content view so layout params resolve, but with attachToRoot false;
        // setContentView does the attaching.
        binding = CashinHomeExternalAgenciesBinding.bind(
            layoutInflater.inflate(
                R.layout.cashin_activity_home_external_agencies,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        )
        setContentView(binding.root)

        // Must follow the binding assignment, since it reads binding.container and the fragment
        // views.
        showAgenciesState()

        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.dataState.observe(this, ::onDeepLinkRedirect)

        lifecycle.addObserver(viewModel)
    }

    /**
     * Only the two states below are handled; any other data state is ignored.
     */
    private fun onDeepLinkRedirect(dataState: ExternalAgenciesDataState) {
        when (dataState) {
            is ErrorDataState -> {
                uiState = HomeUiState.Error
                renderUiState()
                // Hides both fragment containers and reveals the error container.
                setContentVisibility(false)
                binding.container.setBackgroundColor(resources.getColor(R.color.andes_gray_070))
                k.f(400, binding.errorContainer, RetryAction(this))
            }
            is DeepLinkRedirectDataState -> {
                i7.i(this, dataState.redirectUrl)
                // Finishing removes this screen, so going back after the redirect skips it.
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Grant results are not inspected; for either code the location request is simply
        // repeated. Other codes are ignored.
        if (requestCode == 125 || requestCode == 126) {
            userLocationViewModel.requestLocation(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the location is requested again whenever the screen returns to
        // view.
        userLocationViewModel.requestLocation(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showAgenciesState() {
        uiState = HomeUiState.Loading
        renderUiState()

        // Content uses a white background, while the error branch sets gray, so each state
        // restores its own color.
        binding.container.setBackgroundColor(resources.getColor(R.color.andes_white))
        setContentVisibility(true)
    }

    private fun setContentVisibility(isVisible: Boolean) {
        binding.externalAgenciesFragment.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        binding.externalAgenciesMapCardFragment.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        // The error container's visibility is always the inverse of the two fragment containers.
        binding.errorContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
