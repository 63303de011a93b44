package com.quanerex.android.notifications.devices.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.AbstractMeliJobIntentService;
import androidx.core.app.JobIntentService;

/**
 * Each subclass always enqueues under one job id, as JobIntentService expects per service class.
 * Anonymous or local subclasses have no canonical name, so enqueueing from them would throw.
 */
public abstract class AbstractJobIntentService extends AbstractMeliJobIntentService {

    /**
     * Enqueue a job of this service
     * @param context Context from where the job is being enqueued
     * @param work Intent that is going to be executed on handleWork method
     */
    public final void enqueueIntent(@NonNull final Context context, @NonNull final Intent work) {
        // The job id is derived from the service's class name
        JobIntentService.enqueueWork(context, this.getClass(), this.getClass().getCanonicalName().hashCode(), work);
    }
}
