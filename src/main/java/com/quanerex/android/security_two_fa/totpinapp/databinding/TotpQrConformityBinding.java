/*
 * Binds the TOTP QR conformity screen: a ConstraintLayout holding cancel, confirm and close
 * controls, device and place titles and texts with their images, a main title, a view group and a
 * loading bar. bind looks up all twelve children in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws, naming the first missing id. inflate creates the
 * detached layout and passes it straight to bind.
 */
package com.quanerex.android.security_two_fa.totpinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.security_two_fa.totpinapp.IdResources;
import com.quanerex.android.security_two_fa.totpinapp.TotpLayoutResources;

/**
 * Every field is final and set once by the private constructor. Only bind calls that constructor,
 * and only after all lookups succeed, so no field of a built binding is null.
 */
public final class TotpQrConformityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton cancelButton;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final AndesButton confirmButton;

    /**
     * A ConstraintLayout Group is a helper that is not drawn itself but can apply visibility to
     * the views it references. It is found by id like the other children.
     */
    @NonNull
    public final Group container;

    @NonNull
    public final TextView deviceContentTextView;

    @NonNull
    public final TextView deviceTitleTextView;

    @NonNull
    public final ImageView deviceView;

    /**
     * Uses the same id as the progress bar in TotpEnrollmentTokenBinding.
     */
    @NonNull
    public final AndesProgressIndicatorIndeterminate loadingProgressBar;

    @NonNull
    public final ImageView locationView;

    @NonNull
    public final TextView mainTitleTextView;

    @NonNull
    public final TextView placeContentTextView;

    @NonNull
    public final TextView placeTitleTextView;

    /**
     * Arguments follow the lookup order in bind. Several neighbouring parameters share a type, so
     * swapping them would still compile, and each argument must be kept matched to its field.
     */
    private TotpQrConformityBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AndesButton cancelButton,
        @NonNull ImageView closeImageView,
        @NonNull AndesButton confirmButton,
        @NonNull Group container,
        @NonNull TextView deviceContentTextView,
        @NonNull TextView deviceTitleTextView,
        @NonNull ImageView deviceView,
        @NonNull AndesProgressIndicatorIndeterminate loadingProgressBar,
        @NonNull ImageView locationView,
        @NonNull TextView mainTitleTextView,
        @NonNull TextView placeContentTextView,
        @NonNull TextView placeTitleTextView)
    {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.container = container;
        this.deviceContentTextView = deviceContentTextView;
        this.deviceTitleTextView = deviceTitleTextView;
        this.deviceView = deviceView;
        this.loadingProgressBar = loadingProgressBar;
        this.locationView = locationView;
        this.mainTitleTextView = mainTitleTextView;
        this.placeContentTextView = placeContentTextView;
        this.placeTitleTextView = placeTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TotpQrConformityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // failed.
        int id = IdResources.cancelButton;
        // Each lookup searches the root's descendants and returns null when none has the id. A
        // view that is found but has another type fails at its cast instead.
        AndesButton cancelButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = IdResources.closeImageView;
            ImageView closeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeImageView != null) {
                id = IdResources.confirmButton;
                AndesButton confirmButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (confirmButton != null) {
                    id = IdResources.container;
                    Group container = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    // Because the lookups are nested, each one runs only after all earlier ones
                    // succeed. If several views are absent, only the first one in this order is
                    // reported.
                    if (container != null) {
                        id = IdResources.deviceContentTextView;
                        TextView deviceContentTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (deviceContentTextView != null) {
                            id = IdResources.deviceTitleTextView;
                            TextView deviceTitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (deviceTitleTextView != null) {
                                id = IdResources.deviceView;
                                ImageView deviceView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (deviceView != null) {
                                    // The loading bar is looked up under the shared TOTP loading
                                    // id, not an id named after the field.
                                    id = IdResources.loadingTotpInAppProgressBar;
                                    AndesProgressIndicatorIndeterminate loadingProgressBar = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (loadingProgressBar != null) {
                                        id = IdResources.locationView;
                                        ImageView locationView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (locationView != null) {
                                            id = IdResources.mainTitleTextView;
                                            TextView mainTitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (mainTitleTextView != null) {
                                                id = IdResources.placeContentTextView;
                                                TextView placeContentTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (placeContentTextView != null) {
                                                    id = IdResources.placeTitleTextView;
                                                    TextView placeTitleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (placeTitleTextView != null) {
                                                        // The root cast runs only after all twelve children
                                                        // are found, so a missing child is reported before a
                                                        // wrong root type would be.
                                                        return new TotpQrConformityBinding((ConstraintLayout) rootView, cancelButton,
                                                            closeImageView, confirmButton, container, deviceContentTextView,
                                                            deviceTitleTextView, deviceView, loadingProgressBar, locationView,
                                                            mainTitleTextView, placeContentTextView, placeTitleTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if cancelButton and closeImageView
        // are found but confirmButton is not, id still holds IdResources.confirmButton and the
        // message names that resource.
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    @NonNull
    public static TotpQrConformityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, then binds, so the caller must attach getRoot.
        View root = inflater.inflate(TotpLayoutResources.security_two_fa_totpinapp_activity_qr_conformity, null, false);
        return bind(root);
    }
}
