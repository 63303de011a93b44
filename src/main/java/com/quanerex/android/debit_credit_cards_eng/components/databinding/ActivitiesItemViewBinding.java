/*
 * Binds the child views of a list-row layout to typed fields, so callers can set text, icons and
 * status marks without repeated lookups. Either inflate builds the layout and passes its root to
 * bind, or a caller hands an already inflated view straight to bind. bind looks up each required
 * child by ID in a fixed order and stops at the first one it cannot find. It reports that ID
 * through missingId, which always throws. A returned binding only holds references; nothing here
 * changes the views.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ActivitiesItemViewBinding implements ViewBinding {
    public final AndesTextView additionalInfo;
    public final AndesTextView amount;
    public final ConstraintLayout container;
    public final AndesTextView date;
    public final AndesTextView description;
    public final ImageView icon;
    public final ShimmerFrameLayout shimmerIcon;
    public final ShimmerFrameLayout shimmerStatusBadge;
    public final AndesTextView status;
    public final ImageView statusBadge;
    /**
     * Typed as a plain View, so any view class under this ID satisfies the lookup.
     */
    public final View statusCircle;
    /**
     * Returned by getRoot; bind passes the same cast root view for both this field and container.
     */
    public final ConstraintLayout root;

    /**
     * The parameter order differs from the field order; each argument is assigned to the field of
     * the same name.
     */
    private ActivitiesItemViewBinding(
            ConstraintLayout root,
            ShimmerFrameLayout shimmerIcon,
            ShimmerFrameLayout shimmerStatusBadge,
            ConstraintLayout container,
            AndesTextView additionalInfo,
            AndesTextView amount,
            AndesTextView date,
            AndesTextView description,
            ImageView icon,
            AndesTextView status,
            ImageView statusBadge,
            View statusCircle
    ) {
        this.root = root;
        this.shimmerIcon = shimmerIcon;
        this.shimmerStatusBadge = shimmerStatusBadge;
        this.container = container;
        this.additionalInfo = additionalInfo;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.icon = icon;
        this.status = status;
        this.statusBadge = statusBadge;
        this.statusCircle = statusCircle;
    }

    /**
     * Throws instead of returning null when a child is missing, so a non-null result has every
     * field set. A child of a different class than its field fails with ClassCastException at the
     * cast.
     */
    public static ActivitiesItemViewBinding bind(View view) {
        int id = ViewIds.ui_shimmer_activities_icon;
        ShimmerFrameLayout shimmerIcon = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
        // Checks run in source order, so only the first absent ID is reported: if both the amount
        // and date IDs are absent, the message names the amount ID.
        if (shimmerIcon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_shimmer_activities_item_status_badge;
        ShimmerFrameLayout shimmerStatusBadge = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
        if (shimmerStatusBadge == null) {
            return missingId(view, id);
        }
        // The root itself is cast rather than looked up, because the child search starts below the
        // given view. This cast comes after the two shimmer checks, so a root that is not a
        // ConstraintLayout is only detected once those pass.
        ConstraintLayout container = (ConstraintLayout) view;
        id = ViewIds.ui_sort_activities_item_additional_info;
        AndesTextView additionalInfo = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (additionalInfo == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_amount;
        AndesTextView amount = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (amount == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_date;
        AndesTextView date = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (date == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_description;
        AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (description == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_status;
        AndesTextView status = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (status == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_status_badge;
        ImageView statusBadge = (ImageView) ViewBindings.findChildViewById(view, id);
        if (statusBadge == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_status_circle;
        // No cast here, unlike the other lookups.
        View statusCircle = ViewBindings.findChildViewById(view, id);
        if (statusCircle == null) {
            return missingId(view, id);
        }
        // The cast root is passed twice, filling both root and container.
        return new ActivitiesItemViewBinding(container, shimmerIcon, shimmerStatusBadge, container, additionalInfo, amount, date, description, icon, status, statusBadge, statusCircle);
    }

    /**
     * Declared to return the binding type only so each branch in bind can write return
     * missingId(...); it never returns normally. getResourceName turns the numeric ID into its
     * package:type/name form for the message. It throws Resources.NotFoundException instead if the
     * ID is unknown to the view's resources.
     */
    private static ActivitiesItemViewBinding missingId(View view, int id) {
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivitiesItemViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container itself. With no parent, the layout_ attributes on the XML root are not
        // applied.
        View root = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_activities_item_view, null, false);
        return bind(root);
    }

    /**
     * After a successful bind this is the view the binding was built from, never null.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
