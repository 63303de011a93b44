/*
 * Receives the outcome of updating a utility: ready, a list of further required data, or an error
 * code.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.List;

public interface UtilityCallback {

    void utilityReady(Utility utility);

    void utilityRequireMoreData(List requiredData);

    void utilityError(Integer errorCode);
}
