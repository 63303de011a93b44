/*
 * Binds the rating experience fragment layout to typed public fields: the title texts, store icon,
 * star and tag lists, comment textarea, four action buttons and several spacers. inflate produces
 * a detached view tree and passes it to bind. bind resolves every required child by ID in a fixed
 * order and stops at the first one it cannot find. A complete lookup yields an immutable binding
 * whose getRoot returns the root ConstraintLayout. Two spacers are required by bind but exposed as
 * no fields, so a layout without them still fails to bind.
 */
package com.quanerex.android.cash_rails.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextarea;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.rating.LayoutIds;
import com.quanerex.android.cash_rails.rating.ResourceIds;

public final class FragmentRatingExperienceBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it, so it
     * is the view a caller attaches.
     */
    public final ConstraintLayout rootLayout;

    // --- CONTAINERS ---
    // ID: cs_layout
    public final ConstraintLayout csLayout;

    // ID: rv_stars
    public final RecyclerView rvStars;

    // ID: rv_tags
    public final RecyclerView rvTags;

    // --- TEXTS ---
    // ID: tv_title
    public final AndesTextView tvTitle;

    // ID: tv_title_second_section
    public final AndesTextView tvTitleSecondSection;

    // ID: tv_title_comment_section
    public final AndesTextView tvTitleCommentSection;

    // --- IMAGES ---
    // ID: iv_store_icon
    public final ImageView ivStoreIcon;

    // --- INPUTS ---
    // ID: andes_t_a_comment
    public final AndesTextarea taComment;

    // --- BUTTONS ---
    // ID: andes_btn_send_rating
    public final AndesButton btnSendRating;

    // ID: andes_btn_add_comment
    public final AndesButton btnAddComment;

    // ID: andes_btn_back_comment
    public final AndesButton btnBackComment;

    // ID: andes_btn_send_comment
    public final AndesButton btnSendComment;

    // --- SPACERS ---
    // ID: space_top
    public final Space spaceTop;

    // ID: space_star_section
    public final Space spaceStarSection;

    // ID: space_tag_section
    public final Space spaceTagSection;

    // spaceBtnRating and spaceBtnSendComment are looked up but not kept
    private FragmentRatingExperienceBinding(
            ConstraintLayout rootView,
            ConstraintLayout csLayout,
            RecyclerView rvStars,
            RecyclerView rvTags,
            AndesTextView tvTitle,
            AndesTextView tvTitleSecondSection,
            AndesTextView tvTitleCommentSection,
            ImageView ivStoreIcon,
            AndesTextarea taComment,
            AndesButton btnSendRating,
            AndesButton btnAddComment,
            AndesButton btnBackComment,
            AndesButton btnSendComment,
            Space spaceTop,
            Space spaceStarSection,
            Space spaceTagSection,
            Space spaceBtnRating,
            Space spaceBtnSendComment) {
        // Assignments follow the parameter list, which is also the order bind must pass arguments
        // in; bind's lookup order differs, so adding a view means keeping both lists in step.
        this.rootLayout = rootView;
        this.csLayout = csLayout;
        this.rvStars = rvStars;
        this.rvTags = rvTags;
        this.tvTitle = tvTitle;
        this.tvTitleSecondSection = tvTitleSecondSection;
        this.tvTitleCommentSection = tvTitleCommentSection;
        this.ivStoreIcon = ivStoreIcon;
        this.taComment = taComment;
        this.btnSendRating = btnSendRating;
        this.btnAddComment = btnAddComment;
        this.btnBackComment = btnBackComment;
        this.btnSendComment = btnSendComment;
        this.spaceTop = spaceTop;
        this.spaceStarSection = spaceStarSection;
        this.spaceTagSection = spaceTagSection;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static FragmentRatingExperienceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout params
        // and stays unattached until the caller adds getRoot() somewhere.
        return bind(inflater.inflate(LayoutIds.cash_rails_rating_fragment_rating_experience, null, false));
    }

    public static FragmentRatingExperienceBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so when any check breaks out of this labeled
        // block, id holds the ID of the missing view and only that view is reported.
        missingId: {
            // Lookups run in alphabetical order of their ID names, not field order; for a layout
            // missing both rv_tags and tv_title, rv_tags is reported because it is checked first.
            id = ResourceIds.andes_btn_add_comment;
            // findChildViewById searches the root's children and their descendants and returns
            // null when nothing matches; the cast assumes the matched view has the declared widget
            // type and throws ClassCastException otherwise.
            AndesButton btnAddComment = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnAddComment == null) {
                break missingId;
            }

            id = ResourceIds.andes_btn_back_comment;
            AndesButton btnBackComment = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnBackComment == null) {
                break missingId;
            }

            id = ResourceIds.andes_btn_send_comment;
            AndesButton btnSendComment = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSendComment == null) {
                break missingId;
            }

            id = ResourceIds.andes_btn_send_rating;
            AndesButton btnSendRating = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSendRating == null) {
                break missingId;
            }

            id = ResourceIds.andes_t_a_comment;
            AndesTextarea taComment = (AndesTextarea) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (taComment == null) {
                break missingId;
            }

            // The root cast sits after the first five checks. If one of those buttons or the
            // textarea is missing, that view is reported first; only otherwise would a root that
            // is not a ConstraintLayout throw ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ResourceIds.cs_layout;
            ConstraintLayout csLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (csLayout == null) {
                break missingId;
            }

            id = ResourceIds.iv_store_icon;
            ImageView ivStoreIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivStoreIcon == null) {
                break missingId;
            }

            id = ResourceIds.rv_stars;
            RecyclerView rvStars = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvStars == null) {
                break missingId;
            }

            id = ResourceIds.rv_tags;
            RecyclerView rvTags = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }

            // Both button spacers must exist for binding to succeed, even though the constructor
            // does not store them.
            id = ResourceIds.space_btn_rating;
            Space spaceBtnRating = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceBtnRating == null) {
                break missingId;
            }

            id = ResourceIds.space_btn_send_comment;
            Space spaceBtnSendComment = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceBtnSendComment == null) {
                break missingId;
            }

            id = ResourceIds.space_star_section;
            Space spaceStarSection = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceStarSection == null) {
                break missingId;
            }

            id = ResourceIds.space_tag_section;
            Space spaceTagSection = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceTagSection == null) {
                break missingId;
            }

            id = ResourceIds.space_top;
            Space spaceTop = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            // The three text views are checked last; when every earlier check passes but tv_title
            // is absent, the block exits with id set to ResourceIds.tv_title.
            id = ResourceIds.tv_title;
            AndesTextView tvTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.tv_title_comment_section;
            AndesTextView tvTitleCommentSection = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCommentSection == null) {
                break missingId;
            }

            id = ResourceIds.tv_title_second_section;
            AndesTextView tvTitleSecondSection = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSecondSection == null) {
                break missingId;
            }

            // Arguments are positional and match the constructor's order, not the lookup order
            // above; swapping two views of the same type here would compile and bind the wrong
            // widgets.
            return new FragmentRatingExperienceBinding(
                    rootLayout,
                    csLayout,
                    rvStars,
                    rvTags,
                    tvTitle,
                    tvTitleSecondSection,
                    tvTitleCommentSection,
                    ivStoreIcon,
                    taComment,
                    btnSendRating,
                    btnAddComment,
                    btnBackComment,
                    btnSendComment,
                    spaceTop,
                    spaceStarSection,
                    spaceTagSection,
                    spaceBtnRating,
                    spaceBtnSendComment);
        }
        // Reached only through a break: the failing ID is turned into its resource name, so the
        // exception text says which view the layout lacks, e.g. the entry for tv_title.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
