/*
 * Hosts the pampa flow. On start it turns the launching URI's query parameters into a PampaData,
 * wires a shared network service and repository into a PampaMainViewModel and a ReauthViewModel,
 * and asks the main model for its first screen. LiveData observers send each success to
 * pushScreen, showScreen or setDisplayInfo, and every error to showGenericError. Reauth results
 * come back through onActivityResult and are reported to the reauth model, whose success again
 * pushes a screen. Back presses are tracked before the default handling, labelled by whether the
 * navbar back listener fired first.
 */
package com.quanerex.android.pampa.activities.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.action.bar.NavbarBackListener
import com.quanerex.android.pampa.activities.main.reauth.ReauthViewModel
import com.quanerex.android.pampa.activities.main.reauth.ReauthViewModelFactory
import com.quanerex.android.pampa.core.activities.PampaBaseActivity
import com.quanerex.android.pampa.core.networking.NetworkClientHolder
import com.quanerex.android.pampa.core.networking.interceptors.ConnectivityInterceptor
import com.quanerex.android.pampa.core.networking.interceptors.HeadersInterceptor
import com.quanerex.android.pampa.core.networking.interceptors.ResponseInterceptor
import com.quanerex.android.pampa.data.repositories.PampaRepository
import com.quanerex.android.pampa.data.services.PampaService
import com.quanerex.android.pampa.data.sources.local.PampaLocalDataSource
import com.quanerex.android.pampa.data.sources.remote.PampaRemoteDataSource
import com.quanerex.android.pampa.databinding.PampaActivityMainBinding
import com.quanerex.android.pampa.models.PampaData
import com.quanerex.android.pampa.utils.ReauthUtils
import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

class PampaMainActivity : PampaBaseActivity<PampaActivityMainBinding>(), NavbarBackListener {

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * setupViewModels checks this with isInitialized, so on the first call there is nothing to
     * carry over.
     */
    lateinit var mainViewModel: PampaMainViewModel
    private lateinit var reauthViewModel: ReauthViewModel
    /**
     * Set by onNavbarBackPressed and read by onBackPressed to pick the tracking labels.
     */
    private var isNavbarBack = false

    override val bindingInflater: (LayoutInflater) -> PampaActivityMainBinding =
        PampaActivityMainBinding::inflate

    private var pampaData: PampaData = PampaData()

    override fun onViewsReady() {
        // Each query parameter is copied twice: once as a string entry in the Bundle and once into
        // a map stored under "queries". For a URI ending ?a=1&b=2, the Bundle holds a="1" and
        // b="2", and queries holds {a=1, b=2}. With no URI, a default PampaData is used.
        pampaData = intent.data?.let { uri ->
            PampaData().create(Bundle().apply {
                val queries = hashMapOf<String, String?>()

                uri.queryParameterNames.forEach {
                    putString(it, uri.getQueryParameter(it))

                    queries[it] = uri.getQueryParameter(it)
                }

                putSerializable("queries", queries)
            })
        } ?: PampaData()

        // setupViewModels passes pampaData to the factory, so pampaData must be assigned first.
        setupViewModels()

        mainViewModel.loadInitialScreen()
    }

    private fun setupViewModels() {
        // reauthResultData is saved before the store is cleared, because clearing drops the
        // current PampaMainViewModel. It is copied onto the new model once that model is obtained.
        val reauthResultData = if (::mainViewModel.isInitialized) {
            mainViewModel.reauthResultData
        } else {
            null
        }
        // Clearing makes the ViewModelProvider calls below build new models from the current
        // pampaData instead of returning existing ones.
        viewModelStore.clear()

        val context: Context = applicationContext
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The service is built once and shared by later screens
        if (NetworkClientHolder.service == null) {
            val builder = RestClientBuilder()
            builder.baseUrl("https://api.marketplace.example/pampa-middle-end/")
            builder.connectTimeout(10L, TimeUnit.SECONDS)
            builder.readTimeout(10L, TimeUnit.SECONDS)
            builder.writeTimeout(10L, TimeUnit.SECONDS)
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.addInterceptor(ConnectivityInterceptor(connectivityManager))
            builder.addInterceptor(HeadersInterceptor())
            builder.addInterceptor(ResponseInterceptor())
            NetworkClientHolder.service = builder.create(PampaService::class.java)
        }
        // The cast holds because the block above fills the holder whenever it is empty.
        val remoteDataSource = PampaRemoteDataSource(NetworkClientHolder.service as PampaService)
        val localDataSource = PampaLocalDataSource(context)

        // Double-checked creation of the shared repository
        val repository = PampaRepository.instance ?: synchronized(PampaRepository) {
            PampaRepository.instance
                ?: PampaRepository(remoteDataSource, localDataSource).also { PampaRepository.instance = it }
        }

        mainViewModel = ViewModelProvider(
            this,
            PampaMainViewModelFactory(
                pampaData,
                repository
            )
        ).get(PampaMainViewModel::class.java)

        reauthViewModel = ViewModelProvider(
            this,
            ReauthViewModelFactory()
        ).get(ReauthViewModel::class.java)

        mainViewModel.reauthResultData = reauthResultData

        mainViewModel.navigation.observe(this) { lceContainer ->
            lceContainer.handle(
                onSuccess = {
                    mainViewModel.pushScreen(it.screen)
                },
                onError = {
                    mainViewModel.showGenericError(it)
                }
            )
        }

        mainViewModel.screenResult.observe(this) { lceContainer ->
            lceContainer.handle(
                onSuccess = {
                    mainViewModel.showScreen(it.screen)
                },
                onError = {
                    mainViewModel.showGenericError(it)
                }
            )
        }

        // Only a form result touches the layout: it hides emptyLayout before the display info is
        // applied.
        mainViewModel.formResult.observe(this) { lceContainer ->
            lceContainer.handle(
                onSuccess = {
                    binding.emptyLayout.visibility = View.GONE

                    mainViewModel.setDisplayInfo(it.displayInfo)
                },
                onError = {
                    mainViewModel.showGenericError(it)
                }
            )
        }

        mainViewModel.pendingAction.observe(this) { lceContainer ->
            lceContainer.handle(
                onSuccess = {
                    mainViewModel.pushScreen(it.screen)
                },
                onError = {
                    mainViewModel.showGenericError(it)
                }
            )
        }

        reauthViewModel.reauthResult.observe(this) { lceContainer ->
            lceContainer.handle(
                onSuccess = {
                    mainViewModel.pushScreen(it.screen)
                },
                onError = {
                    mainViewModel.showGenericError(it)
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for this request code are handled. OK reads a ReauthResult from the
        // "reauth_result" extra, while cancel and every other code report a null result with their
        // own status.
        val reauthActivityResultCode = 123
        if (reauthActivityResultCode == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val reauthResult: ReauthResult =
                        data?.getSerializableExtra("reauth_result") as ReauthResult

                    reauthViewModel.reportResult(ReauthUtils.ReauthResult.ONSUCCESS, reauthResult)
                }
                Activity.RESULT_CANCELED -> reauthViewModel.reportResult(
                    ReauthUtils.ReauthResult.ONCANCEL,
                    null
                )
                else -> reauthViewModel.reportResult(
                    ReauthUtils.ReauthResult.ONERROR,
                    null
                )
            }
        }
    }

    /**
     * The labels are navbar_back with click after the navbar listener fired, and system_back with
     * none otherwise. Tracking runs before super, so it is recorded before the default back
     * handling.
     */
    override fun onBackPressed() {
        mainViewModel.trackNavigation(
            if (isNavbarBack) "navbar_back" else "system_back",
            if (isNavbarBack) "click" else "none",
            "go_back",
            null
        )

        super.onBackPressed()
    }

    /**
     * The method only sets the flag, which the next onBackPressed uses to label its tracking
     * event.
     */
    override fun onNavbarBackPressed(): Boolean {
        isNavbarBack = true

        return false
    }
}
