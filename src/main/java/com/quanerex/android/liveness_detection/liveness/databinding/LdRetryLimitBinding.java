/*
 * Binds the retry-limit layout: two buttons, an image view, a FrameLayout modal container and two
 * text views under a RelativeLayout root. inflate builds the tree detached from
 * ld_activity_retry_limit, and bind checks six child IDs in a fixed nested order. bind throws a
 * NullPointerException naming the first ID it cannot find, and builds the binding only when all
 * are present. getRoot returns the root that bind received.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;

public final class LdRetryLimitBinding implements ViewBinding {

    public final CanvasImageView ldCanvasImageViewCameraRetrylimit;

    public final AndesButton ldButtonChangeMethodRetrylimit;

    public final AndesButton ldButtonGoOutRetrylimit;

    public final AndesTextView ldTextviewMessageRetrylimit;

    public final AndesTextView ldTextviewTitleRetrylimit;

    public final RelativeLayout rootView;

    /**
     * Called only from bind, with every argument non-null. Two AndesButton and two AndesTextView
     * parameters are adjacent, so a swapped argument would compile. Keep the call in bind in the
     * same order as this signature.
     */
    private LdRetryLimitBinding(
        RelativeLayout rootView,
        AndesButton ldButtonChangeMethodRetrylimit,
        AndesButton ldButtonGoOutRetrylimit,
        CanvasImageView ldCanvasImageViewCameraRetrylimit,
        FrameLayout ldRetrylimitPageModalContainer,
        AndesTextView ldTextviewMessageRetrylimit,
        AndesTextView ldTextviewTitleRetrylimit) {
        this.rootView = rootView;
        this.ldCanvasImageViewCameraRetrylimit = ldCanvasImageViewCameraRetrylimit;
        this.ldButtonChangeMethodRetrylimit = ldButtonChangeMethodRetrylimit;
        this.ldButtonGoOutRetrylimit = ldButtonGoOutRetrylimit;
        this.ldTextviewMessageRetrylimit = ldTextviewMessageRetrylimit;
        this.ldTextviewTitleRetrylimit = ldTextviewTitleRetrylimit;
    }

    /**
     * Returns a binding or throws; it never returns null. Lookups search rootView's descendants,
     * not rootView itself, and return null when rootView is not a ViewGroup.
     */
    public static LdRetryLimitBinding bind(View rootView) {
        // Left holding the last ID tried, so the error path names the first view not found.
        int id;

        id = LivenessResourceIds.ld_button_change_method_retrylimit;
        AndesButton ldButtonChangeMethodRetrylimit = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ldButtonChangeMethodRetrylimit != null) {

            id = LivenessResourceIds.ld_button_go_out_retrylimit;
            AndesButton ldButtonGoOutRetrylimit = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ldButtonGoOutRetrylimit != null) {

                id = LivenessResourceIds.ld_canvas_image_view_camera_retrylimit;
                CanvasImageView ldCanvasImageViewCameraRetrylimit = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ldCanvasImageViewCameraRetrylimit != null) {

                    // ld_retrylimit_page_modal_container must exist as a FrameLayout for bind to
                    // succeed. A missing one makes bind throw with this ID.
                    id = LivenessResourceIds.ld_retrylimit_page_modal_container;
                    FrameLayout ldRetrylimitPageModalContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ldRetrylimitPageModalContainer != null) {

                        id = LivenessResourceIds.ld_textview_message_retrylimit;
                        AndesTextView ldTextviewMessageRetrylimit = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ldTextviewMessageRetrylimit != null) {

                            id = LivenessResourceIds.ld_textview_title_retrylimit;
                            AndesTextView ldTextviewTitleRetrylimit = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ldTextviewTitleRetrylimit != null) {

                                // Reached only after all six lookups returned views.
                                return new LdRetryLimitBinding((RelativeLayout) rootView,
                                        ldButtonChangeMethodRetrylimit, ldButtonGoOutRetrylimit,
                                        ldCanvasImageViewCameraRetrylimit,
                                        ldRetrylimitPageModalContainer, ldTextviewMessageRetrylimit,
                                        ldTextviewTitleRetrylimit);
                            }
                        }
                    }
                }
            }
        }

        // For example, if only ld_textview_title_retrylimit is missing, the first five checks pass
        // and id is left on that title ID. The message then names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The null parent leaves the tree detached, with the root's layout_ attributes unapplied until
     * it is attached.
     */
    public static LdRetryLimitBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LivenessLayouts.ld_activity_retry_limit, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
