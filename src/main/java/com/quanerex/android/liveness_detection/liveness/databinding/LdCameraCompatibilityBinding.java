/*
 * Binds the camera-compatibility layout's views to typed final fields, so callers can use them
 * without their own lookups. inflate builds a detached view tree from
 * ld_activity_camera_compatibility and passes it to bind. bind looks up six required children by
 * resource ID inside nested checks and stops at the first one that is absent. Only when all six
 * are found does it call the private constructor. getRoot returns the same root object that bind
 * received, and that is the view a caller attaches to a window or parent.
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

public final class LdCameraCompatibilityBinding implements ViewBinding {

    /**
     * Filled from ld_compatibility_page_modal_container. The field name does not match the ID's
     * entry name, so search by the ID when tracing this view in the layout.
     */
    public final FrameLayout compatibilityPageModalContainer;

    public final CanvasImageView ldCanvasImageViewCameraCompatibility;

    public final AndesButton ldButtonGoOutCompatibilityApi;

    public final AndesButton ldButtonRetryCompatibilityApi;

    public final AndesTextView ldTextviewMessageCompatibilityApi;

    public final AndesTextView ldTextviewTitleCompatibilityApi;

    /**
     * bind casts the root to RelativeLayout. A layout whose root element is another class fails
     * with ClassCastException, even when every child is present.
     */
    public final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which passes only non-null views. The parameter
     * order differs from the field order and from bind's lookup order, so keep the call in bind
     * and this signature in step when adding a view.
     */
    private LdCameraCompatibilityBinding(
        RelativeLayout rootView,
        AndesButton ldButtonGoOutCompatibilityApi,
        AndesButton ldButtonRetryCompatibilityApi,
        CanvasImageView ldCanvasImageViewCameraCompatibility,
        FrameLayout compatibilityPageModalContainer,
        AndesTextView ldTextviewMessageCompatibilityApi,
        AndesTextView ldTextviewTitleCompatibilityApi) {
        this.rootView = rootView;
        this.compatibilityPageModalContainer = compatibilityPageModalContainer;
        this.ldCanvasImageViewCameraCompatibility = ldCanvasImageViewCameraCompatibility;
        this.ldButtonGoOutCompatibilityApi = ldButtonGoOutCompatibilityApi;
        this.ldButtonRetryCompatibilityApi = ldButtonRetryCompatibilityApi;
        this.ldTextviewMessageCompatibilityApi = ldTextviewMessageCompatibilityApi;
        this.ldTextviewTitleCompatibilityApi = ldTextviewTitleCompatibilityApi;
    }

    /**
     * Never returns null: it either returns a complete binding or throws.
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
     * returns null when nothing matches or when rootView is not a ViewGroup.
     */
    public static LdCameraCompatibilityBinding bind(View rootView) {
        // Reassigned before each lookup, so that after a failed check it still holds the ID that
        // was not found.
        int id;

        id = LivenessResourceIds.ld_button_go_out_compatibility_api;
        // If a view with this ID exists but is of another class, this cast throws
        // ClassCastException instead of the missing-view error.
        AndesButton ldButtonGoOutCompatibilityApi = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ldButtonGoOutCompatibilityApi != null) {

            id = LivenessResourceIds.ld_button_retry_compatibility_api;
            AndesButton ldButtonRetryCompatibilityApi = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ldButtonRetryCompatibilityApi != null) {

                id = LivenessResourceIds.ld_canvas_image_view_camera_compatibility;
                CanvasImageView ldCanvasImageViewCameraCompatibility = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ldCanvasImageViewCameraCompatibility != null) {

                    id = LivenessResourceIds.ld_compatibility_page_modal_container;
                    FrameLayout compatibilityPageModalContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (compatibilityPageModalContainer != null) {

                        id = LivenessResourceIds.ld_textview_message_compatibility_api;
                        AndesTextView ldTextviewMessageCompatibilityApi = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ldTextviewMessageCompatibilityApi != null) {

                            id = LivenessResourceIds.ld_textview_title_compatibility_api;
                            AndesTextView ldTextviewTitleCompatibilityApi = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ldTextviewTitleCompatibilityApi != null) {

                                // Reached only after all six lookups have returned non-null.
                                return new LdCameraCompatibilityBinding((RelativeLayout) rootView,
                                        ldButtonGoOutCompatibilityApi, ldButtonRetryCompatibilityApi,
                                        ldCanvasImageViewCameraCompatibility,
                                        compatibilityPageModalContainer,
                                        ldTextviewMessageCompatibilityApi,
                                        ldTextviewTitleCompatibilityApi);
                            }
                        }
                    }
                }
            }
        }

        // Reached when any check fails. For example, if the message text view is absent, the first
        // four checks pass and id is left at ld_textview_message_compatibility_api.
        // getResourceName turns that into its full package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent and attachToRoot false. The tree is therefore detached, and
     * layout_ attributes on the root element take effect only once a caller adds the root to a
     * parent.
     */
    public static LdCameraCompatibilityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LivenessLayouts.ld_activity_camera_compatibility, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
