package com.quanerex.android.app_monitoring.setup.features.logging

/**
 * The events that the setup logger ([Logger2]) writes out, each under its label.
 */
sealed class LogEvent(val label: String) {

    object AppMonitoringInitializerSuccess : LogEvent("app monitoring initializer")

    object MainInitialized : LogEvent("main initialized")

    object DatadogNewErrorReceived : LogEvent("datadog new error received")

    object InternalServerErrorTracker : LogEvent("internal server error tracker")

    object AppMonitoringLogSentFailed : LogEvent("app monitoring log sent failed")

    class ProviderRegistered(name: String, signal: String) : LogEvent("provider registered: $name ($signal)")

    class Message(text: String) : LogEvent(text)

    /** Steps of the setup itself. */
    sealed class SetupEvents(label: String) : LogEvent(label) {
        object ExternalSdkParallel : SetupEvents("external sdk parallel setup")

        object Setup : SetupEvents("setup")

        /** The setup of one SDK, by its kind. */
        class Sdk(name: String) : SetupEvents("sdk $name")

        /** One named setup step. */
        class Step(name: String) : SetupEvents("step $name")

        /** The signals of one SDK, by its kind. */
        class Signal(name: String) : SetupEvents("signals $name")
    }
}
