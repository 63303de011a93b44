/*
 * Shows a congrats feedback screen, built either from a serialized CongratsRepresentation passed
 * in the intent extras or from one fetched through CongratsViewModel. On the fetch path, the view
 * model's states arrive in attachListener. There they toggle the loading frame, add the built
 * feedback view to the congrats layout, or track and show an error whose retry repeats the fetch.
 * The "type" and "status" query parameters of the intent's data URI choose the requested congrats
 * type and tint the background and status bar. A non-empty status also stops the loading states
 * from changing the loading frame.
 */
package com.quanerex.android.acquisition.commons.presentation.congrats

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.CommonsColor
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.core.domain.CongratsModel
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.CongratsRepresentation
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.util.ColorStatesScreen
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import retrofit2.HttpException
import java.util.Locale

class CongratsActivity : AbstractActivity(), ViewModelHost {

    /**
     * Assigned only on the path where no representation arrives in the extras.
     */
    private lateinit var viewModel: CongratsViewModel

    lateinit var congratsType: String
    lateinit var congratsStatus: String

    /**
     * Non-null only when the launching intent carried one under "CONGRATS".
     */
    var congratsRepresentation: CongratsRepresentation? = null
    /**
     * Set to false in onCreate when a status parameter is present, so Loading2 and Hidden2 then
     * leave the frame as it is.
     */
    var showLoading: Boolean = true

    override fun getViewModel() = viewModel

    /**
     * Receives the states posted by CongratsViewModel once bindViewModelHost has linked this host,
     * and dispatches by subtype.
     */
    override fun attachListener(state: Marker) {

        val frameLoading = findViewById<ViewGroup>(CommonsId.frameLoading)
        when (state) {
            is CongratsViewModel.State2.LoadingState.Loading2 -> {
                if (showLoading) frameLoading.visibility = View.VISIBLE
            }

            is CongratsViewModel.State2.LoadingState.Hidden2 -> {
                if (showLoading) frameLoading.visibility = View.GONE
            }

            is CongratsViewModel.State2.CongratsInformationState -> {

                // finish() is handed to the model as a callback so the built screen can close the
                // activity.
                val feedbackScreen = CongratsModel(state.congratsRepresentation, this, { finish() }).buildFeedbackScreen()

                findViewById<ConstraintLayout>(CommonsId.layoutCongrats).addView(feedbackScreen)
            }
            is CongratsViewModel.State2.ErrorState -> {
                // Shown regardless of showLoading, because frameLoading is the container passed to
                // ErrorPresenter2.showError below.
                frameLoading.visibility = View.VISIBLE

                ErrorTracker.trackError(this, null)
                // A non-HTTP failure such as an IOException is reported as "400", while an HTTP
                // 503 is reported as "503".
                val status = (state.error as? HttpException)?.code() ?: 400

                sendEventTrack(this, "/cards/acquisition/congrats/error", mapOf("type" to congratsType, "status" to status.toString()))

                // The retry lambda repeats the fetch with the same congratsType.
                ErrorPresenter2.showError(frameLoading, state.error,
                        this::class.java.simpleName, { viewModel.callApiCongrats(congratsType) })
            }
        }
    }

    public override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Operator support is switched on only if the activity provides a CollaboratorComponent;
        // otherwise nothing happens.
        getComponent(CollaboratorComponent::class.java)?.let { collaboratorComponent ->
            collaboratorComponent.supportOperators(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CommonsLayout.commons_congrats)
        supportActionBar?.h()
        // A missing extra yields null, which selects the fetch branch below.
        congratsRepresentation = intent.extras?.getSerializable("CONGRATS") as CongratsRepresentation?
        congratsType = intent?.data?.getQueryParameter("type") ?: "generic"

        congratsRepresentation?.let {
            val feedbackScreen = CongratsModel(it, this, { finish() }).buildFeedbackScreen()

            findViewById<ConstraintLayout>(CommonsId.layoutCongrats).addView(feedbackScreen)
        } ?: run {
            // The spec is read for PRODUCT_SPEC_KEYS and handed to the factory that builds the
            // view model's data source.
            val productSpec = productSpecOf(this@CongratsActivity, PRODUCT_SPEC_KEYS)
            viewModel = ViewModelProvider(this, CongratsViewModelFactory(productSpec)).get(CongratsViewModel::class.java)
                    ?: ViewModelProvider(this).get(CongratsViewModel::class.java)
            // Binding comes before callApiCongrats so that the host is registered to receive the
            // states the call posts.
            bindViewModelHost(this, this)
            viewModel.callApiCongrats(congratsType)
        }

        // orEmpty turns a missing parameter into an empty string, which skips the tinting below.
        congratsStatus = intent?.data?.getQueryParameter("status").orEmpty()

        if (congratsStatus.isNotEmpty()) {
            findViewById<View>(CommonsId.layoutCongrats)
                    .setBackgroundColor(ContextCompat.getColor(this,
                            when (congratsStatus.lowercase(Locale.ROOT)) {
                                ColorStatesScreen.Status.ERROR.status -> CommonsColor.commons_error
                                ColorStatesScreen.Status.PENDING.status -> CommonsColor.commons_pending
                                ColorStatesScreen.Status.SUCCESS.status -> CommonsColor.commons_success
                                else -> CommonsColor.commons_success
                            }))

            // The status bar color is derived from the raw status string, which is not lowercased.
            val statusColor = ContextCompat.getColor(this, ColorStatesScreen.statusColor(congratsStatus))

            // statusBarColor takes effect only when the window draws the system bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusColor

            // Because postValue delivers states later on the main thread, this still applies to
            // the loading states of the request started above.
            showLoading = false
        }

    }

    companion object {
        private val PRODUCT_SPEC_KEYS = listOf("insurance_purchase_key")
    }
}
