/*
 * Binds the month selector calendar layout, which is either created from
 * R.layout.andes_layout_datepicker2 by inflate or passed in to bind by the caller. bind first
 * casts the root to ConstraintLayout, then searches below it for ten required children in a fixed
 * order. These are the selector header, divider, week-day row, month grid, selector icon,
 * month/year text, next and previous buttons, and two RecyclerViews. Each lookup runs only after
 * the previous one succeeded, and the first absent id aborts with an exception naming it. root and
 * rootLayout are the same view.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class MonthSelectorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout monthSelector;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout weekDays;

    @NonNull
    public final ImageView monthSelectorIcon;

    @NonNull
    public final AndesTextView monthYearText;

    @NonNull
    public final ImageView nextMonthButton;

    @NonNull
    public final ImageView prevMonthButton;

    @NonNull
    public final RecyclerView calendarMonthsList;

    @NonNull
    public final RecyclerView gridMonthsList;

    /**
     * Parameters follow the lookup order in bind, with root and rootLayout first. Every field is
     * final and assigned once here, so the view references a binding holds cannot change after
     * construction.
     */
    private MonthSelectorBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout monthSelector, @NonNull View divider, @NonNull LinearLayout weekDays,
        @NonNull GridLayout monthGrid,
        @NonNull ImageView monthSelectorIcon, @NonNull AndesTextView monthYearText,
        @NonNull ImageView nextMonthButton, @NonNull ImageView prevMonthButton,
        @NonNull RecyclerView calendarMonthsList, @NonNull RecyclerView gridMonthsList) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.monthSelector = monthSelector;
        this.divider = divider;
        this.weekDays = weekDays;
        this.monthSelectorIcon = monthSelectorIcon;
        this.monthYearText = monthYearText;
        this.nextMonthButton = nextMonthButton;
        this.prevMonthButton = prevMonthButton;
        this.calendarMonthsList = calendarMonthsList;
        this.gridMonthsList = gridMonthsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MonthSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.andes_layout_datepicker2, null, false));
    }

    @NonNull
    public static MonthSelectorBinding bind(@NonNull View view) {
        // Casting before any lookup means a root of another type fails with ClassCastException,
        // never with the missing-view message, even if children are also absent.
        ConstraintLayout rootLayout = (ConstraintLayout) view;

        // id is reassigned before each of the ten lookups, so after a null result it still names
        // the missing view. For example, a layout without the previous-month arrow throws with the
        // name of R.id.prevMonthButton, and the two RecyclerView ids are never tried.
        int id;
        id = R.id.andesMonthSelector;
        ConstraintLayout monthSelector = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (monthSelector != null) {
            id = R.id.datepicker_item_divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.linear_week_days;
                LinearLayout weekDays = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (weekDays != null) {
                    id = R.id.monthGrid;
                    // This lookup is cast to GridLayout. A view of another class under this id
                    // fails the cast with ClassCastException rather than producing the
                    // missing-view message.
                    GridLayout monthGrid = (GridLayout) ViewBindings.findChildViewById(view, id);
                    if (monthGrid != null) {
                        id = R.id.monthSelectorIcon;
                        ImageView monthSelectorIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (monthSelectorIcon != null) {
                            id = R.id.monthYearText;
                            AndesTextView monthYearText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (monthYearText != null) {
                                id = R.id.nextMonthButton;
                                ImageView nextMonthButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (nextMonthButton != null) {
                                    id = R.id.prevMonthButton;
                                    ImageView prevMonthButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (prevMonthButton != null) {
                                        id = R.id.recycler_calendar_months;
                                        // Both lists are RecyclerViews, told apart only by id:
                                        // recycler_calendar_months becomes calendarMonthsList and
                                        // recycler_grid_months becomes gridMonthsList.
                                        RecyclerView calendarMonthsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (calendarMonthsList != null) {
                                            id = R.id.recycler_grid_months;
                                            RecyclerView gridMonthsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (gridMonthsList != null) {
                                                return new MonthSelectorBinding((ConstraintLayout) view,
                                                    rootLayout, monthSelector, divider, weekDays, monthGrid,
                                                    monthSelectorIcon, monthYearText, nextMonthButton, prevMonthButton,
                                                    calendarMonthsList, gridMonthsList);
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
        // Reached from any of the ten failed checks. getResourceName turns the numeric id into its
        // package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
