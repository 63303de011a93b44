/*
 * Binds the shop card layout. inflate builds the view tree from its layout resource and hands it
 * to bind. bind finds each required child by id, stops at the first one that is missing, and keeps
 * the logo, picture, card and text views as final fields. Callers then fill those views in
 * directly. The fields keep pointing at the same view objects for as long as the binding lives,
 * and getRoot returns the top ConstraintLayout.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;

public final class ComponentViewShopsV3Binding implements ViewBinding {

    /**
     * Top view of the layout; bind casts the view it receives, so that view must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final MaterialCardView mainLogoCardView;

    /**
     * Same object as root, because bind passes the one cast view into both constructor parameters.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvCta;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVolanta;

    /**
     * Only bind calls this, and bind has already checked every argument for null; the guideline
     * and space arguments are needed to match the lookups bind performs.
     */
    private ComponentViewShopsV3Binding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootLayout,
            @NonNull Guideline guidelineEndTexts,
            @NonNull Guideline guidelineImageEnd,
            @NonNull Guideline guidelineImageStart,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineStartImage,
            @NonNull Guideline guidelineTextEnd,
            @NonNull Guideline guidelineTextStart,
            @NonNull Guideline guidelineVerticalEndLogo,
            @NonNull Guideline guidelineVerticalStartText,
            @NonNull ImageView ivLogo,
            @NonNull ImageView ivPicture,
            @NonNull MaterialCardView mainLogoCardView,
            @NonNull Space spaceEndTitle,
            @NonNull Space spaceTopTitle,
            @NonNull TextView tvCta,
            @NonNull TextView tvTitle,
            @NonNull TextView tvVolanta) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.ivLogo = ivLogo;
        this.ivPicture = ivPicture;
        this.mainLogoCardView = mainLogoCardView;
        this.tvCta = tvCta;
        this.tvTitle = tvTitle;
        this.tvVolanta = tvVolanta;
    }

    /**
     * Checks the children in a fixed order and exits at the first missing one, so only that id is
     * reported even when several are absent. ViewBindings.findChildViewById searches the views
     * under rootView. A child that has the right id but a different class fails its cast with
     * ClassCastException, not with the NullPointerException below.
     */
    @NonNull
    public static ComponentViewShopsV3Binding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id that was not found.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // path.
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at
            // once with ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // Every guideline is required even though no field exposes it; if one is removed from
            // the layout, bind throws here.
            id = ResourceIds.guideline_end_texts;
            Guideline guidelineEndTexts = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndTexts == null) break missingId;

            id = ResourceIds.guideline_image_end;
            Guideline guidelineImageEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineImageEnd == null) break missingId;

            id = ResourceIds.guideline_image_start;
            Guideline guidelineImageStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineImageStart == null) break missingId;

            id = ResourceIds.guideline_start;
            Guideline guidelineStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) break missingId;

            id = ResourceIds.guideline_start_image;
            Guideline guidelineStartImage = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartImage == null) break missingId;

            id = ResourceIds.guideline_text_end;
            Guideline guidelineTextEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineTextEnd == null) break missingId;

            id = ResourceIds.guideline_text_start;
            Guideline guidelineTextStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineTextStart == null) break missingId;

            id = ResourceIds.guideline_vertical_end_logo;
            Guideline guidelineVerticalEndLogo = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalEndLogo == null) break missingId;

            id = ResourceIds.guideline_vertical_start_text;
            Guideline guidelineVerticalStartText = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalStartText == null) break missingId;

            // From here on bind looks up the views that callers use directly: logo, picture, logo
            // card and the three texts, with the two spaces in between.
            id = ResourceIds.ivLogo;
            ImageView ivLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) break missingId;

            id = ResourceIds.ivPicture;
            ImageView ivPicture = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) break missingId;

            id = ResourceIds.mainLogoCardView;
            MaterialCardView mainLogoCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainLogoCardView == null) break missingId;

            // The spaces are required in the same way as the guidelines; either one missing stops
            // the binding.
            id = ResourceIds.space_end_title;
            Space spaceEndTitle = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceEndTitle == null) break missingId;

            id = ResourceIds.space_top_title;
            Space spaceTopTitle = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceTopTitle == null) break missingId;

            id = ResourceIds.tvCta;
            TextView tvCta = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCta == null) break missingId;

            id = ResourceIds.tvTitle;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = ResourceIds.tvVolanta;
            TextView tvVolanta = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvVolanta == null) break missingId;

            // All lookups have succeeded at this point; the second cast of rootView cannot fail,
            // because the earlier cast already proved its type.
            return new ComponentViewShopsV3Binding((ConstraintLayout) rootView, rootLayout,
                    guidelineEndTexts, guidelineImageEnd, guidelineImageStart, guidelineStart,
                    guidelineStartImage, guidelineTextEnd, guidelineTextStart,
                    guidelineVerticalEndLogo, guidelineVerticalStartText, ivLogo, ivPicture,
                    mainLogoCardView, spaceEndTitle, spaceTopTitle, tvCta, tvTitle, tvVolanta);
        }
        // getResourceName gives the package:type/entry form of the id, so the message shows the
        // layout's own name for the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container. Because there is no parent, the layout_ attributes on the root tag are not
     * applied at inflation time.
     */
    @NonNull
    public static ComponentViewShopsV3Binding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.advertising_adn_lib_component_view_shops_v3, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
