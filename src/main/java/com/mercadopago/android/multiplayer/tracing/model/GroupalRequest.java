/*
 * Group form of a request. It exposes the three member groups together with the creation date,
 * uses the main message as the status and returns the DTO's actions unchanged. It has no
 * single-item body.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.mercadopago.android.multiplayer.commons.dto.requestV1.Action;

import java.util.List;

public class GroupalRequest extends BaseRequest {

    public GroupalRequest(EventDetailDTO eventDetail) {
        super(eventDetail);
        requestType = RequestType.GROUPAL_REQUEST;
    }

    @Override
    public EventDetailDTO getSingleItemBody() {
        return null;
    }

    @Override
    public TracingMembersBody getMembersBody() {
        // The argument order is paid, rejected, pending, which matches TracingMembersBody's
        // constructor rather than the DTO's getter order.
        return new TracingMembersBody(eventDetail.getPayedMembers(),eventDetail.getRejectedMembers(),eventDetail.getPendingMembers(), eventDetail.getMessages().getDateCreated());
    }

    @Override
    public List<Action> getBottomActions() {
        return eventDetail.getActions();
    }

    @Override
    public String getStatusMessage() {
        return eventDetail.getMessages().getMainMessage();
    }
}
