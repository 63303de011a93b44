/*
 * Immutable, serializable result of the shake-it discount calls: a status, a deep link, a title
 * and an optional ScreenInfo. Both services in this package return it wrapped in an Observable.
 */
package com.quanerex.android.payersgrowth.shakeit.dto;

import java.io.Serializable;

public class DiscountResponse implements Serializable {
    private static final long serialVersionUID = -5108226484814806795L;

    public final String status;
    public final String deepLink;
    public final ScreenInfo additionalInfo;
    public final String title;

    /**
     * The constructor takes title before info, which is not the field order, so callers pass
     * (status, deepLink, title, info).
     */
    public DiscountResponse(final String status, final String deepLink, final String title, final ScreenInfo info){
        this.status = status;
        this.deepLink = deepLink;
        this.title = title;
        this.additionalInfo = info;
    }

    public String getStatus() {
        return status;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getTitle() {
        return title;
    }

    public ScreenInfo getAdditionalInfo() {
        return additionalInfo;
    }
}
