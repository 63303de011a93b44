/*
 * Builds a one-shot task that reports a stream failure: constructing it removes the session from
 * ResourceStreamer's shared sessions, and running it passes the error to each listener.
 */
package com.quanerex.android.on.demand.resources.internal.streamer;

import com.quanerex.android.on.demand.resources.internal.listener.notifier.ResourceNotifier;

public final class ErrorNotifyTask implements Runnable {
    public final Throwable error;
    public final StreamSession session;

    public ErrorNotifyTask(StreamSession session, Throwable error) {
        this.error = error;
        this.session = session;

        // Removal happens at construction rather than in run, so the session leaves the shared
        // collection even before the task executes.
        if (null != session) {
            ResourceStreamer.sessions.remove(session);
        }
    }

    @Override
    public final void run() {
        if (null != session) {
            for (ResourceNotifier listener : session.listeners) {
                if (null != listener) {
                    listener.onError(error);
                }
            }

            // Clearing empties the list, so a second run notifies no one.
            session.listeners.clear();
        }
    }
}
