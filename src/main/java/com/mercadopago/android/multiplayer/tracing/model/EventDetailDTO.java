/*
 * Gson model of one event's full detail, read by BaseRequest and its subclasses to build headers,
 * modals, menus, member bodies and bottom actions. Members arrive split into accepted, pending and
 * rejected groups, each an EventMember with a title, progress and member list. Fields keep Gson
 * defaults when a key is absent, so objects and lists may be null and booleans false.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.Action;
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen;
import com.mercadopago.android.multiplayer.commons.model.ActivityDetail;
import com.mercadopago.android.multiplayer.commons.model.Messages;

import java.util.ArrayList;
import java.util.List;

public class EventDetailDTO {

    /**
     * Accepted members: GroupalRequest passes this group as paid, and IndividualRequest falls back
     * to its first member's action for bottom actions.
     */
    @SerializedName("accepted_members")
    private EventMember payedMembers;

    @SerializedName("pending_members")
    private EventMember pendingMembers;

    @SerializedName("rejected_members")
    private EventMember rejectedMembers;

    private boolean closable;

    @SerializedName("collector_included")
    private boolean collectorIncluded;

    private HeaderDTO header;

    private Messages messages;

    private List<Action> actions;

    /**
     * Filled from the JSON key empty_case but typed as MainCase, which has a visibility flag, a
     * picture URL and a full name.
     */
    @SerializedName("empty_case")
    private MainCase mainCase;

    @SerializedName("activities")
    private ArrayList<ActivityDetail> activityDetail;

    @SerializedName("close_info")
    private DynamicActionsScreen closeInfo;

    public EventMember getPendingMembers() {
        return pendingMembers;
    }

    public EventMember getPayedMembers() {
        return payedMembers;
    }

    public EventMember getRejectedMembers() {
        return rejectedMembers;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isCollectorIncluded() {
        return collectorIncluded;
    }

    public HeaderDTO getHeader() {
        return header;
    }

    public Messages getMessages() {
        return messages;
    }

    public List<Action> getActions() {
        return actions;
    }

    public MainCase getMainCase() {
        return mainCase;
    }

    public ArrayList<ActivityDetail> getActivityDetail() {
        return activityDetail;
    }

    public DynamicActionsScreen getCloseInfo() {
        return closeInfo;
    }
}
