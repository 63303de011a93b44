/*
 * Shows the compare-periods part of a filter section as a full screen. The first filter's
 * ComparePeriods feed a FilterComparisonAdapter list, and tapping a period opens a range calendar
 * bounded by that period's available range. A guideline at percent 1 shows only the list; moving
 * it to 0 while the calendar layout becomes visible swaps to the calendar. One second after a full
 * range is picked, the period's two options are updated and the list comes back. Apply marks the
 * compare option as selected, posts the changed section and an apply event on the EventBus, and
 * returns to DetailActivity. While resumed, the activity listens on the bus so that an action-bar
 * back event navigates back.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.AvailableRange;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.ComparePeriods;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.PeriodsItem;
import com.quanerex.android.mldashboard.presentation.common.BaseActivity;
import com.quanerex.android.mldashboard.presentation.common.calendar.CustomCalendarCellDecorator;
import com.quanerex.android.mldashboard.presentation.common.events.ActionBarBackEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackScreenEnterEvent;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.detail.view.DetailActivity;
import com.quanerex.android.mldashboard.presentation.screen.filter.events.FilterChangedEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.instance.FilterComparisonInstance;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterComparisonPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.ApplyFilterEvent;
import com.squareup.timessquare.CalendarPickerView;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterComparisonActivity
    extends BaseActivity<FilterComparisonPresenter.View, FilterComparisonPresenter>
    implements FilterComparisonPresenter.View
{
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int; it is added to the upper bound
     * handed to the calendar, moving that bound one day later.
     */
    private final static int ONE_DAY_MS = 24 * 60 * 60 * 1000;

    private ConstraintLayout calendarLayout;
    public static final String ARG_TAB_ID = "tab_id";
    public static final String ARG_FILTER_SECTION = "filter_section";
    /**
     * Wait before a complete range is written back into the period and the calendar is hidden.
     */
    public static final int DELAY_MILLIS = 1000;
    private Guideline guideline;
    private FilterComparisonAdapter adapter;
    private FilterSection filterSection;
    private ComparePeriods comparePeriods;
    private String tabId;
    private CalendarPickerView calendarPickerView;
    /**
     * Period whose two option dates the calendar is editing; it is set on item click and read
     * later by the delayed write-back in onDateRangeSelected.
     */
    private PeriodsItem selectedPeriod;

    @Override
    public String getScreenName() {
        // comparePeriods is set in onCreate only when the intent's section has at least one
        // filter, and onCreate reads this for the action bar title right after that step.
        return comparePeriods.getLabel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mldashboard_activity_filter_comparison);
        if (getIntent() != null) {
            tabId = getIntent().getStringExtra(ARG_TAB_ID);
            // The section arrives serialized under ARG_FILTER_SECTION; only the first filter's
            // compare periods are used, and comparePeriods stays null when the filter list is null
            // or empty.
            filterSection = (FilterSection) getIntent().getSerializableExtra(ARG_FILTER_SECTION);
            List<Filter> filters = filterSection.getFilters();
            if (filters != null && !filters.isEmpty()) {
                comparePeriods = filters.get(0).getComparePeriods();
            }
        }

        setupActionBar(getScreenName(), true);

        guideline = (Guideline) findViewById(R.id.mldashboard_vertical_guideline);
        // Percent 1 puts the guideline at the right edge so the list fills the screen;
        // showCalendar moves it to 0 and onDateRangeSelected moves it back to 1.
        guideline.setGuidelinePercent(1f);

        ConstraintLayout include = (ConstraintLayout) findViewById(R.id.mldashboard_include_filter_section);
        RecyclerView list = (RecyclerView) include.findViewById(R.id.mldashboard_filter_sections);
        list.setLayoutManager(new LinearLayoutManager(this));
        Button applyButton = (Button) include.findViewById(R.id.mldashboard_filter_apply);
        applyButton.setOnClickListener(this::onApplyClick);
        // The adapter holds the same ComparePeriods object, so dates written into selectedPeriod
        // appear once notifyDataSetChanged runs.
        adapter = new FilterComparisonAdapter(getResources(), comparePeriods);
        adapter.setOnItemClickListener(this::onItemClick);

        calendarLayout = (ConstraintLayout) findViewById(R.id.mldashboard_calendar);
        calendarPickerView = (CalendarPickerView) findViewById(R.id.mldashboard_calendar_picker);
        calendarPickerView.setOnInvalidDateSelectedListener(null);
        CustomCalendarCellDecorator.addDecorator(calendarPickerView);
        calendarPickerView.setTypeface(getCalendarTypeFace());

        list.setAdapter(adapter);

        // Screen-enter tracking event labelled "compare", posted once per onCreate.
        EventBus.getDefault().post(new TrackScreenEnterEvent("compare"));

        // Called last, after the views, adapter and calendar exist.
        initDelegate();
    }

    @Override
    protected MvpDelegate<FilterComparisonPresenter.View, FilterComparisonPresenter> createMvpDelegate() {
        return FilterComparisonInstance.buildMvpDelegate(this);
    }

    /**
     * Expects the period's options at index 0 and 1 to hold the start and end dates; these two
     * become the calendar's preselected range.
     */
    private void onItemClick(PeriodsItem periodsItem) {
        selectedPeriod = periodsItem;
        AvailableRange availableRange = getInitialAvailableRange(selectedPeriod);
        List<Date> selectedDates = Arrays.asList(
            selectedPeriod.getOptions().get(0).getDate(),
            selectedPeriod.getOptions().get(1).getDate());
        showCalendar(selectedDates, availableRange);
    }

    public Typeface getCalendarTypeFace() {
        return Typeface.createFromAsset(calendarPickerView.getContext().getAssets(), "fonts/ProximaNova-Regular.otf");
    }

    /**
     * Default bounds run from one year before now to now plus one day. Each bound is replaced by
     * the period's own available range when that value is non-null, and the upper one is still
     * pushed one day later. For example, a period ending at midnight of day D gives an upper bound
     * at midnight of D+1. getAvailableRange() itself must be non-null; only its from and to may be
     * null.
     */
    private AvailableRange getInitialAvailableRange(PeriodsItem selectedPeriod) {
        AvailableRange availableRange = new AvailableRange();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        availableRange.setFrom(calendar.getTime());
        calendar = Calendar.getInstance();
        availableRange.setTo(new Date(calendar.getTime().getTime() + ONE_DAY_MS));
        if (selectedPeriod.getAvailableRange().getFrom() != null) {
            availableRange.setFrom(selectedPeriod.getAvailableRange().getFrom());
        }
        if (selectedPeriod.getAvailableRange().getTo() != null) {
            availableRange.setTo(new Date(selectedPeriod.getAvailableRange().getTo().getTime() + ONE_DAY_MS));
        }
        return availableRange;
    }

    private void showCalendar(List<Date> selectedDates, AvailableRange initialAvailableRange) {
        // The calendar is re-initialized on every call, with the new bounds and RANGE mode, and
        // the period's current dates are preselected.
        calendarPickerView.init(initialAvailableRange.getFrom(), initialAvailableRange.getTo())
            .inMode(CalendarPickerView.SelectionMode.RANGE)
            .withSelectedDates(selectedDates);
        calendarPickerView.a(selectedDates.get(0));
        // The listener is replaced on each call, so it always refers to the calendar as it is now.
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                List<Date> selectedDates = calendarPickerView.getSelectedDates();
                // In RANGE mode a single tap yields one selected date; nothing happens until there
                // are at least two, so the first and the last entries can serve as start and end.
                if (selectedDates.size() < 2) {
                    return;
                }
                Date startDate = selectedDates.get(0);
                Date endDate = selectedDates.get(selectedDates.size() - 1);
                onDateRangeSelected(startDate, endDate);
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
        // Guideline 0 together with the visible calendar layout swaps the screen from the list to
        // the calendar.
        guideline.setGuidelinePercent(0f);
        calendarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * new Handler() binds to the calling thread's looper, here the main thread, so the update runs
     * on the UI thread one second later. Options 0 and 1 get the new dates and have their details
     * recomputed by setDetailByDate. The list is then refreshed and the list-only layout restored.
     */
    private void onDateRangeSelected(Date startDate, Date endDate) {
        new Handler().postDelayed(() -> {
            selectedPeriod.getOptions().get(0).setDate(startDate);
            selectedPeriod.getOptions().get(1).setDate(endDate);

            selectedPeriod.getOptions().get(0).setDetailByDate(startDate);
            selectedPeriod.getOptions().get(1).setDetailByDate(endDate);

            adapter.notifyDataSetChanged();
            calendarLayout.setVisibility(View.GONE);
            guideline.setGuidelinePercent(1f);
        }, DELAY_MILLIS);
    }

    /**
     * Does nothing when no section came in. Otherwise it selects the compare-periods id on the
     * first filter and posts both events. SINGLE_TOP | CLEAR_TOP brings an existing DetailActivity
     * in the task to the front and finishes the activities above it, including this one.
     */
    private void onApplyClick(View view) {
        if (filterSection != null) {
            filterSection.getFilters().get(0).setSelectedOption(comparePeriods.getId());
            EventBus.getDefault().post(new FilterChangedEvent(tabId, filterSection));
            EventBus.getDefault().post(new ApplyFilterEvent());
            Intent i = new Intent(this, DetailActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check keeps onResume from registering twice if the activity is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so bus events reach this screen only while it
        // is in the foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected FilterComparisonPresenter.View getMvpView() {
        return this;
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so onBackPressed runs on
     * the UI thread.
     */
    public void onEventMainThread(ActionBarBackEvent event){
        onBackPressed();
    }
}
