/*
 * Binds the enrollment_credit_line_card_item layout, a CardView root with eleven required
 * children, to typed fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind searches for each child by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it; the holder is built only when all are found. Its final fields
 * include a Guideline and a nested ConstraintLayout, so layout helpers as well as content views
 * are reachable through it.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentCreditLineCardItemBinding implements ViewBinding {

    /**
     * The CardView root, cast from the view passed to bind rather than searched for, because the
     * search covers only its descendants.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView cardHubSeparator;

    @NonNull
    public final TextView descriptionBottom;

    @NonNull
    public final TextView descriptionTop;

    @NonNull
    public final LinearLayout hubDetailContainer;

    /**
     * A constraint positioning helper; it is still required, so removing it from the layout makes
     * bind throw.
     */
    @NonNull
    public final Guideline hubGuideline;

    @NonNull
    public final ImageView iconCard;

    /**
     * A nested ConstraintLayout found below the root, so it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout rowContainer;

    @NonNull
    public final TextView rowText;

    @NonNull
    public final TextView titleBottom;

    @NonNull
    public final TextView titleTop;

    private EnrollmentCreditLineCardItemBinding(@NonNull CardView rootView, @NonNull ImageView arrowIcon,
            @NonNull ImageView cardHubSeparator, @NonNull TextView descriptionBottom, @NonNull TextView descriptionTop,
            @NonNull LinearLayout hubDetailContainer, @NonNull Guideline hubGuideline, @NonNull ImageView iconCard,
            @NonNull ConstraintLayout rowContainer, @NonNull TextView rowText, @NonNull TextView titleBottom,
            @NonNull TextView titleTop) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.cardHubSeparator = cardHubSeparator;
        this.descriptionBottom = descriptionBottom;
        this.descriptionTop = descriptionTop;
        this.hubDetailContainer = hubDetailContainer;
        this.hubGuideline = hubGuideline;
        this.iconCard = iconCard;
        this.rowContainer = rowContainer;
        this.rowText = rowText;
        this.titleBottom = titleBottom;
        this.titleTop = titleTop;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentCreditLineCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflate: the root is detached and its layout_ attributes are not applied
        // until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentCreditLineCardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the CardView root that bind casts.
        // Attachment happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.enrollment_credit_line_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentCreditLineCardItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The lookups run alphabetically by id name, which also decides which child is reported:
        // with both icon_card and row_text absent, id is left at icon_card.
        missingId: {
            id = R.id.arrow_icon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.card_hub_separator;
            ImageView cardHubSeparator = ViewBindings.findChildViewById(rootView, id);
            if (cardHubSeparator == null) {
                break missingId;
            }

            id = R.id.description_bottom;
            TextView descriptionBottom = ViewBindings.findChildViewById(rootView, id);
            if (descriptionBottom == null) {
                break missingId;
            }

            id = R.id.description_top;
            TextView descriptionTop = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTop == null) {
                break missingId;
            }

            id = R.id.hub_detail_container;
            LinearLayout hubDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (hubDetailContainer == null) {
                break missingId;
            }

            id = R.id.hub_guideline;
            // The Guideline is found like any other child; the assignment casts to the declared
            // type, so a view with this id of another class throws ClassCastException.
            Guideline hubGuideline = ViewBindings.findChildViewById(rootView, id);
            if (hubGuideline == null) {
                break missingId;
            }

            id = R.id.icon_card;
            ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.row_container;
            ConstraintLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowContainer == null) {
                break missingId;
            }

            id = R.id.row_text;
            TextView rowText = ViewBindings.findChildViewById(rootView, id);
            if (rowText == null) {
                break missingId;
            }

            id = R.id.title_bottom;
            TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
            if (titleBottom == null) {
                break missingId;
            }

            id = R.id.title_top;
            TextView titleTop = ViewBindings.findChildViewById(rootView, id);
            if (titleTop == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // the given view is not a CardView.
            return new EnrollmentCreditLineCardItemBinding((CardView) rootView, arrowIcon, cardHubSeparator,
                    descriptionBottom, descriptionTop, hubDetailContainer, hubGuideline, iconCard, rowContainer,
                    rowText, titleBottom, titleTop);
        }
        // Names the first missing child; for example, a layout lacking only title_top gives a
        // message ending in id/title_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
