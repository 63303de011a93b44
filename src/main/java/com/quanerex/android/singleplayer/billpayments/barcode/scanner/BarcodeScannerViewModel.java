/*
 * Takes barcode decode callbacks, publishes each result with optional highlight bounds through
 * LiveData, and sends each new, non-empty code to a BarcodeSubmitter along with elapsed time and a
 * running count. The callback, processCode and reset share the duplicate set, first-scan time and
 * counter, and reset clears all three. Scan events go to the tracker, tagged with a per-instance
 * session id. Errors from onError are published through errorCode. The nested factory builds
 * instances from stored dependencies.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel;
import com.quanerex.android.singleplayer.billpayments.common.configuration.ScanConfiguration;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowListener;
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure;
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BarcodeScannerViewModel extends AbstractBarcodeViewModel implements FlowListener {
    private static final String TAG = "BarcodeScannerViewModel";
    /**
     * Zero means no code has been accepted since construction or the last reset.
     */
    private long firstScanTime;
    private int scanCount;
    private final ScanSession scanSession;
    /**
     * Codes already handed to the submitter; used to drop repeats and to skip tracking codes seen
     * before.
     */
    private final Set<String> scannedCodes = new HashSet<>();
    private final BarcodeSubmitter submitter;
    private final MutableLiveData<BarcodeScanResult> scanResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    private final ScanOverlay overlay;
    private final Tracker tracker;
    private final String sessionId;
    private boolean trackingEnabled;
    private final BarcodeCallback scanCallback = new BarcodeCallback() {
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null) {
                String code = result.getText();
                // Every non-null decode is published, repeats included.
                BarcodeScannerViewModel.this.scanResult.a(new BarcodeScanResult(code, BarcodeScannerViewModel.this.highlightBounds(result.getResultPoints())));
                // This check runs before processCode adds the code, so a code is tracked when
                // first seen; if processCode rejects it because the submitter is busy, the code
                // stays absent and is tracked again on its next decode.
                if (!BarcodeScannerViewModel.this.scannedCodes.contains(code)) {
                    BarcodeScannerViewModel.this.trackScan(code, result.getBarcodeFormat().name(), Long.valueOf(BarcodeScannerViewModel.this.viewTimeMeasure.getElapsedTime()));
                }
                BarcodeScannerViewModel.this.processCode(code);
            }
        }
    };

    public BarcodeScannerViewModel(PostUtilityService postUtilityService, ScanSession scanSession, ScanOverlay scanOverlay, Tracker tracker, ViewTimeMeasure viewTimeMeasure) {
        super(viewTimeMeasure, tracker, "scan");
        this.submitter = new BarcodeSubmitter(postUtilityService);
        this.scanSession = scanSession;
        this.overlay = scanOverlay;
        this.tracker = tracker;
        // Random for each instance; reset leaves it unchanged, so later tracked scans keep the
        // same id.
        this.sessionId = UUID.randomUUID().toString();
    }

    /**
     * Makes the next accepted code count as the first one again, and resets the submitter too.
     */
    public void reset() {
        this.firstScanTime = 0L;
        this.scanCount = 0;
        this.scannedCodes.clear();
        this.submitter.reset();
    }

    public void stop() {
        this.submitter.stop();
    }

    void processCode(String code) {
        // A rejected code is not recorded, so the same code can be accepted once the submitter is
        // free.
        if (this.submitter.isBusy() || TextUtils.isEmpty(code) || this.scannedCodes.contains(code)) {
            return;
        }
        this.scannedCodes.add(code);
        // For example, a first code at elapsedRealtime 5000 submits elapsed 0 with count 1, and a
        // second distinct code at 7500 submits 2500 with count 2.
        if (this.firstScanTime == 0) {
            this.firstScanTime = SystemClock.elapsedRealtime();
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.firstScanTime;
        this.scanCount++;
        // The view model passes itself as the FlowListener for this submission.
        this.submitter.submit(code, elapsedRealtime, this.scanCount, this);
    }

    private void trackScan(String code, String format, Long elapsedTime) {
        this.tracker.track(EventFactory.createScanEvent(this.sessionId, this.trackingEnabled, code, format, elapsedTime.longValue()));
    }

    public LiveData<BarcodeScanResult> getScanResult() {
        return this.scanResult;
    }

    public LiveData<Integer> getErrorCode() {
        return this.errorCode;
    }

    public BarcodeCallback getScanCallback() {
        return this.scanCallback;
    }

    @Override
    public void onError(Integer error) {
        // Parent handling runs first, then the error is also pushed to errorCode observers.
        super.onError(error);
        this.errorCode.a(error);
    }

    // Bounding box of the detected points, drawn on the overlay when enabled
    private RectF highlightBounds(ResultPoint[] points) {
        // Returns null when highlighting is off, or when points is null or empty. Otherwise it
        // starts a rect one unit wide and tall at the first point and unions each later point into
        // it. For example, a() values 10 and 30 with b() values 20 and 5 give left 10, top 5,
        // right 30, bottom 21.
        RectF rectF = null;
        if (ScanConfiguration.INSTANCE.isHighlightEnabled() && points != null) {
            RectF bounds = null;
            for (ResultPoint point : points) {
                if (bounds == null) {
                    bounds = new RectF(point.a(), point.b(), point.a() + 1.0f, point.b() + 1.0f);
                } else {
                    bounds.union(point.a(), point.b());
                }
            }
            if (bounds != null) {
                // Drawing on the overlay is a side effect that happens only when at least one
                // point exists.
                this.overlay.drawBounds(bounds);
            }
            rectF = bounds;
        }
        return rectF;
    }

    public ScanSession getScanSession() {
        return this.scanSession;
    }

    /**
     * Read into each scan event created after this call.
     */
    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    /**
     * Stores the constructor arguments so that each create call builds a new view model with the
     * same dependencies; create ignores modelClass and does an unchecked cast.
     */
    public static class BarcodeScannerViewModelFactory implements ViewModelFactory2<BarcodeScannerViewModel> {
        private final PostUtilityService service;
        private final ScanSession scanSession;
        private final ScanOverlay overlay;
        private final Tracker tracker;
        private final ViewTimeMeasure context;

        public BarcodeScannerViewModelFactory(PostUtilityService postUtilityService, ScanSession scanSession, ScanOverlay scanOverlay, Tracker tracker, ViewTimeMeasure viewTimeMeasure) {
            this.service = postUtilityService;
            this.scanSession = scanSession;
            this.overlay = scanOverlay;
            this.tracker = tracker;
            this.context = viewTimeMeasure;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new BarcodeScannerViewModel(this.service, this.scanSession, this.overlay, this.tracker, this.context);
        }

        @Override
        public Class<BarcodeScannerViewModel> getViewModelClass() {
            return BarcodeScannerViewModel.class;
        }
    }
}
