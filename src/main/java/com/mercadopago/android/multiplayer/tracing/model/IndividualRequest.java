/*
 * Single-item form of a request: it returns the whole EventDetailDTO as its body, has no members
 * body or status message, and derives its bottom actions.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.mercadopago.android.multiplayer.commons.dto.requestV1.Action;

import java.util.ArrayList;
import java.util.List;

public class IndividualRequest extends BaseRequest {

    public IndividualRequest(EventDetailDTO eventDetail) {
        super(eventDetail);
        requestType = RequestType.INDIVIDUAL_REQUEST;
    }

    @Override
    public EventDetailDTO getSingleItemBody() {
        return eventDetail;
    }

    @Override
    public TracingMembersBody getMembersBody() {
        return null;
    }

    @Override
    public String getStatusMessage() {
        return null;
    }

    @Override
    public List<Action> getBottomActions() {
        List<Action> actions = new ArrayList<>();
        // The DTO's own actions win when present and non-empty. Otherwise the actions come from
        // the first paid and first pending members, giving zero to two entries. That fallback
        // needs both member groups to be non-null.
        if (eventDetail.getActions() != null && !eventDetail.getActions().isEmpty()) {
            actions.addAll(eventDetail.getActions());
        } else {
            actions.addAll(getActionsFromMembers(
                    eventDetail.getPayedMembers().getMembers(),
                    eventDetail.getPendingMembers().getMembers()));
        }
        return actions;
    }
}
