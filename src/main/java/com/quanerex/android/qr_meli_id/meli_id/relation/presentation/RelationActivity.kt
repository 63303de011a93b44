/*
 * Hosts the relation screen: it builds the view model, shows the Compose content and collects
 * one-off effects from the view model, turning each into an action on the activity. Those actions
 * are finishing, opening a deeplink, copying text or logging an error. On each resume it forwards
 * the launching deeplink's query parameters to the view model as an event. The tracker is only
 * used for error messages when something fails.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.qr_meli_id.meli_id.core.data.tracking.TrackerImpl
import com.quanerex.android.qr_meli_id.meli_id.core.domain.tracking.Tracker
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.vo.RelationEffect
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.vo.RelationUiEvent
import kotlinx.coroutines.launch
import java.util.HashMap

class RelationActivity : AbstractActivity() {

    /**
     * Built through the factory on first access; the androidx viewModels delegate keeps the same
     * instance across configuration changes.
     */
    private val viewModelDelegate: Lazy<RelationViewModel> = viewModels {
        RelationViewModelFactory(this)
    }

    /**
     * Created on first use, so a screen that never fails never builds a tracker.
     */
    private val trackerDelegate: Lazy<Tracker> = lazy {
        TrackerImpl()
    }

    /**
     * Public so code handed this activity, such as the content below, can reach the tracker and
     * view model.
     */
    val tracker: Tracker
        get() = trackerDelegate.value

    val viewModel: RelationViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Runs in lifecycleScope rather than a started-state scope, so effects emitted while the
        // activity is in the background are still handled until it is destroyed.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { effect ->
                when (effect) {
                    is RelationEffect.CloseEffect -> finish()
                    is RelationEffect.DeeplinkEffect -> launchDeeplink(effect.deeplink)
                    is RelationEffect.FailureEffect -> trackRelationFailure(effect.error)
                    is RelationEffect.ErrorDeeplinkEffect -> launchDeeplinkOnFailure(effect.deeplink)
                    is RelationEffect.CopyEffect -> copyToClipboard(effect.text)
                    is RelationEffect.HomeEffect -> launchHomeDeeplink()
                }
            }
        }

        setContent {
            // Passes the activity itself, giving the content access to the public viewModel and
            // tracker.
            RelationContent(relationActivity = this)
        }
    }

    /**
     * A failed launch is only logged and the activity stays open, unlike the failure and home
     * variants.
     */
    private fun launchDeeplink(deeplink: String) {
        try {
            startActivity(
                SafeIntent(
                    this,
                    Uri.parse(deeplink)
                )
            )
        } catch (error: ActivityNotFoundException) {
            tracker.trackRelationError("RelationActivity: ActivityNotFoundException - Unable to handle deeplink. Deeplink: $deeplink, Error: ${error.message}")
        } catch (error: Exception) {
            tracker.trackRelationError("RelationActivity: Failed to navigate to deeplink. Deeplink: $deeplink, Error: ${error.javaClass.simpleName} - ${error.message}")
        }
    }

    private fun trackRelationFailure(error: String) {
        tracker.trackRelationError("RelationActivity: Relation failure action triggered. Error: $error")
    }

    /**
     * Finishes in every path, whether or not the deeplink could be opened.
     */
    private fun launchDeeplinkOnFailure(deeplink: String) {
        try {
            startActivity(
                SafeIntent(
                    this,
                    Uri.parse(deeplink)
                )
            )
            finish()
        } catch (error: ActivityNotFoundException) {
            tracker.trackRelationError("RelationActivity: ActivityNotFoundException on failure deeplink - Unable to handle error deeplink. Deeplink: $deeplink, Error: ${error.message}")
            finish()
        } catch (error: Exception) {
            tracker.trackRelationError("RelationActivity: Failed to navigate to error deeplink. Deeplink: $deeplink, Error: ${error.javaClass.simpleName} - ${error.message}")
            finish()
        }
    }

    private fun copyToClipboard(text: String) {
        // Setting the primary clip replaces whatever the user had copied before.
        val clipboard = getSystemService("clipboard") as ClipboardManager
        val clip = ClipData.newPlainText("QR Meli ID", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Like the failure variant, the activity finishes whether or not navigation succeeds.
     */
    private fun launchHomeDeeplink() {
        try {
            val intent = SafeIntent(this, Uri.parse(HOME_DEEPLINK))
            // CLEAR_TOP removes activities above an existing instance of the target, so an earlier
            // screen already in the stack is brought back instead of a new copy stacking on top.
            intent.flags = (
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            startActivity(intent)
            finish()
        } catch (error: ActivityNotFoundException) {
            tracker.trackRelationError("RelationActivity: ActivityNotFoundException - Unable to navigate to home. Home deeplink: $HOME_DEEPLINK, Error: ${error.message}")
            finish()
        } catch (error: Exception) {
            tracker.trackRelationError("RelationActivity: Failed to navigate to home. Home deeplink: $HOME_DEEPLINK, Error: ${error.javaClass.simpleName} - ${error.message}")
            finish()
        }
    }

    /**
     * Runs on each return to the foreground, so the same parameters are sent again every time. A
     * name repeated in the query contributes only one entry, the first value getQueryParameter
     * returns.
     */
    override fun onResume() {
        super.onResume()
        // Forwards the query parameters of the launching deeplink to the view model.
        intent?.data?.let { uri ->
            viewModel.onEvent(
                event = RelationUiEvent.OnGetQueryParams(
                    params = uri.queryParameterNames.associateWithTo(HashMap()) { uri.getQueryParameter(it) }
                )
            )
        }
    }

    companion object {
        /**
         * Also quoted in the error messages of launchHomeDeeplink.
         */
        const val HOME_DEEPLINK = "mercadopago://home"
    }
}
