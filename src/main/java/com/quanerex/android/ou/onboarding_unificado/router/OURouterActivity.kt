/*
 * Routes an onboarding deep link: onCreate reads the callback and initiative query parameters and
 * the signed-in user id, then asks OURouterViewModel to check the initiative status. The status
 * stream is collected into OnboardingStatusCollector while the activity is started. The collector
 * reads the fields set here and either opens another screen or calls showError.
 */
package com.quanerex.android.ou.onboarding_unificado.router

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.ou.onboarding_unificado.databinding.RouterActivityBinding
import com.quanerex.android.ou.onboarding_unificado.exception.NoCallbackException
import com.quanerex.android.ou.onboarding_unificado.exception.NoInitiativeException
import com.quanerex.android.ou.onboarding_unificado.exception.NoUserException
import com.quanerex.android.ou.onboarding_unificado.exception.OuErrorMapper
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OURouterActivity : AbstractActivity() {

    /**
     * Read by OnboardingStatusCollector, which picks the entry for the signed-in site id.
     */
    companion object {
        // Seller onboarding web page per site id
        val sellerUrls = mapOf(
            "MLA" to "https://www.mercadopago.com.ar/sellers",
            "MLB" to "https://www.mercadopago.com.br/sellers",
            "MLM" to "https://www.mercadopago.com.mx/sellers",
            "MLC" to "https://www.mercadopago.cl/sellers",
            "MCO" to "https://www.mercadopago.com.co/sellers",
            "MLV" to "https://www.mercadopago.com.ve/sellers",
            "MLU" to "https://www.mercadopago.com.uy/sellers",
            "MPE" to "https://www.mercadopago.com.pe/sellers",
        )
    }

    private lateinit var binding: RouterActivityBinding
    /**
     * Built by a factory that takes no arguments, so all inputs reach the view model through
     * checkInitiativeStatus.
     */
    private val viewModel by viewModels<OURouterViewModel> {
        viewModelFactory {
            initializer { OURouterViewModel() }
        }
    }

    /**
     * All three stay empty if onCreate returns early, and the collector reads them only after all
     * three are set.
     */
    var initiative: String = ""
    var callbackUrl: String = ""
    var userId: String = ""

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call leaves things unchanged when no CollaboratorsShieldBehaviour is
        // registered.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RouterActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        with(binding.toolbar) {
            setTitle("")
            setNavigationAction(this@OURouterActivity, ToolbarConfiguration.Action.BACK)
        }

        // The checks run in the order callback, initiative, user. A link with an initiative but no
        // callback shows only NoCallbackException, and the early return skips the status check and
        // the collection.
        callbackUrl = intent.data?.getQueryParameter("callback") ?: run {
            showError(NoCallbackException())
            return
        }

        initiative = intent.data?.getQueryParameter("initiative") ?: run {
            showError(NoInitiativeException())
            return
        }

        // An empty user id counts as missing, the same as null.
        userId = AuthenticationInstance.userId?.takeUnless(String::isEmpty) ?: run {
            showError(NoUserException())
            return
        }

        viewModel.checkInitiativeStatus(userId, initiative, this)

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to it.
            // distinctUntilChanged passes a status on only when it differs from the previous one
            // in that collection.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .map { it.status }
                    .distinctUntilChanged()
                    .collect(OnboardingStatusCollector(this@OURouterActivity))
            }
        }
    }

    internal fun showError(exception: TrackableException) {
        binding.errorScreen.visibility = View.VISIBLE
        // The retry action calls recreate(), which runs onCreate again, so a retry rereads the
        // link and the user id and repeats the status check.
        ErrorHandler.showScreenErrorFor(
            binding.errorContainer,
            exception,
            OuErrorMapper.toErrorContext(exception),
            ScreenAction(
                "Reintentar",
                { recreate() },
            ),
        )
    }
}
