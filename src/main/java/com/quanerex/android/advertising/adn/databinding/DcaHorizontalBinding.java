/*
 * Binds the horizontal product card: an image with a description, seller line, rating and two
 * money amounts. inflate builds the view tree from its layout resource and passes it to bind. bind
 * checks every required child in order and keeps the content views and two visibility groups as
 * fields. The spaces and guidelines must also exist. Callers then set the amounts, rating and
 * texts, and show or hide whole sections through the groups. getRoot returns the top
 * ConstraintLayout.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.RatingBar;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class DcaHorizontalBinding implements ViewBinding {

    /**
     * Money view that callers fill with the current amount; previousAmount is a separate view of
     * the same type.
     */
    @NonNull
    public final AndesMoneyAmount actualAmount;

    @NonNull
    public final AndesTextView description;

    @NonNull
    public final ImageView image;

    /**
     * ConstraintLayout group; changing its visibility shows or hides every view it references in
     * one call.
     */
    @NonNull
    public final Group officialStoreGroup;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesMoneyAmount previousAmount;

    /**
     * This project's own RatingBar class from the presentation package, not the Android widget of
     * the same name; the cast in bind needs the child in the layout to be that class.
     */
    @NonNull
    public final RatingBar review;

    /**
     * Group for the rating section, so the stars and their companions can be hidden together when
     * there is no rating.
     */
    @NonNull
    public final Group reviewGroup;

    @NonNull
    public final AndesTextView seller;

    @NonNull
    public final ImageView sellerIcon;

    /**
     * Only bind calls this, after each argument has been checked. The argument order differs from
     * the lookup order in bind, so any new child must be added in matching positions in both
     * places.
     */
    private DcaHorizontalBinding(
            @NonNull ConstraintLayout root,
            @NonNull AndesMoneyAmount actualAmount,
            @NonNull ImageView image,
            @NonNull AndesMoneyAmount previousAmount,
            @NonNull RatingBar review,
            @NonNull Group reviewGroup,
            @NonNull ImageView sellerIcon,
            @NonNull AndesTextView description,
            @NonNull AndesTextView seller,
            @NonNull Space descriptionSpace,
            @NonNull Group officialStoreGroup,
            @NonNull Space priceSpace,
            @NonNull Space ratingSpace,
            @NonNull Space sellerSpace,
            @NonNull Space verifiedSpace,
            @NonNull Guideline verticalGuidelineEndImageItemHorizontal,
            @NonNull Guideline verticalGuidelineStartDescriptionItemHorizontal) {
        this.root = root;
        this.actualAmount = actualAmount;
        this.image = image;
        this.previousAmount = previousAmount;
        this.review = review;
        this.reviewGroup = reviewGroup;
        this.sellerIcon = sellerIcon;
        this.description = description;
        this.seller = seller;
        this.officialStoreGroup = officialStoreGroup;
    }

    /**
     * Looks up the children one by one and exits at the first missing one, so only that id appears
     * in the error. rootView is cast to ConstraintLayout only in the final return; a root of
     * another type passes every lookup and then fails with ClassCastException.
     */
    @NonNull
    public static DcaHorizontalBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name whichever id was not found.
        int id;
        missingId:
        {
            id = ResourceIds.dca_actual_amount;
            AndesMoneyAmount actualAmount = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actualAmount == null) break missingId;

            id = ResourceIds.dca_image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;

            id = ResourceIds.dca_previous_amount;
            AndesMoneyAmount previousAmount = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (previousAmount == null) break missingId;

            // Cast to the project RatingBar; a child with this id but of another class throws
            // ClassCastException.
            id = ResourceIds.dca_review;
            RatingBar review = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (review == null) break missingId;

            id = ResourceIds.dca_review_group;
            Group reviewGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (reviewGroup == null) break missingId;

            id = ResourceIds.dca_seller_icon;
            ImageView sellerIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sellerIcon == null) break missingId;

            id = ResourceIds.dca_tv_description;
            AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;

            // The local is named sellerId but holds the seller text view and is stored in the
            // seller field.
            id = ResourceIds.dca_tv_seller;
            AndesTextView sellerId = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sellerId == null) break missingId;

            // The spaces and guidelines from here down must all be present even though no field
            // exposes them.
            id = ResourceIds.description_space;
            Space descriptionSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionSpace == null) break missingId;

            // Group looked up among the children like any view; its absence stops the binding the
            // same way.
            id = ResourceIds.official_store_group;
            Group officialStoreGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (officialStoreGroup == null) break missingId;

            id = ResourceIds.price_space;
            Space priceSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceSpace == null) break missingId;

            id = ResourceIds.rating_space;
            Space ratingSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ratingSpace == null) break missingId;

            id = ResourceIds.seller_space;
            Space sellerSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sellerSpace == null) break missingId;

            id = ResourceIds.verified_space;
            Space verifiedSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verifiedSpace == null) break missingId;

            id = ResourceIds.vertical_guideline_end_image_item_horizontal;
            Guideline verticalGuidelineEndImageItemHorizontal = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineEndImageItemHorizontal == null) break missingId;

            id = ResourceIds.vertical_guideline_start_description_item_horizontal;
            Guideline verticalGuidelineStartDescriptionItemHorizontal = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineStartDescriptionItemHorizontal == null) break missingId;

            // All lookups have succeeded; sellerId is passed in the seller position and ends up in
            // the seller field.
            return new DcaHorizontalBinding((ConstraintLayout) rootView, actualAmount, image,
                    previousAmount, review, reviewGroup, sellerIcon, description, sellerId,
                    descriptionSpace, officialStoreGroup, priceSpace, ratingSpace, sellerSpace,
                    verifiedSpace, verticalGuidelineEndImageItemHorizontal,
                    verticalGuidelineStartDescriptionItemHorizontal);
        }
        // Reached only through a break; getResourceName turns the id into its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container; with no parent, the root tag's layout_ attributes are not applied.
     */
    @NonNull
    public static DcaHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.advertising_adn_lib_component_dca_horizontal, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
