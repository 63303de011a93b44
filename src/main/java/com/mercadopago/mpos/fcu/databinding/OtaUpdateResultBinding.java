/*
 * Binds the result screen of an over-the-air update. The screen covers a result state, with image,
 * title, description and a top background view, and a separate "no update required" state with its
 * own image, title and description. Each state has a ConstraintLayout Group that can toggle
 * visibility of its referenced views together. Primary and secondary buttons and a close image are
 * also exposed. inflate inflates detached and passes the tree to bind, which requires all twelve
 * children. Otherwise it throws naming the first missing view.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class OtaUpdateResultBinding implements ViewBinding {
    public final AndesButton primaryButton;
    public final AndesTextView noUpdateDescription;
    public final ImageView noUpdateImage;
    public final AndesTextView noUpdateTitle;
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout. Which views those are is set in the layout, not here.
     */
    public final Group noUpdateGroup;
    public final AndesButton secondaryButton;
    public final ImageView resultImage;
    public final AndesTextView resultTitle;
    /**
     * Typed as a plain View because bind does not cast the lookup result. Any view class with that
     * ID is accepted.
     */
    public final View topBackground;
    public final AndesTextView resultDescription;
    public final ImageView closeImage;
    /**
     * The second Group, for the success state. Toggling it and noUpdateGroup lets callers switch
     * between the two states without touching each view.
     */
    public final Group successGroup;

    /**
     * Private, and called only from bind after all twelve lookups succeed, so no field of a
     * returned binding is null.
     */
    private OtaUpdateResultBinding(ConstraintLayout root, AndesButton primaryButton, AndesButton secondaryButton, AndesTextView resultDescription, ImageView resultImage, AndesTextView resultTitle, View topBackground, AndesTextView noUpdateDescription, Group noUpdateGroup, ImageView noUpdateImage, AndesTextView noUpdateTitle, ImageView closeImage, Group successGroup) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.resultDescription = resultDescription;
        this.resultImage = resultImage;
        this.resultTitle = resultTitle;
        this.topBackground = topBackground;
        this.noUpdateDescription = noUpdateDescription;
        this.noUpdateGroup = noUpdateGroup;
        this.noUpdateImage = noUpdateImage;
        this.noUpdateTitle = noUpdateTitle;
        this.closeImage = closeImage;
        this.successGroup = successGroup;
    }

    /**
     * Lookups run in a fixed order: both buttons, then the result description, image, title and
     * top background. Next come the no-update description, group, image and title, then the close
     * image and the success group. Each runs only if the previous returned a view. If
     * payment_flow_fcu_no_update_required_group is missing, the check stops at the eighth step,
     * and the last four views are never searched.
     */
    public static OtaUpdateResultBinding bind(View rootView) {
        String missingId;
        int id = FcuIdRes.activity_device_ota_update_result_button_primary;
        AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = FcuIdRes.activity_device_ota_update_result_button_secondary;
            AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = FcuIdRes.activity_device_ota_update_result_description;
                AndesTextView resultDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (resultDescription != null) {
                    id = FcuIdRes.activity_device_ota_update_result_imageView;
                    ImageView resultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (resultImage != null) {
                        id = FcuIdRes.activity_device_ota_update_result_title;
                        AndesTextView resultTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (resultTitle != null) {
                            id = FcuIdRes.activity_device_ota_update_result_top_background;
                            // No cast here, so the top background only needs to exist. Its class
                            // is not checked.
                            View topBackground = ViewBindings.findChildViewById(rootView, id);
                            if (topBackground != null) {
                                id = FcuIdRes.payment_flow_fcu_no_update_required_first_line;
                                AndesTextView noUpdateDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (noUpdateDescription != null) {
                                    id = FcuIdRes.payment_flow_fcu_no_update_required_group;
                                    // Group is itself a View subclass, so
                                    // ViewBindings.findChildViewById can return it like any other
                                    // child.
                                    Group noUpdateGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (noUpdateGroup != null) {
                                        id = FcuIdRes.payment_flow_fcu_no_update_required_image;
                                        ImageView noUpdateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (noUpdateImage != null) {
                                            id = FcuIdRes.payment_flow_fcu_no_update_required_title;
                                            AndesTextView noUpdateTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (noUpdateTitle != null) {
                                                id = FcuIdRes.payment_flow_fcu_ota_result_close;
                                                ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (closeImage != null) {
                                                    id = FcuIdRes.payment_flow_fcu_success_group;
                                                    Group successGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                    if (successGroup != null) {
                                                        // The root is cast to ConstraintLayout only on this
                                                        // success path, after all twelve views are
                                                        // confirmed. A root of another type fails only once
                                                        // everything else exists.
                                                        return new OtaUpdateResultBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, resultDescription, resultImage, resultTitle, topBackground, noUpdateDescription, noUpdateGroup, noUpdateImage, noUpdateTitle, closeImage, successGroup);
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
        // Shared exit for all twelve failure points. `id` holds the ID of the failed step, and
        // getResourceName turns it into a readable name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing a null parent with attachToRoot false leaves the result tree unattached, so the
     * caller must place getRoot() in the window or a container.
     */
    public static OtaUpdateResultBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_device_ota_update_result, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return root;
    }
}
