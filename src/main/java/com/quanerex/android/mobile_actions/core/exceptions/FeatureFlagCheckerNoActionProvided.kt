package com.quanerex.android.mobile_actions.core.exceptions

/**
 * Is thrown when no action is provided for a feature flag in the given state
 * @param key Feature flag key
 * @param state Whether the feature flag is enabled
 */
internal class FeatureFlagCheckerNoActionProvided(key: String, state: Boolean) :
    ActionsException("No action provided for feature flag $key in state enabled = $state")
