/*
 * Draws a month calendar as week rows of seven day cells below the first child of its inflated
 * layout, and paints the user's selection on them. fillDays builds the grid from a list of
 * CalendarDay and tags each cell with its position, counted across the whole grid. A tap hands
 * that position to a CalendarPresenter, which also receives the model through bind and supplies
 * the selected interval. The public paint methods address cells by the same position. Those that
 * change the selection notify the optional CalendarListener.
 */
package com.quanerex.android.discounts.sellers.creation.item.date.calendar.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.discounts.sellers.SellersResources;
import com.quanerex.android.discounts.sellers.creation.item.date.calendar.CalendarListener;
import com.quanerex.android.discounts.sellers.creation.item.date.calendar.SelectedInterval;
import com.quanerex.android.discounts.sellers.creation.item.date.model.CalendarDay;
import com.quanerex.android.discounts.sellers.creation.item.date.model.CalendarResponse;

import java.util.Date;
import java.util.List;

public class CalendarView extends LinearLayout {

    /**
     * Created once in the constructor and never replaced; getSelectedInterval reads the interval
     * from it.
     */
    private final CalendarPresenter presenter;
    /**
     * Optional; every callback site checks it for null, so without a listener the painting still
     * happens but nothing is notified.
     */
    private CalendarListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout's views to this LinearLayout; child 0 is kept by removeDayRows, and
        // day rows are counted from child 1.
        inflate(context, SellersResources.layout.discounts_sellers_calendar_view, this);
        initLayout();
        // getPresenter is package-private, so code in this package can override it to supply
        // another presenter; it runs during construction, after inflation.
        this.presenter = getPresenter();
    }

    CalendarPresenter getPresenter() {
        return new CalendarPresenter();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public SelectedInterval getSelectedInterval() {
        return presenter.getSelectedInterval();
    }

    public void bind(final CalendarResponse model) {
        presenter.bind(model, this);
    }

    public void setListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void fillDays(List<CalendarDay> calendarDays) {
        // Old week rows go first, and a new row starts at every multiple of seven; 31 days give
        // five rows holding 7, 7, 7, 7 and 3 cells.
        removeDayRows();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout row = null;
        for (int i = 0; i < calendarDays.size(); i++) {
            final CalendarDay day = calendarDays.get(i);
            // Since i starts at 0, a row always exists before the first addView.
            if (i % 7 == 0) {
                row = (LinearLayout) inflater.inflate(SellersResources.layout.discounts_sellers_calendar_week, this, false);
                addView(row);
            }
            row.addView(createDayView(inflater, day, i));
        }
        // Scheduled even for an empty list, which leaves only child 0 but still reaches the
        // presenter's onLayoutDone once.
        postUpdate();
    }

    /*
        wait a fixed time before updating the records.
        this is for ensuring that the inflation & view creation has finished.

     */
    private void postUpdate() {
        new Handler(getContext().getMainLooper())
                .postDelayed(this::onLayoutDone, 100);
    }

    private void onLayoutDone() {
        presenter.onLayoutDone(this);
    }

    private void setDayListener(TextView dayTextView) {
        dayTextView.setOnClickListener(this::onDayClick);
    }

    private void onDayClick(View view) {
        // The tag is the Integer position set in createDayView, counted from 0 across the whole
        // grid.
        if (view instanceof TextView) {
            //the view must have the index of the day, within the calendar.
            presenter.onDayClick((Integer) view.getTag(), this);
        }
    }

    private void removeDayRows() {
        // Keeps child 0 and removes every later child, which are the week rows added by fillDays.
        if (getChildCount() > 1) {
            removeViews(1, getChildCount() - 1);
        }
    }

    private TextView createDayView(LayoutInflater inflater, CalendarDay day, int index) {
        TextView dayTextView = (TextView) inflater.inflate(SellersResources.layout.discounts_sellers_calendar_day, this, false);
        dayTextView.setText(String.valueOf(day.getDayNumber()));
        dayTextView.setEnabled(day.isEnabled());
        // This position is what onDayClick hands to the presenter and what getDayView resolves
        // back to a cell.
        dayTextView.setTag(index);
        setDayListener(dayTextView);
        return dayTextView;
    }

    /**
     * Marks a day as selected with the visual feedback required.
     *
     * @param index      the index of the selected day.
     * @param selectedAt the date corresponding to the selected day.
     */
    public void selectDay(int index, Date selectedAt) {
        final int color = getStrongColor();
        final int lightColor = getLightColor();
        paintDay(index, color, lightColor, 0, 0);
        setDayTextColor(index, color);
        // Painting is the same as in highlightDay; the difference is this report of the date to
        // the listener.
        if (listener != null) {
            listener.onDateSelected(selectedAt);
        }
    }

    private void setDayTextColor(int index, int color) {
        View dayView = getDayView(index);
        if (dayView instanceof TextView) {
            ((TextView) dayView).setTextColor(color);
        }
    }

    public void highlightDay(int index) {
        final int color = getStrongColor();
        final int lightColor = getLightColor();
        paintDay(index, color, lightColor, 0, 0);
        setDayTextColor(index, color);
    }

    public void deselectDay(int index, Date deselectedAt) {
        final int color = getLightColor();
        // Border and fill both take the light colour while the text keeps the strong colour, and
        // both side halves stay transparent.
        paintDay(index, color, color, 0, 0);
        setDayTextColor(index, getStrongColor());
        if (listener != null) {
            listener.onDateDeselected(deselectedAt);
        }
    }

    /**
     * Util method for paint a day of the calendar with the proper values.
     *
     * @param index      the index of the day to modify.
     * @param color      the color of the border.
     * @param bgColor    the color of the background.
     * @param leftColor  the color for the left part.
     * @param rightColor the color for the right part.
     */
    private void paintDay(int index, int color, int bgColor, int leftColor, int rightColor) {
        View view = getDayView(index);
        // Loaded again on each call and set as this cell's background; its layers are mutated so
        // their colour and size changes do not carry over to other drawables from the same
        // resource.
        LayerDrawable drawable = (LayerDrawable) getResources().getDrawable(SellersResources.drawable.discounts_sellers_day_picked);
        // The circle uses the smaller side, so a 40 by 48 px cell gets a 40 px circle.
        int size = view.getHeight() > view.getWidth() ? view.getWidth() : view.getHeight();
        paintSelectedCircle(color, bgColor, drawable, size);
        paintLayer(leftColor, view, drawable, SellersResources.id.left_square);
        paintLayer(rightColor, view, drawable, SellersResources.id.right_square);
        view.setBackground(drawable);
    }

    private View getDayView(int index) {
        // Skips child 0 when picking the row: position 10 gives child 10 / 7 + 1 = 2 and column 10
        // % 7 = 3.
        final ViewGroup row = (ViewGroup) getChildAt(index / 7 + 1);
        return row.getChildAt(index % 7);
    }

    private void paintLayer(int color, View view, LayerDrawable drawable, int id) {
        // Each side square covers half the cell width and its full height; colour 0 is fully
        // transparent, which leaves that half unfilled.
        int w = view.getWidth() / 2;
        int h = view.getHeight();
        GradientDrawable squareDrawable = (GradientDrawable) drawable.findDrawableByLayerId(id).mutate();
        squareDrawable.setColor(color);
        squareDrawable.setSize(w, h);
    }

    private void paintSelectedCircle(int color, int bgColor, LayerDrawable drawable, int size) {
        GradientDrawable selectorDrawable = (GradientDrawable)
                drawable.findDrawableByLayerId(SellersResources.id.selected_circle).mutate();
        // A 1 dp border, for example 3 px on a screen with density 3.0.
        selectorDrawable.setStroke(dpToPx(1), color);
        selectorDrawable.setColor(bgColor);
        selectorDrawable.setSize(size, size);
    }

    public void markEndDay(int index) {
        final int color = getStrongColor();
        final int bgColor = getLightColor();
        // Fills the right half with the light colour and leaves the left half clear; markStartDay
        // does the reverse.
        paintDay(index, color, bgColor, 0, bgColor);
        setDayTextColor(index, color);
    }

    private int getStrongColor() {
        return getResources().getColor(SellersResources.color.ui_components_primary_color);
    }

    private int getLightColor() {
        return getResources().getColor(SellersResources.color.discounts_sellers_calendar_day_selected);
    }

    public void paintRange(int startIndex, int endIndex, int week) {
        int bgColor = getLightColor();
        // week counts from 0 and skips child 0, and the indexes are columns within that row with
        // the end excluded. So (2, 5, 0) paints columns 2, 3 and 4 of the first week, replacing
        // their backgrounds with a plain colour.
        ViewGroup row = (ViewGroup) getChildAt(week + 1);
        for (int i = startIndex; i < endIndex; i++) {
            row.getChildAt(i).setBackgroundColor(bgColor);
        }
    }

    public void markStartDay(int index) {
        int color = getStrongColor();
        int bgColor = getLightColor();
        paintDay(index, color, bgColor, bgColor, 0);
        setDayTextColor(index, color);
    }

    public void clearSelection() {
        // Starts at 1 to skip the non-day child; backgrounds become transparent and the text
        // returns to the colour state list, which can vary with the cell's enabled state.
        for (int i = 1; i < getChildCount(); i++) {
            ViewGroup row = (ViewGroup) getChildAt(i);
            for (int c = 0; c < row.getChildCount(); c++) {
                View dayView = row.getChildAt(c);
                if (dayView instanceof TextView) {
                    dayView.setBackgroundColor(Color.TRANSPARENT);
                    ((TextView) dayView).setTextColor(getResources()
                            .getColorStateList(SellersResources.color.discounts_sellers_day_selector));
                }
            }
        }
        if (listener != null) {
            listener.onSelectionCleared();
        }
    }

    /**
     * Only forwards to the listener; no cell is repainted here.
     */
    public void onSelectionChanged() {
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    private int dpToPx(float dp) {
        // The cast truncates toward zero, so 1 dp at density 1.5 gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
