/*
 * String-keyed map of tracking data, with static factories that prefill the common keys and a
 * clone narrowed to this type. MelidataRepository copies each entry of such a map into a track as
 * a data field.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata;

import java.util.HashMap;

public final class MelidataParameter extends HashMap<String, Object> {

    /**
     * Key names. CHART_ID and SELECTED_TAB hold the same text as Constants.CHART_ID_KEY and
     * Constants.SELECTED_TAB_KEY.
     */
    public static final String CHART_ID = "chart_id";
    public static final String SECTION = "section";
    public static final String SELECTED_TAB = "selected_tab";
    public static final String STATUS_CODE = "status_code";
    private static final long serialVersionUID = -8332797829761336562L;

    public static MelidataParameter createWithStatusCode(int statusCode) {
        MelidataParameter parameter = new MelidataParameter();
        // The int is autoboxed, so the map holds an Integer under status_code.
        parameter.put(STATUS_CODE, statusCode);
        return parameter;
    }

    public static MelidataParameter createWithChartIdAndSectionAndStatusCode(String chartId, String section,
                                                                             int statusCode) {
        MelidataParameter parameter = new MelidataParameter();
        // Null arguments are stored as null values, because HashMap accepts them.
        parameter.put(CHART_ID, chartId);
        parameter.put(SECTION, section);
        parameter.put(STATUS_CODE, statusCode);
        return parameter;
    }

    public static MelidataParameter createWithChartIdAndSection(String chartId, String section) {
        MelidataParameter parameter = new MelidataParameter();
        parameter.put(CHART_ID, chartId);
        parameter.put(SECTION, section);
        return parameter;
    }

    /**
     * The argument goes under the selected_tab key, so createWithSelectedTab("sales") yields a
     * one-entry map.
     */
    public static MelidataParameter createWithSelectedTab(String selectedTabId) {
        MelidataParameter parameter = new MelidataParameter();
        parameter.put(SELECTED_TAB, selectedTabId);
        return parameter;
    }

    public static MelidataParameter createWithSection(String section) {
        MelidataParameter parameter = new MelidataParameter();
        parameter.put(SECTION, section);
        return parameter;
    }

    @Override
    public MelidataParameter clone() {
        // HashMap.clone copies the entries shallowly, so the key and value objects are shared with
        // the original map.
        return (MelidataParameter) super.clone();
    }
}
