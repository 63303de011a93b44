/*
 * Holds a working-day id, a Search.Paging block and a list of POSActivity entries; it is
 * Serializable and exposes only getters.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import com.mercadopago.sdk.dto.Search;

import java.io.Serializable;
import java.util.List;

public class POSActivitiesResponse implements Serializable {
    private long workingDayId;

    private Search.Paging paging;

    private List<POSActivity> details;

    public POSActivitiesResponse() {
    }

    public long getWorkingDayId() {
        return workingDayId;
    }

    public Search.Paging getPaging() {
        return paging;
    }

    /**
     * Returns the details field under another name.
     */
    public List<POSActivity> getActivities() {
        return details;
    }
}
