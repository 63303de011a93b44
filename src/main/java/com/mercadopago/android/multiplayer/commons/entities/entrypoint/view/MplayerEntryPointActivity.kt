/*
 * Acts as an entry-point screen that forwards an incoming deeplink to another URL and relays the
 * result that destination returns. On create it observes the view model's events through a
 * ViewStateDispatcher and then calls init with the launching intent, and retry repeats that init.
 * launchUrl builds the outgoing URI from the intent's query parameters or e-mail and opens it
 * through resultLauncher. onActionDefaultResult then copies the returned code and data onto this
 * activity and finishes.
 */
package com.mercadopago.android.multiplayer.commons.entities.entrypoint.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ActivityRedirectorBinding
import com.mercadopago.android.multiplayer.commons.entities.entrypoint.viewmodel.MplayerEntryPointViewModel
import com.mercadopago.android.multiplayer.commons.entities.entrypoint.viewmodel.MplayerEntryPointViewModelFactory
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils.getIntentQueryParam

class MplayerEntryPointActivity : BaseBindingActivity<MplayerEntryPointViewModel>() {

    /**
     * NONE skips synchronization, which holds as long as the binding is only touched on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRedirectorBinding.inflate(layoutInflater) }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActionDefaultResult)

    override fun getContentView(): View = binding.root

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MplayerEntryPointViewModelFactory())
            .get(MplayerEntryPointViewModel::class.java)
    }

    /**
     * Passes the destination's result through unchanged, then finishes so this redirector does not
     * stay on the back stack.
     */
    private fun onActionDefaultResult(result: ActivityResult) {
        setResult(result.resultCode, result.data)
        finish()
    }

    fun getEmailFromIntent(): String? {
        return if (intent.dataString.orEmpty().startsWith("mailto:")) {
            intent.dataString?.replace("mailto:", "")
        } else {
            intent.getIntentQueryParam("email")
        }
    }

    /**
     * Opens [url] carrying over the query parameters of the incoming deeplink,
     * or the e-mail address when the deeplink is not hierarchical.
     */
    fun launchUrl(url: String) {
        val builder = Uri.parse(url).buildUpon()
        with(builder) {
            val data = intent.data
            // Hierarchical URIs have their query copied, while opaque ones such as mailto go to
            // the e-mail branch.
            if (data != null && data.isHierarchical) {
                val parameterNames: Set<String>? = intent.data?.let {
                    if (!it.isHierarchical) {
                        return@let null
                    }
                    it.queryParameterNames
                }
                if (parameterNames != null) {
                    for (param in parameterNames) {
                        // Values are read through getIntentQueryParam, so each copied parameter
                        // keeps its name but takes whatever value that helper returns.
                        appendQueryParameter(param, intent.getIntentQueryParam(param))
                    }
                }
                if (intent.data?.path == "/transfer_assistant") {
                    appendQueryParameter("from_transfer_assistant", "true")
                }

                // Origin is appended in every hierarchical case, after the copied parameters.
                appendQueryParameter("origin", viewModel.origin)
            } else {
                val emailAccount = getEmailFromIntent()

                if (emailAccount != null) {
                    appendQueryParameter("email", emailAccount)
                }
            }
        }

        val uri = builder.build().toString()
        // Launching through resultLauncher routes the destination's result back to
        // onActionDefaultResult.
        openUrlWithLauncher(uri, null, BaseBindingActivity.TransitionType.STATIC, resultLauncher)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // The safe call skips the scope requirement when no CollaboratorComponent is attached.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is attached before init so the dispatcher is already listening for the
        // events init posts.
        viewModel.eventLiveData.observe(this, ViewStateDispatcher(this))

        viewModel.init(intent)
    }

    override fun onRetry() {
        viewModel.init(intent)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
