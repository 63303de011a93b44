/*
 * Binds the camera-permission screen's layout to typed view references. The static bind method
 * looks up a fixed list of child IDs and builds an instance only when every one of them is found.
 * Inflate creates the layout without a parent and hands it to bind. All fields are final and set
 * once in the private constructor, so a binding keeps the views found at bind time.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeIds;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeLayouts;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class BarcodePermissionCameraBinding implements ViewBinding {
    /**
     * The view passed to bind itself, cast to ConstraintLayout, rather than a child looked up by
     * ID.
     */
    public final ConstraintLayout rootView;
    public final AndesButton enablePermissionButton;
    public final AndesTextView contentText;
    public final ImageView permissionImage;
    public final AndesButton secondaryButton;
    public final MeliToolbar toolbar;

    private BarcodePermissionCameraBinding(ConstraintLayout rootView, LinearLayout dynamicActionsLayout, AndesButton enablePermissionButton, AndesTextView contentText, ImageView permissionImage, AndesButton secondaryButton, MeliToolbar toolbar) {
        this.rootView = rootView;
        this.enablePermissionButton = enablePermissionButton;
        this.contentText = contentText;
        this.permissionImage = permissionImage;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required child in turn: the dynamic actions layout, the enable button, the
     * content text, the image, the secondary button and the toolbar. The nested checks stop at the
     * first view that is absent, and i keeps that view's ID so the thrown message names it. For
     * example, if the content text is missing, i still holds meli_scan_barcode_ui_barcode_content
     * when the throw runs.
     */
    public static BarcodePermissionCameraBinding bind(View view) {
        int i = BarcodeIds.dynamic_actions_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = BarcodeIds.meli_scan_barcode_ui_barcode_btn_enable_permission;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                i = BarcodeIds.meli_scan_barcode_ui_barcode_content;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = BarcodeIds.meli_scan_barcode_ui_barcode_permission_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = BarcodeIds.meli_scan_barcode_ui_barcode_secondary;
                        AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
                        if (andesButton2 != null) {
                            i = BarcodeIds.toolbar;
                            MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, i);
                            if (meliToolbar != null) {
                                // The root is cast only after all lookups succeed, so a root of
                                // another type fails with ClassCastException instead of the
                                // missing-view message.
                                return new BarcodePermissionCameraBinding((ConstraintLayout) view, linearLayout, andesButton, andesTextView, imageView, andesButton2, meliToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BarcodePermissionCameraBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is unattached and
        // the caller must place getRoot() in a hierarchy itself.
        return bind(layoutInflater.inflate(BarcodeLayouts.meli_scan_barcode_ui_barcode_activity_permission_camera, null, false));
    }
}
