/*
 * Binds the opt-in FTU layout. bind walks ten child IDs in a fixed order: two nested
 * ConstraintLayouts, two buttons, two images and four text views. It constructs the binding only
 * if every lookup is non-null; otherwise it throws with the resource name of the first ID not
 * found. inflate creates the tree from point_activity_optin_ftu and feeds it straight to bind.
 * getRoot exposes the ConstraintLayout root for attachment.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class PointOptinFtuActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout container, distinct from rootView, and the first ID checked; bind
     * fails if it or its _2 counterpart is absent.
     */
    @NonNull
    public final ConstraintLayout pointOptinFtu1;

    @NonNull
    public final ConstraintLayout pointOptinFtu2;

    @NonNull
    public final AndesButton pointPosFtuContinue;

    /**
     * The unsuffixed and 1-suffixed views come in pairs (image, subtitle, title); each member has
     * its own ID, so bind checks both separately and either can be the one reported missing.
     */
    @NonNull
    public final ImageView pointPosFtuImage;

    @NonNull
    public final ImageView pointPosFtuImage1;

    @NonNull
    public final AndesButton pointPosFtuStart;

    @NonNull
    public final AndesTextView pointPosFtuSubtitle;

    @NonNull
    public final AndesTextView pointPosFtuSubtitle1;

    /**
     * Private; bind calls it with the root and the ten views in lookup order, only after all ten
     * were found.
     */
    private PointOptinFtuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pointOptinFtu1, @NonNull ConstraintLayout pointOptinFtu2, @NonNull AndesButton pointPosFtuContinue, @NonNull ImageView pointPosFtuImage, @NonNull ImageView pointPosFtuImage1, @NonNull AndesButton pointPosFtuStart, @NonNull AndesTextView pointPosFtuSubtitle, @NonNull AndesTextView pointPosFtuSubtitle1, @NonNull AndesTextView pointPosFtuTitle, @NonNull AndesTextView pointPosFtuTitle1) {
        this.rootView = rootView;
        this.pointOptinFtu1 = pointOptinFtu1;
        this.pointOptinFtu2 = pointOptinFtu2;
        this.pointPosFtuContinue = pointPosFtuContinue;
        this.pointPosFtuImage = pointPosFtuImage;
        this.pointPosFtuImage1 = pointPosFtuImage1;
        this.pointPosFtuStart = pointPosFtuStart;
        this.pointPosFtuSubtitle = pointPosFtuSubtitle;
        this.pointPosFtuSubtitle1 = pointPosFtuSubtitle1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PointOptinFtuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned detached and must be
        // added to a container by the caller.
        return bind(inflater.inflate(LayoutRes.point_activity_optin_ftu, null, false));
    }

    @NonNull
    public static PointOptinFtuActivityBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, on failure, it names the view that was not found.
        int id;
        // The nested ifs make this block exit at the first null; the return inside is the only way
        // out other than falling through to the throw.
        missingId: {
            // For example, if point_pos_ftu_image_1 is missing, the four lookups before it pass,
            // the message names point_pos_ftu_image_1, and the five after it are not searched.
            id = FcuViewIds.point_optin_ftu_1;
            // A view found under this ID that is not a ConstraintLayout makes the cast throw
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout pointOptinFtu1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pointOptinFtu1 != null) {
                id = FcuViewIds.point_optin_ftu_2;
                ConstraintLayout pointOptinFtu2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (pointOptinFtu2 != null) {
                    id = FcuViewIds.point_pos_ftu_continue;
                    AndesButton pointPosFtuContinue = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (pointPosFtuContinue != null) {
                        id = FcuViewIds.point_pos_ftu_image;
                        ImageView pointPosFtuImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (pointPosFtuImage != null) {
                            id = FcuViewIds.point_pos_ftu_image_1;
                            ImageView pointPosFtuImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (pointPosFtuImage1 != null) {
                                id = FcuViewIds.point_pos_ftu_start;
                                AndesButton pointPosFtuStart = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (pointPosFtuStart != null) {
                                    id = FcuViewIds.point_pos_ftu_subtitle;
                                    AndesTextView pointPosFtuSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (pointPosFtuSubtitle != null) {
                                        id = FcuViewIds.point_pos_ftu_subtitle_1;
                                        AndesTextView pointPosFtuSubtitle1 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (pointPosFtuSubtitle1 != null) {
                                            id = FcuViewIds.point_pos_ftu_title;
                                            AndesTextView pointPosFtuTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (pointPosFtuTitle != null) {
                                                id = FcuViewIds.point_pos_ftu_title_1;
                                                AndesTextView pointPosFtuTitle1 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (pointPosFtuTitle1 != null) {
                                                    // Reached only with all ten views found; the cast of
                                                    // rootView requires the layout root to be a
                                                    // ConstraintLayout.
                                                    return new PointOptinFtuActivityBinding((ConstraintLayout) rootView, pointOptinFtu1, pointOptinFtu2, pointPosFtuContinue, pointPosFtuImage, pointPosFtuImage1, pointPosFtuStart, pointPosFtuSubtitle, pointPosFtuSubtitle1, pointPosFtuTitle, pointPosFtuTitle1);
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
        // getResourceName gives the package:type/entry form of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout missing any of the ten IDs can never yield a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
