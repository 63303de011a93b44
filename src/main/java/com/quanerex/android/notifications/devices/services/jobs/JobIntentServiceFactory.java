/*
 * Maps a job intent service class to a new instance of that class. Only
 * DevicesRegistrationProcessor and DevicesRegistrationService are accepted; any other class raises
 * IllegalArgumentException naming that class.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import android.support.v4.app.a_2;
import android.support.v4.app.JobIntentService;

import com.quanerex.android.notifications.devices.services.DevicesRegistrationProcessor;

public final class JobIntentServiceFactory {

    private JobIntentServiceFactory() {}

    public static a_2 getJobIntentServiceInstance(Class<? extends JobIntentService> jobIntentServiceClass) {
        a_2 jobIntentService = null;
        // Classes are compared by identity, so a subclass of either service is rejected.
        if(jobIntentServiceClass == DevicesRegistrationProcessor.class) {
            jobIntentService = new DevicesRegistrationProcessor();
        } else if(jobIntentServiceClass != DevicesRegistrationService.class) {
            throw new IllegalArgumentException("Invalid class " + jobIntentServiceClass.getSimpleName());
        } else {
            jobIntentService = new DevicesRegistrationService();
        }

        return jobIntentService;
    }

}
