/*
 * Runs one of two deferred tasks, chosen by the constructor that built the object. Mode 0 records
 * a timestamped analytics event for an object and may notify the player's listeners. Mode 1
 * updates a shared static record in com.facebook.appevents.internal.b.g for an activity. The three
 * generic fields hold different things in each mode, so run must cast them the same way the
 * constructor stored them.
 */
package androidx.media3.exoplayer.video

import android.content.Context
import androidx.camera.camera2.internal.L
import androidx.media3.common.util.K
import androidx.media3.exoplayer.E
import com.facebook.internal.FetchedAppSettingsManager

class r : Runnable {
    /**
     * Set to 0 by the first constructor and to 1 by the second; run treats any nonzero value as
     * the second case.
     */
    val mode: Int
    val timestamp: Long
    val payload: Any?
    val extra: Any?

    constructor(runner: s, payload: Any?, timestamp: Long) {
        // In this mode payload holds the runner and extra holds the caller's object.
        this.mode = 0
        this.payload = runner
        this.extra = payload
        this.timestamp = timestamp
    }

    constructor(context: Context, timestamp: Long, activityName: String) {
        this.mode = 1
        this.timestamp = timestamp
        this.payload = activityName
        this.extra = context
    }

    override fun run() {
        when (this.mode) {
            0 -> {
                val timestamp = this.timestamp
                val runner = this.payload as s
                K.a_4
                val payload = this.extra
                val player = (runner.b as E.b).`this$0`
                val collector = player.r as androidx.media3.exoplayer.analytics.i
                val eventTime = collector.R()
                collector.S(eventTime, 26, androidx.media3.exoplayer.analytics.h(eventTime, payload, timestamp))
                // The check uses identity, not equals, so an equal but distinct object does not
                // trigger l.f.
                if (player.Q === payload) {
                    player.l.f(26, L(16))
                }
            }
            else -> {
                val timestamp = this.timestamp
                val activityName = this.payload as String
                val context = this.extra as Context
                val session = com.facebook.appevents.internal.b.g
                val lastLogTime = session?.b
                // When there is no record, a new one is stamped with this timestamp and k.b is
                // called; the elapsed-time checks below are skipped.
                if (com.facebook.appevents.internal.b.g == null) {
                    com.facebook.appevents.internal.b.g = com.facebook.appevents.internal.j(timestamp, null)
                    val strBuild = com.facebook.appevents.internal.b.i
                    com.facebook.appevents.internal.k.b(context, activityName, strBuild)
                } else
                    if (lastLogTime != null) {
                        val elapsed = timestamp - lastLogTime
                        val settings = FetchedAppSettingsManager.b(com.facebook.o.b())
                        // Session timeout in seconds; 60 when no app settings are available
                        val timeout = if (settings == null) {
                            com.facebook.appevents.internal.e.a
                            60
                        } else {
                            settings.b
                        }
                        // The timeout is in seconds and elapsed is in milliseconds. For example, b
                        // = 10,000 and timestamp = 75,000 give elapsed 65,000 > 60 × 1000, so k.d
                        // gets the old record, k.b runs, and a fresh record replaces it.
                        if (elapsed > timeout * 1000) {
                            val currentSession = com.facebook.appevents.internal.b.g
                            val strBuild2 = com.facebook.appevents.internal.b.i
                            com.facebook.appevents.internal.k.d(activityName, currentSession, strBuild2)
                            val strBuild3 = com.facebook.appevents.internal.b.i
                            com.facebook.appevents.internal.k.b(context, activityName, strBuild3)
                            com.facebook.appevents.internal.b.g = com.facebook.appevents.internal.j(timestamp, null)
                        } else if (elapsed > 1000L) {
                            val interrupted = com.facebook.appevents.internal.b.g
                            if (interrupted != null) {
                                interrupted.d++
                            }
                        }
                    }
                // The record is read again because the branches above may have replaced it. Its b
                // becomes this call's timestamp, the baseline for the next elapsed computation,
                // before a() is called.
                val updated = com.facebook.appevents.internal.b.g
                if (updated != null) {
                    updated.b = timestamp
                }
                val toPersist = com.facebook.appevents.internal.b.g
                if (toPersist != null) {
                    toPersist.a()
                }
            }
        }
    }
}
