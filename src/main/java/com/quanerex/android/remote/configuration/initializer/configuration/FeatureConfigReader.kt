package com.quanerex.android.remote.configuration.initializer.configuration

/** [FeatureEnabler] by the name the initializer's configuration reader uses. */
typealias FeatureConfigReader = FeatureEnabler
