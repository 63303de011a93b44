package com.quanerex.android.app_monitoring.setup.infra.safeMode

/**
 * What a safe-mode key guards: the whole setup, one SDK, one signal, or the instrumentation.
 */
enum class SafeModeVariants {
    General,
    Sdk,
    Signal,
    Instrumentation,
}
