/*
 * Hosts the FTU entry screen: onCreate checks that a user is signed in, copies experiment query
 * parameters from the launching deep link into public fields, and asks FTURouterViewModel to
 * start. Between onStart and onStop, status values from the view model pass through
 * MappedUiStateFlow and distinctUntilChanged into FtuStatusCollector. That collector reads
 * binding, the experiment fields and productionUrlsBySite from this activity to show a web page or
 * an error. showError is the shared failure path for this class and the collector.
 */
package com.quanerex.android.ou.onboarding_unificado.router.ftu

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.ou.onboarding_unificado.databinding.FtuRouterActivityBinding
import com.quanerex.android.ou.onboarding_unificado.exception.NoUserException
import com.quanerex.android.ou.onboarding_unificado.exception.OuErrorMapper
import com.quanerex.android.ou.onboarding_unificado.router.ftu.nativeaction.FtuTabbarRefreshAction
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged

class FTURouterActivity : AbstractActivity(), WebkitPageConfigProvider {

    private val viewModel: FTURouterViewModel by viewModels()
    /**
     * Holds the collection started in onStart so onStop can cancel it; each start replaces it with
     * a new job.
     */
    private var collectJob: Job? = null
    
    /**
     * Public so FtuStatusCollector can change view visibility; it is set in onCreate, before any
     * collection begins in onStart.
     */
    lateinit var binding: FtuRouterActivityBinding

    /**
     * An empty string in these three fields means the parameter was absent, and the collector
     * forwards only non-empty values.
     */
    var experimentName: String = ""
    var experimentVariantId: String = ""
    var experimentValue: String = ""

    override fun extendsPageConfig(): WebkitPageConfig {
        // A new action instance is made on each call; it is the only native action, and the
        // navigation interceptor list is empty.
        val nativeTabbarRefreshAction = FtuTabbarRefreshAction()

        return WebkitPageConfig(
            nativeActions = listOf(
                nativeTabbarRefreshAction
            ),
            interceptors = WebkitPageInterceptors(navigationInterceptors = emptyList())
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The behaviour may be absent, and then the safe call skips the setting.
        val shield = behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        shield?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FtuRouterActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        
        // Configurar toolbar con back button
        binding.toolbar.apply {
            title = ""
            setNavigationAction(this@FTURouterActivity, ToolbarConfiguration.Action.BACK)
        }
        val userId = AuthenticationInstance.userId
        // With no user the method returns here, so the experiment fields stay empty and the view
        // model is never initialized.
        if (userId.isNullOrEmpty()) {
            showError(NoUserException())
            return
        }
        // Missing intent data or a missing parameter yields an empty string; a link with only
        // experiment_name=a leaves the other two fields empty.
        experimentName = intent.data?.getQueryParameter("experiment_name").orEmpty()
        experimentVariantId = intent.data?.getQueryParameter("experiment_variant_id").orEmpty()
        experimentValue = intent.data?.getQueryParameter("experiment_value").orEmpty()
        viewModel.initializeFTU(this)
    }

    override fun onStart() {
        super.onStart()
        // Collection runs only while started; since onStop cancels it, each start collects from
        // the view model anew.
        collectJob = lifecycleScope.launchWhenStarted {
            MappedUiStateFlow(viewModel.uiState)
                .distinctUntilChanged()
                .collect(FtuStatusCollector(this@FTURouterActivity))
        }
    }

    override fun onStop() {
        collectJob?.cancel()
        super.onStop()
    }

    fun showError(it: TrackableException) {
        it.message
        binding.errorScreen.visibility = View.VISIBLE

        ErrorHandler.showScreenErrorFor(
            binding.errorContainer,
            it,
            OuErrorMapper.toErrorContext(it),
            ScreenAction("Reintentar") {
                // Retry restarts the activity with the same intent, so the deep link and its
                // experiment parameters are kept.
                val intent = intent
                finish()
                startActivity(intent)
            }
        )
    }

    companion object {
        /**
         * Keyed by AuthenticationInstance.siteId; a site missing from this map makes the collector
         * show a 404 error.
         */
        val productionUrlsBySite = mapOf(
            "MLA" to "https://www.mercadopago.com.ar/sellers/ftu",
            "MLB" to "https://www.mercadopago.com.br/sellers/ftu",
            "MLM" to "https://www.mercadopago.com.mx/sellers/ftu",
            "MLC" to "https://www.mercadopago.cl/sellers/ftu",
            "MCO" to "https://www.mercadopago.com.co/sellers/ftu",
            "MLV" to "https://www.mercadopago.com.ve/sellers/ftu",
            "MLU" to "https://www.mercadopago.com.uy/sellers/ftu",
            "MPE" to "https://www.mercadopago.com.pe/sellers/ftu"
        )
    }

}
