package com.quanerex.android.startupinitializer.application.track

/**
 * The end of the application's own start (onCreate done), when it is reported.
 */
class StartupEvent(val timestamp: Long = System.currentTimeMillis())
