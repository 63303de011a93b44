/*
 * Empty interface declaring no methods, so implementors take on no obligations.
 */
package com.quanerex.android.instore.measureflowtime.helpers;

public interface MeasureFlowTimeHelper {

}
