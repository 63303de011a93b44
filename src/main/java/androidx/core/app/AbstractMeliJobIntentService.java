/*
 * Keeps a JobIntentService running on the JobScheduler path from API 26, using its own JobEngine
 * in place of the default engine. onStartJob stores the JobParameters and starts the service's
 * processor. Work is then pulled through dequeueWork, wrapped as WorkItemWrapper, and later
 * acknowledged through complete. One lock guards the stored parameters; once onStopJob clears
 * them, dequeueWork returns null and complete does nothing.
 */
package androidx.core.app;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import java.util.HashMap;

public abstract class AbstractMeliJobIntentService extends JobIntentService {
    @Override // androidx.core.app.JobIntentService
    public final GenericWorkItem dequeueWork() {
        // A SecurityException while dequeuing is reported to error tracking, and the caller gets
        // null as if no work were left.
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            AppMonitoring.getErrorTracking().addCustomError(
                    new Exception("Exception dequeueing WorkItem in our JobIntentService", e), new HashMap<>());
            return null;
        }
    }

    @Override // androidx.core.app.JobIntentService, android.app.Service
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate, so it overwrites the engine the base class set up; on
        // older versions the base class setup is kept.
        if (Build.VERSION.SDK_INT >= 26) {
            this.mJobImpl = new JobEngine(this);
        }
    }

    public static final class JobEngine extends JobServiceEngine implements CompatJobEngine {
        public JobParameters jobParameters;
        /**
         * Guards jobParameters, which onStopJob clears while dequeueWork and complete may be
         * reading it on another thread.
         */
        public final Object lock = new Object();
        public final JobIntentService jobService;

        public JobEngine(JobIntentService jobIntentService) {
            super(jobIntentService);
            this.jobService = jobIntentService;
        }

        @Override // androidx.core.app.JobIntentService.CompatJobEngine
        public final IBinder compatGetBinder() {
            return getBinder();
        }

        @Override // androidx.core.app.JobIntentService.CompatJobEngine
        public final GenericWorkItem dequeueWork() {
            JobWorkItem dequeueWork;
            // The null check and the dequeue happen under one lock, so onStopJob cannot clear the
            // parameters between them.
            synchronized (this.lock) {
                JobParameters jobParameters = this.jobParameters;
                if (jobParameters == null) {
                    return null;
                }
                dequeueWork = jobParameters.dequeueWork();
            }
            if (dequeueWork != null) {
                // Lets Parcelable extras in the intent be unmarshalled with the service's own
                // class loader.
                dequeueWork.getIntent().setExtrasClassLoader(this.jobService.getClassLoader());
                return new WorkItemWrapper(dequeueWork);
            }
            return null;
        }

        public final boolean onStartJob(JobParameters jobParameters) {
            this.jobParameters = jobParameters;
            this.jobService.ensureProcessorRunningLocked(false);
            // True tells JobScheduler the job keeps running after this method returns.
            return true;
        }

        public final boolean onStopJob(JobParameters jobParameters) {
            AsyncTask asyncTask = this.jobService.mCurProcessor;
            if (asyncTask != null) {
                // Passing false lets the item in progress finish instead of interrupting its
                // thread.
                asyncTask.cancel(false);
            }
            synchronized (this.lock) {
                this.jobParameters = null;
            }
            // True asks JobScheduler to reschedule the job.
            return true;
        }

        public final class WorkItemWrapper implements GenericWorkItem {
            public final JobWorkItem workItem;

            public WorkItemWrapper(JobWorkItem jobWorkItem) {
                this.workItem = jobWorkItem;
            }

            @Override // androidx.core.app.JobIntentService.GenericWorkItem
            public final void complete() {
                // After a stop the parameters are null, so completion is skipped. A failing
                // completeWork is logged rather than thrown.
                synchronized (JobEngine.this.lock) {
                    JobParameters jobParameters = JobEngine.this.jobParameters;
                    if (jobParameters != null) {
                        try {
                            jobParameters.completeWork(this.workItem);
                        } catch (Exception e) {
                            AppMonitoring.getErrorTracking().addCustomError(
                                    new Throwable("Exception dequeueing WorkItem in our JobIntentService", e),
                                    new HashMap<>());
                        }
                    }
                }
            }

            @Override // androidx.core.app.JobIntentService.GenericWorkItem
            public final Intent getIntent() {
                return this.workItem.getIntent();
            }
        }
    }
}
