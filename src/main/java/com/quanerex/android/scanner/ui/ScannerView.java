/*
 * package com.quanerex.android.scanner.ui;
 */
package com.quanerex.android.scanner.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.Size;
import com.quanerex.android.scanner.internal.ScannerViewConfig;
import com.quanerex.android.scanner.res.R;
import com.quanerex.android.ui.legacy.util.VisibilityTransitions;

import java.util.List;

/**
 * Scanner view.
 */
public class ScannerView extends ConstraintLayout {

    /**
     * Package-private; toggleTorch flips its selected state together with the torch, and
     * onRestoreInstanceState resets it from the restored flag.
     */
    View torchButton;

    /* package */ ScanListener listener;
    /**
     * Looked up only when the options ask for a loading view; while it is null, setLoadingVisible
     * does nothing.
     */
    private View loadingView;
    /**
     * Last state passed to setTorchOn; written into and read back from SavedState.
     */
    private boolean torchOn;
    private CompoundBarcodeView barcodeScanner;

    public ScannerView(Context context) {
        super(context);
        init(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this. Inflating with this as the parent attaches the layout's
     * children here, so the findViewById calls below can resolve them.
     */
    private void init(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.scanner_view_layout, this);
        barcodeScanner = findViewById(R.id.scanner);
        torchButton = findViewById(R.id.torch_button);
        torchButton.setOnClickListener(this::onTorchClicked);
    }

    private void onTorchClicked(View view) {
        toggleTorch();
    }

    /**
     * Stores the torch flag next to the parent's state, so the torch can be reapplied after
     * recreation.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.torchOn = torchOn;
        return ss;
    }

    /**
     * Expects the SavedState built by onSaveInstanceState. It hands the parent its own part first,
     * then reapplies the torch and matches the button's selection to it.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        torchOn = ss.torchOn;

        setTorchOn(torchOn);
        torchButton.setSelected(torchOn);
    }

    /**
     * All functionalities should be handled through the given options.
     *
     * @param options bag with all options.
     */
    public void setUpScanner(@NonNull ScannerViewOptions options) {
        // Must run before any setLoadingVisible call can have an effect.
        if (options.hasLoadingView()) {
            loadingView = findViewById(R.id.loading);
        }
        ScannerViewConfig config = new ScannerViewConfig(options);
        // Hides the viewfinder and clears its status text, so only the camera preview and this
        // view's own controls show.
        barcodeScanner.getViewFinder().setVisibility(INVISIBLE);
        barcodeScanner.setStatusText("");
        BarcodeView barcodeView = barcodeScanner.getBarcodeView();
        // Only the config's formats are passed; the other decoder factory arguments are left as
        // null and 0.
        barcodeView.setDecoderFactory(new DefaultDecoderFactory(config.getFormats(), null, null, 0));
        barcodeView.getCameraSettings().a(config.getCameraSettings());
        // Frames the full display size, as computed by getSize.
        barcodeView.setFramingRectSize(getSize());
        startScanning(config.getListener());

        @LayoutRes int bottomLayout = config.getBottomLayoutRes();

        // A resource id of 0 means no bottom layout, and the stub stays uninflated.
        if (bottomLayout != 0) {
            inflateBottomContainer(bottomLayout);
        }
    }

    /**
     * Replaces the stub with the given layout, then pushes the torch button up by the inflated
     * view's height.
     */
    private void inflateBottomContainer(@LayoutRes int layoutRes) {
        ViewStub viewStub = findViewById(R.id.bottom_container);
        viewStub.setLayoutResource(layoutRes);
        View bottomView = viewStub.inflate();
        adjustTorchMargin(bottomView);
    }

    /**
     * Waits for the first global layout, because before layout the bottom view's height is 0. The
     * listener removes itself, so the margin grows only once. For example, a 200 px bottom view
     * and an existing 16 px bottom margin give 216 px. The left, top and right margins are reset
     * to 0.
     */
    private void adjustTorchMargin(View bottomView) {
        bottomView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LayoutParams params = (LayoutParams) torchButton.getLayoutParams();
                params.setMargins(0, 0, 0, bottomView.getHeight() + params.bottomMargin);
                torchButton.setLayoutParams(params);
            }
        });
    }

    /**
     * Reads the whole display from the system resources rather than from this view; a 1080x1920 px
     * screen yields Size(1080, 1920).
     */
    private Size getSize() {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        return new Size(width, height);
    }

    /**
     * GONE instead of INVISIBLE, so a hidden button takes no layout space.
     */
    public void setTorchButtonVisible(boolean visible) {
        torchButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Calls d() when on is true and e() otherwise, then records the flag. The button's selected
     * state is not touched here; callers keep it in step.
     */
    public void setTorchOn(boolean on) {
        if (on) {
            barcodeScanner.d();
        } else {
            barcodeScanner.e();
        }
        torchOn = on;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /**
     * Starts scanning, reporting results to the given listener.
     */
    public void startScanning(@NonNull final ScanListener listener) {
        // Kept in the field so that toggleTorch can report torch changes.
        this.listener = listener;
        if (barcodeScanner != null) {
            barcodeScanner.a(new BarcodeCallback() {
                @Override
                public void barcodeResult(BarcodeResult result) {
                    if (listener != null) {
                        listener.onBarcodeScanned(result.b());
                    }
                }

                @Override
                public void possibleResultPoints(List<ResultPoint> resultPoints) {
                }

            });
            barcodeScanner.c();
        }
    }

    /**
     * Pauses the current scanning session.
     */
    public void pauseScanning() {
        // Clearing the listener stops torch changes from being reported until startScanning runs
        // again.
        listener = null;
        barcodeScanner.getBarcodeView().a();
    }

    /**
     * Stops the current scanning session.
     */
    public void stopScanning() {
        // Clears the listener like pauseScanning, but calls a() on the compound view instead of on
        // its inner barcode view.
        listener = null;
        barcodeScanner.a();
    }

    /**
     * This shows or hides the loading view.
     *
     * @param visible true if it should show the loading or false otherwise.
     */
    public void setLoadingVisible(final boolean visible) {
        if (loadingView != null) {
            if (visible) {
                // Moving the loading view to the top of the child order makes it draw over the
                // scanner; the layout request and invalidate apply the new order.
                bringChildToFront(loadingView);
                requestLayout();
                invalidate();
                VisibilityTransitions.beforeShow(loadingView);
                loadingView.setVisibility(VISIBLE);
            } else {
                VisibilityTransitions.beforeHide(loadingView);
                loadingView.setVisibility(GONE);
            }
        }
    }

    /**
     * Flips the button selection and the torch flag together, then sends the new torch state to
     * the listener if one is set.
     */
    private void toggleTorch() {
        torchButton.setSelected(!torchButton.isSelected());
        setTorchOn(!torchOn);
        if (listener != null) {
            listener.onTorchStateChanged(torchOn);
        }
    }

    /**
     * Parcels the parent state followed by the torch flag as one byte, 1 for on and 0 for off. The
     * reading constructor must follow the same order.
     */
    static final class SavedState extends BaseSavedState {
        /**
         * Parcelable needs this static creator to rebuild SavedState instances from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
            new Creator<SavedState>() {
                public SavedState createFromParcel(Parcel in) {
                    return new SavedState(in);
                }

                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };
        boolean torchOn;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // Read after super(in) has consumed the parent's part, matching the write order in
            // writeToParcel.
            this.torchOn = in.readByte() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (torchOn ? 1 : 0));
        }
    }
}
