/*
 * Shows a fixed enrollment error screen and sends a view track that carries the error type. Ids
 * and the error code come from Intent extras, with "not_apply" or "security_settings" as defaults
 * when missing. The group id is read from storage only when no device id was passed. Back opens
 * the home deep link with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentErrorBinding
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.mvvm.provider.ProviderHolder
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage
import com.quanerex.android.security_two_fa.totpinapp.tracking.TypeOfError
import com.quanerex.android.security_two_fa.totpinapp.tracking.enrollment.EnrollmentTracker

internal class QrEnrollmentErrorActivity : AbstractActivity() {

    /**
     * Built lazily with fixed team and error codes; the same instance drives the error screen and
     * its error context.
     */
    private val exception by lazy { return@lazy STFUxException("TOP_SECURITY", "ERROR_14") }

    /**
     * The lookup must wait until setContentView has run, so it is lazy; showError is only called
     * after that point.
     */
    private val container by lazy { findViewById<ViewGroup>(R.id.root_layout) }
    private val binding by lazy {
        QrEnrollmentErrorBinding.inflate(layoutInflater)
    }

    private val enrollmentTracker = EnrollmentTracker()

    /**
     * Wraps a storage bound to this activity; getGroupId is only consulted when the device_id
     * extra is absent.
     */
    private val totpStorage = ActivityStorage(this).let(::GroupIdProvider)
    private var transactionId: String = ""
    private var groupId: String = ""
    private var deviceId: String = ""
    private var clientId: String = ""
    /**
     * Stays null until onCreate reads the extra, and becomes NO_ERROR (0) when the extra is
     * missing.
     */
    private var errorCode: Int? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        behaviourCollection
            .getBehaviour<CollaboratorsShieldBehaviour?>(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            intent?.let {
                transactionId = it.getStringExtra("transaction_id") ?: "not_apply"
                deviceId = it.getStringExtra("device_id") ?: "not_apply"
                clientId = it.getStringExtra("client_id") ?: "security_settings"
                errorCode = it.getIntExtra("error_code", NO_ERROR)
                // With device_id "d1", groupId is "not_apply"; with no device_id, deviceId becomes
                // "not_apply" and groupId is read from storage.
                groupId = if (deviceId != "not_apply") "not_apply" else totpStorage.getGroupId()
            } ?: throw InvalidQueryParamsException()
            showError()
        } catch (e: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(e)
            finish()
        }
    }

    private fun showError() {
        // Renders the error into the root layout, using the exception's codes plus this screen's
        // name as context.
        ErrorHandler.showScreenErrorFor(
            container,
            exception,
            ErrorContextBuilder(exception.teamCodeId, exception.errorCodeId, "QrEnrollmentErrorActivity").build(),
            null
        )
        // When the Intent had no error_code, the mapping receives 0.
        val typeOfError: TypeOfError = TypeOfError.fromErrorCode(errorCode)
        // The shared fields are added first and the error type after them; send runs on the
        // builder only once apply has filled it.
        TrackBuilder(TrackType.VIEW, "/authenticators/totp_in_app/enrollment/error").apply {
            enrollmentTracker.addCommonData(this, transactionId, groupId, clientId)
            withData("type_of_error", typeOfError.value)
        }.send()
    }

    override fun onBackPressed() {
        // After the default back handling, the home deep link is opened. FLAG_ACTIVITY_CLEAR_TOP
        // clears activities above the target if it is already in the task. finish then makes sure
        // this screen is removed.
        super.onBackPressed()
        ProviderHolder()
        val uri = Uri.parse("exampleapp://home?from=totpinapp")
        val intent = SafeIntent(this, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    companion object {
        private const val NO_ERROR = 0
    }
}
