/*
 * Records event identifiers with timestamps in an SQLite "events" table, and counts how often each
 * identifier occurred within a recent window of days. Inserts go through addEventSuspend, either
 * on a background coroutine scope or blocking the caller. getAllEventOccurrences blocks while it
 * first deletes rows older than the window and then groups and counts what is left. Each operation
 * gets a fresh writable connection from the database property and closes it when done. Pruning
 * compares stored timestamp strings against a cutoff formatted with the same pattern.
 */
package com.quanerex.android.apprater.core

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.quanerex.android.commons.logging.Log
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 *  Saves, restores and delete events from SQLite
 */
internal class EventTracker(context: Context) : Serializable {

    /**
     * Excluded from Java serialization, along with the coroutine scope below.
     */
    @Transient
    private val application: Application = context.applicationContext as Application

    @Transient
    private val scope = CoroutineScope(Dispatchers.Default)

    public fun addEvent(id: String) {
        // This is fire-and-forget, so the log line below can run before the insert has finished.
        scope.launch {
            addEventSuspend(id)
        }
        EventLogger("APPRATER", "ADD_TRACK").log(id)
    }

    @Throws(InterruptedException::class)
    public fun addEvent(id: String, asynchronous: Boolean) {
        if (asynchronous) {
            scope.launch {
                addEventSuspend(id)
            }
        } else {
            // With asynchronous false, the calling thread waits until the insert completes.
            runBlocking {
                addEventSuspend(id)
            }
        }
    }

    private suspend fun addEventSuspend(id: String): Unit = withContext(Dispatchers.Default) {
        var database: SQLiteDatabase? = null
        try {
            // The connection is opened inside try, so the null check in finally closes it only if
            // opening succeeded.
            database = this@EventTracker.database
            val newEvent = ContentValues()
            newEvent.put("event_identifier", id)
            newEvent.put(
                "timestamp",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
            )

            val rowId = database.insert("events", null, newEvent)
            // SQLiteDatabase.insert returns -1 when the row could not be written.
            if (rowId != -1L) {
                Log.i(this@EventTracker, "Added ASO event with identifier: $id")
            } else {
                Log.e(this@EventTracker, "Couldn't add event")
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so callers get no failure signal.
            Log.d(this@EventTracker, "Exception while adding event", e)
        } finally {
            database?.close()
        }
    }

    private suspend fun deleteEventsBeforeDate(minDate: Date): Int = withContext(Dispatchers.Default) {
        var deleted = 0
        val db = database
        try {
            val deleteWhereClause = "timestamp < ?"
            val whereArgs =
                arrayOf(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(minDate))
            // Returns the number of rows removed, which becomes the function's result.
            deleted = db.delete(
                "events",
                deleteWhereClause,
                whereArgs
            )
        } finally {
            db.close()
        }
        deleted
    }

    public fun deleteAllEvents() {
        scope.launch {
            // getPastDate(0) is the current moment, so every row stamped earlier is removed.
            deleteEventsBeforeDate(getPastDate(0))
        }
    }

    /**
     * Blocks the calling thread until pruning and counting both finish.
     */
    public fun getAllEventOccurrences(
        maxDays: Int
    ): Map<String, Int> = runBlocking {
        getAllEventOccurrencesSuspend(maxDays)
    }

    private suspend fun getAllEventOccurrencesSuspend(
        maxDays: Int
    ): HashMap<String, Int> = withContext(Dispatchers.Default) {
        val eventOccurrencesMap = HashMap<String, Int>()

        // delete event entries older than maxDays days
        deleteEventsBeforeDate(getPastDate(maxDays))

        // A new connection is needed here because deleteEventsBeforeDate closed its own
        // connection.
        val db = database
        try {
            val query =
                "SELECT event_identifier, COUNT(event_identifier) FROM events GROUP BY event_identifier"
            val cursor = db.rawQuery(query, null)
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // Column 0 is the identifier and column 1 its count, and GROUP BY gives
                        // one row per identifier.
                        eventOccurrencesMap[cursor.getString(0)] = cursor.getInt(1)
                    } while (cursor.moveToNext())
                }
            } finally {
                cursor.close()
            }
        } finally {
            db.close()
        }
        eventOccurrencesMap
    }

    /**
     * Each access builds a new helper and opens a new connection, which the caller must close.
     */
    val database: SQLiteDatabase
        get() {
            val eventDatabaseHelper = EventDatabaseHelper(application)
            return eventDatabaseHelper.writableDatabase
        }

    /**
     * Calculate a past date determined by days ago from now
     *
     * @param daysAgo, is a value from now to past in days
     * @return A Date object
     */
    fun getPastDate(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        // A negative offset moves back in time, so daysAgo 3 gives the same time of day three days
        // earlier.
        calendar.add(Calendar.DATE, -daysAgo)
        return calendar.time
    }


    internal companion object {
        /**
         * A fixed version keeps serialized instances compatible while the class shape stays the
         * same.
         */
        private const val serialVersionUID = -3834147293946144445L
    }

}
