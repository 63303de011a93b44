/*
 * Fallback lookup that knows no flows and no site: every createFlow call returns a
 * RequestResult.Error carrying the not-found message for the requested id, with its other fields
 * null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult;

public final class DefaultFlowLookup extends FlowLookup {
    @Override
    public final SiteId getSiteId() {
        return null;
    }

    @Override
    public final RequestResult createFlow(String str) {
        return new RequestResult.Error(buildNotFoundMessage(str), null, null, null);
    }
}
