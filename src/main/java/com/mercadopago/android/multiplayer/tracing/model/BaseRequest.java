/*
 * Shared base for the two views of one event detail. Each subclass decides how to fill the
 * single-item body, the members body, the status message and the bottom actions, while the header,
 * modal and options menu are built here from the same EventDetailDTO. Each subclass constructor
 * sets requestType after calling super, because this constructor leaves it null.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.mercadopago.android.multiplayer.commons.dto.requestV1.Action;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRequest {

    public enum RequestType {
        GROUPAL_REQUEST,
        INDIVIDUAL_REQUEST
    }

    EventDetailDTO eventDetail;

    RequestType requestType;

    BaseRequest(EventDetailDTO eventDetail) {
        this.eventDetail = eventDetail;
    }

    public abstract EventDetailDTO getSingleItemBody();

    public abstract TracingMembersBody getMembersBody();

    public abstract String getStatusMessage();

    public abstract List<Action> getBottomActions();

    public RequestType getRequestType() {
        return requestType;
    }

    public HeaderDTO getHeader() {

        return eventDetail.getHeader();
    }

    /**
     * Returns null unless the header carries an action. Otherwise it packs the activities, the
     * member count message, the header amounts and the collector flag into a modal. The header and
     * messages must be non-null.
     */
    public TracingModal getModal() {
        TracingModal tracingModal = null;
        if (eventDetail.getHeader().getAction() != null) {
            tracingModal = new TracingModal(eventDetail.getActivityDetail(),
                    eventDetail.getMessages().getMemberCount(),
                    eventDetail.getHeader().getAmounts(),
                    eventDetail.isCollectorIncluded());
        }
        return tracingModal;
    }

    public TracingMenu getOptionsMenu() {
        return new TracingMenu(
                eventDetail.getMessages().getReason(),
                eventDetail.isClosable(),
                eventDetail.getCloseInfo());
    }

    /**
     * Collects at most two actions: the first paid member's action, then the first pending
     * member's. Each is kept only if its deep link is non-null and non-empty. An empty list adds
     * nothing, but a null list throws.
     */
    List<Action> getActionsFromMembers(List<Member> payedMembers, List<Member> pendingMembers) {
        List<Action> actions = new ArrayList<>();

        if (!payedMembers.isEmpty()
                && payedMembers.get(0).getAction() != null
                && payedMembers.get(0).getAction().getDeepLink() != null
                && !payedMembers.get(0).getAction().getDeepLink().equals("")) {
            actions.add(payedMembers.get(0).getAction());
        }

        if (!pendingMembers.isEmpty()
                && pendingMembers.get(0).getAction() != null
                && pendingMembers.get(0).getAction().getDeepLink() != null
                && !pendingMembers.get(0).getAction().getDeepLink().equals("")) {
            actions.add(pendingMembers.get(0).getAction());
        }

        return actions;
    }
}
