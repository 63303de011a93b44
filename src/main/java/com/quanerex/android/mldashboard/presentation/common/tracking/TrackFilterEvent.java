/*
 * Filter-apply event whose Melidata parameters hold the section, the chart id unless the name is
 * "home", and a "filters" list built from the applied filter values. TrackingBehavior sends these
 * parameters and logs the path under filters_apply.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

import com.quanerex.android.mldashboard.core.domain.model.FilterParams;
import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TrackFilterEvent extends TrackPathEvent {

    private final MelidataParameter parameters;
    private String chartId;
    private final String section;

    public TrackFilterEvent(String name, FilterParams filterParams, String chartId, String section) {
        super(name);
        this.section = section;
        this.chartId = "";
        // On "home" the chartId argument is ignored: getChartId returns "" and the parameters hold
        // only the section.
        if ("home".equals(name)) {
            parameters = MelidataParameter.createWithSection(section);
        } else {
            this.chartId = chartId;
            parameters = MelidataParameter.createWithChartIdAndSection(chartId, section);
        }

        mapFilters(filterParams);
    }

    public MelidataParameter getMelidataParameter() {
        return parameters;
    }

    /**
     * Turns each key/value of filterParams.build() into a map with filter_id and filter_value and
     * stores the list under "filters"; for example {period=7d} gives [{filter_id=period,
     * filter_value=7d}]. List order follows HashMap iteration, and an empty map still stores an
     * empty list.
     */
    private void mapFilters(FilterParams filterParams) {
        HashMap<String, String> hashMap = filterParams.build();
        ArrayList<Object> filters = new ArrayList<>();
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            HashMap<String, String> filterMap = new HashMap<>();
            filterMap.put("filter_id", entry.getKey());
            filterMap.put("filter_value", entry.getValue());
            filters.add(filterMap);
        }
        parameters.put("filters", filters);
    }

    public String getSection() {
        return section;
    }

    public String getChartId() {
        return chartId;
    }
}
