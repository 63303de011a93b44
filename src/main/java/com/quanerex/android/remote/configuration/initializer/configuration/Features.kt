package com.quanerex.android.remote.configuration.initializer.configuration

/**
 * The switches of the remote configuration initializer itself, each read as a feature flag under
 * [key], off unless the flag says otherwise.
 */
enum class Features(val key: String, val default: Boolean = false) {
    VerboseMode("remote_config_verbose_mode"),
    Metrics("remote_config_metrics"),
    SendUsageMetrics("remote_config_send_usage_metrics"),
    SubscribeFuryEvents("remote_config_subscribe_fury_events"),
    ScreenStartedRefresh("remote_config_screen_started_refresh"),
    ForceRefresh("remote_config_force_refresh"),
    FlagCompare("remote_config_flag_compare"),
    FuryNewProvider("remote_config_fury_new_provider"),
    FuryFirstProvider("remote_config_fury_first_provider"),
    FurySaveMetaData("remote_config_fury_save_metadata"),
    FurySyncUpdateCache("remote_config_fury_sync_update_cache"),
    FuryThreadSafeCache("remote_config_fury_thread_safe_cache"),
}
