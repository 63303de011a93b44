/*
 * Integer-keyed map of string values that is passed along with analytics events and screens; clone
 * returns HashMap's shallow copy already cast to this type.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.analytics;

import java.util.HashMap;

public class GoogleAnalyticsParameter extends HashMap<Integer, String> {

    private static final long serialVersionUID = -6560223454609563093L;

    @Override
    public GoogleAnalyticsParameter clone() {
        return (GoogleAnalyticsParameter) super.clone();
    }
}
