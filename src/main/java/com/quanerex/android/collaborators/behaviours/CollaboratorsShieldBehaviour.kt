/*
 * On resume, asks a scope component whether the current screen needs a shield and, if so, replaces
 * the screen and records a tracking event. Scope configuration arrives through the
 * CollaboratorComponent methods, each forwarded to both a dynamic and a static component, and the
 * shield-blocked flag read at resume decides which one is consulted. The dynamic path yields a
 * specific case and opens the permissions or the blocked screen, while the static path opens
 * ShieldActivity. Both navigate by deep link with replace_screen from a task-root activity with a
 * fragment, or by explicit intent plus finish from a non-root activity.
 */
package com.quanerex.android.collaborators.behaviours

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.WindowManager
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.collaborators.activities.CollaboratorsShieldBlockedActivity
import com.quanerex.android.collaborators.activities.CollaboratorsShieldPermissionsActivity
import com.quanerex.android.collaborators.activities.ShieldActivity
import com.quanerex.android.collaborators.behaviours.component.CollaboratorDynamicShieldComponent
import com.quanerex.android.collaborators.behaviours.component.CollaboratorShieldComponent
import com.quanerex.android.collaborators.behaviours.models.CollaboratorsShieldDescriptionCases
import com.quanerex.android.collaborators.behaviours.models.ConfigurationMode
import com.quanerex.android.collaborators.tracking.ShieldTracker
import com.quanerex.android.collaborators.tracking.TrackingBuffer
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class CollaboratorsShieldBehaviour : Behaviour, CollaboratorComponent {

    /**
     * Consulted only while the shield-blocked flag is on; staticComponent serves otherwise. Every
     * configuration call reaches both, so either is ready whichever way the flag reads at resume.
     */
    private val dynamicComponent = CollaboratorDynamicShieldComponent()
    private val staticComponent = CollaboratorShieldComponent()

    constructor() : super()

    /**
     * Matches by substring on the running activity's class name; with no activity or component
     * name the result is false.
     */
    private fun isFlowExcludedFromValidation(): Boolean {
        val className = activity?.componentName?.className

        return className?.contains(MOBILE_PERMISSIONS) == true ||
            className?.contains(ADVANCED_DEBUGGER) == true
    }

    /**
     * Required scopes as reported for tracking. With the flag off, the static component's
     * requested scopes count as required only in REQUIRED_SCOPES or SHOW_SHIELD mode; in
     * SUPPORTED_SCOPES mode they appear in selectSupportedScopes instead, so one requested set is
     * reported in at most one of the two.
     */
    private fun selectRequiredScopes() =
        if (FeatureFlagChecker.isFeatureEnabled(FF_COLLABORATORS_SHIELD_BLOCKED_ENABLED, false)) {
            dynamicComponent.requiredScopes.orEmpty()
        } else {
            when (staticComponent.currentMode) {
                ConfigurationMode.REQUIRED_SCOPES,
                ConfigurationMode.SHOW_SHIELD,
                -> staticComponent.requestedScopes
                else -> emptySet()
            }
        }

    private fun selectSupportedScopes() =
        if (FeatureFlagChecker.isFeatureEnabled(FF_COLLABORATORS_SHIELD_BLOCKED_ENABLED, false)) {
            dynamicComponent.supportedScopes.orEmpty()
        } else {
            when (staticComponent.currentMode) {
                ConfigurationMode.SUPPORTED_SCOPES -> staticComponent.requestedScopes
                else -> emptySet()
            }
        }

    /**
     * Navigates to the screen for the given case, with three outcomes: a visible fragment in a
     * task-root activity opens a deep link; a non-root activity opens the screen directly and
     * finishes; a task-root activity without a fragment, or with a hidden one, is left as it is.
     */
    private fun showScopeShieldLayout(shieldDescriptionCases: CollaboratorsShieldDescriptionCases) {
        val activity = activity ?: return

        val fragment = fragment
        val isRootActivity = activity.isTaskRoot

        if (fragment != null && isRootActivity) {
            if (!fragment.isVisible) return

            // This when has no else, so a new CollaboratorsShieldDescriptionCases constant needs a
            // branch here and in the explicit-intent branch below.
            val intent = when (shieldDescriptionCases) {
                CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS -> {
                    SafeIntent(
                        activity,
                        Uri.parse("exampleapp://collaborators-shield-permissions").buildUpon()
                            .appendQueryParameter(REPLACE_SCREEN, TRUE).build(),
                    )
                }

                CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_FLOW,
                CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_DEFAULT,
                -> {
                    SafeIntent(
                        activity,
                        Uri.parse("exampleapp://collaborators-shield-blocked").buildUpon()
                            .appendQueryParameter(REPLACE_SCREEN, TRUE)
                            .appendQueryParameter("shield_case", shieldDescriptionCases.name).build(),
                    )
                }
            }

            activity.startActivity(intent)
        } else if (!isRootActivity) {
            // Keeps the soft keyboard hidden while the current screen is replaced.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            val intent = when (shieldDescriptionCases) {
                CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS -> {
                    Intent(
                        activity,
                        CollaboratorsShieldPermissionsActivity::class.java,
                    ).apply {
                        putExtras(
                            Bundle().apply {
                                // The permissions screen reads only this extra; its texts and
                                // image come from its own fixed model.
                                putSerializable(ACTION_BAR_TITLE_EXTRA, activity.title.toString())
                            },
                        )
                    }
                }

                CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_FLOW,
                CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_DEFAULT,
                -> {
                    // The blocked screen shows whatever the extras hold, so the model for this
                    // case is resolved here from the current activity.
                    val model = shieldDescriptionCases.getModel(activity)
                    Intent(
                        activity,
                        CollaboratorsShieldBlockedActivity::class.java,
                    ).apply {
                        putExtras(
                            Bundle().apply {
                                // Keys come from the blocked activity's constants, matching the
                                // extras it reads in onCreate.
                                putSerializable(
                                    CollaboratorsShieldBlockedActivity.ACTION_BAR_TITLE_EXTRA,
                                    activity.title.toString()
                                )
                                putSerializable(
                                    CollaboratorsShieldBlockedActivity.SHIELD_TITLE_EXTRA,
                                    model.titleText
                                )
                                putSerializable(
                                    CollaboratorsShieldBlockedActivity.SHIELD_SUBTITLE_EXTRA,
                                    model.subtitleText
                                )
                                putSerializable(
                                    CollaboratorsShieldBlockedActivity.SHIELD_IMAGE_EXTRA,
                                    model.image
                                )
                            },
                        )
                    }
                }
            }

            activity.startActivity(intent)
            // Finishing right after starting leaves the shield in the current screen's place in
            // the back stack.
            activity.finish()
        }
    }

    /**
     * A permission shortfall goes to ShieldTracker with the AuthenticationInstance scopes (or an
     * empty set when they are null), the selected supported and required scopes and the recent
     * screens. Both denied cases instead send a shield_blocked view event with the case name and
     * those screens.
     */
    private fun trackCollaboratorsShield(shieldDescriptionCases: CollaboratorsShieldDescriptionCases) {
        when (shieldDescriptionCases) {
            CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS -> {
                ShieldTracker.trackShieldEvent(
                    AuthenticationInstance.scopes?.toSet() ?: setOf(),
                    selectSupportedScopes(),
                    selectRequiredScopes(),
                    TrackingBuffer.recentEvents.toSet(),
                )
            }
            CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_FLOW,
            CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_DEFAULT -> {
                val builder = MeliDataTracker.trackView("/collaborators/shield_blocked")
                builder.withData("shield_case", shieldDescriptionCases.name)
                // toSet copies the buffer in its current order, so later resumes do not alter what
                // is sent.
                builder.withData("referer_screen", TrackingBuffer.recentEvents.toSet())
                builder.send()
            }
        }
    }

    /**
     * Any class that CollaboratorComponent can be assigned to, the interface itself or one of its
     * supertypes, resolves to this behaviour; every other class falls through to the base lookup.
     */
    override fun <Component> getComponent(componentClass: Class<Component>): Component? =
        if (componentClass.isAssignableFrom(CollaboratorComponent::class.java)) {
            this as Component
        } else {
            super.getComponent(componentClass)
        }

    /**
     * Order matters: the package and flag gate, then the recent-screen buffer, then the exclusion
     * check, and only then the shield decision. Excluded flows therefore still enter the buffer.
     */
    override fun onResume() {
        val activity = activity ?: return
        val application = activity.applicationInfo.packageName
        // In com.quanerex packages, evaluation runs only when the flag is on, and the flag
        // defaults to off. In any other package, evaluation always runs.
        if (application.startsWith("com.quanerex")) {
            val validationEnabled = FeatureFlagChecker.isFeatureEnabled(
                FF_MARKETPLACE_COLLABORATORS_EVALUATION_ENABLED,
                false
            )

            if (!validationEnabled) return
        }

        // Keeps the last three visited screens, most recent last.
        val screenName = activity.javaClass.simpleName
        val recentEvents = TrackingBuffer.recentEvents
        // Removing before adding keeps each name once. Example: with [A, B, C], resuming B gives
        // [A, C, B]; resuming D then gives [A, C, B, D], and the loop drops A to leave [C, B, D].
        recentEvents.remove(screenName)
        recentEvents.addLast(screenName)
        while (recentEvents.size > 3) {
            recentEvents.removeFirst()
        }

        if (isFlowExcludedFromValidation()) return

        // A null case from the dynamic component means no shield, so nothing is opened or tracked.
        if (FeatureFlagChecker.isFeatureEnabled(FF_COLLABORATORS_SHIELD_BLOCKED_ENABLED, false)) {
            dynamicComponent.getProperShieldCase()?.let {
                showScopeShieldLayout(it)
                trackCollaboratorsShield(it)
            }
        } else {
            if (staticComponent.shouldShowShieldLayout()) {
                showScopeShieldLayout()
            }
        }
    }

    /**
     * Static counterpart of the case-based version, with the same two navigation branches. Here
     * the fragment's visibility is not checked, and the tracking call after them runs whenever an
     * activity exists, including when neither branch navigates.
     */
    private fun showScopeShieldLayout() {
        val activity = activity ?: return
        val fragment = fragment
        val isRootActivity = activity.isTaskRoot

        if (fragment != null && isRootActivity) {
            // Opens the shield through its deep link, replacing the current screen.
            activity.startActivity(
                SafeIntent(
                    activity,
                    Uri.parse("exampleapp://collaborators-shield").buildUpon()
                        .appendQueryParameter(REPLACE_SCREEN, TRUE).build(),
                ),
            )
        } else if (!isRootActivity) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // Opens the shield screen and closes the current one.
            val intent = Intent(activity, ShieldActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putSerializable(ACTION_BAR_TITLE_EXTRA, activity.title.toString())
                    },
                )
            }
            activity.startActivity(intent)
            activity.finish()
        }

        ShieldTracker.trackShieldEvent(
            AuthenticationInstance.scopes?.toSet() ?: setOf(),
            selectSupportedScopes(),
            selectRequiredScopes(),
            TrackingBuffer.recentEvents.toSet(),
        )
    }

    /**
     * Each configuration method passes its arguments unchanged to both components, dynamic first.
     */
    override fun requiredScopes(vararg scopes: String) {
        dynamicComponent.requiredScopes(*scopes)
        staticComponent.requiredScopes(*scopes)
    }

    @Deprecated("use supportCollaborator instead (with inverse value)")
    override fun setShowShield(showShield: Boolean) {
        dynamicComponent.setShowShield(showShield)
        staticComponent.setShowShield(showShield)
    }

    /**
     * @see supportedScopes
     * @see requiredScopes
     */
    @Deprecated("use [requiredScopes] or [supportedScopes] instead")
    override fun showShield(vararg scopes: String) {
        dynamicComponent.showShield(*scopes)
        staticComponent.showShield(*scopes)
    }

    override fun supportOperators(isSupported: Boolean) {
        dynamicComponent.supportOperators(isSupported)
        staticComponent.supportOperators(isSupported)
    }

    override fun supportedScopes(vararg scopes: String) {
        dynamicComponent.supportedScopes(*scopes)
        staticComponent.supportedScopes(*scopes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollaboratorsShieldBehaviour> =
            object : Parcelable.Creator<CollaboratorsShieldBehaviour> {

                override fun createFromParcel(source: Parcel) =
                    CollaboratorsShieldBehaviour(source)

                override fun newArray(size: Int): Array<CollaboratorsShieldBehaviour?> =
                    arrayOfNulls(size)
            }

        private const val MOBILE_PERMISSIONS = "mobile_permissions"
        private const val ADVANCED_DEBUGGER = "advanced_debugger"
        private const val REPLACE_SCREEN = "replace_screen"
        private const val TRUE = "true"
        private const val ACTION_BAR_TITLE_EXTRA = "action_bar_title"
        private const val FF_COLLABORATORS_SHIELD_BLOCKED_ENABLED = "is_collaborators_shield_blocked_enabled"
        private const val FF_MARKETPLACE_COLLABORATORS_EVALUATION_ENABLED =
            "is_marketplace_collaborators_evaluation_enabled"
    }

    /**
     * Only the base Behaviour reads from the parcel; both components are created anew by their
     * initializers.
     */
    constructor(source: Parcel) : super(source)
}
