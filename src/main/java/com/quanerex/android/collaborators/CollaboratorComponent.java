package com.quanerex.android.collaborators;

/**
 * Configures, for the screen that hosts it, whether an operator (collaborator) session may use the
 * screen. Screens reach it through getComponent(CollaboratorComponent.class), which returns null
 * when no collaborators behaviour is attached. The last configuration call wins; the check itself
 * runs when the screen resumes (see behaviours.CollaboratorsShieldBehaviour).
 */
public interface CollaboratorComponent {

    /**
     * true lets operator sessions use the screen; false always shows them the shield.
     */
    void supportOperators(boolean isSupported);

    /**
     * Inverse of supportOperators: true shows the shield to operator sessions.
     *
     * @deprecated use {@link #supportOperators(boolean)} with the inverse value.
     */
    @Deprecated
    void setShowShield(boolean showShield);

    /**
     * Shows the shield when the operator session lacks any of these scopes.
     */
    void requiredScopes(String... scopes);

    /**
     * Same as requiredScopes, checked when the screen resumes.
     *
     * @deprecated use {@link #requiredScopes(String...)} or {@link #supportedScopes(String...)}.
     */
    @Deprecated
    void showShield(String... scopes);

    /**
     * Shows the shield when the operator session holds none of these scopes.
     */
    void supportedScopes(String... scopes);
}
