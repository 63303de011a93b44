/*
 * Enumerates the automatic instrumentation kinds; each constant carries a fixed lowercase string
 * in value, spelled as its name in snake case, with ALL listed alongside the individual kinds.
 */
package com.quanerex.android.argos.autoinstrumentation

enum class AutoInstrumentationType(val value: String) {
    ALL("all"),
    PUSH_NOTIFICATIONS("push_notifications"),
    NAVIGATION("navigation"),
    NETWORK_REQUESTS("network_requests"),
    APP_LIFECYCLE("app_lifecycle"),
    MEMORY_WARNINGS("memory_warnings"),
    DEVICE_CONFIGURATION("device_configuration"),
    WEB_VIEWS("web_views"),
    USER_INTERACTIONS("user_interactions"),
    BLUETOOTH_AND_LOCATION("bluetooth_and_location"),
    CAMERA_AND_MEDIA("camera_and_media"),
    KEYBOARD_EVENTS("keyboard_events"),
    CLIPBOARD_OPERATIONS("clipboard_operations");
}
