package com.quanerex.android.mp_home.home.data.nfc

import android.content.Context

/**
 * Carries the application context used to build the NFC status watcher.
 */
internal class NfcStatusWatcherProvider(val applicationContext: Context)
