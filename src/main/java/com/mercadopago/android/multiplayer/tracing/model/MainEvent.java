/*
 * Gson model of one event section in a ResultEvent: whether it is visible, whether a see-more
 * option applies, and its list of InfoEvent entries from the "requests" key.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.tracing.dto.InfoEvent;

import java.util.List;

public class MainEvent {

    private boolean visible;

    @SerializedName("see_more")
    private boolean seeMore;

    @SerializedName("requests")
    private List<InfoEvent> infoEvents;

    public boolean isVisible() {
        return visible;
    }

    public boolean isSeeMore() {
        return seeMore;
    }

    public List<InfoEvent> getInfoEvents() {
        return infoEvents;
    }
}
