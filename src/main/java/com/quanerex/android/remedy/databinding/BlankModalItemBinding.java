/*
 * Binds the blank modal item layout: a ConstraintLayout root with four RecyclerViews, a
 * LinkableLabel description, an icon ImageView, an image container, a shimmer frame and a title
 * TextView. inflate produces the tree without a parent, and bind resolves all nine children one
 * after another, each lookup guarded by the success of the one before. A binding comes back only
 * when every child is present; otherwise bind throws a NullPointerException naming the first id it
 * could not find. The image container must also exist for bind to succeed.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class BlankModalItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView remedyFragmentBlankmodalBulletItemRecycler;

    @NonNull
    public final LinkableLabel remedyFragmentBlankmodalDescription;

    /**
     * The footer is a RecyclerView rather than a single view, so what it shows depends on the
     * adapter a caller sets on it.
     */
    @NonNull
    public final RecyclerView remedyFragmentBlankmodalFooter;

    @NonNull
    public final ImageView remedyFragmentBlankmodalIcon;

    @NonNull
    public final RecyclerView remedyFragmentBlankmodalIconItemRecycler;

    @NonNull
    public final RecyclerView remedyFragmentBlankmodalLinkrecycler;

    @NonNull
    public final ShimmerFrameLayout remedyFragmentBlankmodalShimmer;

    @NonNull
    public final TextView remedyFragmentBlankmodalTitle;

    private BlankModalItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView remedyFragmentBlankmodalBulletItemRecycler, @NonNull LinkableLabel remedyFragmentBlankmodalDescription, @NonNull RecyclerView remedyFragmentBlankmodalFooter, @NonNull ImageView remedyFragmentBlankmodalIcon, @NonNull RecyclerView remedyFragmentBlankmodalIconItemRecycler, @NonNull ConstraintLayout remedyFragmentBlankmodalImagecontainer, @NonNull RecyclerView remedyFragmentBlankmodalLinkrecycler, @NonNull ShimmerFrameLayout remedyFragmentBlankmodalShimmer, @NonNull TextView remedyFragmentBlankmodalTitle) {
        this.rootView = rootView;
        this.remedyFragmentBlankmodalBulletItemRecycler = remedyFragmentBlankmodalBulletItemRecycler;
        this.remedyFragmentBlankmodalDescription = remedyFragmentBlankmodalDescription;
        this.remedyFragmentBlankmodalFooter = remedyFragmentBlankmodalFooter;
        this.remedyFragmentBlankmodalIcon = remedyFragmentBlankmodalIcon;
        this.remedyFragmentBlankmodalIconItemRecycler = remedyFragmentBlankmodalIconItemRecycler;
        this.remedyFragmentBlankmodalLinkrecycler = remedyFragmentBlankmodalLinkrecycler;
        this.remedyFragmentBlankmodalShimmer = remedyFragmentBlankmodalShimmer;
        this.remedyFragmentBlankmodalTitle = remedyFragmentBlankmodalTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlankModalItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, and the throw below reads it, so each assignment must
        // come before its findChildViewById call.
        int id;
        missingId: {
            // Lookups run in the constructor's parameter order. If two views are missing, for
            // example the footer and the title, the message names the footer, because the chain
            // stops at the first null.
            id = RemedyResourceIds.remedy_fragment_blankmodal_bullet_item_recycler;
            RecyclerView remedyFragmentBlankmodalBulletItemRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (remedyFragmentBlankmodalBulletItemRecycler != null) {
                id = RemedyResourceIds.remedy_fragment_blankmodal_description;
                LinkableLabel remedyFragmentBlankmodalDescription = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
                if (remedyFragmentBlankmodalDescription != null) {
                    id = RemedyResourceIds.remedy_fragment_blankmodal_footer;
                    RecyclerView remedyFragmentBlankmodalFooter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (remedyFragmentBlankmodalFooter != null) {
                        id = RemedyResourceIds.remedy_fragment_blankmodal_icon;
                        ImageView remedyFragmentBlankmodalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (remedyFragmentBlankmodalIcon != null) {
                            id = RemedyResourceIds.remedy_fragment_blankmodal_icon_item_recycler;
                            RecyclerView remedyFragmentBlankmodalIconItemRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (remedyFragmentBlankmodalIconItemRecycler != null) {
                                id = RemedyResourceIds.remedy_fragment_blankmodal_imagecontainer;
                                // The image container's presence is checked like the others, so a
                                // layout without it cannot be bound.
                                ConstraintLayout remedyFragmentBlankmodalImagecontainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (remedyFragmentBlankmodalImagecontainer != null) {
                                    id = RemedyResourceIds.remedy_fragment_blankmodal_linkrecycler;
                                    RecyclerView remedyFragmentBlankmodalLinkrecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (remedyFragmentBlankmodalLinkrecycler != null) {
                                        id = RemedyResourceIds.remedy_fragment_blankmodal_shimmer;
                                        ShimmerFrameLayout remedyFragmentBlankmodalShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (remedyFragmentBlankmodalShimmer != null) {
                                            id = RemedyResourceIds.remedy_fragment_blankmodal_title;
                                            TextView remedyFragmentBlankmodalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (remedyFragmentBlankmodalTitle != null) {
                                                // Reached only after all nine lookups returned
                                                // non-null. The root cast throws ClassCastException
                                                // if the layout root is not a ConstraintLayout.
                                                return new BlankModalItemBinding((ConstraintLayout) rootView, remedyFragmentBlankmodalBulletItemRecycler, remedyFragmentBlankmodalDescription, remedyFragmentBlankmodalFooter, remedyFragmentBlankmodalIcon, remedyFragmentBlankmodalIconItemRecycler, remedyFragmentBlankmodalImagecontainer, remedyFragmentBlankmodalLinkrecycler, remedyFragmentBlankmodalShimmer, remedyFragmentBlankmodalTitle);
                                            }
                                            // Each break leaves the labeled block from its own
                                            // nesting depth, and all of them land on the same
                                            // throw with id naming the failed lookup.
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName gives the id in package:type/entry form, so the message names the layout
        // child rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BlankModalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the layout params on the root are not resolved against a
        // container until the caller attaches it.
        return bind(inflater.inflate(RemedyLayoutIds.remedy_blank_modal_item, null, false));
    }
}
