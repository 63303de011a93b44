package com.quanerex.android.ff_sdk.core.domain.event.types

/**
 * The result of one flag read (featureFlagName, result) is the event published for every read.
 */
typealias FeatureFlagResultEvent = FlagValueEvent
