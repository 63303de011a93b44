/*
 * Connects a ScannerView to a code resolver and to camera permission handling, driving both from
 * the host's lifecycle callbacks. onCreate builds the state holder, the resolver and a holder for
 * the last scanned code. onStart finds the view and checks or requests camera permission. onResume
 * attaches the resolve callback and, by default, starts scanning. A scanned code is stored,
 * scanning is paused, the event listener is told, and the code is resolved when a result listener
 * exists. Every state change goes through setState, which moves scannerState and reports the new
 * state. Without an event listener the three scanning controls return at once and
 * initializeScanner stops at "ready".
 */
package com.quanerex.android.scanner.behaviour;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.events.EventBus;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.permission.PermissionComponent;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.scanner.internal.Expiratable;
import com.quanerex.android.scanner.internal.ScannerState;
import com.quanerex.android.scanner.internal.exception.ExecuteResolveException;
import com.quanerex.android.scanner.internal.exception.InvalidStateException;
import com.quanerex.android.scanner.internal.exception.PermissionException;
import com.quanerex.android.scanner.internal.exception.ScannerException;
import com.quanerex.android.scanner.internal.permission.PermissionUtils;
import com.quanerex.android.scanner.internal.resolve.ResolveCallback;
import com.quanerex.android.scanner.internal.resolve.ResolveConfig;
import com.quanerex.android.scanner.internal.resolve.ResolveFactory;
import com.quanerex.android.scanner.internal.resolve.Resolver;
import com.quanerex.android.scanner.ui.ScanListener;
import com.quanerex.android.scanner.ui.ScannerView;
import com.quanerex.android.scanner.ui.ScannerViewOptions;

/**
 * It integrates your scanner engine and the ScannerView scanning visuals
 */
public class ScannerBehaviour extends Behaviour {

    /**
     * Android rebuilds this behaviour from a Parcel through this creator. The Parcel constructor
     * reads nothing, so listeners, the view id and the options stay null or zero in such an
     * instance.
     */
    public static final Parcelable.Creator<ScannerBehaviour> CREATOR = new Parcelable.Creator<ScannerBehaviour>() {
        @Override
        public ScannerBehaviour createFromParcel(Parcel source) {
            return new ScannerBehaviour(source);
        }

        @Override
        public ScannerBehaviour[] newArray(int size) {
            return new ScannerBehaviour[size];
        }
    };

    /**
     * Created in onCreate and handed to scannerView.startScanning. startScanning also calls it
     * directly to replay a code that is still valid.
     */
    ScanListener scanListener;

    EventListener eventListener;

    PermissionCallback permissionCallback;

    FlashListener flashListener;

    ResultListener resultListener;

    /**
     * Last scanned code together with its capture time. It is expired once its result or error is
     * delivered, and it is carried across recreation through the saved-instance Bundle.
     */
    Expiratable<String> scannedCode;

    /**
     * Looked up lazily by viewId in initializeScanner. It stays null when no event listener was
     * configured, which is why setTorch checks for null.
     */
    ScannerView scannerView;

    ScanCondition scanCondition;

    /**
     * The can* checks on this object decide whether start, stop and resolve requests go ahead or
     * produce an InvalidStateException.
     */
    private ScannerState scannerState;

    private Resolver resolver;

    private ResolveCallback resolveCallback;

    private PermissionComponent permissionComponent;

    private ResolveConfig resolveConfig;

    private String scannerTag;

    private int viewId;

    private ScannerViewOptions viewOptions;

    private String resolveUrl;

    private boolean startOnResume;

    private boolean stopOnPause;

    public ScannerBehaviour(final Parcel source) {
        // We do not have anything to paste
    }

    /**
     * When reached through build(), viewOptions, startOnResume and stopOnPause already hold
     * defaults, so unboxing the two flags here never meets null.
     */
    ScannerBehaviour(final Builder builder) {
        viewOptions = builder.viewOptions;
        eventListener = builder.eventListener;
        viewId = builder.viewId;
        permissionCallback = builder.permissionCallback;
        flashListener = builder.flashListener;
        resultListener = builder.resultListener;
        permissionComponent = builder.permissionComponent;
        startOnResume = builder.startOnResume;
        stopOnPause = builder.stopOnPause;
        resolveUrl = builder.resolveUrl;
        scannerTag = builder.scannerTag;
        this.scanCondition = builder.scanCondition;
    }

    /**
     * Returns this behaviour when it can be assigned to the requested class,
     * otherwise delegates to the parent.
     *
     * @param clazz the given component's clazz
     * @param <C>   the component's type.
     * @return the matching component
     */
    @Override
    public <C> C getComponent(final Class<C> clazz) {
        // The check passes for ScannerBehaviour itself and for any of its supertypes, so a request
        // for Behaviour.class also returns this instance.
        if (clazz.isAssignableFrom(getClass())) {
            return (C) this;
        } else {
            return super.getComponent(clazz);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must exist before anything calls setState, including the resolve callbacks and
        // initializeScanner from onStart.
        scannerState = new ScannerState();

        resolveCallback = new ResolveCallback() {
            @Override
            public void onResolved(final JsonObject result) {
                setState("ready");

                // The loading indicator shown by resolve is hidden on success only when a scan
                // condition is set and satisfied.
                if (null != scanCondition && scanCondition.isSatisfied()) {
                    setTorch(false);
                }

                if (resultListener != null) {
                    // The code is cleared before the listener runs, so the replay check in
                    // startScanning does not pick it up again.
                    scannedCode.expire();
                    resultListener.onResult(result);
                }
            }

            @Override
            public void onFailed(final Throwable error) {
                setState("failed");

                // Unlike onResolved, a failure hides the loading indicator regardless of
                // scanCondition, but only when a result listener is set.
                if (resultListener != null) {
                    scannedCode.expire();
                    setTorch(false);
                    resultListener.onError(error);
                }
            }
        };

        scanListener = new ScanListener() {
            @Override
            public void onTorchChanged(final boolean enabled) {
                if (null != flashListener) {
                    flashListener.onFlashChanged(enabled);
                }
            }

            @Override
            public void onCodeScanned(final String code) {
                // Stores the code with the current time so it can be replayed within the expiry
                // window, then stops the feed before the listeners and resolve run.
                scannedCode.setData(code, currentTime());

                pauseScanning();

                if (hasEventListener()) {
                    eventListener.onScanned(scannedCode.getData());
                }

                // Without a result listener the code is dropped at once, because resolve would
                // throw ExecuteResolveException.
                if (hasResultListener()) {
                    resolve(scannedCode.getData());
                } else {
                    scannedCode.expire();
                }

            }
        };

        final ResolveFactory factory = new ResolveFactory();

        resolver = factory.createResolver();

        resolveConfig = factory.createConfig(getContext());

        // A stored code stays replayable for 30_000 ms after it is scanned; see startScanning.
        scannedCode = factory.createExpiratable(30_000);

        // Registered here and unregistered in onDestroy; that is the span in which onEvent can
        // receive the camera permission result.
        registerEventBus();
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Replaces the fresh holder made in onCreate with the one saved under the same key, so an
        // unexpired code survives recreation.
        scannedCode = (Expiratable<String>) savedInstanceState.getSerializable("scanned_code");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start. The view lookup inside happens only once, but the permission check
        // repeats each time.
        initializeScanner();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The callback is attached only while resumed; onPause sets it back to null.
        resolver.setCallback(resolveCallback);

        if (startOnResume) {
            startScanning();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Expiratable extends Serializable, so the code and its timestamp fit in the Bundle.
        outState.putSerializable("scanned_code", scannedCode);
    }

    @Override
    public void onPause() {
        super.onPause();

        resolver.setCallback(null);

        // Hides the loading indicator whenever the host pauses, even in the middle of a resolve.
        setTorch(false);

        if (stopOnPause) {
            pauseScanning();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        resolver.release();

        unregisterEventBus();
    }

    public void onEvent(final PermissionsResultEvent event) {
        // 101 must match the request code passed in requestCameraPermission; results for other
        // requests are ignored.
        if (event.getRequestCode() == 101) { // its camera permission request
            boolean accepted = event.arePermissionsGranted(new String[]{Manifest.permission.CAMERA});

            // The permission callback hears the outcome before the state changes.
            final PermissionCallback callback = this.permissionCallback;
            if (null != callback) {
                callback.onPermissionResult(accepted);
            }

            if (accepted) {
                setState("ready");
                startScanning();
            } else {
                // The exception records the state before failWith moves it to "failed".
                failWith(new PermissionException(scannerState.getState(),
                                PermissionException.REJECTED));
            }
        }
    }

    public void toggleTorch() {
        // Needs scannerView, which only initializeScanner assigns, and only when an event listener
        // is set.
        scannerView.setTorchOn(!scannerView.isTorchOn());
    }

    /**
     * Unlike the scanning controls, this runs without an event listener. It throws when no result
     * listener exists, but a disallowed state is only reported to the event listener.
     */
    public void resolve(final String code) throws ExecuteResolveException {
        if (!hasResultListener()) {
            throw new ExecuteResolveException();
        } else if (scannerState.canResolve()) {
            setState("resolving");

            // Shows the loading indicator for the duration of the resolve; the resolve callbacks
            // hide it again.
            setTorch(true);

            resolver.resolve(code, resolveUrl, resolveConfig.getConfig());
        } else {
            notifyError(new InvalidStateException(scannerState.getState()));
        }
    }

    /**
     * Starts the camera and waits for the requested code
     */
    public void startScanning() {
        if (!hasEventListener()) {
            return;
        }

        if (scannerState.canStartScanning()) {
            setState("scanning");

            scannerView.startScanning(scanListener);

            // Replays a recent code, for example one restored after recreation. Scanned at 10_000
            // ms and restarted at 25_000 ms, the 15_000 ms gap is within 30_000, so the code is
            // resolved again without a new scan.
            if (isScannedCodeValid()) {
                scanListener.onCodeScanned(scannedCode.getData());
            }
        } else {
            notifyError(new InvalidStateException(scannerState.getState()));
        }
    }

    /**
     * Pauses the camera feed.
     */
    public void stopScanning() {
        if (!hasEventListener()) {
            return;
        }

        // stopScanning and pauseScanning both move to "stopped" and handle refusals the same way.
        // They differ only in which ScannerView method they call.
        if (scannerState.canStop()) {
            setState("stopped");
            scannerView.pauseScanning();
        } else {
            reportInvalidState();
        }
    }

    /**
     * Pauses the scanner camera feed.
     */
    public void pauseScanning() {
        if (!hasEventListener()) {
            return;
        }

        if (scannerState.canStop()) {
            setState("stopped");
            scannerView.stopScanning();
        } else {
            reportInvalidState();
        }
    }

    /**
     * Shows or hides the scanner loading indicator
     */
    public void setTorch(final boolean enabled) {
        // Does nothing while scannerView is still null, for example before onStart or when no
        // event listener is set.
        if (null != scannerView) {
            scannerView.setLoadingVisible(enabled);
        }
    }

    private void reportInvalidState() {
        // An idle scanner ignores stop requests silently instead of reporting an error.
        if (scannerState.isIdle()) {
            return;
        }

        notifyError(new InvalidStateException(scannerState.getState()));
    }

    private void initializeScanner() {
        // Without an event listener the view is never looked up and the scanner goes straight to
        // "ready".
        if (!hasEventListener()) {
            // Can't start ScannerView manager
            setState("ready");
            return;
        }

        setState("initializing");

        // The lookup and setup run once, and later onStart calls reuse the view. viewId must name
        // a ScannerView in the activity's layout, and it is 0 when the builder never set it.
        if (null == scannerView) {
            scannerView = (ScannerView) getActivity().findViewById(viewId);
            scannerView.setUpScanner(viewOptions);
        }

        if (hasCameraPermission()) {
            setState("ready");
        } else {
            requestCameraPermission();
        }
    }

    private void setState(final String state) {
        // The listener receives the same string passed to transitionTo, after the transition has
        // been applied.
        scannerState.transitionTo(state);

        if (hasEventListener()) {
            eventListener.onStateChanged(state);
        }
    }

    private void registerEventBus() {
        EventBus.register(this);
    }

    private void unregisterEventBus() {
        EventBus.unregister(this);
    }

    private void requestCameraPermission() {
        // The callback is told that a request is starting even when the request then fails because
        // there is no permission component.
        final PermissionCallback callback = this.permissionCallback;
        if (null != callback) {
            callback.onPermissionRequest();
        }

        if (null == permissionComponent) {
            failWith(new PermissionException(scannerState.getState(),
                            PermissionException.REQUEST_FAILED));
        } else {
            // onEvent filters on this request code.
            permissionComponent.doRequestPermissions(
                            new String[]{Manifest.permission.CAMERA}, 101, "scanner");
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.hasPermission(getActivity(), Manifest.permission.CAMERA);
    }

    /**
     * Moves to "failed" first and then reports; the error keeps the state that was captured when
     * it was built.
     */
    private void failWith(final ScannerException error) {
        setState("failed");
        notifyError(error);
    }

    private void notifyError(final ScannerException error) {
        if (hasEventListener()) {
            eventListener.onError(error);
        }
    }

    private boolean isScannedCodeValid() {
        return !scannedCode.isExpired(currentTime());
    }

    /**
     * This is the single time source for storing and checking scanned codes. Because it is
     * package-private and non-final, it can be overridden within the package.
     */
    long currentTime() {
        return System.currentTimeMillis();
    }

    boolean hasEventListener() {
        return null != eventListener;
    }

    boolean hasResultListener() {
        return resultListener != null;
    }

    public static final class Builder {
        /**
         * The only value the Builder constructor requires.
         */
        final String scannerTag;

        int viewId;

        ScannerViewOptions viewOptions;

        EventListener eventListener;

        PermissionCallback permissionCallback;

        FlashListener flashListener;

        ResultListener resultListener;

        PermissionComponent permissionComponent;

        ScanCondition scanCondition;

        String resolveUrl;

        /**
         * Boxed so that null means unset; build() turns null into true.
         */
        Boolean startOnResume;

        Boolean stopOnPause;

        public Builder(final String scannerTag) {
            this.scannerTag = scannerTag;
        }

        public Builder setViewId(final int viewId) {
            this.viewId = viewId;
            return this;
        }

        public Builder setViewOptions(final ScannerViewOptions viewOptions) {
            this.viewOptions = viewOptions;
            return this;
        }

        public Builder setEventListener(final EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public Builder setPermissionCallback(final PermissionCallback callback) {
            this.permissionCallback = callback;
            return this;
        }

        public Builder setFlashListener(final FlashListener listener) {
            this.flashListener = listener;
            return this;
        }

        public Builder setResultListener(final ResultListener resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public Builder setScanCondition(final ScanCondition scanCondition) {
            this.scanCondition = scanCondition;
            return this;
        }

        public Builder setPermissionComponent(final PermissionComponent permissionComponent) {
            this.permissionComponent = permissionComponent;
            return this;
        }

        public ScannerBehaviour build() {
            // When no options were set, the default is built from ScannerViewOptionsBuilder with
            // "qr".
            if (null == viewOptions) {
                viewOptions = new ScannerViewOptions.
                                ScannerViewOptionsBuilder("qr").build();
            }

            if (null == startOnResume) {
                startOnResume = true;
            }

            if (null == stopOnPause) {
                stopOnPause = true;
            }

            return new ScannerBehaviour(this);
        }
    }
}
