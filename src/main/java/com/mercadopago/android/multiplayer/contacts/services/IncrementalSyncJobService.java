/*
 * Performs an incremental contact sync as a job. onStartJob builds a SyncThread whose completion
 * callback finishes the job, interrupts the thread and stops the service. The thread opens the
 * contact database and pulls changed contacts page by page. It saves each page and asks for the
 * next until the paging totals are covered, then stores a new last sync date. A last sync date
 * inside the configured offset skips the work. An HTTP 400 carrying the expected cause code wipes
 * local contacts, clears the stored date and schedules a sync.
 */
package com.mercadopago.android.multiplayer.contacts.services;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.quanerex.android.commons.core.functional.Predicate;
import com.mercadopago.android.multiplayer.contacts.data.db.ContactDatabase;
import com.mercadopago.android.multiplayer.contacts.dao.ContactDao;
import com.mercadopago.android.multiplayer.contacts.dto.PhoneBookUser;
import com.mercadopago.android.multiplayer.contacts.model.ContactRepository;
import com.mercadopago.android.multiplayer.contacts.utils.ContactWriter;
import com.mercadopago.android.multiplayer.contacts.utils.EmailValidator;
import com.mercadopago.android.multiplayer.contacts.utils.ErrorCauses;
import com.mercadopago.android.multiplayer.contacts.utils.SyncDateUtils;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.rx.subscribers.ApiSubscriber;
import com.mercadopago.sdk.tracking.Tracker2;
import com.squareup.sqlbrite.BriteDatabase;

import base.log.AppLogger;

import java.util.Calendar;
import java.util.Date;

import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class IncrementalSyncJobService extends JobService {

    /**
     * Set in onStartJob; finishSync and onStopJob interrupt it.
     */
    SyncThread syncThread = null;
    /**
     * Assigned in SyncThread.run before the first page is requested; every loaded page is written
     * into it.
     */
    BriteDatabase database;

    public class SyncThread extends  Thread {
        /**
         * Completion callback; runTask invokes it when the sync is skipped and from the Action0
         * given to the fetch chain.
         */
        Runnable task;

        SyncThread (Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            super.run();
            AppLogger.log("IncrementalSyncService Background thread started!: incremental_sync_contacts_fcm_service");
            database = ContactDatabase.getDatabase();
            // Starts at 0, the only value for which syncPage checks whether the last sync is
            // recent enough to skip.
            syncPage(0);
        }

        /**
         * True when date2 is strictly before date1 shifted by the given seconds; a negative value
         * shifts back in time.
         */
        boolean isBeforeOffset(Date date1, long seconds, Date date2) {
            Calendar calendarDate1 = Calendar.getInstance();
            calendarDate1.setTimeInMillis(date1.getTime() + seconds * 1000);
            return date2.before(calendarDate1.getTime());
        }

        /**
         * True when syncDate is not before now minus staleOffsetSeconds. Example: offset 3600, now
         * 12:00, last sync 11:30, cutoff 11:00; 11:30 is not before 11:00, so this returns true
         * and the sync is skipped.
         */
        private boolean isStale(Date syncDate) {
            return !isBeforeOffset(new Date(), -ContactSyncHelper.staleOffsetSeconds, syncDate);
        }

        void runTask() {
            // A thread built with a null task ends without a callback.
            if (task != null) {
                task.run();
            }
        }

        void syncPage(final int page) {
            //on the first page, skip the sync and finish when the last sync date matches isStale
            final String currentSyncDate = SyncDateUtils.getCurrentSyncDate();
            String lastSyncDate = SyncDateUtils.getLastSyncDate(
                    getApplicationContext());
            Date lastSynchronizationDate = SyncDateUtils.parseSyncDate(lastSyncDate);
            // A missing or unparsable date gives null here, and the sync goes ahead.
            if (page == 0 && lastSynchronizationDate != null && isStale(lastSynchronizationDate)) {
                runTask();
                return;
            }
            //set last sync date to now if empty
            lastSyncDate = EmailValidator.isEmptyValue(lastSyncDate) ? SyncDateUtils.formatSyncDate(new Date()) : lastSyncDate;
            // Passes the sync date, a page size of 50 and the current page value to the
            // repository.
            ContactRepository.getInstance()
                    .fetchContactsPage(getApplicationContext(), lastSyncDate, 50, page)
                    .a(Schedulers.io())
                    .b(new Action0() {
                        @Override
                        public void call() {
                            runTask();
                        }
                    })
                    .b(new ApiSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            // ApiSubscriber delivers an untyped object, which is cast to a Search
                            // page.
                            onPageLoaded((Search) o);
                        }

                        public void onPageLoaded(Search<PhoneBookUser> response) {
                            super.onNext(response);
                            // Each page is stored before deciding on the next, so a later failure
                            // keeps the earlier pages but leaves the last sync date unchanged.
                            ContactWriter.saveContacts(database, response.getResults());
                            Search.Paging pagination = response.getPaging();
                            //request next page
                            if (pagination != null && pagination.getLimit() + pagination.getOffset() < pagination.getTotal()) {
                                // The page value grows by 50 each step, so it works as an item
                                // offset: 0, 50, 100.
                                int nextPage = page + 50;
                                syncPage(nextPage);
                            } else {
                                //all pages loaded, save last sync date
                                SyncDateUtils.saveLastSyncDate(getApplicationContext(), currentSyncDate);
                            }
                        }

                        @Override
                        public void onError(ApiError error) {
                            super.onError(error);
                            // Any error other than an HTTP 400 with cause code expectedCauseCode
                            // is only handed to the parent handler.
                            if (error != null) {
                                if (error.kind == ApiError.Kind.HTTP && error.status != null &&
                                        error.status == 400 && ErrorCauses.anyMatch(error.cause, new Predicate() {
                                    @Override
                                    public boolean apply(Object o) {
                                        return isExpectedCause((ApiError.Cause) o);
                                    }

                                    public boolean isExpectedCause(ApiError.Cause cause) {
                                        // Unboxes expectedCauseCode for the int comparison.
                                        return cause.getCode() == expectedCauseCode;
                                    }
                                })) {
                                    // Sync state and contacts are cleared before the date, so the
                                    // sync scheduled last finds both an empty store and no stored
                                    // date.
                                    ContactSyncHelper.resetSyncState(getApplicationContext());
                                    //remove all contacts
                                    ContactDao.getInstance().deleteAll();
                                    //clear last sync date and schedule a full sync
                                    SyncDateUtils.saveLastSyncDate(getApplicationContext(), "");
                                    ContactSyncHelper.scheduleSync(getApplicationContext());
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        AppLogger.log(" IncrementalSyncJobService onStartJob ");
        try {
            //create sync thread
            final JobParameters jobParams = jobParameters;
            syncThread = new SyncThread (new Runnable() {
                @Override
                public void run() {
                    finishSync(jobParams);
                }
            });
            // run is called directly, so the first page request is issued before onStartJob
            // returns.
            syncThread.run();
            // True keeps the job active until finishSync calls jobFinished.
            return true;

        } catch (Exception e) {
            //make sure to stop if exception occurs
            Tracker2.trackException(e, "Invalid FcmTask null intent.");
            // Any exception while building or running the thread is tracked, the service is
            // stopped, and false reports that no work is pending.
            stopSelf();
            return false;
        }
    }

    //mark job as finished and stops the service
    private void finishSync(JobParameters jobParams) {
        AppLogger.log(" IncrementalSyncJobService onStartJob: finished execution ");
        // false means the job is not rescheduled.
        jobFinished(jobParams, false);
        // Interrupting and stopping the service follow jobFinished, so the dispatcher learns of
        // completion first.
        syncThread.interrupt();
        stopSelf();
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        AppLogger.log(" IncrementalSyncJobService onStopJob ");
        syncThread.interrupt();
        stopSelf();
        // True asks the dispatcher to retry the stopped job.
        return true;
    }


    /**
     * Cause code that, on an HTTP 400, sends onError down the reset and resync path.
     */
    static final Integer expectedCauseCode = 1;

}
