package com.quanerex.android.maxwell_integrations.components.ui.fab.tracking

/**
 * Describes the **rendering path** taken to decide whether the FAB should be visible or hidden on
 * a given screen.
 */
enum class FABVisibilityReason(
    val rawValue: String,
    val description: String,
) {

    /** FAB feature flag is off (globally disabled or user not in the flag audience). */
    FlagNotActive("flag_not_active", "FAB feature flag returned false (globally off or user not in audience)"),

    /** User is logged in but has not passed the opening-lock validation this launch. */
    SessionInvalid("session_invalid", "User is logged in but has not validated the opening lock during this app launch"),

    /** No RC pattern matched; the fallback behavior is hidden. */
    PatternNoMatchFallbackHidden("pattern_no_match_fallback_hidden", "No pattern matched and fallback behavior is hidden"),

    /** Remote config returned `visible: false` for this origin. */
    RemoteConfigHidden("remote_config_hidden", "Remote config returned visible: false for this origin"),

    /** FAB was already rendered for this screen instance — subsequent attach calls are ignored. */
    ScreenAlreadyRendered("screen_already_rendered", "FAB was already rendered for this screen instance — duplicate attach skipped"),

    /** View creation threw an exception; FAB could not be inflated. */
    FabCreationError("fab_creation_error", "An exception occurred while creating the FAB view"),

    /** Remote config returned `visible: true` for this origin. */
    RemoteConfigVisible("remote_config_visible", "Remote config returned visible: true for this origin"),

    /** No RC pattern matched; the fallback behavior is visible. */
    PatternNoMatchFallbackVisible("pattern_no_match_fallback_visible", "No pattern matched and fallback behavior is visible"),

    /** User is in the BETA audience and RC returned `visible: true` for this route. */
    BetaAudienceMatched("beta_audience_matched", "User is in the beta segment and remote config returned visible: true"),
}
