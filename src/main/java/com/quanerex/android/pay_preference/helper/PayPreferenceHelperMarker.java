/*
 * Empty marker type: implementers gain a type but no methods.
 */
package com.quanerex.android.pay_preference.helper;

public interface PayPreferenceHelperMarker {
}
