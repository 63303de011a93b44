/*
 * Brings the local contact table up to date with server-side changes when its GCM task runs.
 * incrementalSync asks ContactRepository for contacts modified since the stored last sync time, 50
 * per page. Each page is written through ContactSyncService.updateLocalDBContacts, and the next
 * offset is requested until the paging shows the end. Then the time captured at the start of the
 * run is stored. A 400 answer carrying cause code 1 clears the local contacts and the stored time
 * and sends the stop and start sync broadcasts.
 */
package com.mercadopago.contacts.services;

import android.app.Service;
import android.content.Intent;

import com.android.internal.util.Predicate;
import com.squareup.sqlbrite.BriteDatabase;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.mercadopago.contacts.dao.ContactDao;
import com.mercadopago.contacts.db.manager.DBManager;
import com.mercadopago.contacts.dto.PhoneBookUser;
import com.mercadopago.contacts.model.ContactRepository;
import com.mercadopago.contacts.sync.SyncTimeStore;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.rx.subscribers.ApiSubscriber;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.Date;

import rx.schedulers.Schedulers;

public class IncrementalSyncService extends GcmTaskService {

    public static final String SYNC_SERVICE_TAG = "sync_contacts_gcm_service";
    private static final String CODE = "code";
    private static final int LIMIT = 50;
    private BriteDatabase db;
    /**
     * Cause code that, inside an HTTP 400 answer, triggers the full reset in onError.
     */
    private Integer RESYNC_CODE = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        db = DBManager.getContactsDB();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        int result;
        try {
            // Any exception from the base onStartCommand is reported, the service stops itself and
            // START_NOT_STICKY is returned instead of letting it propagate.
            result = super.onStartCommand(intent, flags, startId);
        } catch (Exception e) {
            AnalyticsTracker.trackError(e, "Invalid GcmTask null intent.");
            stopSelf();
            result = Service.START_NOT_STICKY;
        }
        return result;
    }

    @Override
    public int onRunTask(final TaskParams taskParams) {
        // The run starts at offset 0, and RESULT_SUCCESS is returned without checking how the page
        // requests turn out.
        incrementalSync(0);
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    private void incrementalSync(final int offset) {
        // The start time is taken before the first request and stored only after the last page, so
        // changes made on the server during the run are found again by the next run.
        final String startSyncTime = SyncTimeStore.currentTime();
        String date = SyncTimeStore.getLastSyncTime(getApplicationContext());
        if (StringUtils.isNullOrEmpty(date)) {
            date = SyncTimeStore.formatDate(new Date(0));
        }
        ContactRepository
            .getInstance()
            .searchUpdates(date, LIMIT, offset)
            .a(Schedulers.io())
            .b(new ApiSubscriber<Search<PhoneBookUser>>() {
                @Override
                public void onNext(Search<PhoneBookUser> phoneBookUserSearch) {
                    super.onNext(phoneBookUserSearch);
                    ContactSyncService.updateLocalDBContacts(db, phoneBookUserSearch.getResults());
                    final Search.Paging paging = phoneBookUserSearch.getPaging();
                    // Missing paging counts as the last page. Example with LIMIT 50 and a total of
                    // 120: offsets 0 and 50 give 50 and 100, both below 120, so pages continue;
                    // offset 100 gives 150, so the start time is stored.
                    if (paging == null || paging.getLimit() + paging.getOffset() >= paging.getTotal()) {
                        SyncTimeStore.setLastSyncTime(getApplicationContext(), startSyncTime);
                    } else {
                        incrementalSync(offset + LIMIT);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    super.onError(error);
                    if(error != null && error.kind == ApiError.Kind.HTTP &&
                            error.status != null && error.status == 400 &&
                            CollectionUtils.anyMatch(error.cause, new Predicate<ApiError.Cause>() {
                                @Override
                                public boolean apply(ApiError.Cause cause) {
                                    return cause.getCode() == RESYNC_CODE;
                                }
                            })) {
                        // The broadcasts carry only an action. Local contacts are deleted and the
                        // stored time is emptied between them, so the old last sync time is no
                        // longer used.
                        sendBroadcast(new Intent().setAction("STOP_SYNC_CONTACTS"));
                        ContactDao.getInstance().deleteAll();
                        SyncTimeStore.setLastSyncTime(getApplicationContext(), "");
                        sendBroadcast(new Intent().setAction("START_SYNC_CONTACTS"));
                    }
                }
            });
    }
}
