/*
 * Binds the QR-scan screen under a CoordinatorLayout root. It requires a plain activation view,
 * the bottom sheet, description text, FAQ, lantern and back buttons, a progress indicator and a
 * ScannerView. Binding the bottom sheet chains through `BottomSheetQrActivationBinding.bind` into
 * `BottomSheetQrActivationContainerBinding.bind`. A missing inner view, such as the send-code
 * button, therefore aborts this bind with the inner exception before the description is looked up.
 * The root cast comes just before the last lookup, so most missing-view errors are reported before
 * a wrong root class.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class ScanQrBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Kept as plain View because its lookup is never cast, so any view class is accepted under
     * `Id.activationView`.
     */
    @NonNull
    public final View activationView;

    /**
     * Reaching the send button means going through two nested bindings:
     * `bottomSheet.containerBinding.sendCodeButton`.
     */
    @NonNull
    public final BottomSheetQrActivationBinding bottomSheet;

    @NonNull
    public final AndesTextView description;

    @NonNull
    public final ImageView faqButton;

    @NonNull
    public final ImageView lanternButton;

    @NonNull
    public final AndesProgressIndicatorIndeterminate progressIndicator;

    @NonNull
    public final ImageView scanBackButton;

    /**
     * Found under `Id.scannerViewActivation` and cast to ScannerView. A view of another class
     * there throws ClassCastException.
     */
    @NonNull
    public final ScannerView scannerView;

    private ScanQrBinding(
        @NonNull final CoordinatorLayout rootView,
        @NonNull final CoordinatorLayout rootLayout,
        @NonNull final View activationView,
        @NonNull final BottomSheetQrActivationBinding bottomSheet,
        @NonNull final AndesTextView description,
        @NonNull final ImageView faqButton,
        @NonNull final ImageView lanternButton,
        @NonNull final AndesProgressIndicatorIndeterminate progressIndicator,
        @NonNull final ImageView scanBackButton,
        @NonNull final ScannerView scannerView
    )
    {
        this.rootView = rootView;
        this.activationView = activationView;
        this.bottomSheet = bottomSheet;
        this.description = description;
        this.faqButton = faqButton;
        this.lanternButton = lanternButton;
        this.progressIndicator = progressIndicator;
        this.scanBackButton = scanBackButton;
        this.scannerView = scannerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The preconditions are a CoordinatorLayout root, eight required children, and a bottom sheet
     * whose own root and `layoutContainer` are both ConstraintLayouts, since each nested bind
     * casts its root. The first failure in lookup order decides the exception.
     */
    @NonNull
    public static ScanQrBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name
        int id;
        // A break jumps to the throw with `id` holding the failed lookup. If only the lantern
        // button is missing, the message names `Id.lanternButton`.
        missingId: {
            id = Id.activationView;
            final var activationView = ViewBindings.findChildViewById(rootView, id);
            if (activationView == null) {
                break missingId;
            }
            id = Id.bottomSheetActivation;
            final var bottomSheetActivation = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetActivation == null) {
                break missingId;
            }
            // Runs before `description` is searched, so any failure inside the sheet's two nested
            // binds stops here, with the inner view's name.
            final var bottomSheet = BottomSheetQrActivationBinding.bind(bottomSheetActivation);
            id = Id.description;
            final var description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = Id.faqButton;
            final var faqButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faqButton == null) {
                break missingId;
            }
            id = Id.lanternButton;
            final var lanternButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lanternButton == null) {
                break missingId;
            }
            id = Id.progressQR;
            final var progressIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = Id.scanBackButton;
            final var scanBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scanBackButton == null) {
                break missingId;
            }
            // A root that is not a CoordinatorLayout is detected only after the first seven
            // lookups and the nested binds have succeeded.
            final var clParentView = (CoordinatorLayout) rootView;
            id = Id.scannerViewActivation;
            final var scannerView = (ScannerView) ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }

            // The cast root fills both root parameters.
            return new ScanQrBinding(
                    clParentView,
                    clParentView,
                    activationView,
                    bottomSheet,
                    description,
                    faqButton,
                    lanternButton,
                    progressIndicator,
                    scanBackButton,
                    scannerView
            );
        }
        // `getResourceName` converts the failed id into "package:type/entry" text for the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ScanQrBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must attach `getRoot()` itself.
        return bind(inflater.inflate(Layout2.activation_activity_scan_qr, null, false));
    }
}
