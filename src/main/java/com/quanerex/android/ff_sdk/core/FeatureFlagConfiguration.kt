package com.quanerex.android.ff_sdk.core

/**
 * Builds the SDK's settings: [Builder.config] starts from the defaults and is changed by copies
 * before it is handed to the SDK's initialization.
 */
class FeatureFlagConfiguration private constructor() {

    class Builder {
        var config: FeatureFlagConfig = FeatureFlagConfig()
    }
}
