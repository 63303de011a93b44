/*
 * Shows the options of one filter as a list and, for the option with id "custom", a range
 * calendar, then records the choice on the shared Filter object. The filter arrives as a
 * serializable argument through newInstance and is read back in onCreate. onViewCreated builds the
 * adapter and the calendar, so setFilter depends on the view having been created. A row click goes
 * to onItemClick, which either opens the calendar or calls dispatchOption; a finished calendar
 * range goes to onDateRangeSelected. Both paths wait DELAY_MILLIS on a Handler, then write the
 * option into the filter, refresh the adapter and hand an OptionSelectedEvent to
 * EventBus.getDefault().
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.i.i;
import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.AvailableRange;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.presentation.common.calendar.CustomCalendarCellDecorator;
import com.quanerex.android.mldashboard.presentation.mvp.MvpAbstractFragment;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.instance.FilterOptionsInstance;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterOptionsPresenter;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.ApplyFilterEvent;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.events.OptionSelectedEvent;
import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

public class FilterOptionsFragment extends MvpAbstractFragment<FilterOptionsPresenter.View, FilterOptionsPresenter>
        implements FilterOptionsPresenter.View {

    public static final String TAG = "FilterOptionsFragment";
    /**
     * Pause in milliseconds before a selection is written back; both Handler callbacks use it.
     */
    public static final int DELAY_MILLIS = 1000;
    public static final String SPACE = " ";
    /**
     * Raw value that setFilter and onViewCreated pass through i.a and cast to int before using it
     * as top padding, only for the "time_filter" filter.
     */
    public static final int OPTIONS_WITHOUT_FILTER_TOP_PADDING = 48;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; it is added to each upper bound of the
     * calendar range, so the end falls one day later.
     */
    private static final int ONE_DAY_MS = 86400000;

    private static final String ARG_FILTER = "filter";

    /**
     * Root view kept from onViewCreated; setFilter uses it for padding and toggleFloatingTitle for
     * a view lookup.
     */
    private View view;
    private ConstraintLayout calendarLayout;
    private CalendarPickerView calendarPickerView;

    private Filter filter;
    private FilterOptionsAdapter adapter;
    private boolean isTablet;
    /**
     * Last option clicked. The delayed callbacks read this field when they run, not when they are
     * scheduled, so a second click within DELAY_MILLIS changes what the first callback writes.
     */
    private Option selectedOption;
    private EditText searchBox;
    /**
     * Optional; only toggleFloatingTitle reads it, and it does nothing when this is null.
     */
    private IOptionListener optionListener;

    public Filter getFilter() {
        return filter;
    }

    /**
     * Stores the filter under ARG_FILTER so that onCreate can read it back, also when the fragment
     * is recreated from its arguments.
     */
    public static FilterOptionsFragment newInstance(Filter filter) {
        FilterOptionsFragment fragment = new FilterOptionsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTER, filter);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses the existing view for another filter: it adjusts the search box and padding, hands
     * the filter to the adapter and hides the calendar. The adapter is created in onViewCreated,
     * so call this only after the view exists.
     */
    public void setFilter(Filter filter) {
        this.filter = filter;

        if (searchBox != null && filter != null) {
            // "time_filter" hides the search box and adds top padding. Any other id shows the
            // search box with zero top padding, which also clears padding set for an earlier
            // time_filter.
            boolean optionsWithoutFilter = "time_filter".equals(filter.getId());
            int setTopPadding = optionsWithoutFilter ? (int) i.a(OPTIONS_WITHOUT_FILTER_TOP_PADDING) : 0;
            searchBox.setVisibility(optionsWithoutFilter ? View.GONE : View.VISIBLE);
            view.setPadding(0, setTopPadding, 0, 0);
        }

        adapter.setFilter(filter);
        hideCalendar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            filter = (Filter) getArguments().getSerializable(ARG_FILTER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(MldashboardResources.LayoutRes.mldashboard_fragment_filter_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so that methods running later can reach child views and set padding.
        this.view = view;

        RecyclerView recycler = (RecyclerView) view.findViewById(MldashboardResources.IdRes.mldashboard_filter_options);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only the tablet layout uses the search box; on phones the rows get divider lines
        // instead.
        isTablet = getResources().getBoolean(MldashboardResources.BoolResources.mldashboard_isTablet);
        if (isTablet) {
            searchBox = (EditText) view.findViewById(MldashboardResources.IdRes.mldashboard_search);
            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit hands the whole current text to the adapter, not just the changed
                    // part.
                    adapter.setSearchText(searchBox.getText().toString());
                }
            });

            // Here only the time_filter case changes anything; other filters keep the layout's own
            // visibility and padding.
            boolean optionsWithoutFilter = "time_filter".equals(filter.getId());

            if (optionsWithoutFilter) {
                searchBox.setVisibility(View.GONE);
                view.setPadding(0, (int) i.a(OPTIONS_WITHOUT_FILTER_TOP_PADDING), 0, 0);
            }
        } else {
            recycler.a(new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL));
        }

        // The adapter keeps its own reference to the filter, which is why setFilter updates the
        // adapter as well as this field.
        adapter = new FilterOptionsAdapter(getResources(), filter);
        // Row clicks go to onItemClick, which chooses between opening the calendar and selecting
        // the option directly.
        adapter.setOnItemClickListener(this::onItemClick);
        recycler.setAdapter(adapter);

        calendarLayout = (ConstraintLayout) view.findViewById(MldashboardResources.IdRes.mldashboard_calendar);
        calendarPickerView = (CalendarPickerView) view.findViewById(MldashboardResources.IdRes.mldashboard_calendar_picker);
        CustomCalendarCellDecorator.addDecorator(calendarPickerView);
        calendarPickerView.setTypeface(getCalendarTypeFace());
        // Bounds default to one year ago through one day after now; a "custom" option's
        // availableRange overrides them.
        AvailableRange initialAvailableRange = getInitialAvailableRange(filter);
        calendarPickerView.init(initialAvailableRange.getFrom(), initialAvailableRange.getTo())
                .inMode(CalendarPickerView.SelectionMode.RANGE);
        calendarPickerView.setOnInvalidDateSelectedListener(null);
        calendarPickerView.a(Calendar.getInstance().getTime());

        // getSelectedDates is used instead of the date argument because a range counts only once
        // two or more dates are selected. The first and last entries become from and to; for
        // example, if five dates come back, index 0 and index 4 are used.
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                List<Date> dates = calendarPickerView.getSelectedDates();
                if (dates.size() < 2) {
                    return;
                }

                Date fromDate = dates.get(0);
                Date toDate = dates.get(dates.size() - 1);
                onDateRangeSelected(fromDate, toDate);
            }

            @Override
            public void onDateUnselected(Date date) {
                // Only reset when a complete range was selected
                List<Date> dates = calendarPickerView.getSelectedDates();
                if (dates.size() < 2) {
                    return;
                }

                if (calendarPickerView != null) {
                    calendarPickerView.a();
                }
            }
        });
    }

    /**
     * Builds a new Typeface from the .otf font in the assets fonts folder on every call. It needs
     * calendarPickerView, which is set in onViewCreated.
     */
    public Typeface getCalendarTypeFace() {
        return Typeface.createFromAsset(calendarPickerView.getContext().getAssets(),
                "fonts/" + "ProximaNova-Regular" + ".otf");
    }

    @Override
    protected MvpDelegate<FilterOptionsPresenter.View, FilterOptionsPresenter> createMvpDelegate() {
        return FilterOptionsInstance.buildMvpDelegate(this);
    }

    /**
     * Resets the search text in the adapter and, on tablets, in the search box before branching.
     */
    private void onItemClick(Option option) {
        this.selectedOption = option;
        adapter.setSearchText(null);
        if (isTablet) {
            searchBox.setText(null);
        }
        // The "custom" option opens the calendar, and nothing is dispatched until a range is
        // picked. Any other option, including null, is dispatched after the delay.
        if (option != null && "custom".equals(option.getId())) {
            toggleFloatingTitle();
            showCalendar(option);
        } else {
            dispatchOption();
            // On phones, an ApplyFilterEvent is handed to EventBus at once, so it comes before the
            // OptionSelectedEvent that dispatchOption hands over after the delay.
            if (!isTablet) {
                EventBus.getDefault().e(new ApplyFilterEvent());
            }
        }
    }

    /**
     * Acts only when a listener is set: it hides the calendar's own title view and passes the
     * custom-period string to the listener instead.
     */
    private void toggleFloatingTitle() {
        if (optionListener != null) {
            TextView floatingTitle = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_calendar_title);
            floatingTitle.setVisibility(View.GONE);
            String titleText = getResources().getString(MldashboardResources.StringRes.mldashboard_custom_period);
            optionListener.onCustomFilterSelected(titleText);
        }
    }

    /**
     * Needs exactly two child options, read as from and then to; otherwise the calendar is not
     * shown.
     */
    private void showCalendar(Option option) {
        if (calendarLayout == null) {
            return;
        }

        if (option.getOptions() == null || option.getOptions().size() != 2) {
            return;
        }

        // Restore the previously chosen range, if any
        if (option.getOptions().get(0).getDate() != null && option.getOptions().get(1).getDate() != null) {
            Date fromDate = option.getOptions().get(0).getDate();
            Date toDate = option.getOptions().get(1).getDate();
            calendarPickerView.b(fromDate);
            calendarPickerView.b(toDate);
            calendarPickerView.a(fromDate);
        }

        calendarLayout.setVisibility(View.VISIBLE);
    }

    public void hideCalendar() {
        if (calendarLayout != null) {
            calendarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts at now minus one year and ends at now plus ONE_DAY_MS, so a call at noon gives noon a
     * year earlier to noon the next day. A "custom" option replaces from and to separately, and
     * its to is also moved one day later. If several custom options exist, the last non-null
     * values win.
     */
    private AvailableRange getInitialAvailableRange(Filter filter) {
        AvailableRange availableRange = new AvailableRange();

        Calendar from = Calendar.getInstance();
        from.add(Calendar.YEAR, -1);
        availableRange.setFrom(from.getTime());

        Calendar to = Calendar.getInstance();
        availableRange.setTo(new Date(to.getTime().getTime() + ONE_DAY_MS));

        if (filter != null) {
            List<Option> options = filter.getOptions();
            for (Option option : options) {
                if ("custom".equals(option.getId())) {
                    if (option.getAvailableRange() != null) {
                        if (option.getAvailableRange().getFrom() != null) {
                            availableRange.setFrom(option.getAvailableRange().getFrom());
                        }
                        if (option.getAvailableRange().getTo() != null) {
                            availableRange.setTo(new Date(option.getAvailableRange().getTo().getTime() + ONE_DAY_MS));
                        }
                    }
                }
            }
        }

        return availableRange;
    }

    /**
     * After DELAY_MILLIS, marks the custom option as selected and builds its detail text. The text
     * is the formatted start, a space, the option's separator, a space and the formatted end, each
     * date formatted as day, abbreviated month and year in the default locale.
     */
    private void onDateRangeSelected(Date fromDate, Date toDate) {
        new Handler().postDelayed(() -> {
            if (filter != null) {
                filter.setSelectedOption(selectedOption.getId());
            }
            SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
            filter.setDetail(format.format(fromDate) + SPACE + selectedOption.getSeparator() + SPACE + format.format(toDate));

            // Storing the dates on the from and to child options lets showCalendar restore this
            // range the next time the calendar opens.
            Option option = FilterParams.findOptionById(selectedOption.getOptions(), "from");
            if (option != null) {
                option.setDate(fromDate);
            }

            option = FilterParams.findOptionById(selectedOption.getOptions(), "to");
            if (option != null) {
                option.setDate(toDate);
            }

            // The option gets the same detail text as the filter.
            selectedOption.setDetail(filter.getDetail());

            adapter.notifyDataSetChanged();
            calendarLayout.setVisibility(View.GONE);
            EventBus.getDefault().e(new OptionSelectedEvent(selectedOption));
        }, DELAY_MILLIS);
    }

    /**
     * After DELAY_MILLIS, copies the option's id and label into the filter and refreshes the list.
     * If selectedOption is null, the filter is left unchanged, but an OptionSelectedEvent carrying
     * null is still created.
     */
    private void dispatchOption() {
        new Handler().postDelayed(() -> {
            if (filter == null) {
                return;
            }

            if (selectedOption != null) {
                filter.setSelectedOption(selectedOption.getId());
                filter.setDetail(selectedOption.getLabel());
            }
            adapter.notifyDataSetChanged();
            EventBus.getDefault().e(new OptionSelectedEvent(selectedOption));
        }, DELAY_MILLIS);
    }

    @Override
    protected FilterOptionsPresenter.View getMvpView() {
        return this;
    }

    public void setOptionListener(IOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * Called when the custom option is chosen, with the custom-period title string to show in
     * place of the hidden calendar title.
     */
    public interface IOptionListener{
        void onCustomFilterSelected(String title);
    }
}
