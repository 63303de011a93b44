/*
 * Keeps the current experiments snapshot and refreshes it in the background once it expires. Reads
 * go through a fair read-write lock; a lookup first checks expiry and may start the background
 * task, then returns whatever snapshot is current. The task fetches experiments for the device id
 * and swaps in a new snapshot under the write lock. AsyncTask instances run only once, so a
 * finished task is replaced before the next fetch.
 */
package com.quanerex.android.melidata.experiments;

import android.os.AsyncTask;
import android.util.Log;

import com.quanerex.android.melidata.MeliDataTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import retrofit.RestAdapter;

public class ExperimentsManager {
    private static final long DEFAULT_EXPERIMENTS_MAX_AGE = TimeUnit.HOURS.toMillis(1);

    //Retrofit API
    private ExperimentsService mExperimentsService;

    /**
     * Added to the fetch time to set each snapshot's expiry, so setCurrentMaxAge only affects
     * snapshots fetched afterwards.
     */
    private long mCurrentMaxAge = DEFAULT_EXPERIMENTS_MAX_AGE;
    /**
     * A fair lock, so the background writer is not starved by a stream of lookups; nested read
     * acquisitions, as in getExperiment calling expired(), are allowed because the read lock is
     * reentrant.
     */
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

    /**
     * Starts as the always-expired default, so start() or the first lookup triggers a fetch.
     */
    protected Experiments mExperimentsDump = Experiments.DefaultExperiments.getInstance();
    private RetrieveExperimentsTask mBackgroundTask;

    public ExperimentsManager () {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://api.quanerex.com/")
                .build();

        mExperimentsService = restAdapter.create(ExperimentsService.class);

        mBackgroundTask = new RetrieveExperimentsTask();
    }

    public void start() {
        checkAndTriggerApiCall();
    }

    /**
     *
     * @return Experiment with values set when the experiments dump was taken.
     */
    public Experiment getExperiment(String category, String name) {
        try {
            lock.readLock().lock();
            // A refresh started here does not delay the lookup; the new snapshot is seen only by
            // later calls.
            return getExperiments().getExperiment(category, name);
        } finally {
            lock.readLock().unlock();
        }
    }

    private Experiments getExperiments() {
        checkAndTriggerApiCall();
        return mExperimentsDump;
    }

    public void setCurrentMaxAge(long maxAge) {
        mCurrentMaxAge = maxAge;
    }

    /**
     *
     * @return Get date when the experiments dump was retrieved.
     */
    public Date getLoadedDate() {
        try {
            lock.readLock().lock();
            return mExperimentsDump.getLoadedDate();
        } finally {
            lock.readLock().unlock();
        }
    }

    private boolean expired() {
        try {
            lock.readLock().lock();
            return mExperimentsDump == null || mExperimentsDump.isExpired();
        } finally {
            lock.readLock().unlock();
        }

    }

    protected void checkAndTriggerApiCall() {
        if (expired() && mBackgroundTask.getStatus() != AsyncTask.Status.RUNNING)
            if (expired()) triggerApiCall();
    }

    public void triggerApiCall() {
        // Synchronized so two callers cannot both replace or execute the same task.
        synchronized (this) {
            // An AsyncTask can only be executed once
            if (mBackgroundTask.getStatus() == AsyncTask.Status.FINISHED) {
                mBackgroundTask = new RetrieveExperimentsTask();
            }
            if (mBackgroundTask.getStatus() != AsyncTask.Status.RUNNING) {
                try {
                    // execute throws if this task instance was already run; such failures are only
                    // logged.
                    mBackgroundTask.execute((Void)null);
                }
                catch (Throwable t){
                    Log.e(ExperimentsManager.class.getSimpleName(), "Error executing Background task", t );
                }
            }
        }
    }

    class RetrieveExperimentsTask extends AsyncTask<Void, Void, Void> {

        private Exception exception;

        protected Void doInBackground(Void... params) {
            try {
                String deviceId = MeliDataTracker.getInstance().getTrackeable().getUniqueId();
                // Without a device id nothing is fetched and the expired snapshot stays, so the
                // next access tries again.
                if (deviceId != null) {
                    ArrayList<Experiment> experiments = mExperimentsService.applicableExperiments(deviceId, "/mobile/android");
                    try {
                        lock.writeLock().lock();
                        // For example, a fetch finishing at time T with the default one-hour max
                        // age expires at T + 3,600,000 ms.
                        mExperimentsDump = new Experiments(experiments, System.currentTimeMillis() + mCurrentMaxAge);
                    } finally {
                        lock.writeLock().unlock();
                    }
                }
            } catch (Exception e) {
                // On failure the previous snapshot is kept; if it is expired, the next access
                // retries.
                Log.e(MeliDataTracker.class.getSimpleName(), "Error getting experiments dump", e);
                exception = e;
            }
            return null;
        }

        protected void onPostExecute(Experiments experiments) {}
    }
}
