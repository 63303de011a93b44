/*
 * Abstract base for landing screens that turns the entry deeplink into shared state on every
 * create and on every new intent. handleIntent checks the required query parameters, saves
 * session, transaction and challenge data to ChallengeDataProvider and DataSourceEvents, and then
 * calls the subclass's loadLanding only if KYC data is present. Subclasses supply getFlowType and
 * loadLanding, and launchChallengeDeeplink is the shared way to leave for the challenge screen.
 */
package com.quanerex.android.remedy.landing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.core.activities.BaseMvvmActivity
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.models.IVData
import com.quanerex.android.remedy.models.KycData
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.utils.RemedyPreferences
import java.util.HashMap
import java.util.UUID

abstract class LandingActivity : BaseMvvmActivity() {

    fun handleIntent() {
        // This clears any landing_status left from an earlier visit, so the subclass's onResume
        // does not close the new screen because of it.
        DataSourceEvents.get(this).remove("landing_status")

        // A caller can pass this extra to close the screen with RESULT_OK straight away, skipping
        // all deeplink parsing.
        if (intent.getBooleanExtra(
                "EXTRA_SET_RESULT",
                false
            )
        ) {
            DataSourceEvents.get(this).remove("skip_success_mode")

            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        // Every other path requires a data URI; an intent without one throws here.
        val params = intent.data!!
        val flowType = getFlowType()
        // The remedy flow is keyed by process_id and every other flow by initiative, so
        // ?initiative=x passes for the kyc flow but fails for remedy.
        val identifierParam =
            if ("remedy".equals(flowType, ignoreCase = true)) "process_id" else "initiative"

        // A missing parameter is tracked as an error, and the screen backs out and finishes
        // without storing anything.
        if (!params.queryParameterNames.contains(identifierParam)) {
            val message = "You must set the identifier parameter! ($identifierParam)"
            RemedyTracker.trackError(this, message)
            onBackPressed()
            finish()
            return
        } else if ("remedy".equals(flowType, ignoreCase = true)
            && !params.queryParameterNames.contains("callback")
        ) {
            RemedyTracker.trackError(this, "You must set the callback parameter on Remedy")
            onBackPressed()
            finish()
            return
        }

        ChallengeDataProvider.get(this)
            .setString(
                "ORIGINAL_DEEPLINK:",
                params?.toString()
                    ?: "no_deeplink_available"
            )

        // Uses kyc_flow_id when it is present and non-empty; otherwise a random UUID becomes the
        // session id.
        val kycFlowId = params.getQueryParameter("kyc_flow_id")
        if (StringUtils.isNullOrEmpty(kycFlowId)) {
            ChallengeDataProvider.get(this)
                .setString(
                    "KYC_SESSION_ID:",
                    UUID.randomUUID().toString()
                )
        } else {
            ChallengeDataProvider.get(this)
                .setString(
                    "KYC_SESSION_ID:",
                    kycFlowId
                )
        }

        // The transaction id is stored even when it is null.
        val transactionId = params.getQueryParameter("transaction_id")
        ChallengeDataProvider.get(this)
            .setString(
                "KYC_TRANSACTION_ID:",
                transactionId
            )

        // A challenge_id marks a return from validation: status=TRUE parses to true, while an
        // absent or other value parses to false.
        if (params.queryParameterNames.contains("challenge_id")) {
            val ivData = IVData(
                params.getQueryParameter("status").toBoolean(),
                params.getQueryParameter("challenge_id")
            )

            ChallengeDataProvider.get(this).setString(
                "IV_DATA:",
                Gson().toJson(
                    ivData
                )
            )

            // The user id falls back to the provider's fallbackUserId; with an id such as 42, the
            // per-user key IV_DATA:42 is removed if it exists.
            if (!StringUtils.isNullOrEmpty(
                    AuthenticationFacade.getUserId()
                        ?: ChallengeDataProvider.get(this).fallbackUserId
                )
            ) {
                val key = "IV_DATA:" + (
                        AuthenticationFacade.getUserId()
                        ?: ChallengeDataProvider.get(this).fallbackUserId)

                if (ChallengeDataProvider.get(
                        this
                    ).hasKey(key)
                ) {
                    ChallengeDataProvider.get(this).remove(key)
                }
            }
        } else {
            // On a fresh entry, old challenge data is cleared, and every query parameter is copied
            // both into the bundle and into the QUERIES map that setupActionButton later appends
            // to links.
            ChallengeDataProvider.get(this).remove(
                "IV_DATA:"
            )

            val data = Bundle()
            val queries = HashMap<String, String?>()
            for (key in params.queryParameterNames) {
                data.putString(key, params.getQueryParameter(key))
                queries[key] = params.getQueryParameter(key)
            }

            data.putSerializable("QUERIES", queries)
            data.putString("flow_type", getFlowType())

            ChallengeDataProvider.get(this)
                .kycData = KycData.create(data)

            // This is true only when skip_success is present and equals true in any case.
            DataSourceEvents.get(this)
                .setBoolean(
                    "skip_success_mode",
                    params.queryParameterNames.contains("skip_success") && params.getQueryParameter(
                        "skip_success"
                    ).toBoolean()
                )
        }

        // On the challenge_id path kycData is not rebuilt, so this check passes only if data for
        // that key was already saved on an earlier entry.
        if (ChallengeDataProvider.get(this)
                .hasKey("KYC_DATA:")
        ) {
            loadLanding()
        } else {
            RemedyTracker.trackError(this, "There are no preferences saved")
            onBackPressed()
            finish()
        }
    }

    abstract fun getFlowType(): String

    fun launchChallengeDeeplink() {
        val intent = SafeIntent(
            this,
            Uri.parse(getString(RemedyResources.kyc_challenge_deeplink))
        )

        // This value is read from RemedyPreferences, not from the skip_success_mode entry in
        // DataSourceEvents.
        val skipSuccess = RemedyPreferences.get(applicationContext).isSkipSuccessMode()

        if (skipSuccess) {
            // The assignment replaces any existing flags, so the launched screen's result goes to
            // this activity's caller instead of back here.
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        }

        startActivity(intent)
        overridePendingTransition(0, 0) // Disable transitions

        // The landing stays open only while a landing is pending or its main view is shown, and
        // never in skip-success mode.
        if (!DataSourceEvents.get(this).hasPendingLanding() &&
            mMainView.visibility != View.VISIBLE
        ) {
            finish()
        } else if (skipSuccess) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Progress is shown before parsing, so it stays visible until loadLanding or a redirect
        // replaces it.
        showProgress()
        handleIntent()
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before handleIntent, because both it and getFlowType read intent to
        // get the new data.
        setIntent(intent)
        handleIntent()
    }

    abstract fun loadLanding()
}
