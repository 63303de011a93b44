/*
 * Shows a one-line summary of the dashboard's current filter inside a card and sends clicks on
 * that card to the caller. Both constructors inflate the layout and look up the card and text
 * views. setFilterSection then stores the section and rebuilds the text at once. The first
 * filter's selected option picks the format: compare periods and custom ranges go to FilterParams,
 * and any other option builds tablet or mobile text depending on a boolean resource.
 */
package com.quanerex.android.mldashboard.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Filter Layout container.
 */
public class FilterComponent extends LinearLayout {
    /**
     * Pattern for the date shown after today or yesterday on phones. The quoted de is literal text
     * placed between the day and the abbreviated month, and month names follow the device's
     * default locale.
     */
    public static final String DATE_FORMAT = "dd 'de' MMM yyyy";
    private TextView filterText;

    private FilterSection filterSection;
    private View cardView;

    public FilterComponent(Context context) {
        super(context);
        init(context);
    }

    public FilterComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Updates the filter value
     *
     * @param filterSection the FilterSection.
     */
    public void setFilterSection(FilterSection filterSection) {
        this.filterSection = filterSection;
        // Rendering happens right away, so the text reflects the last section passed in. A null
        // section leaves the previous text untouched.
        updateView();
    }

    /**
     * Return the filter text
     *
     * @return the filter text
     */
    public String getFilterText() {
        // Returns the text currently shown, or null when the text view was not found in the
        // inflated layout.
        if (filterText != null && filterText.getText() != null) {
            return filterText.getText().toString();
        }
        return null;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is attached to the card view instead of to this layout, so it fires for
        // taps on the card. This relies on init having run in the constructor.
        cardView.setOnClickListener(listener);
    }

    private void init(Context context) {
        // Inflating with this as root makes the layout's views children of this component, so
        // findViewById below searches them.
        inflate(context, MldashboardResources.LayoutRes.mldashboard_component_filter, this);

        cardView = findViewById(MldashboardResources.IdRes.mldashboard_cardview_filter);
        filterText = findViewById(MldashboardResources.IdRes.mldashboard_filter_text);
    }

    private void updateView() {
        if (filterSection != null && filterText != null) {
            // A null or empty filter list clears the text rather than keeping stale content.
            if (filterSection.getFilters() == null || filterSection.getFilters().isEmpty()) {
                filterText.setText("");
            } else {
                // Only the first filter decides between the compare, custom and default formats.
                final Filter filter = filterSection.getFilters().get(0);
                if ("compare".equals(filter.getSelectedOption())) {
                    filterText.setText(FilterParams.buildComparePeriodString(filter.getComparePeriods()));
                } else if ("custom".equals(filter.getSelectedOption())) {
                    filterText.setText(FilterParams.buildCustomRangeString(filter));
                } else {
                    String filterTextValue = buildFilterText();
                    filterText.setText(filterTextValue);
                }
            }
        }
    }

    private String buildFilterText() {
        // A boolean resource chooses the format from the device configuration: tablets list every
        // filter's detail, and phones show only the time filter.
        boolean isTablet = cardView.getResources().getBoolean(MldashboardResources.BoolResources.mldashboard_isTablet);
        return isTablet ? buildTabletFilterText() : buildMobileFilterText();
    }

    private String buildTabletFilterText() {
        List<String> filters = new ArrayList<>();
        for (Filter filter : filterSection.getFilters()) {
            filters.add(filter.getDetail());
        }

        // Details are joined with no separator, so any spacing must already be inside each detail;
        // for example, details "A" and "B" give "AB". StringUtils.join treats null details as
        // empty text.
        return StringUtils.join(filters.toArray(new String[0]), "");
    }

    private String buildMobileFilterText() {
        // If no time filter is found, an empty string is returned, which clears the shown text.
        final Filter filter = FilterParams.findFilterById(filterSection.getFilters(), "time_filter");
        String displayString = "";
        if (filter == null) {
            return displayString;
        }

        if ("today".equals(filter.getSelectedOption())) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            String todayDateStr = dateFormat.format(new Date());
            // For today, the result is the detail, a " | " separator and the current date in
            // DATE_FORMAT.
            displayString = filter.getDetail() + " | " + todayDateStr;
        } else if ("yesterday".equals(filter.getSelectedOption())) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.add steps back one day across month and year boundaries, so the first of a
            // month gives the last day of the previous month.
            calendar.add(Calendar.DATE, -1);
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            String yesterdayDateStr = dateFormat.format(calendar.getTime());
            displayString = filter.getDetail() + " | " + yesterdayDateStr;
        } else {
            // Any other option shows the detail alone, with no date.
            displayString = filter.getDetail();
        }

        return displayString;
    }
}
