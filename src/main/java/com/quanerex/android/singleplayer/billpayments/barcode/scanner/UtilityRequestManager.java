/*
 * Sends utility lookups built from barcode data and keeps the Retrofit calls they return so they
 * can be cancelled together. A shared lock guards the cancelled flag and the pending call list. A
 * main-looper handler schedules retries whenever the server answers 202. cancelAll sets cancelled,
 * drops scheduled retries and cancels every tracked call. Any non-202 success also sets cancelled,
 * so after one final answer new requests and late responses are ignored until resume is called.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner;

import android.os.Handler;
import android.os.Looper;

import com.quanerex.android.remedies.activities.SwitchRunnable;
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityCallbacks;
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest;
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService;
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UtilityRequestManager {
    /**
     * While true, requestUtility sends nothing and onSuccessResponse discards responses. Read and
     * written only under lock.
     */
    public boolean cancelled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    /**
     * Replaced rather than cleared in cancelAll, so the old list can be walked outside the lock.
     */
    public ArrayList pendingCalls = new ArrayList();
    public final PostUtilityService utilityService;

    public class PendingUtilityRequest extends PostUtilityRequest {

        public PendingUtilityRequest(PostUtilityService postUtilityService, FlowInitializer flowInitializer, List<RequiredParameter> list, PostUtilityCallbacks postUtilityCallbacks) {
            super(postUtilityService, flowInitializer, list, postUtilityCallbacks, null);
        }

        @Override
        public final void onSuccessResponse(Response response) {
            synchronized (UtilityRequestManager.this.lock) {
                if (!UtilityRequestManager.this.cancelled) {
                    getFlowInitializer();
                    // Drops any retry that is already scheduled, so at most one retry is pending
                    // at a time.
                    UtilityRequestManager.this.handler.removeCallbacksAndMessages(null);
                    // 202: the utility is still being processed, retry after the remaining time
                    if (response.code() == 202) {
                        Utility utility = (Utility) response.body();
                        // Clamps the delay to at least 1 ms. A remaining time of 0 or -5 becomes
                        // 1, while 1500 stays 1500.
                        long max = Math.max(1L, utility.getRemainingTime());
                        String deepLink = utility.getDeepLink();
                        UtilityRequestManager.this.handler.removeCallbacksAndMessages(null);
                        // Queues a SwitchRunnable carrying this request and the deep link on the
                        // main thread after the delay.
                        UtilityRequestManager.this.handler.postDelayed(new SwitchRunnable(this, deepLink, 9), max);
                    } else {
                        // Set before passing the response on, so a response that arrives later for
                        // another call is discarded.
                        UtilityRequestManager.this.cancelled = true;
                        super.onSuccessResponse(response);
                    }
                }
            }
        }
    }

    public UtilityRequestManager(PostUtilityService postUtilityService) {
        this.utilityService = postUtilityService;
    }

    public final void resume() {
        synchronized (this.lock) {
            this.cancelled = false;
        }
    }

    public final void requestUtility(String str, long j, int i, String str2, List<RequiredParameter> list, Integer num, AbstractBarcodeViewModel abstractBarcodeViewModel, Integer num2, String str3) {
        // Built outside the lock. Only the check and the list update need to be guarded.
        FlowInitializer fromBarcode = FlowInitializer.fromBarcode(str, str2, j, i, num, num2, str3);
        synchronized (this.lock) {
            if (!this.cancelled) {
                // Stores the call returned by executeRequest so cancelAll can cancel it later.
                this.pendingCalls.add(new PendingUtilityRequest(this.utilityService, fromBarcode, list, abstractBarcodeViewModel).executeRequest());
            }
        }
    }

    public final void cancelAll() {
        ArrayList arrayList;
        synchronized (this.lock) {
            this.cancelled = true;
            this.handler.removeCallbacksAndMessages(null);
            arrayList = this.pendingCalls;
            // Swaps in a fresh list, so requests added after a later resume are not affected by
            // this cancel.
            this.pendingCalls = new ArrayList();
        }
        // Cancels outside the lock, using the detached list.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Call) it.next()).cancel();
        }
    }
}
