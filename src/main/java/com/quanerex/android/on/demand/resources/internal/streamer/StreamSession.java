/*
 * Pairs one download call with the listeners waiting on its outcome; the notify tasks iterate and
 * clear this list.
 */
package com.quanerex.android.on.demand.resources.internal.streamer;

import com.quanerex.android.on.demand.resources.core.model.Resource;
import com.quanerex.android.on.demand.resources.internal.listener.notifier.ResourceNotifier;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class StreamSession {
    public final Call<ResponseBody> call;
    /**
     * A copy-on-write list lets listeners be added while a task iterates it, since each iteration
     * walks a snapshot.
     */
    public final CopyOnWriteArrayList<ResourceNotifier> listeners;

    /**
     * A null notifier starts the session with no listeners.
     */
    public StreamSession(Call<ResponseBody> downloadCall, Resource resource, ResourceNotifier resourceNotifier) {
        this.call = downloadCall;
        this.listeners = new CopyOnWriteArrayList<>();

        if (resourceNotifier != null) {
            listeners.add(resourceNotifier);
        }
    }
}
