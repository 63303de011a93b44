/*
 * Receives the outcome of creating a utility; unlike UtilityCallback, the more-data case gets the
 * originating FlowInitializer and the whole returned Utility.
 */
package com.quanerex.android.singleplayer.billpayments.utility;

import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;

public interface PostUtilityCallbacks {

    void utilityReady(Utility utility);

    void utilityRequireMoreData(FlowInitializer flowInitializer, Utility utility);

    void utilityError(Integer errorCode);
}
