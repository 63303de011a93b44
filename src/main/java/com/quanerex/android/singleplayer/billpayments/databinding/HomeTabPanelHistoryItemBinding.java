/*
 * Binds the history row layout of the home tab panel. inflate creates the view tree without a
 * parent, and bind resolves eleven required children by id, one after another, before it builds
 * the binding. Each lookup first assigns the shared id variable, so a missing child ends the chain
 * and the thrown message names that child's id. The root ConstraintLayout is both returned by
 * getRoot and exposed as the root field, and both refer to the same object.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

/**
 * Only bind creates instances, so rootView and root are one object and every other field is
 * non-null.
 */
public final class HomeTabPanelHistoryItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CanvasImageView badgeImage;
    public final CanvasImageView image;
    public final AndesTextView leftComplementaryDescription;
    public final AndesTextView leftDescription;
    public final AndesTextView leftTitle;
    public final ConstraintLayout root;
    public final AndesTextView rightDescription;
    public final AndesTextView rightTitle;
    public final CanvasImageView statusImage;
    public final AndesThumbnail thumbnail;

    /**
     * bind passes the same ConstraintLayout as both rootView and root, after checking every other
     * argument for null.
     */
    private HomeTabPanelHistoryItemBinding(ConstraintLayout rootView, AndesThumbnail thumbnail, CanvasImageView badgeImage, Barrier barrier, ConstraintLayout root, ConstraintLayout billpaymentsImageContainer, CanvasImageView image, AndesTextView leftComplementaryDescription, AndesTextView leftDescription, AndesTextView leftTitle, AndesTextView rightDescription, AndesTextView rightTitle, CanvasImageView statusImage) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.root = root;
        this.image = image;
        this.leftComplementaryDescription = leftComplementaryDescription;
        this.leftDescription = leftDescription;
        this.leftTitle = leftTitle;
        this.rightDescription = rightDescription;
        this.rightTitle = rightTitle;
        this.statusImage = statusImage;
        this.thumbnail = thumbnail;
    }

    /**
     * Returns the same object as the root field.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root to a container. A
     * missing child makes bind throw.
     */
    public static HomeTabPanelHistoryItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.billpayments_home_tab_panel_history_item, null, false));
    }

    public static HomeTabPanelHistoryItemBinding bind(View rootView) {
        // The thumbnail field is found under the andesThumbnail id, not an id that matches the
        // field name, so the layout must keep that exact id.
        int id = BillPaymentsViewIds.andesThumbnail;
        AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
        if (thumbnail != null) {
            id = BillPaymentsViewIds.badge_image;
            CanvasImageView badgeImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage != null) {
                // A Barrier shows no content of its own, yet the layout must still declare it
                // under this id or bind throws.
                id = BillPaymentsViewIds.barrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (barrier != null) {
                    // The root is cast before the remaining lookups. A root that is not a
                    // ConstraintLayout therefore throws ClassCastException here, ahead of any
                    // later missing child, but only after the thumbnail, badge and barrier have
                    // been found.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    id = BillPaymentsViewIds.billpaymentsImageContainer;
                    // The image container must be present for bind to succeed, even though the
                    // binding has no field for it.
                    ConstraintLayout billpaymentsImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (billpaymentsImageContainer != null) {
                        id = BillPaymentsViewIds.image;
                        CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = BillPaymentsViewIds.left_complementary_description;
                            AndesTextView leftComplementaryDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (leftComplementaryDescription != null) {
                                id = BillPaymentsViewIds.left_description;
                                AndesTextView leftDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (leftDescription != null) {
                                    id = BillPaymentsViewIds.left_title;
                                    AndesTextView leftTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (leftTitle != null) {
                                        id = BillPaymentsViewIds.right_description;
                                        AndesTextView rightDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (rightDescription != null) {
                                            id = BillPaymentsViewIds.right_title;
                                            AndesTextView rightTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (rightTitle != null) {
                                                id = BillPaymentsViewIds.status_image;
                                                CanvasImageView statusImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (statusImage != null) {
                                                    // Reached only after all eleven lookups succeed.
                                                    // root is passed twice and fills both rootView and
                                                    // root.
                                                    return new HomeTabPanelHistoryItemBinding(root, thumbnail, badgeImage, barrier, root, billpaymentsImageContainer, image, leftComplementaryDescription, leftDescription, leftTitle, rightDescription, rightTitle, statusImage);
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
        // id still holds the lookup that returned null. For example, if left_title is missing, id
        // equals BillPaymentsViewIds.left_title here, and the message ends with that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
