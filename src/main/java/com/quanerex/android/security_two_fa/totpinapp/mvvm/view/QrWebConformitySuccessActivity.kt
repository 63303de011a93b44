/*
 * Shows the success screen after a QR web conformity flow and reports it to tracking. onCreate
 * reads a challenge id and a conformity type from the query of the launching intent's URI, sends a
 * view track, and wires the understood button to an event track. The back key sends another event
 * through the same trackAction path. Both fields filled by onCreate are shared by every track, and
 * no track is sent while conformityType is null.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpQrConformitySuccessBinding
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ParamRequiredConformityTypeException
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage
import com.quanerex.android.security_two_fa.totpinapp.tracking.SuccessConformityActionsTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.conformity.ConformityTracker

@StabilityInferred(parameters = 0)
class QrWebConformitySuccessActivity : AbstractActivity() {
    private val binding: TotpQrConformitySuccessBinding by lazy {
        TotpQrConformitySuccessBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Null until the URI has been read successfully, and it acts as the gate for all tracking in
     * this class.
     */
    private var conformityType: String? = null
    /**
     * Stays the empty default when parsing fails before the challenge id is read.
     */
    private var challengeId: String = DEFAULT_VALUE_STRING

    private val conformityTracker = ConformityTracker()

    /**
     * The group id is read from activity-backed storage each time a track is built, not cached
     * here.
     */
    private val sessionStore = GroupIdProvider(ActivityStorage(this))

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each failure path leaves conformityType null: a missing URI, a missing challengeId or a
        // missing conformity_type all throw before it is assigned. Because finish() does not leave
        // onCreate, the code below still runs, but the null check skips the view track.
        try {
            val uri = intent?.data ?: throw InvalidQueryParamsException()
            challengeId = uri.getQueryParameter(KEY_CHALLENGE_ID) ?: throw ChallengeIdRequiredException()
            conformityType = uri.getQueryParameter(KEY_CONFORMITY_TYPE) ?: throw ParamRequiredConformityTypeException()
        } catch (e: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(e)
            finish()
        }

        // Inside apply, this is the conformity type string, passed as the last argument of
        // addConformityData.
        conformityType?.apply {
            val builder = TrackBuilder(TrackType.VIEW, "/authenticators/totp_in_app/conformity/success")
            ConformityTracker.addConformityData(builder, challengeId, sessionStore.groupId(), this)
            builder.send()
        }
        with(binding) {
            understoodButton.setOnClickListener { trackAction(SuccessConformityActionsTrack.UNDERSTOOD.value) }
        }
    }

    /**
     * For the back key, an action track is sent and false is returned instead of calling super;
     * every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                trackAction(action = SuccessConformityActionsTrack.BACKGROUND.value)
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Sends an EVENT track on the on_click path with the conformity data plus an action property,
     * for example UNDERSTOOD from the button or BACKGROUND from the back key.
     */
    private fun trackAction(action: String) {
        conformityType?.apply {
            val builder = TrackBuilder(TrackType.EVENT, "/authenticators/totp_in_app/conformity/success/on_click")
            ConformityTracker.addConformityData(builder, challengeId, sessionStore.groupId(), this)
            builder.withData(PROPERTY_ACTION, action)
            builder.send()
        }
    }

    /**
     * The two query keys must match the parameter names in the launching URI, or onCreate throws
     * and finishes the activity.
     */
    private companion object {
        private const val DEFAULT_VALUE_STRING = ""
        private const val KEY_CHALLENGE_ID = "challengeId"
        private const val KEY_CONFORMITY_TYPE = "conformity_type"
        private const val PROPERTY_ACTION = "action"
    }
}
