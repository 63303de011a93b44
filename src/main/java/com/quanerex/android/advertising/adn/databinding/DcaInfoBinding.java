/*
 * Binds the promoted card frame, which holds a badge pill, a logo, a promoted label inside a card,
 * and a frame that takes a child view. bind takes a view that has already been built from the
 * matching layout, requires each listed child to be present, and keeps the content views and two
 * vertical guidelines as fields. There is no inflate here, so the caller supplies the view. The
 * root is kept as a plain View, so no root type is enforced. Callers use viewChild to place other
 * content inside the frame, and they move the start and end guidelines to resize the info area.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class DcaInfoBinding implements ViewBinding {

    /**
     * Exposed so callers can shift where the info area ends; it comes from the id
     * vertical_guideline_end_dca_info, whose words are in a different order from the field name.
     */
    @NonNull
    public final Guideline verticalEndDcaInfoGuideline;

    /**
     * Same role at the start edge, looked up from vertical_guideline_start_dca_info.
     */
    @NonNull
    public final Guideline verticalStartDcaInfoGuideline;

    /**
     * Stored as given, with no cast, so any view type is accepted as the root.
     */
    @NonNull
    public final View root;

    /**
     * Looked up from the id dca_info, not from an id named after the pill.
     */
    @NonNull
    public final AndesBadgeIconPill pill;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final CardView promotedContainer;

    @NonNull
    public final AndesTextView promoted;

    /**
     * Container into which the caller places its own child view.
     */
    @NonNull
    public final FrameLayout viewChild;

    /**
     * Only bind calls this, after checking each argument for null. Of the guideline arguments,
     * only the two vertical info guidelines are stored; the rest are still required by bind.
     */
    private DcaInfoBinding(
            @NonNull View root,
            @NonNull AndesBadgeIconPill pill,
            @NonNull ImageView logo,
            @NonNull CardView promotedContainer,
            @NonNull AndesTextView promoted,
            @NonNull FrameLayout viewChild,
            @NonNull Guideline horizontalGuidelineBottomDcaInfo,
            @NonNull Guideline horizontalGuidelineBottomPosition,
            @NonNull Guideline horizontalGuidelineIvPictureBottomPosition,
            @NonNull Guideline horizontalGuidelineIvPictureTopPosition,
            @NonNull Guideline horizontalGuidelineTopDcaInfo,
            @NonNull Guideline horizontalGuidelineTopPosition,
            @NonNull Guideline marginEndGuideline,
            @NonNull Guideline marginEndTagGuideline,
            @NonNull Guideline verticalEndDcaInfoGuideline,
            @NonNull Guideline verticalGuidelineEndLogo,
            @NonNull Guideline verticalGuidelineMarginStart,
            @NonNull Guideline verticalGuidelineStartChild,
            @NonNull Guideline verticalStartDcaInfoGuideline) {
        this.root = root;
        this.pill = pill;
        this.logo = logo;
        this.promotedContainer = promotedContainer;
        this.promoted = promoted;
        this.viewChild = viewChild;
        this.verticalEndDcaInfoGuideline = verticalEndDcaInfoGuideline;
        this.verticalStartDcaInfoGuideline = verticalStartDcaInfoGuideline;
    }

    /**
     * Looks up the children in a fixed order and stops at the first one missing, so only that id
     * is reported. Because rootView is never cast, the only failures are a missing child, which
     * gives a NullPointerException, or a child whose class does not match its cast, which gives a
     * ClassCastException.
     */
    @NonNull
    public static DcaInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still holds the id that failed.
        int id;
        missingId:
        {
            // First lookup, so a view missing this id is reported even if other children are
            // missing too.
            id = ResourceIds.dca_info;
            AndesBadgeIconPill pill = (AndesBadgeIconPill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pill == null) break missingId;

            id = ResourceIds.dca_iv_logo;
            ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logo == null) break missingId;

            id = ResourceIds.dca_promoted_container;
            CardView promotedContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promotedContainer == null) break missingId;

            id = ResourceIds.dca_tv_promoted;
            AndesTextView promoted = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promoted == null) break missingId;

            // The frame must exist even though it starts empty; callers add their content to it.
            id = ResourceIds.dca_view_child;
            FrameLayout viewChild = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewChild == null) break missingId;

            // The horizontal guidelines, both margin guidelines and the remaining vertical
            // guidelines below must all be present for the binding to succeed.
            id = ResourceIds.horizontal_guideline_bottom_dca_info;
            Guideline horizontalGuidelineBottomDcaInfo = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineBottomDcaInfo == null) break missingId;

            id = ResourceIds.horizontal_guideline_bottom_position;
            Guideline horizontalGuidelineBottomPosition = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineBottomPosition == null) break missingId;

            id = ResourceIds.horizontal_guideline_iv_picture_bottom_position;
            Guideline horizontalGuidelineIvPictureBottomPosition = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineIvPictureBottomPosition == null) break missingId;

            id = ResourceIds.horizontal_guideline_iv_picture_top_position;
            Guideline horizontalGuidelineIvPictureTopPosition = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineIvPictureTopPosition == null) break missingId;

            id = ResourceIds.horizontal_guideline_top_dca_info;
            Guideline horizontalGuidelineTopDcaInfo = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineTopDcaInfo == null) break missingId;

            id = ResourceIds.horizontal_guideline_top_position;
            Guideline horizontalGuidelineTopPosition = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineTopPosition == null) break missingId;

            id = ResourceIds.margin_end_guideline;
            Guideline marginEndGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (marginEndGuideline == null) break missingId;

            id = ResourceIds.margin_end_tag_guideline;
            Guideline marginEndTagGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (marginEndTagGuideline == null) break missingId;

            // Kept as a field, unlike most guidelines looked up here.
            id = ResourceIds.vertical_guideline_end_dca_info;
            Guideline verticalEndDcaInfoGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verticalEndDcaInfoGuideline == null) break missingId;

            id = ResourceIds.vertical_guideline_end_logo;
            Guideline verticalGuidelineEndLogo = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineEndLogo == null) break missingId;

            id = ResourceIds.vertical_guideline_margin_start;
            Guideline verticalGuidelineMarginStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineMarginStart == null) break missingId;

            id = ResourceIds.vertical_guideline_start_child;
            Guideline verticalGuidelineStartChild = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineStartChild == null) break missingId;

            // Last lookup and the other guideline that is kept as a field.
            id = ResourceIds.vertical_guideline_start_dca_info;
            Guideline verticalStartDcaInfoGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verticalStartDcaInfoGuideline == null) break missingId;

            // All children are present; arguments are passed in the same order as the constructor
            // parameters, with rootView passed through uncast.
            return new DcaInfoBinding(rootView, pill, logo, promotedContainer, promoted, viewChild,
                    horizontalGuidelineBottomDcaInfo, horizontalGuidelineBottomPosition,
                    horizontalGuidelineIvPictureBottomPosition,
                    horizontalGuidelineIvPictureTopPosition, horizontalGuidelineTopDcaInfo,
                    horizontalGuidelineTopPosition, marginEndGuideline, marginEndTagGuideline,
                    verticalEndDcaInfoGuideline, verticalGuidelineEndLogo,
                    verticalGuidelineMarginStart, verticalGuidelineStartChild,
                    verticalStartDcaInfoGuideline);
        }
        // Reached only through a break; the message holds the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
