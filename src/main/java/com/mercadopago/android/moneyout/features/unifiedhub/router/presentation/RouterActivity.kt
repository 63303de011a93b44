/*
 * Routes an incoming deep link: the intent data goes to the view model, and the activity reacts to
 * the statuses it publishes. It can keep a spinner up, redirect and finish, open an in-app modal
 * for a result, or show an error screen with a retry. Two LiveData streams drive it: status goes
 * to handleRouterStatus and trackEvent goes to sendTrack. When the modal returns its secondary
 * result, a metadata flag is added and any deep link carried back is opened before finishing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.utils.putOrRemove
import com.mercadopago.android.moneyout.databinding.FlowRouterActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.DefaultRouterRoute
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterError
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterRedirectWithModal
import com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model.RouterStatus

class RouterActivity : BaseActivity() {
    /**
     * Obtained through viewModels, so the instance and its status survive configuration changes.
     */
    private val viewModel by viewModels<RouterViewModel>()
    /**
     * Inflated once, on first access in onCreate.
     */
    private val binding by lazy {
        FlowRouterActivityBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Secondary modal action: the user continues despite the fraud warning
        if (requestCode == ModalCallback.REQUEST.code &&
            resultCode == ModalCallback.SECONDARY.code
        ) {
            // Only the secondary modal result is handled; any other request or result code leaves
            // the activity open.
            val metadataValues = hashMapOf<String, String?>()
            metadataValues.putOrRemove("continue_with_fraud_warning", "true")
            viewModel.addUserInputMetadataValues(metadataValues)
            // Reads the extra under the same key that the RouterRedirectWithModal branch used when
            // launching the modal.
            val extraData = data?.getParcelableExtra<ModalExtraData>(
                "modal_extra_data_key"
            )
            val action = extraData?.extraData
            // Both branches finish the activity; a non-null action opens that URI first.
            if (action != null) {
                startActivity(SafeIntent(this, Uri.parse(action)))
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips the scope request when getComponent returns null.
        getComponent<CollaboratorComponent>(CollaboratorComponent::class.java)?.requiredScopes(
            "withdraw"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        supportActionBar?.h()

        // The spinner stays visible until a RouterError removes it or a redirect finishes the
        // activity.
        showProgressView()

        // Observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.status.observe(this, ::handleRouterStatus)
        viewModel.trackEvent.observe(this, ::sendTrack)

        // After recreation the flow is not restarted; the observers receive the view model's
        // current values instead.
        if (savedInstanceState == null) {
            viewModel.processFlow(intent.data)
        }
    }

    private fun handleRouterStatus(route: RouterStatus) {
        when (route) {
            is DefaultRouterRoute -> {
                showProgressView()
            }
            is RouterRedirect -> {
                startActivity(SafeIntent(this, Uri.parse(route.deeplink)))
                finish()
            }
            is RouterRedirectWithModal -> {
                val modalDeeplink = route.modalDeeplink
                val actionDeeplink = route.actionDeeplink

                val callerId = "modal_caller_id"
                val action = actionDeeplink
                val modalData = ModalExtraData(callerId, action)
                val uri = Uri.parse(modalDeeplink)
                // setPackage limits resolution of the modal deep link to components of this app.
                val modalIntent = Intent().apply {
                    setPackage(packageName)
                    data = uri
                    putExtra("modal_extra_data_key", modalData)
                }
                // The result comes back through onActivityResult with this request code.
                startActivityForResult(
                    modalIntent,
                    ModalCallback.REQUEST.code
                )
            }
            is RouterError -> {
                val exception = route.exception
                // processFlow is passed as the retry callback, so a retry reprocesses the same
                // intent data.
                removeProgressView()
                showErrorScreenFor(
                    binding.root,
                    TAG,
                    exception,
                    false,
                    ::processFlow,
                    null
                )
            }
        }
    }

    private fun sendTrack(trackEvent: Event) {
        // Nothing is sent when consume() yields null.
        val track: Track? = trackEvent.consume() as Track?
        if (track != null) {
            trackHandler.handleTrack(track)
        }
    }

    private fun processFlow() {
        viewModel.processFlow(intent.data)
    }

    companion object {
        /**
         * Passed as the tag argument to showErrorScreenFor.
         */
        private const val TAG = "RouterActivity"
    }
}
