package com.quanerex.android.app_monitoring.meli_session_replay.recorder

/**
 * The device facts a mapper needs: the screen density that turns pixels into the replay's
 * density-independent units.
 */
class SystemInformation(val screenDensity: Float)
