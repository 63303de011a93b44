/*
 * Collects dashboard filters by id and turns their selections into a string request-parameter map.
 * Filters arrive through either merge overload, and a later filter replaces an earlier one with
 * the same id. build emits the access token and each filter's selected option; for a "compare" or
 * "custom" selection it also emits boundary dates read from nested period and option lists. Static
 * helpers search those lists by id and render compare periods or a custom range as display text.
 */
package com.quanerex.android.mldashboard.core.domain.model;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.ComparePeriods;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.PeriodsItem;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public final class FilterParams {

    /**
     * Dates are formatted as year, month and day joined by hyphens, using the device default
     * locale.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    private final HashMap<String, Filter> filters = new HashMap<>();

    /**
     * A null section is ignored; each of its filters is stored under its id, replacing any earlier
     * filter with that id.
     */
    public void merge(FilterSection filterSection) {
        if (filterSection == null) {
            return;
        }
        for (Filter filter : filterSection.getFilters()) {
            filters.put(filter.getId(), filter);
        }
    }

    public void merge(Filter filter) {
        if (filter == null) {
            return;
        }
        filters.put(filter.getId(), filter);
    }

    /**
     * The access token goes in first, then each filter's id maps to its selected option. A new
     * format object is made on every call.
     */
    public HashMap<String, String> build() {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", AuthSession.getAccessToken());
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        for (Filter filter : filters.values()) {
            params.put(filter.getId(), filter.getSelectedOption());
            if ("compare".equals(filter.getSelectedOption())) {
                // A true result ends the loop, so filters not yet visited add nothing; entries
                // already written stay in the map.
                boolean stop = buildComparePeriods(params, format, filter);
                if (stop) {
                    break;
                }
            } else if ("custom".equals(filter.getSelectedOption())) {
                // Same stop rule, applied when the custom option or its from or to entry is
                // missing.
                boolean stop = buildCustomDateRange(params, format, filter);
                if (stop) {
                    break;
                }
            }
        }
        return params;
    }

    /**
     * Returns true, writing nothing, when the compare periods, either period or any boundary
     * option is missing. Otherwise each key is the option's own id, since each option was found by
     * that id: from, to, compare_from and compare_to, each holding its formatted date.
     */
    private boolean buildComparePeriods(HashMap<String, String> params, SimpleDateFormat format, Filter filter) {
        boolean stop;
        ComparePeriods comparePeriods = filter.getComparePeriods();
        if (comparePeriods == null) {
            stop = true;
        } else {
            PeriodsItem firstPeriod = findPeriodById(comparePeriods.getPeriods(), "first_period");
            PeriodsItem secondPeriod = findPeriodById(comparePeriods.getPeriods(), "second_period");
            if (firstPeriod == null || secondPeriod == null) {
                stop = true;
            } else {
                Option firstPeriodFrom = findOptionById(firstPeriod.getOptions(), "from");
                Option firstPeriodTo = findOptionById(firstPeriod.getOptions(), "to");
                Option secondPeriodFrom = findOptionById(secondPeriod.getOptions(), "compare_from");
                Option secondPeriodTo = findOptionById(secondPeriod.getOptions(), "compare_to");
                if (firstPeriodFrom == null || firstPeriodTo == null || secondPeriodFrom == null || secondPeriodTo == null) {
                    stop = true;
                } else {
                    params.put(filter.getId(), filter.getSelectedOption());
                    params.put(firstPeriodFrom.getId(), format.format(firstPeriodFrom.getDate()));
                    params.put(firstPeriodTo.getId(), format.format(firstPeriodTo.getDate()));
                    params.put(secondPeriodFrom.getId(), format.format(secondPeriodFrom.getDate()));
                    params.put(secondPeriodTo.getId(), format.format(secondPeriodTo.getDate()));
                    stop = false;
                }
            }
        }
        return stop;
    }

    /**
     * The range sits in the filter's "custom" option, whose nested from and to options carry the
     * dates; any missing piece returns true without writing anything.
     */
    private boolean buildCustomDateRange(HashMap<String, String> params, SimpleDateFormat format, Filter filter) {
        boolean stop;
        Option customOption = findOptionById(filter.getOptions(), "custom");
        if (customOption == null) {
            stop = true;
        } else {
            Option customFromOption = findOptionById(customOption.getOptions(), "from");
            Option customToOption = findOptionById(customOption.getOptions(), "to");
            if (customFromOption == null || customToOption == null) {
                stop = true;
            } else {
                params.put(customFromOption.getId(), format.format(customFromOption.getDate()));
                params.put(customToOption.getId(), format.format(customToOption.getDate()));
                stop = false;
            }
        }
        return stop;
    }

    /**
     * Builds two display lines from option details, not dates: details A, B, C, D with separator
     * "to" give "A to B" and then "C to D" on the next line. Any missing period or option yields
     * an empty string, and comparePeriods must not be null.
     */
    public static String buildComparePeriodString(ComparePeriods comparePeriods) {
        PeriodsItem firstPeriod = findPeriodById(comparePeriods.getPeriods(), "first_period");
        PeriodsItem secondPeriod = findPeriodById(comparePeriods.getPeriods(), "second_period");
        if (firstPeriod == null || secondPeriod == null) {
            return "";
        }
        Option firstPeriodFrom = findOptionById(firstPeriod.getOptions(), "from");
        Option firstPeriodTo = findOptionById(firstPeriod.getOptions(), "to");
        Option secondPeriodFrom = findOptionById(secondPeriod.getOptions(), "compare_from");
        Option secondPeriodTo = findOptionById(secondPeriod.getOptions(), "compare_to");
        if (firstPeriodFrom == null || firstPeriodTo == null || secondPeriodFrom == null || secondPeriodTo == null) {
            return "";
        }
        String separator = comparePeriods.getSeparator();
        return firstPeriodFrom.getDetail() + " " + separator + " " + firstPeriodTo.getDetail() + "\n" + secondPeriodFrom.getDetail() + " " + separator + " " + secondPeriodTo.getDetail();
    }

    /**
     * Never returns null: a missing custom option or missing detail gives an empty string.
     */
    public static String buildCustomRangeString(Filter customDateFilter) {
        Option customOption = findOptionById(customDateFilter.getOptions(), "custom");
        if (customOption == null) {
            return "";
        }
        if (customOption.getDetail() == null) {
            return "";
        }
        return customOption.getDetail();
    }

    /**
     * Returns the first filter in list order with an equal id, or null when none matches or the id
     * is null or empty; the list must not be null.
     */
    public static Filter findFilterById(List<Filter> filters, String id) {
        if (StringUtils.isEmpty(id)) {
            return null;
        }
        for (Filter filter : filters) {
            if (id.equals(filter.getId())) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Same lookup rule, over period items.
     */
    public static PeriodsItem findPeriodById(List<PeriodsItem> periods, String id) {
        if (StringUtils.isEmpty(id)) {
            return null;
        }
        for (PeriodsItem period : periods) {
            if (id.equals(period.getId())) {
                return period;
            }
        }
        return null;
    }

    /**
     * Same lookup rule, over options; used for both top-level and nested option lists.
     */
    public static Option findOptionById(List<Option> options, String id) {
        if (StringUtils.isEmpty(id)) {
            return null;
        }
        for (Option option : options) {
            if (id.equals(option.getId())) {
                return option;
            }
        }
        return null;
    }

    /**
     * True as soon as any merged filter selects "compare", the same test build uses.
     */
    public boolean isComparison() {
        for (Filter filter : filters.values()) {
            if ("compare".equals(filter.getSelectedOption())) {
                return true;
            }
        }
        return false;
    }
}
