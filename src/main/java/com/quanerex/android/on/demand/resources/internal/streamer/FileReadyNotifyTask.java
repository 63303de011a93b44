/*
 * Builds a one-shot task that removes a stream session from ResourceStreamer's shared sessions
 * when created, then on run hands the downloaded file to every non-null listener.
 */
package com.quanerex.android.on.demand.resources.internal.streamer;

import com.quanerex.android.on.demand.resources.internal.listener.notifier.ResourceNotifier;

import java.io.File;

public final class FileReadyNotifyTask implements Runnable {
    public final File file;
    public final StreamSession session;

    public FileReadyNotifyTask(StreamSession session, File file) {
        this.file = file;
        this.session = session;

        if (null != session) {
            ResourceStreamer.sessions.remove(session);
        }
    }

    @Override
    public final void run() {
        // With a null file, nothing is notified and nothing is cleared, so the listeners stay
        // attached although the session was already removed from the shared collection.
        if (null != session && null != file) {
            for (ResourceNotifier listener : session.listeners) {
                if (null != listener) {
                    listener.onFileReady(file);
                }
            }

            session.listeners.clear();
        }
    }
}
