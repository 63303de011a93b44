/*
 * Binds the app-lock animation layout: a ConstraintLayout root with four canvas animation views,
 * an entry pair and an exit pair, each split into iso and text. bind resolves the four animation
 * views in sequence and builds the binding only when all exist; otherwise it throws with the
 * missing id. inflate loads the layout detached and binds it, and getRoot returns that root.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class SecurityUiAppLockAnimationBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    /**
     * The four animation views come from lottie_entry_iso, lottie_entry_text, lottie_out_iso and
     * lottie_out_text, searched in that order.
     */
    public final CanvasAnimationView lottieEntryIso;
    public final CanvasAnimationView lottieEntryText;
    public final CanvasAnimationView lottieOutIso;
    public final CanvasAnimationView lottieOutText;
    public final ConstraintLayout rootView;

    private SecurityUiAppLockAnimationBinding(ConstraintLayout rootView, ConstraintLayout container,
            CanvasAnimationView lottieEntryIso, CanvasAnimationView lottieEntryText, CanvasAnimationView lottieOutIso,
            CanvasAnimationView lottieOutText) {
        this.rootView = rootView;
        this.container = container;
        this.lottieEntryIso = lottieEntryIso;
        this.lottieEntryText = lottieEntryText;
        this.lottieOutIso = lottieOutIso;
        this.lottieOutText = lottieOutText;
    }

    public static SecurityUiAppLockAnimationBinding bind(View view) {
        // id is overwritten before each lookup, so the final exception reports the first of the
        // four that was missing.
        int id = SecurityUiResourceIds.lottie_entry_iso;
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            // A view under this id that is not a CanvasAnimationView throws ClassCastException
            // here instead.
            CanvasAnimationView entryIsoView = (CanvasAnimationView) child;
            id = SecurityUiResourceIds.lottie_entry_text;
            child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (child != null) {
                CanvasAnimationView entryTextView = (CanvasAnimationView) child;
                id = SecurityUiResourceIds.lottie_out_iso;
                child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (child != null) {
                    CanvasAnimationView outIsoView = (CanvasAnimationView) child;
                    id = SecurityUiResourceIds.lottie_out_text;
                    child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (child != null) {
                        CanvasAnimationView outTextView = (CanvasAnimationView) child;
                        // The root view is also exposed as the container.
                        return new SecurityUiAppLockAnimationBinding((ConstraintLayout) view, (ConstraintLayout) view, entryIsoView, entryTextView, outIsoView, outTextView);
                    }
                }
            }
        }
        // Example: if lottie_entry_iso and lottie_entry_text are found but lottie_out_iso is
        // absent, the message names lottie_out_iso.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityUiAppLockAnimationBinding inflate(LayoutInflater layoutInflater) {
        // No parent is supplied, so the root stays detached until the caller adds it.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_app_lock_animation, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
