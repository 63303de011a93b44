/*
 * Holds typed references to the views of the store card layout, built either by inflating that
 * layout or by binding a tree that is already inflated. inflate hands the new tree to bind, which
 * looks up eleven child views by id in a fixed order and stops at the first one it cannot find.
 * When every lookup succeeds, the root and the children go to the private constructor, which keeps
 * the root and eight children as public final fields. A missing child ends in a
 * NullPointerException that names the resource of the first absent id.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.ViewIds;

public final class InsituCardComponentBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final LinearLayout secondLineContainer;
    
    public final AndesTextView dotSeparator;
    
    public final ImageView ratingStarIcon;
    
    public final AndesTextView ratingAverageLabel;
    
    public final ImageView rewardIcon;
    
    public final AndesTextView storeNameLabel;
    
    public final ImageView storeIcon;
    
    public final AndesTextView transactionLimitLabel;

    /**
     * Three of the containers have no matching field, but bind still requires each of them, so
     * removing any of them from the layout makes bind throw even though no field refers to it.
     */
    private InsituCardComponentBinding(
            LinearLayout root,
            ConstraintLayout firstLineContainer,
            ImageView ratingStarIcon,
            ImageView rewardIcon,
            ImageView storeIcon,
            LinearLayout cardContainer,
            LinearLayout secondLineContainer,
            LinearLayout storeDetailContainer,
            AndesTextView dotSeparator,
            AndesTextView ratingAverageLabel,
            AndesTextView storeNameLabel,
            AndesTextView transactionLimitLabel
    ) {
        this.root = root;
        this.ratingStarIcon = ratingStarIcon;
        this.rewardIcon = rewardIcon;
        this.storeIcon = storeIcon;
        this.secondLineContainer = secondLineContainer;
        this.dotSeparator = dotSeparator;
        this.ratingAverageLabel = ratingAverageLabel;
        this.storeNameLabel = storeNameLabel;
        this.transactionLimitLabel = transactionLimitLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituCardComponentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false. The root is not added to
        // any container, and its layout attributes are not turned into LayoutParams until the
        // caller adds it to a parent.
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_card_component, null, false));
    }

    public static InsituCardComponentBinding bind(View rootView) {
        // Each step assigns this before its lookup, so after a break it still holds the id of the
        // view that was not found.
        int id;
        // The labeled block is an early exit. Any break skips the return and lands on the error
        // path below, so only the first missing id in this order is reported, even if later ones
        // are missing too.
        missingId: {
            id = ViewIds.cl_first_line_container;
            // findChildViewById searches the views below rootView, not rootView itself. The cast
            // fails with ClassCastException if the view with this id has a different type.
            ConstraintLayout firstLineContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLineContainer == null) {
                break missingId;
            }

            id = ViewIds.img_rating_star_icon;
            ImageView ratingStarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ratingStarIcon == null) {
                break missingId;
            }

            id = ViewIds.img_reward_icon;
            ImageView rewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = ViewIds.img_store_icon;
            ImageView storeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }

            id = ViewIds.ll_card_container;
            LinearLayout cardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = ViewIds.ll_second_line_container;
            LinearLayout secondLineContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLineContainer == null) {
                break missingId;
            }

            id = ViewIds.ll_store_detail_container;
            LinearLayout storeDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (storeDetailContainer == null) {
                break missingId;
            }

            id = ViewIds.tv_dot_separator;
            AndesTextView dotSeparator = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (dotSeparator == null) {
                break missingId;
            }

            id = ViewIds.tv_rating_average_label;
            AndesTextView ratingAverageLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingAverageLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_store_name_label;
            AndesTextView storeNameLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (storeNameLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_transaction_limit_label;
            AndesTextView transactionLimitLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionLimitLabel == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A root that is not a
            // LinearLayout passes every check and then fails with ClassCastException.
            return new InsituCardComponentBinding((LinearLayout) rootView, firstLineContainer, ratingStarIcon, rewardIcon, storeIcon, cardContainer, secondLineContainer, storeDetailContainer, dotSeparator, ratingAverageLabel, storeNameLabel, transactionLimitLabel);
        }
        // Turns the failing id into its full name of the form package:id/entry. If the store icon
        // is absent, for example, the message ends in id/img_store_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
