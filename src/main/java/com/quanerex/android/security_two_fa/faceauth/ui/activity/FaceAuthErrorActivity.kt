/*
 * Shows a face-authentication failure screen driven by intent extras: three boolean flags (retry,
 * reject, recovery), an integer HTTP error code and a first name. onCreate reads the flags, maps
 * the code to a tracked error category and picks a title, an optional description and up to two
 * button labels. It then builds a red error feedback screen inside the layout container and
 * records the category. Tapping a button either closes the screen, or sends a decline event, opens
 * the "callback" URL and finishes. Extras of the wrong type are reported to error monitoring.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security_two_fa.faceauth.R
import com.quanerex.android.security_two_fa.faceauth.databinding.FaceAuthValidationErrorBinding
import com.quanerex.android.security_two_fa.faceauth.domine.data.TrackErrorCode
import com.quanerex.android.security_two_fa.faceauth.tracking.ErrorCodeTracker
import com.quanerex.android.security_two_fa.faceauth.ui.activity.components.ComponentDefaults
import com.quanerex.android.security_two_fa.faceauth.ui.activity.components.ErrorScreenComponents
import com.quanerex.android.security_two_fa.faceauth.ui.activity.components.FeedBackScreenFactory

class FaceAuthErrorActivity : AbstractActivity() {

    companion object

    /**
     * Inflation is deferred until first access, which happens in onCreate, so the layout inflater
     * is only used once the activity is running.
     */
    @JvmField
    val binding: Lazy<FaceAuthValidationErrorBinding> = lazy { FaceAuthValidationErrorBinding.inflate(layoutInflater) }

    /**
     * Each flag stays false until onCreate reads it from the extras. Together they decide which
     * texts are shown and what the primary button does.
     */
    var retryEnabled = false
    var rejectEnabled = false
    var recoveryEnabled = false

    private val errorScreenComponents = ErrorScreenComponents()

    /**
     * The behaviour is looked up by class, and the as? cast yields null when it is not registered,
     * so the operator-support call is then skipped.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        checkNotNull(this)
        val shieldBehaviour = (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as? CollaboratorsShieldBehaviour)
        shieldBehaviour?.supportOperators(true)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The content view is set first so the container exists before the feedback screen is
        // added to it.
        setContentView(binding.value.root)

        retryEnabled = readBooleanExtra("retry")
        rejectEnabled = readBooleanExtra("reject")
        recoveryEnabled = readBooleanExtra("recovery")

        // With no "error_code" extra the method returns here, leaving the layout empty; the flags
        // have already been read.
        val errorCodeAny: Any? = intent.extras?.get("error_code")
        if (errorCodeAny == null) return

        if (errorCodeAny is Int) {
            val errorCode = errorCodeAny
            val userNameAny = intent.extras?.get("first_name")
            val userName = userNameAny as? String
            // Maps the HTTP status code to the tracked error code
            val errorTracker = when (errorCode) {
                // Any code not listed, for example 403 or 500, falls to SERVER_ERROR.
                400 -> TrackErrorCode.BAD_REQUEST
                401 -> TrackErrorCode.UNAUTHORIZED
                429 -> TrackErrorCode.TOO_MANY_REQUEST
                else -> TrackErrorCode.SERVER_ERROR
            }
            ComponentDefaults()
            // Branches are tested in order and the first match wins. Example: 401 with recovery
            // true and retry false gives the help-to-fix title. 401 with both retry and recovery
            // true matches none of the first three branches and falls to the generic else texts.
            // So does 401 with only retry when the name is null or empty.
            val errorTexts: MutableMap<String, String> = when {
                errorTracker == TrackErrorCode.UNAUTHORIZED && (recoveryEnabled) && !retryEnabled -> {
                    linkedMapOf(
                        "title_error" to getString(R.string.security_two_fa_faceauth_help_to_fix_problem).format(userName),
                        "key_primary_button_error" to getString(R.string.security_two_fa_faceauth_fix_problem)
                    ).apply {
                        // The secondary "verify another way" label is added only when rejection is
                        // allowed, so without it the screen has a single button.
                        if (rejectEnabled) {
                            put("key_secondary_button_error", getString(R.string.security_two_fa_faceauth_verify_another_way))
                        }
                    }
                }
                // Names other than null, empty, "unknown" and "UNKNOWN" go here, including other
                // casings such as "Unknown", and the name is formatted into the title.
                errorTracker == TrackErrorCode.UNAUTHORIZED && retryEnabled && !recoveryEnabled && !userName.isNullOrEmpty() && userName != "unknown" && userName != "UNKNOWN" -> {
                    linkedMapOf(
                        "title_error" to getString(R.string.security_two_fa_faceauth_face_not_recognized).format(userName),
                        "key_primary_button_error" to getString(R.string.security_two_fa_faceauth_retry_verification)
                    ).apply {
                        if (rejectEnabled) {
                            put("key_secondary_button_error", getString(R.string.security_two_fa_faceauth_verify_another_way))
                        }
                    }
                }
                // The two sentinel names get a title without the user's name.
                errorTracker == TrackErrorCode.UNAUTHORIZED && retryEnabled && !recoveryEnabled && (userName == "unknown" || userName == "UNKNOWN") -> {
                    mutableMapOf(
                        "title_error" to getString(R.string.security_two_fa_faceauth_face_not_recognized_unknown),
                        "key_primary_button_error" to getString(R.string.security_two_fa_faceauth_retry_verification)
                    ).apply {
                        if (rejectEnabled) {
                            put("key_secondary_button_error", getString(R.string.security_two_fa_faceauth_verify_another_way))
                        }
                    }
                }
                // With rejection allowed, the only button offers another verification method,
                // which declines on tap.
                errorTracker == TrackErrorCode.TOO_MANY_REQUEST && rejectEnabled -> {
                    linkedMapOf(
                        "title_error" to getString(R.string.security_two_fa_faceauth_max_attemps_title),
                        "content_error" to getString(R.string.security_two_fa_faceauth_try_another_way_subtitle),
                        "key_primary_button_error" to getString(R.string.security_two_fa_faceauth_verify_another_way)
                    )
                }
                // Without rejection only a title is set, so no buttons are created and the screen
                // has no action area.
                errorTracker == TrackErrorCode.TOO_MANY_REQUEST && !rejectEnabled -> {
                    linkedMapOf(
                        "title_error" to getString(R.string.security_two_fa_faceauth_max_attemps_title)
                    )
                }
                else -> {
                    // Generic texts for every other case. A primary button exists only when
                    // rejection is allowed, so SERVER_ERROR without reject shows no buttons.
                    linkedMapOf(
                        "title_error" to getString(R.string.security_two_fa_faceauth_try_another_way_text),
                        "content_error" to getString(R.string.security_two_fa_faceauth_server_error_subtitle)
                    ).apply {
                        if (rejectEnabled) {
                            put("key_primary_button_error", getString(R.string.security_two_fa_faceauth_verify_another_way))
                        }
                    }
                }
            }

            // A button is created only for a non-empty label. Primary comes before secondary,
            // which sets their top-to-bottom order in the vertical group.
            val buttons = ArrayList<View>().apply {
                if (!TextUtils.isEmpty(errorTexts["key_primary_button_error"])) {
                    AndesButton(
                        context = this@FaceAuthErrorActivity,
                        text = errorTexts["key_primary_button_error"]
                    ).apply {
                        setOnClickListener {
                            // The screen closes when the code is UNAUTHORIZED and exactly one of
                            // retry or recovery is true, which is the case for the first three
                            // text branches. Otherwise the tap declines. Example: 401 with both
                            // flags true shows the generic texts, and its button declines because
                            // retry equals recovery.
                            if (errorTracker == TrackErrorCode.UNAUTHORIZED && retryEnabled != recoveryEnabled) {
                                finish()
                            } else {
                                trackDecline(errorTracker)
                            }
                        }
                    }.also { add(it) }
                }
                if (!TextUtils.isEmpty(errorTexts["key_secondary_button_error"])) {
                    AndesButton(
                        context = this@FaceAuthErrorActivity,
                        text = errorTexts["key_secondary_button_error"],
                        hierarchy = AndesButtonHierarchy.TRANSPARENT
                    ).apply {
                        // The secondary button declines in every case.
                        setOnClickListener { trackDecline(errorTracker) }
                    }.also { add(it) }
                }
            }

            // The factory holds the chosen values, and the block below reads them back to assemble
            // the screen.
            FeedBackScreenFactory(
                title = errorTexts["title_error"],
                description = errorTexts["content_error"],
                imageDrawable = R.drawable.security_two_fa_faceauth_ic_unauthorized_error,
                status = FeedBackScreenFactory.StatusFeedback.ERROR,
                container = (binding.value.faceAuthErrorContainer),
                context = this
            ).also { factory ->
                val description = factory.description
                // A null or blank description is left out, so the UNAUTHORIZED screens, which set
                // no "content_error", show only a title.
                val textDescription = if (!description.isNullOrBlank()) {
                    AndesFeedbackScreenTextDescription(description)
                } else {
                    null
                }
                // Every text branch sets "title_error", so the title is present here.
                val text = AndesFeedbackScreenText(factory.title!!, textDescription)

                // The header combines the title text with the drawable the factory holds.
                val header = AndesFeedbackScreenHeader(
                    text,
                    com.quanerex.android.andesui.feedback.screen.header.a.a(
                        factory.context.getDrawable(factory.imageDrawable)!!,
                        com.quanerex.android.andesui.feedback.screen.header.b.c
                    )
                )

                // With no buttons the actions part is null, and the screen is built without an
                // action area.
                val actions = if (buttons.isEmpty()) {
                    null
                } else {
                    AndesFeedbackScreenActions(
                        AndesButtonGroup(
                            factory.context,
                            buttons,
                            distribution = AndesButtonGroupDistribution.VERTICAL
                        ),
                        null
                    )
                }

                // Only the ERROR status is handled, and the factory above is always created with
                // ERROR, so this branch is always taken.
                when (factory.status) {
                    FeedBackScreenFactory.StatusFeedback.ERROR -> {
                        val content = AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)

                        // The built screen is added to the container, and only then is the error
                        // category tracked, once per onCreate.
                        com.quanerex.android.andesui.feedback.screen.c(
                            factory.context,
                            content,
                            header,
                            null,
                            actions
                        ).also { factory.container.addView(it) }.let {
                            // Each category is forwarded to the tracker as the same value; the
                            // else arm covers SERVER_ERROR.
                            when (errorTracker) {
                                TrackErrorCode.UNAUTHORIZED -> ErrorCodeTracker().trackErrorCode(TrackErrorCode.UNAUTHORIZED)
                                TrackErrorCode.TOO_MANY_REQUEST -> ErrorCodeTracker().trackErrorCode(TrackErrorCode.TOO_MANY_REQUEST)
                                TrackErrorCode.BAD_REQUEST -> ErrorCodeTracker().trackErrorCode(TrackErrorCode.BAD_REQUEST)
                                else -> ErrorCodeTracker().trackErrorCode(TrackErrorCode.SERVER_ERROR)
                            }
                        }
                    }
                }
            }
        } else {
            // A non-integer code, such as the string "401", is reported and no screen is built.
            AppMonitoring.errorTracking.addCustomError(TrackableException("FaceAuth: Error code is not a integer value."))
        }
    }

    override fun onStart() {
        // The lock setting is set on every start, before the superclass start logic runs.
        LockSettings.setBiometricEnabled = true
        super.onStart()
    }

    /**
     * A missing key returns false without a report. A value of another type, for example the
     * string "true", is reported and also gives false.
     */
    fun readBooleanExtra(key: String): Boolean {
        val value = intent.extras?.get(key) ?: return false
        return if (value is Boolean) {
            value
        } else {
            AppMonitoring.errorTracking.addCustomError(TrackableException("FaceAuth: $key is not a Boolean value."))
            false
        }
    }

    fun openCallbackUrl(url: String) {
        // finish() follows the launch so that going back does not return to this error screen.
        startActivity(SafeIntent(applicationContext, Uri.parse(url)))
        finish()
    }

    fun trackDecline(errorCode: TrackErrorCode) {
        // The "callback" extra is read as text and passed on to openCallbackUrl.
        val url = intent.extras?.get("callback").toString()
        ErrorCodeTracker()
        // The decline event carries the error category value and is sent before navigating away.
        MeliDataTracker.d("/authenticators/face_validation/error/decline").apply {
            withData("error_code", errorCode.value)
            send()
        }
        openCallbackUrl(url)
    }
}
