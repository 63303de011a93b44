/*
 * Shows the confirmation screen after a QR-based enrollment succeeds: onCreate reads the
 * identifiers from the launching intent, then setupViews fills the title and button text, styles
 * the close toolbar and sends one success tracking event. Optional extras fall back to
 * NOT_ASSIGNED. A missing intent or a missing client_id raises a TrackableException, which is
 * reported to error tracking, and the screen closes without tracking anything.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.security_two_fa.totpinapp.ColorResources
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentSuccessBinding
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ParamRequiredClientIdException
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage
import com.quanerex.android.security_two_fa.totpinapp.tracking.enrollment.EnrollmentTracker
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class QrEnrollmentSuccessActivity : AbstractActivity() {

    /**
     * The lazy delegate postpones inflation until onCreate first reads binding.value, when
     * layoutInflater is available to the attached activity.
     */
    private val binding = lazy { QrEnrollmentSuccessBinding.inflate(layoutInflater) }

    /**
     * The group id source is read only when the intent carries no device id, which decides authId.
     */
    private val repository = GroupIdProvider(ActivityStorage(this))
    /**
     * These fields stay empty strings until onCreate fills them, so setupViews must run only after
     * the extras are parsed, because it reads them for the texts and the tracking call.
     */
    private var transactionId: String = ""

    private var deviceId: String = ""

    private var enrollmentId: String = ""

    private var clientId: String = ""

    private var authId: String = ""

    private val tracker = EnrollmentTracker()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        checkNotNull(this)
        behaviourCollection
            .getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        try {
            val intent = intent ?: throw InvalidQueryParamsException()
            deviceId = intent.getStringExtra("device_id") ?: NOT_ASSIGNED
            transactionId = intent.getStringExtra("transaction_id") ?: NOT_ASSIGNED
            enrollmentId = intent.getStringExtra("enrollment_id") ?: NOT_ASSIGNED
            // client_id is the only required extra because the screen texts are built from it;
            // without it the throw skips setupViews and goes to the catch below.
            clientId = intent.getStringExtra("client_id") ?: throw ParamRequiredClientIdException()
            // authId is taken from the stored group id only when device_id was absent, and is
            // NOT_ASSIGNED otherwise. For example, no device_id gives deviceId "not_apply" and
            // authId = getGroupId(); device_id "abc" gives authId "not_apply".
            authId = if (deviceId == NOT_ASSIGNED) repository.getGroupId() else NOT_ASSIGNED
            setupViews()
        } catch (e: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(e)
            finish()
        }
    }

    fun setupViews() {
        val deviceName = DeviceInfo(this).deviceName()
        // The texts come back as a map read by the keys "title" and "primary_button"; a key that
        // is absent leaves a null text on that view.
        val texts = EnrollmentTexts.buildEnrollmentTexts(this, clientId, deviceName)
        with(binding.value) {
            successTitle.text = texts["title"]
            primaryButton.text = texts["primary_button"]
            primaryButton.setOnClickListener {
                finish()
            }
            toolbar.apply {
                title = ""
                setNavigationAction(
                    this@QrEnrollmentSuccessActivity,
                    ToolbarConfiguration.Action.CLOSE,
                )
                // An alpha byte of 00 makes the toolbar background fully transparent.
                background = ColorDrawable(Color.parseColor("#00ffffff"))
                // Tint a mutated copy of the navigation icon so other toolbars keep their color
                navigationIcon?.let { icon ->
                    icon.mutate()
                    icon.setTint(
                        ResourcesCompat.getColor(
                            context.resources,
                            ColorResources.andes_gray_900,
                            context.theme,
                        ),
                    )
                    navigationIcon = icon
                }
            }
        }
        // Tracking runs on every successful onCreate, so the event is sent again when the activity
        // is recreated.
        tracker.trackSuccess(transactionId, clientId, enrollmentId, authId)
    }

    companion object {
        private const val NOT_ASSIGNED = "not_apply"
    }
}
