/*
 * Exposes ten child views of a limits home screen whose root is a NestedScrollView: titles, two
 * recyclers, a periods card with its icon, divider and title, and a banner image. bind checks the
 * ten IDs one after another in nested order and creates the binding only when every lookup
 * succeeds. The first null result becomes a NullPointerException carrying that ID's resource name.
 * inflate inflates the layout without a parent and passes its root to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class LimitsHomeBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Bound from Ids.clContent, so the field name and the layout ID differ.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RecyclerView limitsList;

    @NonNull
    public final CardView limitsPeriods;

    /**
     * Declared as a plain View, so any view type placed at this ID satisfies the binding.
     */
    @NonNull
    public final View limitsPeriodsDivider;

    @NonNull
    public final ImageView limitsPeriodsIcon;

    @NonNull
    public final RecyclerView limitsPeriodsList;

    @NonNull
    public final TextView limitsPeriodsTitle;

    /**
     * The cast in bind requires this view's runtime type to be AppCompatImageView, not just any
     * ImageView.
     */
    @NonNull
    public final AppCompatImageView limitsRegulatedBanner;

    @NonNull
    public final TextView limitsSubtitle;

    @NonNull
    public final TextView limitsTitle;

    /**
     * Private and reached only from bind. The parameter order is the same as the field order and
     * the lookup order.
     */
    private LimitsHomeBinding(
        @NonNull final NestedScrollView rootView,
        @NonNull final ConstraintLayout content,
        @NonNull final RecyclerView limitsList,
        @NonNull final CardView limitsPeriods,
        @NonNull final View limitsPeriodsDivider,
        @NonNull final ImageView limitsPeriodsIcon,
        @NonNull final RecyclerView limitsPeriodsList,
        @NonNull final TextView limitsPeriodsTitle,
        @NonNull final AppCompatImageView limitsRegulatedBanner,
        @NonNull final TextView limitsSubtitle,
        @NonNull final TextView limitsTitle
    ) {
        this.rootView = rootView;
        this.content = content;
        this.limitsList = limitsList;
        this.limitsPeriods = limitsPeriods;
        this.limitsPeriodsDivider = limitsPeriodsDivider;
        this.limitsPeriodsIcon = limitsPeriodsIcon;
        this.limitsPeriodsList = limitsPeriodsList;
        this.limitsPeriodsTitle = limitsPeriodsTitle;
        this.limitsRegulatedBanner = limitsRegulatedBanner;
        this.limitsSubtitle = limitsSubtitle;
        this.limitsTitle = limitsTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LimitsHomeBinding bind(@NonNull final View rootView) {
        // Each step reassigns id before its lookup. For example, if the first seven lookups
        // succeed and the banner is absent, id holds Ids.limits_regulated_banner when the
        // exception is built.
        int id = Ids.clContent;
        final ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = Ids.limits_list;
            final RecyclerView limitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (limitsList != null) {
                id = Ids.limits_periods;
                final CardView limitsPeriods = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (limitsPeriods != null) {
                    id = Ids.limits_periods_divider;
                    // No cast is applied here because the field type is View itself.
                    final View limitsPeriodsDivider = ViewBindings.findChildViewById(rootView, id);
                    if (limitsPeriodsDivider != null) {
                        id = Ids.limits_periods_icon;
                        final ImageView limitsPeriodsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (limitsPeriodsIcon != null) {
                            id = Ids.limits_periods_list;
                            final RecyclerView limitsPeriodsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (limitsPeriodsList != null) {
                                id = Ids.limits_periods_title;
                                final TextView limitsPeriodsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (limitsPeriodsTitle != null) {
                                    id = Ids.limits_regulated_banner;
                                    // A view with this ID of another type throws
                                    // ClassCastException rather than the NullPointerException
                                    // below.
                                    final AppCompatImageView limitsRegulatedBanner =
                                        (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (limitsRegulatedBanner != null) {
                                        id = Ids.limits_subtitle;
                                        final TextView limitsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (limitsSubtitle != null) {
                                            id = Ids.limits_title;
                                            final TextView limitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (limitsTitle != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null. It requires the root to be a
                                                // NestedScrollView.
                                                return new LimitsHomeBinding((NestedScrollView) rootView,
                                                    content, limitsList, limitsPeriods,
                                                    limitsPeriodsDivider, limitsPeriodsIcon, limitsPeriodsList,
                                                    limitsPeriodsTitle, limitsRegulatedBanner, limitsSubtitle,
                                                    limitsTitle);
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
        // Reached from whichever level of the nesting first saw null. The message names that
        // level's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LimitsHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with a null parent means the returned root is not attached until the caller
        // adds it.
        return bind(inflater.inflate(Layouts.activity_limits_home, null, false));
    }
}
