/*
 * Base activity for screens that configures analytics and a back action bar when behaviours are
 * created, and sends tracks to a composite handler built on first use. It also shows and hides a
 * full-screen progress overlay inside the content frame, and offers a shared error screen that
 * logs an error view. `hideProgress` removes only the overlay last added by `showProgress`.
 */
package com.mercadopago.android.digital_accounts_components.activities

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.commons.DaComponentsErrors
import com.mercadopago.android.digital_accounts_components.track_handler.TrackFactory
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils

@StabilityInferred(parameters = 0)
open class DaBaseActivity : AbstractActivity() {

    /**
     * Created on the first `getUtils` call and reused afterwards.
     */
    private val utilsLazy = lazy { TrackingUtils.create() }

    /**
     * Built only when the first non-null track arrives.
     */
    private val trackHandlerLazy = lazy { CompositeTrackHandler.create() }

    /**
     * The last inflated overlay; `hideProgress` does not clear it, so it stays set until the next
     * `showProgress` replaces it.
     */
    private var progressView: View? = null

    /**
     * The platform content frame; it is null when the activity has no content view, and every
     * method here then does nothing.
     */
    val contentView: ViewGroup?
        @JvmName("getContentContainer")
        get() = findViewById(android.R.id.content)

    fun getUtils(): TrackingUtils = utilsLazy.value as TrackingUtils

    public override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The configuration is applied only when a Melidata behaviour is registered.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let { behaviour ->
            behaviour.setMelidataConfiguration(DeferredMelitaConfiguration())
        }
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(
                ActionBarType.of("BACK")
            ),
            behaviourCollection
        )
    }

    /**
     * A null track is dropped without reaching the handler.
     */
    fun trackEvent(track: Track?) {
        track?.let {
            (trackHandlerLazy.value as TrackListener).handleTrack(track)
        }
    }

    protected fun showProgress() {
        contentView?.let {
            // Removing any earlier overlay first keeps repeated calls to one overlay.
            it.removeView(progressView)
            // Inflating with attachToRoot false uses the frame only for layout params; the view is
            // added on the next step.
            progressView = layoutInflater.inflate(
                LayoutResources.da_components_progressbar_fullscreen,
                contentView,
                false
            )
            it.addView(progressView)
        }
    }

    /**
     * Returns null when there is no content frame, otherwise Unit.
     */
    protected fun hideProgress(): Unit? {
        return contentView?.let {
            it.removeView(progressView)
        }
    }

    companion object {
        fun showGenericError(activity: DaBaseActivity, e: Exception?, retryAction: () -> Unit) {
            // `toInt` throws if the code string is not numeric.
            val errorCode = DaComponentsErrors.GENERIC_ERROR_CODE.code.toInt()
            activity.contentView?.let { contentView ->
                val context = ErrorContextBuilder(
                    "DAC",
                    errorCode,
                    "PdfActivity"
                ).build()

                // A null exception is replaced with a generic one, and the retry lambda is run by
                // the screen's action.
                ErrorHandler.showScreenErrorFor(
                    contentView,
                    e ?: Exception("Unknown error"),
                    context,
                    ScreenAction(action = retryAction)
                )
                // The error view is tracked only when the error screen was shown.
                activity.trackEvent(
                    TrackFactory.createViewTrack(
                        "/da_base_activity/error_view",
                        null
                    )
                )
            }
        }
    }
}
