/*
 * Carries one page of POS activities for a working day together with paging data; it is
 * Serializable and exposes the details list through getActivities.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import com.mercadopago.payment.flow.fcu.core.vo.Paging;

import java.io.Serializable;
import java.util.List;

public class POSActivitiesResponse implements Serializable {

    private List<PosActivity> details;
    private long workingDayId;
    private Paging paging;

    public List<PosActivity> getActivities() {
        return details;
    }

    public Paging getPaging() {
        return paging;
    }

    public long getWorkingDayId() {
        return workingDayId;
    }
}
