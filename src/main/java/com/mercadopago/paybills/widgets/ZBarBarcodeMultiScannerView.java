package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.paybills.callbacks.PaymentCallback;
import com.mercadopago.paybills.config.MultiScannerConfig;
import com.mercadopago.paybills.dto.UtilityPayment;
import com.mercadopago.paybills.dto.UtilityPaymentError;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.services.PaymentService;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * A ZBarView class that can handle multiple barcodes with some rules like {@link MultiScannerConfig.Config Configuration}.
 * Scanning ends when a valid barcode is found or when the configured timeout is reached.
 */
public class ZBarBarcodeMultiScannerView extends ZBarBarcodeScannerView {

    private static final String TAG = "ZBarBarcodeMultiScannerView";

    private MultiScannerConfig.Config config;

    private ScanCallback callback;

    /**
     * UUID used for tracking. Added to the payment requests.
     */
    private String uuid;
    private final ScanTracker tracker = new ScanTracker();

    public ZBarBarcodeMultiScannerView(final Context context) {
        super(context);
    }

    public ZBarBarcodeMultiScannerView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Start the scanning process feeding the ScanTracker with the config.
     * WARN Please consider the order:
     * - firs: setMultiScannerConfig
     * - second: setUUIDScan
     * - third: this method
     */
    @Override public void startPreview() {
        // Copying to a local keeps the null check and the call on the same value. A stop is
        // reported before every new session starts.
        final ScanCallback callback = this.callback;
        if (callback != null) {
            callback.onScanStopped();
        }

        // The tracker is reset for each session. The config must already be set because
        // onBarcodeDetected reads it.
        tracker.start(config);
        super.startPreview();
    }

    @Override public void stopPreview() {
        // Unsubscribes pending payment requests so their responses no longer touch this session.
        tracker.stop();
        super.stopPreview();
    }

    public void setMultiScannerConfig(final MultiScannerConfig.Config config) {
        this.config = config;
    }

    public void setCallback(final ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Saves the UUID for the whole scan session.
     *
     * @param uuid the UUID used for tracking.
     */
    public void setUUIDScan(final String uuid) {
        this.uuid = uuid;
    }

    @Override
    protected boolean isReadyToScan() {

        // This is checked before each scan; once the state leaves RUNNING the session ends.
        ScannerState computeScannerState = tracker.computeScannerState();

        if (computeScannerState != ScannerState.RUNNING) {

            Log.d(TAG, "Multiscanner will finish now, state is: " + computeScannerState);

            me.a.a.b.b_2 barcodeResult;

            // A valid barcode is passed on when there is one. On timeout an empty-contents result
            // is passed instead, so endFlow never gets null.
            if (tracker.getValidBarcode() != null && tracker.getValidBarcode().getBarcode() != null) {
                barcodeResult = tracker.getValidBarcode().getBarcode();
            } else {
                barcodeResult = new me.a.a.b.b_2();
                barcodeResult.setContents("");
                barcodeResult.setBarcodeFormat(me.a.a.b.a_2.a);
            }

            endFlow(barcodeResult);

            return false;
        }

        return true;
    }

    @Override
    protected boolean shouldContinueScanning(final me.a.a.b.b_2 result) {
        final ScanCallback callback = this.callback;
        if (callback != null) {
            // Posted to the main looper so the callback runs on the UI thread whatever thread
            // reports the detection.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onBarcodeFound();
                }
            });
        }
        tracker.onBarcodeDetected(BarcodeResult.fromBarcode(result));
        // Always true: scanning ends only when isReadyToScan sees a valid barcode or a timeout.
        return true;
    }

    private enum ScannerState {
        RUNNING, FOUND_VALID_BARCODE, ENDS_BY_TIMEOUT
    }

    /**
     * Tracking for multi barcode scan. It sends any barcode that should be check by service payment, keep the retries
     * and compute the scan state that controlling the multibarcode scan. When some service payment returns a valid
     * barcode, it set the valid barcode into the tracker avoiding more retries.
     */
    private class ScanTracker {

        /**
         * A tag for the log.
         */
        private final String tag = ScanTracker.class.getSimpleName();

        /**
         * Lock object for multithread modification.
         */
        private final Object lock = new Object();

        /**
         * The barcode found by the scan and any payment request.
         */
        private BarcodeResult validBarcode = null;

        /**
         * The begin time of the scan. Used to compute the scan timeout.
         */
        private long startTime;

        /**
         * tryCount esta mal el nombre, es la cantidad de pagos realizados, por eso se incrementa en cada llamada.
         */
        private int tryCount;

        /**
         * Barcode scan. Used to avoid the barcode reprocessing.
         */
        private Set<BarcodeResult> scannedBarcodes;

        /**
         * Subscriptions from start to stop.
         */
        private rx.g.b_2 subscriptions;

        /**
         * Prepare the scan tracker for a new multibarcode scan.
         *
         * @param config of the scan
         */
        public void start(final MultiScannerConfig.Config config) {

            Log.d(tag, "start");

            subscriptions = new rx.g.b_2();

            scannedBarcodes = new HashSet<>();

            validBarcode = null;

            tryCount = 0;
        }

        /**
         * Clean the subscriptions.
         */
        public void stop() {

            Log.d(tag, "stop");

            // Catching also covers stop() before any start(), when subscriptions is still null.
            try {
                subscriptions.unsubscribe();
            } catch (Throwable e) {
                // nothing
            }
        }

        /**
         * Handle the barcode scan.
         *
         * @param barcode the barcode for tracking
         */
        public void onBarcodeDetected(final BarcodeResult barcode) {

            // The clock starts at the first accepted barcode, not at startPreview. While tryCount
            // stays 0, each detection restarts it.
            if (tryCount == 0) {
                startTime = SystemClock.elapsedRealtime();
            }

            synchronized (lock) {
                // Skips null or content-less results, repeats by BarcodeResult equality, and
                // anything past the retry limit. For example, with a limit of 3 the fourth
                // distinct barcode is ignored.
                if (barcode != null
                    && tryCount < config.getRetryLimit()
                    && !scannedBarcodes.contains(barcode)
                    && barcode.getContents() != null) {

                    // Incremented before sending, so the first payment carries tryCount 1.
                    tryCount++;

                    Log.d(tag, "onBarcodeDetected: barcode detected: " + barcode + ", tryCount: " + tryCount);

                    scannedBarcodes.add(barcode);

                    sendBarcodePayment(barcode);
                }
            }

        }

        /**
         * Compute the scanner state. If a barcode was found it will return {@link ScannerState#FOUND_VALID_BARCODE}, if
         * a timeout ocurred it will return {@link ScannerState#ENDS_BY_TIMEOUT} of {@link ScannerState#RUNNING} in other
         * case.
         *
         * @return the scanner state
         */
        private ScannerState computeScannerState() {

            ScannerState scannerState = ScannerState.RUNNING;
            if (validBarcode != null) {
                scannerState = ScannerState.FOUND_VALID_BARCODE;
            } else {
                // No timeout is possible before a barcode has been accepted. For example, with a
                // start of 10000 ms and a timeout of 5000 ms, the state changes once elapsed time
                // passes 15000 ms.
                if (tryCount > 0 && startTime + config.getTimeoutMillis() < SystemClock.elapsedRealtime()) {
                    scannerState = ScannerState.ENDS_BY_TIMEOUT;
                }
            }
            return scannerState;
        }

        /**
         * Returns the valid barcode scanned.
         *
         * @return the valid barcode
         */
        public BarcodeResult getValidBarcode() {
            return validBarcode;
        }

        /**
         * Send the barcode to the service payment and handle errors/success.
         * It will mark any error when the barcode is not valid for service payment, any other error will
         * be saved as a valid barcode.
         *
         * @param barcodeResult the barcode
         */
        private void sendBarcodePayment(final BarcodeResult barcodeResult) {
            final String currencyId = AuthSession.getCurrencyId();

            // Measured from the first accepted barcode, not from the start of the preview.
            final long deltaTime = SystemClock.elapsedRealtime() - startTime;
            BillpaymentsTracker
                .trackBarcodeRead(barcodeResult.getContents(), barcodeResult.getBarcode().a().b(), deltaTime,
                    uuid, true);

            UtilityPayment utilityPayment =
                new UtilityPayment(CurrencyUtils.getCurrency(currencyId).getId(), barcodeResult.getContents(), false,
                    tryCount, deltaTime, uuid);

            // Added to subscriptions so stop() cancels the request if the session ends first.
            subscriptions
                .a(startServicePayment(utilityPayment)
                    .b(new PaymentCallback() {
                        @Override
                        public void onNext(final Object paymentResponse) {
                            UtilityPaymentResponse response = (UtilityPaymentResponse) paymentResponse;
                            Log.d(tag, "sendRetry: onNext: startServicePayment ok: response: " + response);
                            setValidBarcode(barcodeResult);
                        }

                        @Override
                        public void onPaymentError(final UtilityPaymentError paymentError) {
                            Log.e(tag, "sendRetry: onError: startServicePayment error: " + paymentError);
                            boolean barcodeValid = true;
                            // Only the invalid_barcode concept rejects a barcode. Any other error,
                            // like success, marks it valid and ends the session.
                            if ("invalid_barcode".equals(paymentError.getConcept())) {
                                barcodeValid = false;
                            }

                            if (barcodeValid) {
                                setValidBarcode(barcodeResult);
                            }
                        }
                    }));
        }

        /**
         * Set the barcode as valid. This barcode will be the last of the multi barcode scanner session.
         *
         * @param barcodeResult the barcode setted as valid
         */
        private void setValidBarcode(final BarcodeResult barcodeResult) {

            synchronized (lock) {
                // The first valid barcode wins; later responses are logged and dropped.
                if (validBarcode == null) {
                    Log.d(tag, "setValidBarcode: Set the valid barcode: " + barcodeResult);
                    validBarcode = barcodeResult;
                } else {
                    Log.d(tag, "setValidBarcode: barcode ok, but will be ignored, barcode: " + barcodeResult);
                }
            }

        }

        /**
         * Send the barcode to the services payment backend.
         *
         * @param utilityPayment payload for the call
         * @return the observable of the payment response
         */
        private Observable<UtilityPaymentResponse> startServicePayment(final UtilityPayment utilityPayment) {
            return PaymentService.getInstance().startServicePayment(utilityPayment)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
        }
    }

    public interface ScanCallback {
        void onScanStopped();
        void onBarcodeFound();
    }
}
