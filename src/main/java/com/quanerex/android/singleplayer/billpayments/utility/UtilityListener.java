/*
 * Caller-facing outcome listener, like UtilityCallback plus utilityExecuting(), which
 * UtilityManager calls before it sends any request.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

import java.util.List;

public interface UtilityListener {
    void utilityReady(Utility utility);
    void utilityRequireMoreData(List requiredData);
    void utilityError(Integer errorCode);
    void utilityExecuting();
}
