/*
 * Stores how a screen configures operator access in three nullable settings and turns them into a
 * shield case, or null for no shield. The configuration methods only store values, so later calls
 * overwrite earlier ones. getProperShieldCase reads them together with the current authentication
 * state and session scopes each time it is called.
 */
package com.quanerex.android.collaborators.behaviours.component

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.models.CollaboratorsShieldDescriptionCases

internal class CollaboratorDynamicShieldComponent : CollaboratorComponent {

    /**
     * Null means never configured; a call with no non-null arguments stores an empty set, which
     * counts as configured.
     */
    var requiredScopes: Set<String>? = null
        private set
    var supportedScopes: Set<String>? = null
        private set
    var supportOperators: Boolean? = null
        private set

    override fun supportOperators(isSupported: Boolean) {
        this.supportOperators = isSupported
    }

    @Deprecated("Use supportCollaborator(boolean) instead", ReplaceWith("supportCollaborator(value: Boolean)"), level = DeprecationLevel.WARNING)
    override fun setShowShield(showShield: Boolean) {
        // Inverted: setShowShield(true) stores false, which yields COLLABORATOR_DENIED_BY_FLOW.
        this.supportOperators = !showShield
    }

    override fun requiredScopes(vararg scopes: String?) {
        this.requiredScopes = scopes.filterNotNull().toSet()
    }

    @Deprecated("Use requiredScopes(vararg scopes: String?) instead", ReplaceWith("requiredScopes(...)"), level = DeprecationLevel.WARNING)
    override fun showShield(vararg scopes: String?) {
        requiredScopes(*scopes)
    }

    override fun supportedScopes(vararg scopes: String?) {
        this.supportedScopes = scopes.filterNotNull().toSet()
    }

    fun getProperShieldCase(): CollaboratorsShieldDescriptionCases? {
        // Only a logged-in, non-admin operator session can get a shield; any other session returns
        // null before the settings are read.
        val sessionIsRestricted = !AuthenticationInstance.isUserLogged
                || AuthenticationInstance.isAdminSession
                || !AuthenticationInstance.isOperatorSession

        // Branch order sets precedence: supportOperators overrides both scope sets, and
        // supportedScopes wins over requiredScopes when both are set.
        return when {
            sessionIsRestricted -> null
            supportOperators == true -> null
            supportOperators == null && supportedScopes == null && requiredScopes == null -> {
                // Case when no configuration method has been called
                CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_DEFAULT
            }
            supportOperators == false -> {
                // Case when supportOperators(false) has been called
                CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_FLOW
            }
            supportedScopes != null -> {
                // Case when supportedScopes has been called
                val scopes = supportedScopes!!.toTypedArray()

                val shouldShowShield = when {
                    AuthenticationInstance.isAdminSession -> false
                    AuthenticationInstance.isOperatorSession -> {
                        val totalScopes = CollaboratorScopes.getSessionScopes()
                        when {
                            // Unknown session scopes mean no shield.
                            totalScopes == null -> false
                            // Shield only when no supported scope is held: supported {a, b} with
                            // session {b, c} gives null, and with session {c} gives the
                            // permissions case. An empty supported set gives the case.
                            AuthenticationInstance.isOperatorSession -> scopes.none(totalScopes::contains)
                            else -> true
                        }
                    }
                    else -> false
                }
                when (shouldShowShield) {
                    true -> CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS
                    false -> null
                }
            }
            requiredScopes != null -> {
                // Case when requiredScopes has been called
                val scopes = requiredScopes!!.toTypedArray()

                val shouldShowShield = when {
                    AuthenticationInstance.isAdminSession -> false
                    AuthenticationInstance.isOperatorSession -> {
                        val totalScopes = CollaboratorScopes.getSessionScopes()
                        when {
                            totalScopes == null -> false
                            // Shield when any required scope is missing: required {a, b} with
                            // session {a} shows it, while an empty required set never does.
                            AuthenticationInstance.isOperatorSession -> scopes.any { !totalScopes.contains(it) }
                            else -> false
                        }
                    }
                    else -> false
                }
                when (shouldShowShield) {
                    true -> CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS
                    false -> null
                }
            }
            else -> CollaboratorsShieldDescriptionCases.COLLABORATOR_DENIED_BY_DEFAULT
        }
    }
}
