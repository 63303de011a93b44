/*
 * Stores startup reference times in StartupTimes when Android creates this provider, which happens
 * before Application.onCreate, so startup code can measure from them. The provider serves no data:
 * every query, type, insert, delete and update call returns null or zero.
 */
package com.quanerex.android.startupinitializer.application

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock

/**
 * Captures the wall-clock time and the process start uptime when the provider is created.
 */
class StartupTimeProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val currentTimeMillis: Long = System.currentTimeMillis()
        StartupTimes.startTimeMillis = currentTimeMillis
        val currentProcessUptimeMillis =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Process.getStartUptimeMillis exists only from API 24; a 0 result is treated as
                // unavailable and replaced by the current uptime.
                Process.getStartUptimeMillis().let { startTime ->
                    if (startTime == 0L) {
                        SystemClock.uptimeMillis()
                    } else {
                        startTime
                    }
                }
            } else {
                // Before API 24 the uptime at provider creation is used in place of the process
                // start.
                SystemClock.uptimeMillis()
            }
        StartupTimes.processStartUptimeMillis = currentProcessUptimeMillis
        // Returning true tells Android the provider loaded.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
