package com.quanerex.android.instore.measureflowtime.helpers;

import com.quanerex.android.instore.core.utils.MeasurableFlowType;

/**
 * Measures how long an in-store flow took and reports it.
 */
public interface MeasureFlowTimeHelper {
    void measureFlow(MeasurableFlowType flowType);
}
