package com.quanerex.android.collaborators.behaviours.component

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.models.ConfigurationMode

/**
 * Each setter fixes mustShowShield when it is called, and the last call wins.
 */
internal class CollaboratorShieldComponent : CollaboratorComponent {

    /**
     * Because this starts true with SUPPORT_OPERATORS mode, an unconfigured component shields
     * every operator session.
     */
    var mustShowShield = true
    var currentMode: ConfigurationMode = ConfigurationMode.SUPPORT_OPERATORS
    var requestedScopes = setOf<String>()

    override fun supportOperators(isSupported: Boolean) {
        this.mustShowShield = !isSupported
        currentMode = ConfigurationMode.SUPPORT_OPERATORS
    }

    @Deprecated("Use supportCollaborator(boolean) instead", ReplaceWith("supportCollaborator(value: Boolean)"), level = DeprecationLevel.WARNING)
    override fun setShowShield(showShield: Boolean) {
        this.mustShowShield = showShield
        currentMode = ConfigurationMode.SET_SHOW_SHIELD
    }

    override fun requiredScopes(vararg scopes: String?) {
        this.requestedScopes = scopes.filterNotNull().toSet()
        // Scopes are checked against the session at call time, and the result is kept.
        this.mustShowShield = CollaboratorScopes.hasMissingScope(*requestedScopes.toTypedArray())
        currentMode = ConfigurationMode.REQUIRED_SCOPES
    }

    @Deprecated("Use requiredScopes(vararg scopes: String?) instead", ReplaceWith("requiredScopes(...)"), level = DeprecationLevel.WARNING)
    override fun showShield(vararg scopes: String?) {
        this.requestedScopes = scopes.filterNotNull().toSet()
        // Unlike requiredScopes, the missing-scope check is deferred to shouldShowShieldLayout.
        currentMode = ConfigurationMode.SHOW_SHIELD
    }

    override fun supportedScopes(vararg scopes: String?) {
        this.requestedScopes = scopes.filterNotNull().toSet()
        // Show the shield when the session has none of the scopes. An empty set gives true.
        this.mustShowShield = requestedScopes.none(CollaboratorScopes::hasScope)
        currentMode = ConfigurationMode.SUPPORTED_SCOPES
    }

    // Whether the shield layout must be shown for the current operator session
    fun shouldShowShieldLayout(): Boolean {
        when (currentMode) {
            ConfigurationMode.NONE -> { /* If there is no configuration, use the default value which is true */ }
            ConfigurationMode.SHOW_SHIELD -> this.mustShowShield = CollaboratorScopes.hasMissingScope(*requestedScopes.toTypedArray())
            ConfigurationMode.SET_SHOW_SHIELD -> { /* If we called setShowShield, we defined our own configuration */ }
            ConfigurationMode.REQUIRED_SCOPES -> { /* If we called requiredScopes, we have already configured everything */ }
            ConfigurationMode.SUPPORTED_SCOPES -> { /* If we called supportedScopes, we have already configured everything */ }
            ConfigurationMode.SUPPORT_OPERATORS -> { /* If we called supportOperators, we have already configured everything */ }
        }

        // Non-operator sessions never see the shield, whatever the mode.
        return AuthenticationInstance.isOperatorSession && this.mustShowShield
    }
}
