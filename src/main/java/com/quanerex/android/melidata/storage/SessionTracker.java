/*
 * Tracks a session id and the time of its last use, holds both in memory and persists them through
 * MelidataStorageManager. resolveSessionId loads them from storage when the in-memory id is empty.
 * It keeps the id while the last track is recent, and otherwise starts a new session with a random
 * UUID.
 */
package com.quanerex.android.melidata.storage;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class SessionTracker {
    public final Context context;
    /**
     * Timestamps are both written and parsed with this one pattern, so stored timestamps must
     * match it.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
    public String lastTrackTimestamp;
    public String sessionId;

    public SessionTracker(Context context) {
        this.context = context;
    }

    public SessionTracker(Context context, String sessionId, String lastTrackTimestamp) {
        this.context = context;
        this.sessionId = sessionId;
        this.lastTrackTimestamp = lastTrackTimestamp;
    }

    /**
     * With update false the call only reads: it returns the live id or null and writes nothing.
     * With update true it always yields an id.
     */
    public final String resolveSessionId(Boolean update) {
        Date currentDate = new Date();
        DateFormat format = this.dateFormat;
        String currentDateAsString = format.format(currentDate);
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = MelidataStorageManager.getSessionId(this.context);
            this.lastTrackTimestamp = MelidataStorageManager.getLastTrackTimestamp(this.context);
        }
        // A missing or unparseable timestamp throws, the catch swallows it, and control falls
        // through as if the session had expired.
        if (this.sessionId != null) {
            try {
                // A session stays valid while the last track is at most 30 minutes old
                long diffMinutes = (currentDate.getTime() - format.parse(this.lastTrackTimestamp).getTime()) / 60000;
                // Integer division truncates the gap: 30 min 59 s gives 30 and keeps the session,
                // while 31 min gives 31 and expires it.
                if (diffMinutes <= 30) {
                    if (update.booleanValue()) {
                        this.lastTrackTimestamp = currentDateAsString;
                        MelidataStorageManager.setLastTrackTimestamp(this.context, currentDateAsString);
                    }
                    return this.sessionId;
                }
            } catch (Exception ignored) {
            }
        }
        if (!update.booleanValue()) {
            return null;
        }
        String newSessionId = this.sessionId = UUID.randomUUID().toString();
        this.lastTrackTimestamp = currentDateAsString;
        MelidataStorageManager.setSessionId(this.context, newSessionId);
        MelidataStorageManager.setLastTrackTimestamp(this.context, currentDateAsString);
        return this.sessionId;
    }
}
