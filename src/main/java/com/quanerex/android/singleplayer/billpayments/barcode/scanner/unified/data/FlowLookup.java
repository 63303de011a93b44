/*
 * Base for resolving a flow id into a RequestResult: subclasses supply createFlow and the current
 * site, and buildNotFoundMessage puts the requested id in quotes inside a not-found text built
 * with getSiteId.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult;

public abstract class FlowLookup {
    public abstract RequestResult createFlow(String str);

    public abstract SiteId getSiteId();

    public final String buildNotFoundMessage(String str) {
        SiteId siteId = getSiteId();
        return ("flow_id '" + str + "' not found for " + siteId != null ? siteId.name() : null);
    }
}
