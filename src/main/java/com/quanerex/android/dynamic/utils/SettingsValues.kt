package com.quanerex.android.dynamic.utils

/**
 * What the dynamic feature configurators listen to: the event bus topic they subscribe to
 * ([dynamicFeatureModuleConstants], e.g. "ignite") and the event that starts the installs
 * ([triggerEvent]: the bundle key and the value it must hold, e.g. "flags_key" -> "flags_loaded").
 */
class SettingsValues(
    val dynamicFeatureModuleConstants: String,
    val triggerEvent: Pair<String, String>
)
