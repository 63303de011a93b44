/*
 * Hosts the account-validation screen, rendering ValidateAccountComposable with the activity
 * itself. It owns the launcher through which flows opened from that screen report back.
 * ValidateAccountHandler uses this activity's trackHandler and hubResultLauncher to send events
 * and start the next screens. The companion builds tracking properties from the transfer metadata
 * and offers a helper that rebuilds URLs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler

class ValidateAccountActivity : AbstractActivity() {

    /**
     * The TrackHandler is created on the first access to `.value`, which is how the handler
     * reaches it.
     */
    val trackHandler = lazy { TrackHandler() }

    /**
     * Created in a property initializer, so it is registered during construction, before the
     * activity starts, as registerForActivityResult requires. Result codes other than 7 are
     * ignored and this screen stays open.
     */
    val hubResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Result code 7 from the opened flow is passed on and closes this screen as well
            if (result.resultCode == 7) {
                setResult(result.resultCode)
                finish()
            }
        }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Setup.RestyledSetup(false)
            )
        )
        // If no CollaboratorComponent is available, the scope requirement is skipped.
        getComponent(CollaboratorComponent::class.java)?.let {
            it.requiredScopes("withdraw")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ValidateAccountComposable(this)
        }
    }

    companion object {
        /**
         * Returns null when there is no user input. Null flowType or inputType values become empty
         * strings.
         */
        fun getTransferTrackingData() = TransferMetadataProvider.getUserInput()?.let {
            hashMapOf(
                "flow_type" to (it.flowType ?: ""),
                "input_type" to (it.inputType ?: "")
            )
        }

        fun rebuildUrl(originalUrl: String?): String {

            // A null URL gives an empty string, not null.
            if (originalUrl == null) return ""

            return try {
                val uri = Uri.parse(originalUrl)
                val uriBuilder = Uri.Builder()
                    .scheme(uri.scheme)
                    .authority(uri.authority)
                    .path(uri.path)

                // queryParameterNames holds each name once and getQueryParameter returns the first
                // value, so "a=1&a=2" is rebuilt as "a=1". Any fragment is dropped, since only the
                // scheme, authority, path and query are copied.
                uri.queryParameterNames.forEach { param ->
                    uri.getQueryParameter(param)?.let { value ->
                        uriBuilder.appendQueryParameter(param, value)
                    }
                }

                uriBuilder.build().toString()
            } catch (e: Exception) {
                // On any parsing or building failure, the input is returned unchanged.
                originalUrl
            }
        }
    }
}
