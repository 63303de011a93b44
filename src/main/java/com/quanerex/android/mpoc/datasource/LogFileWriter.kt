/*
 * Appends timestamped lines to per-user log files in the app's files directory, but only while
 * loggingEnabled is true; callers pass one of the two File fields to appendLine.
 */
package com.quanerex.android.mpoc.datasource

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Encapsulates writing log lines to files. Files are created only when [loggingEnabled] is true.
 */
class LogFileWriter(context: Context) {
    /**
     * Whether log lines are appended to the files.
     */
    var loggingEnabled: Boolean = false
    val ptmLogFile: File
    val mposLogFile: File

    init {
        // The user id is read once at construction, so the file names don't follow a later change
        // of user.
        ptmLogFile = File(context.filesDir, "PTM_LOG_" + AuthenticationFacade.getUserId() + ".txt")
        mposLogFile = File(context.filesDir, "MPOS_LOG_" + AuthenticationFacade.getUserId() + ".txt")
    }

    fun appendLine(file: File, message: String) {
        val simpleDateFormat = SimpleDateFormat("MMdd HH:mm:ss.SSSZ", Locale.US)
        val logLine = simpleDateFormat.format(Date()) + " " + message + "\n"
        Log.debug("MPOC_LOG")
        if (loggingEnabled) {
            try {
                // Append mode keeps earlier lines; exceptions from writing are caught and not
                // rethrown.
                FileWriter(file, true).use { writer ->
                    writer.append(logLine)
                }
            } catch (e: Exception) {
                Log.debug("MPOC_LOG")
            }
        }
    }
}
