package com.quanerex.android.app_monitoring.meli_session_replay.recorder

/**
 * What every view mapper gets besides the view: the device facts of the recording.
 */
class MappingContext(val systemInformation: SystemInformation)
