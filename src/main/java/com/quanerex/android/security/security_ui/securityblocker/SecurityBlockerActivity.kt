/*
 * Base screen for security blockers. It fills its flow state from the saved-state bundle, or else
 * from the launching intent, and writes the same keys back in onSaveInstanceState. It also
 * launches recommendation, congrats and reauth-shield screens through security-ui deeplinks and
 * forwards that state to them. Results from screens started for a result go to
 * navigator.handleActivityResult, so a subclass must assign navigator before any result or back
 * press arrives. BehaviourFlags.securityBlockerShown is set in onCreate and cleared in
 * finishWithResult and onDestroy; the companion flag reauthShieldShown is set by startReauthShield
 * and cleared in onDestroy.
 */
package com.quanerex.android.security.security_ui.securityblocker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.modal.card.builder.AndesModalCardDefaultBuilder
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.security.security_ui.ScreenLockAware
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.utils.ResourceLoadUtils
import com.quanerex.android.user_blocker.behaviours.BehaviourFlags
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import java.net.UnknownHostException

abstract class SecurityBlockerActivity : AbstractActivity(), ScreenLockAware, AppLockIgnoreScreen {
    /**
     * Intent relaunched with CLEAR_TOP by finishWithResult and forwarded to the recommendations
     * and congrats screens; null means nothing is relaunched.
     */
    @JvmField
    var lastIntent: Intent? = null

    /**
     * Stays 0 when no type is supplied; becomes 8 for the screenlock-onboarding URI, and values 11
     * and 12 trigger the enrollment feature-flag check in onCreate.
     */
    @JvmField
    var blockerType = 0
    @JvmField
    var flowId: String? = null
    @JvmField
    var typeFrom: String? = null
    /**
     * Resource ids default to 0 when absent and are stored under keys separate from the
     * plain-string texts below.
     */
    @JvmField
    var actionTextResId = 0
    @JvmField
    var fallbackTextResId = 0
    @JvmField
    var actionText: String? = null
    @JvmField
    var fallbackText: String? = null
    @JvmField
    var callbackDeeplink: String? = null

    @JvmField
    var remoteConfig: RemoteConfig? = null

    /**
     * Read by onBackPressed and onActivityResult; if a subclass has not assigned it yet, those
     * calls throw UninitializedPropertyAccessException.
     */
    lateinit var navigator: SecurityBlockerFlow

    /**
     * Abstract hook that each concrete blocker must implement; nothing in this class calls it.
     */
    abstract fun handleBlockerState(blocked: Boolean)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any early return, so the cancel path below still sees it; finishWithResult
        // clears it again.
        BehaviourFlags.securityBlockerShown = true
        remoteConfig = RemoteConfig(applicationContext)
        // Saved state takes precedence over the intent. Bundle.getString with a default also
        // returns the default for a stored null, so a null typeFrom saved earlier comes back as
        // "campaign", and a null fallbackText comes back as the cancel string.
        if (savedInstanceState != null) {
            lastIntent = savedInstanceState.getParcelable(LAST_INTENT_EXTRA)
            blockerType = savedInstanceState.getInt(TYPE_BLOCKER_EXTRA, 0)
            flowId = savedInstanceState.getString(FLOW_ID_EXTRA)
            typeFrom = savedInstanceState.getString(TYPE_FROM_EXTRA, "campaign")
            actionTextResId = savedInstanceState.getInt(ACTION_TEXT_RESOURCE_ID_EXTRA, 0)
            fallbackTextResId = savedInstanceState.getInt(FALLBACK_TEXT_RESOURCE_ID_EXTRA, 0)
            actionText = savedInstanceState.getString(ACTION_TEXT_EXTRA, "")
            fallbackText = savedInstanceState.getString(
                FALLBACK_TEXT_EXTRA, getString(
                    StringResourceIds.security_ui_flow_enrollment_cancel
                )
            )
            callbackDeeplink = savedInstanceState.getString(DEEPLINK_CALLBACK)
        } else {
            val uri = intent.data
            // The onboarding URI alone decides the type; extras are not read, so every other field
            // keeps its default.
            if (uri?.authority == SLK_ONBOARDING_SCENERY) {
                blockerType = TYPE_BLOCKER_SLK_ONBOARDING
            } else if (intent != null && intent.hasExtra(TYPE_BLOCKER_EXTRA)) {
                lastIntent = intent.extras?.getParcelable(LAST_INTENT_EXTRA)
                // extras is nullable, so each read falls back to the same default that the bundle
                // lookup uses.
                blockerType = intent.extras?.getInt(TYPE_BLOCKER_EXTRA, 0) ?: 0
                flowId = intent.extras?.getString(FLOW_ID_EXTRA)
                typeFrom = intent.extras?.getString(TYPE_FROM_EXTRA)
                actionTextResId = intent.extras?.getInt(ACTION_TEXT_RESOURCE_ID_EXTRA, 0)
                    ?: 0
                fallbackTextResId = intent.extras?.getInt(FALLBACK_TEXT_RESOURCE_ID_EXTRA, 0)
                    ?: 0
                actionText = intent.extras?.getString(ACTION_TEXT_EXTRA, "")
                fallbackText = intent.extras?.getString(
                    FALLBACK_TEXT_EXTRA, getString(
                        StringResourceIds.security_ui_flow_enrollment_cancel
                    )
                )
                callbackDeeplink = intent.extras?.getString(DEEPLINK_CALLBACK)
                // Screenlock types 12 and 11 require the enrollment flag, which defaults to true;
                // when it is off, the screen cancels at once. The return only leaves this method,
                // so a subclass's code after super.onCreate still runs.
                if (blockerType == TYPE_BLOCKER_SLK || blockerType == TYPE_BLOCKER_SLK_RETRY) {
                    if (!FeatureFlagChecker.isFeatureEnabled(
                            "security_preferences_flow_enrollment",
                            true
                        )
                    ) {
                        finishWithResult(Activity.RESULT_CANCELED)
                        return
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Special types cancel with a result. Any other type opens the home launcher in a new task
        // without finishing this activity, so the blocker stays in the back stack. Launch failures
        // are swallowed, making the press a no-op.
        if (navigator.isSpecialBlockerType) {
            finishWithResult(RESULT_CANCELED)
        } else {
            val intent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (ignore: ActivityNotFoundException) {
            } catch (ignore: SecurityException) {
            }
        }
    }

    @CallSuper
    final override fun onDestroy() {
        // Clears both global flags, whatever path ended the screen.
        reauthShieldShown = false
        BehaviourFlags.securityBlockerShown = false
        super.onDestroy()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Keys must match those read in onCreate, or restored state silently falls back to
        // defaults.
        outState.putParcelable(LAST_INTENT_EXTRA, lastIntent)
        outState.putInt(TYPE_BLOCKER_EXTRA, blockerType)
        outState.putString(FLOW_ID_EXTRA, flowId)
        outState.putString(TYPE_FROM_EXTRA, typeFrom)
        outState.putInt(ACTION_TEXT_RESOURCE_ID_EXTRA, actionTextResId)
        outState.putInt(FALLBACK_TEXT_RESOURCE_ID_EXTRA, fallbackTextResId)
        outState.putString(ACTION_TEXT_EXTRA, actionText)
        outState.putString(FALLBACK_TEXT_EXTRA, fallbackText)
        outState.putString(DEEPLINK_CALLBACK, callbackDeeplink)
        super.onSaveInstanceState(outState)
    }

    /**
     * Relaunches the last intent and then either finishes with [resultCode]
     * or, when a callback deeplink is present, executes it.
     */
    fun finishWithResult(resultCode: Int) {
        // setFlags replaces every flag already on the stored intent with CLEAR_TOP alone.
        if (lastIntent != null) {
            startActivity(lastIntent?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        // Zero animation ids make the switch instant.
        overridePendingTransition(0, 0)
        BehaviourFlags.securityBlockerShown = false
        // null and "" both count as no deeplink. Otherwise setResult and finish are not called
        // here, and BlockerCallbackActionExecutor takes over.
        if (TextUtils.isEmpty(callbackDeeplink)) {
            setResult(resultCode)
            finish()
        } else {
            BlockerCallbackActionExecutor.execute(this, callbackDeeplink!!)
        }
    }

    fun startBlockerRecommendations(scenery: String) {
        val intent = SafeIntent(
            applicationContext, Uri.parse("security-ui://blocker-recommendations-ppp")
        )
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(BLOCKER_RECOMMENDATIONS_SCENERY, scenery)
            .putExtra(LAST_INTENT_EXTRA, lastIntent)
            .putExtra(TYPE_BLOCKER_EXTRA, blockerType)
            .putExtra(FLOW_ID_EXTRA, flowId)
            .putExtra(TYPE_FROM_EXTRA, typeFrom)
        // Request code follows the scenery: "scenario_2" gives 5002, "scenario_2_retry" or
        // "scenario_4" gives 5003, and any other value gives 5004. The result comes back through
        // onActivityResult to the navigator.
        var requestCode = REQUEST_CODE_FRAUD_ERROR
        if (BLOCKER_RECOMMENDATIONS_SCENERY_2 == scenery) {
            requestCode = REQUEST_CODE_SLK_RETRY
        } else if (BLOCKER_RECOMMENDATIONS_PPP_SCENERY_2_RETRY == scenery || BLOCKER_RECOMMENDATIONS_PPP_MONEY_OUT == scenery) {
            requestCode = REQUEST_CODE_MONEY_OUT
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Unlike the recommendations screen, congrats also receives the callback deeplink. This screen
     * then finishes, so congrats replaces it.
     */
    fun openCongrats() {
        val intent = SafeIntent(
            applicationContext,
            Uri.parse("security-ui://blocker-congrats")
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(LAST_INTENT_EXTRA, lastIntent)
            .putExtra(TYPE_BLOCKER_EXTRA, blockerType)
            .putExtra(FLOW_ID_EXTRA, flowId)
            .putExtra(TYPE_FROM_EXTRA, typeFrom)
            .putExtra(DEEPLINK_CALLBACK, callbackDeeplink)
        startActivity(intent)
        finish()
    }

    /**
     * Both resource ids are resolved here; the modal has no extra content beyond title and
     * subtitle, and it shows a close button.
     */
    fun showErrorModal(@StringRes title: Int, @StringRes subtitle: Int) {
        val content = AndesModalContent(
            getString(title),
            getString(subtitle),
            null,
            null,
            null
        )
        val card = AndesModalCardDefaultBuilder(content)
            .apply { isCloseButtonVisible = true }
            .build()
        card.show(this)
    }

    /**
     * Final and always true, so no blocker subclass can opt back into the screen lock.
     */
    final override fun isScreenLockIgnored(): Boolean {
        return true
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the superclass handling, for every request code, including 637 from the
        // reauth shield.
        navigator.handleActivityResult(requestCode, resultCode, data)
    }

    // Ignore blocker behaviour
    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // Either behaviour may be absent; each call is made only when getBehaviour finds one.
        val behaviour = behaviours.getBehaviour(
            CollaboratorsShieldBehaviour::class.java
        )
        if (behaviour != null) {
            behaviour.supportOperators(true)
        }
        val userBlockerBehaviour = behaviours.getBehaviour(
            UserBlockerBehaviour::class.java
        )
        userBlockerBehaviour?.skipBlock()
    }

    fun startReauthShield() {
        // Set before the launch and cleared only in onDestroy, not when the shield's result
        // arrives.
        reauthShieldShown = true
        val intent = SafeIntent(
            applicationContext,
            Uri.parse("security-ui://security-blocker-reauth-shield")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(KEY_OPERATION_ID, OPERATION_ID)
        intent.putExtra(
            KEY_SHIELD_TITLE,
            StringResourceIds.security_ui_onboarding_facetec_title
        )
        intent.putExtra(KEY_SHIELD_DESCRIPTION, 0)
        intent.putExtra(KEY_SHIELD_CTA, StringResourceIds.security_ui_face_button)
        intent.putExtra(KEY_SHIELD_IMAGE_KEY_ODR, S_SHIELD_FACE_IMAGE_KEY_ODR)
        intent.putExtra(TYPE_FROM_EXTRA, typeFrom)
        // The logout extra is added only when typeFrom is "sso", with its flag defaulting to
        // false; other origins omit the extra entirely.
        if ("sso" == typeFrom) {
            intent.putExtra(
                KEY_LOGOUT, FeatureFlagChecker.isFeatureEnabled(
                    S_FF_ENABLED_LOGOUT_PREONBOARDING, false
                )
            )
        }
        startActivityForResult(intent, REQUEST_CODE_REAUTH_SHIELD)
    }

    /**
     * Hides the content, then has ErrorHandler draw its screen for a newly created
     * UnknownHostException inside errorView. Retry only swaps visibility back and reloads nothing.
     */
    fun showRetryError(layout: ConstraintLayout, errorView: FrameLayout) {
        errorView.visibility = View.VISIBLE
        layout.visibility = View.GONE
        // javaClass gives the runtime subclass, so the error context carries the concrete
        // blocker's simple name.
        val errorContext = ErrorContextBuilder(
            LIB_HASH,
            ACTION_CODE_RETRY,
            this.javaClass.simpleName
        )
            .build()
        // Retrying brings the content back in place of the error view
        val screenAction = ScreenAction(
            getString(StringResourceIds.security_ui_error_ux_retry_button)
        ) {
            errorView.visibility = View.GONE
            layout.visibility = View.VISIBLE
        }
        ErrorHandler.showScreenErrorFor(
            errorView,
            UnknownHostException(),
            errorContext,
            screenAction
        )
    }

    companion object {
        /**
         * Same keys serve as intent extras and saved-state entries; "action.text" holds the
         * resource id, and "action.text.string" holds the text.
         */
        private const val LAST_INTENT_EXTRA = "last.intent"
        private const val TYPE_BLOCKER_EXTRA = "type.blocker"
        private const val FLOW_ID_EXTRA = "flowId.text"
        private const val TYPE_FROM_EXTRA = "type.from"
        private const val ACTION_TEXT_RESOURCE_ID_EXTRA = "action.text"
        private const val FALLBACK_TEXT_RESOURCE_ID_EXTRA = "fallback.text"
        private const val ACTION_TEXT_EXTRA = "action.text.string"
        private const val FALLBACK_TEXT_EXTRA = "fallback.text.string"
        private const val DEEPLINK_CALLBACK = "callback"
        /**
         * Request codes must stay distinct, because the navigator receives every result and tells
         * them apart by these values.
         */
        private const val REQUEST_CODE_FRAUD_ERROR = 5004
        private const val REQUEST_CODE_REAUTH_SHIELD = 637
        private const val REQUEST_CODE_SLK_RETRY = 5002
        private const val REQUEST_CODE_MONEY_OUT = 5003
        private const val SLK_ONBOARDING_SCENERY = "screenlock-onboarding"
        private const val TYPE_BLOCKER_SLK_ONBOARDING = 8
        private const val TYPE_BLOCKER_SLK = 12
        private const val TYPE_BLOCKER_SLK_RETRY = 11
        private const val BLOCKER_RECOMMENDATIONS_SCENERY = "scenery"
        private const val BLOCKER_RECOMMENDATIONS_SCENERY_2 = "scenario_2"
        private const val BLOCKER_RECOMMENDATIONS_PPP_SCENERY_2_RETRY = "scenario_2_retry"
        private const val BLOCKER_RECOMMENDATIONS_PPP_MONEY_OUT = "scenario_4"
        private const val KEY_OPERATION_ID = "operation_id"
        private const val OPERATION_ID = "no_face_on_login"
        private const val KEY_SHIELD_TITLE = "reauth_shield_title"
        private const val KEY_SHIELD_DESCRIPTION = "reauth_shield_description"
        private const val KEY_SHIELD_CTA = "reauth_shield_cta"
        private const val KEY_SHIELD_IMAGE_KEY_ODR = "reauth_shield_image_key_odr"
        private const val S_SHIELD_FACE_IMAGE_KEY_ODR = "security_ui_ic_face_shield_sso"
        private const val KEY_LOGOUT = "logout"
        private const val S_FF_ENABLED_LOGOUT_PREONBOARDING =
            "security_preferences_enabled_logout_preonboarding"
        private const val LIB_HASH = "SLK"
        private const val ACTION_CODE_RETRY = 0

        /**
         * Process-wide flag shared by every blocker instance; whichever blocker is destroyed first
         * clears it.
         */
        @JvmField
        var reauthShieldShown = false

        /** Set while a reauth validation started from a blocker is running; cleared when it succeeds. */
        @JvmField
        var isValidating = false

        /**
         * JvmStatic lets Java callers use it without the Companion qualifier; it simply delegates
         * to ResourceLoadUtils.
         */
        @JvmStatic
        fun loadOdrImage(view: ImageView, imageName: String) {
            ResourceLoadUtils.loadOdrImage(view, imageName)
        }
    }
}
