/*
 * Holds the modal's contents, built by BaseRequest.getModal only when the header has an action:
 * the activity list, a title, the header amounts and whether the collector is included.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.mercadopago.android.multiplayer.commons.model.ActivityDetail;
import com.mercadopago.android.multiplayer.commons.model.Amounts;

import java.util.ArrayList;

public class TracingModal {

    private ArrayList<ActivityDetail> activityDetail;
    private String title;
    private Amounts amounts;
    private boolean isCollectorIncluded;

    /**
     * The title parameter receives the member count message from the event messages, not a
     * separate title value.
     */
    public TracingModal(ArrayList<ActivityDetail> activityDetail, String title, Amounts amounts, boolean isCollectorIncluded) {
        this.activityDetail = activityDetail;
        this.title = title;
        this.amounts = amounts;
        this.isCollectorIncluded = isCollectorIncluded;
    }

    public ArrayList<ActivityDetail> getActivityDetail() {
        return activityDetail;
    }

    public String getTitle() {
        return title;
    }

    public Amounts getAmounts() {
        return amounts;
    }

    public boolean isCollectorIncluded() {
        return isCollectorIncluded;
    }
}
