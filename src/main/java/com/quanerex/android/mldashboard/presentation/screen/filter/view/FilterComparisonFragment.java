/*
 * Dialog form of the comparison screen, fed by arguments: tab id, filter section, preselected
 * period id and chart id. Unlike the activity, the calendar is visible from the start for the
 * preselected period and stays on screen. Tapping another period highlights it and re-initializes
 * the calendar with that period's dates and bounds. One second after a full range is picked, the
 * period's two options get formatted details and the new dates, and the list refreshes. Apply
 * marks the compare option as selected, posts FilterChangedEvent and a TrackFilterEvent built from
 * merged FilterParams, then dismisses; the close button only dismisses.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.AvailableRange;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.ComparePeriods;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.PeriodsItem;
import com.quanerex.android.mldashboard.presentation.common.calendar.CustomCalendarCellDecorator;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackFilterEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackScreenEnterEvent;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractDialogFragment;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.events.FilterChangedEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.instance.FilterComparisonInstance;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterComparisonPresenter;
import com.squareup.timessquare.CalendarPickerView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterComparisonFragment extends MvpAbstractDialogFragment<FilterComparisonPresenter.View, FilterComparisonPresenter>
    implements FilterComparisonPresenter.View {
    private static final int DELAY_MILLIS = 1000;
    private static final int ONE_DAY_MS = 24 * 60 * 60 * 1000;
    private static final String ARG_TAB_ID = "tab_id";
    private static final String ARG_FILTER_SECTION = "filter_section";
    /**
     * Key for the id of the period that is highlighted and loaded into the calendar when the view
     * is created.
     */
    private static final String ARG_ID_PERIOD_SELECTED = "id_period_selected";

    private FilterSection filterSection;
    private ComparePeriods comparePeriods;
    private FilterComparisonAdapter adapter;
    private String tabId;
    private String chartId;
    private String idPeriodSelected;
    private CalendarPickerView calendarPickerView;
    private PeriodsItem selectedPeriod;

    /**
     * The chart id is stored under the literal key "chart_id"; it is read back in onCreate and
     * passed on in the tracking event on apply.
     */
    public static FilterComparisonFragment newInstance(String tabId, FilterSection section, String periodSelectedId, String chartId) {
        FilterComparisonFragment fragment = new FilterComparisonFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_ID, tabId);
        args.putSerializable(ARG_FILTER_SECTION, section);
        args.putSerializable(ARG_ID_PERIOD_SELECTED, periodSelectedId);
        args.putString("chart_id", chartId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MvpDelegate<FilterComparisonPresenter.View, FilterComparisonPresenter> createMvpDelegate() {
        return FilterComparisonInstance.buildMvpDelegate(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first filter's compare periods are used; comparePeriods stays null when the
        // filter list is null or empty.
        if (getArguments() != null) {
            tabId = getArguments().getString(ARG_TAB_ID);
            chartId = getArguments().getString("chart_id");
            filterSection = (FilterSection) getArguments().getSerializable(ARG_FILTER_SECTION);
            List<Filter> filters = filterSection.getFilters();
            if (filters != null && !filters.isEmpty()) {
                comparePeriods = filters.get(0).getComparePeriods();
            }
            idPeriodSelected = getArguments().getString(ARG_ID_PERIOD_SELECTED);
        }

        // Screen-enter tracking event labelled "compare", posted on each onCreate.
        EventBus.getDefault().post(new TrackScreenEnterEvent("compare"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity's layout, which also holds the close button that is looked up below.
        return inflater.inflate(R.layout.mldashboard_activity_filter_comparison, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout include = (ConstraintLayout) view.findViewById(R.id.mldashboard_include_filter_section);
        RecyclerView list = (RecyclerView) include.findViewById(R.id.mldashboard_filter_sections);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        Button applyButton = (Button) include.findViewById(R.id.mldashboard_filter_apply);
        applyButton.setOnClickListener(this::onApplyClick);
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.mldashboard_dialog_close);
        closeButton.setOnClickListener(this::onCloseClick);
        adapter = new FilterComparisonAdapter(getResources(), comparePeriods);
        adapter.setOnItemClickListener(this::onItemClick);
        ConstraintLayout calendarLayout = (ConstraintLayout) view.findViewById(R.id.mldashboard_calendar);
        // The calendar is shown at once, and the guideline is never moved here, so the list and
        // the calendar stay visible side by side.
        calendarLayout.setVisibility(View.VISIBLE);
        calendarPickerView = (CalendarPickerView) view.findViewById(R.id.mldashboard_calendar_picker);
        CustomCalendarCellDecorator.addDecorator(calendarPickerView);
        calendarPickerView.setTypeface(getCalendarTypeFace());

        // The period is highlighted by the argument's id before the loop finds the matching
        // period; if several share that id, the last match becomes selectedPeriod.
        adapter.setSelectedPeriodId(idPeriodSelected);
        for (PeriodsItem period : comparePeriods.getPeriods()) {
            if (period.getId().equals(idPeriodSelected)) {
                selectedPeriod = period;
            }
        }
        // The calendar is set up from the preselected period before the adapter is attached to the
        // list.
        AvailableRange availableRange = getInitialAvailableRange(selectedPeriod);
        List<Date> selectedDates = Arrays.asList(
            selectedPeriod.getOptions().get(0).getDate(),
            selectedPeriod.getOptions().get(1).getDate());
        showCalendar(selectedDates, availableRange);
        list.setAdapter(adapter);
    }

    public Typeface getCalendarTypeFace() {
        return Typeface.createFromAsset(calendarPickerView.getContext().getAssets(), "fonts/ProximaNova-Regular.otf");
    }

    /**
     * Highlights the tapped period and reloads the calendar with its option 0 and option 1 dates
     * as the preselected range.
     */
    private void onItemClick(PeriodsItem selectedPeriod) {
        this.selectedPeriod = selectedPeriod;
        List<Date> selectedDates = Arrays.asList(
            this.selectedPeriod.getOptions().get(0).getDate(),
            this.selectedPeriod.getOptions().get(1).getDate());
        adapter.setSelectedPeriodId(this.selectedPeriod.getId());
        AvailableRange availableRange = getInitialAvailableRange(this.selectedPeriod);
        showCalendar(selectedDates, availableRange);
    }

    /**
     * Same bounds rule as the activity: one year back to one day ahead of now by default. Each
     * bound is overridden by the period's non-null available range, with the upper bound still
     * pushed one day later.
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
        calendarPickerView.init(initialAvailableRange.getFrom(), initialAvailableRange.getTo())
            .inMode(CalendarPickerView.SelectionMode.RANGE)
            .withSelectedDates(selectedDates);
        // Cleared again on each re-initialization, so no invalid-date listener is left on the
        // calendar.
        calendarPickerView.setOnInvalidDateSelectedListener(null);
        calendarPickerView.a(selectedDates.get(0));
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                List<Date> selectedDates = calendarPickerView.getSelectedDates();
                // A single tap yields one date in RANGE mode, so the handler waits for two before
                // treating the first and last as the range.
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
    }

    /**
     * Runs one second later on the calling thread's looper. The pattern gives the day without a
     * leading zero, the abbreviated month and a four-digit year in the device locale. Details are
     * written directly rather than derived, and the calendar stays open.
     */
    private void onDateRangeSelected(Date startDate, Date endDate) {
        new Handler().postDelayed(() -> {
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
            selectedPeriod.getOptions().get(0).setDetail(dateFormat.format(startDate));
            selectedPeriod.getOptions().get(0).setDate(startDate);
            selectedPeriod.getOptions().get(1).setDetail(dateFormat.format(endDate));
            selectedPeriod.getOptions().get(1).setDate(endDate);

            adapter.notifyDataSetChanged();
        }, DELAY_MILLIS);
    }

    /**
     * Does nothing when no section came in. Otherwise it selects the compare-periods id on the
     * first filter and posts the change. FilterParams merged from the section then goes into a
     * "detail" tracking event together with the chart and tab ids, before the dialog closes.
     */
    private void onApplyClick(View view) {
        if (filterSection != null) {
            filterSection.getFilters().get(0).setSelectedOption(comparePeriods.getId());
            EventBus.getDefault().post(new FilterChangedEvent(tabId, filterSection));
            FilterParams filterParams = new FilterParams();
            filterParams.merge(filterSection);
            EventBus.getDefault().post(new TrackFilterEvent("detail", filterParams, chartId, tabId));
            dismiss();
        }
    }

    /**
     * Closes without posting any event, so date edits made so far are not announced.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected FilterComparisonPresenter.View getMvpView() {
        return this;
    }
}
