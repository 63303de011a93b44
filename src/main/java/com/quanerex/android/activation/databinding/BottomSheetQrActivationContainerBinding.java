/*
 * Binds the inner content of the QR bottom sheet: send button, title, image, swipe handle and code
 * text field. `bind` checks them in a fixed order inside a labeled block that shares the local
 * `id` with the throw after it. It is reached directly through `inflate`, or from
 * `BottomSheetQrActivationBinding.bind`, which passes its `layoutContainer` child. The root cast
 * sits between the lookups, so a missing button, title or image is reported before a root of the
 * wrong class is detected.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class BottomSheetQrActivationContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View because its lookup result is never cast, so any view class is accepted
     * under `Id.swipeButton`.
     */
    @NonNull
    public final View swipeButton;

    @NonNull
    public final AndesButton sendCodeButton;

    @NonNull
    public final AndesTextfield codeTextField;

    @NonNull
    public final AndesTextView sheetTitle;

    @NonNull
    public final ImageView sheetImage;

    private BottomSheetQrActivationContainerBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final View swipeButton,
        @NonNull final AndesButton sendCodeButton,
        @NonNull final AndesTextfield codeTextField,
        @NonNull final AndesTextView sheetTitle,
        @NonNull final ImageView sheetImage
    )
    {
        this.rootView = rootView;
        this.swipeButton = swipeButton;
        this.sendCodeButton = sendCodeButton;
        this.codeTextField = codeTextField;
        this.sheetTitle = sheetTitle;
        this.sheetImage = sheetImage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The first missing view in the lookup order decides the message. If both the title and the
     * text field are absent, the break happens at the title, and the exception names
     * `Id.buttonSheetBottomTitle`.
     */
    @NonNull
    public static BottomSheetQrActivationContainerBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name
        int id;
        missingId: {
            id = Id.buttonSendCode;
            // The lookup id is `Id.buttonSendCode`, while the field is `sendCodeButton`. Search
            // for the id when changing the layout.
            final var sendCodeButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (sendCodeButton == null) {
                break missingId;
            }
            id = Id.buttonSheetBottomTitle;
            final var sheetTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }
            id = Id.imageSheetBottom;
            final var sheetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sheetImage == null) {
                break missingId;
            }
            // Casting here means a root that is not a ConstraintLayout is only caught after the
            // first three lookups have succeeded.
            final var clParentView = (ConstraintLayout) rootView;
            id = Id.swipeButton;
            // No cast, matching the plain View field, so only absence can fail this step.
            final var swipeButton = ViewBindings.findChildViewById(rootView, id);
            if (swipeButton == null) {
                break missingId;
            }
            id = Id.textFieldCode;
            final var codeTextField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
            if (codeTextField == null) {
                break missingId;
            }

            // The cast root fills both root parameters.
            return new BottomSheetQrActivationContainerBinding(
                clParentView,
                clParentView,
                swipeButton,
                sendCodeButton,
                codeTextField,
                sheetTitle,
                sheetImage
            );
        }
        // `id` holds whichever lookup broke out, and that is the name reported.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetQrActivationContainerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent, so whoever calls this must attach `getRoot()`.
        return bind(inflater.inflate(Layout2.activation_bottom_sheet_qr_activation_container, null, false));
    }
}
