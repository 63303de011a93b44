package com.quanerex.android.mgm.mgm.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a successful response after we create a referral code or activate a booster.
 */
@Model
public class Invite {

    /**
     * A string representation that identifies the action 'share' in the list of actions.
     */
    public static final String ACTION_ID_SHARE = "share";

    /**
     * A string representation that identifies the action 'point'/'get points' link in the list of actions.
     */
    public static final String ACTION_ID_POINT = "point";

    /**
     * A string representation that identifies the action 'tyc'/'terms and conditions' link in the list of actions.
     */
    public static final String ACTION_ID_TYC = "tyc";

    private final String message;
    private final Detail detail;
    private final String description;
    /**
     * The lists are created here so the constructor can copy into them. A later change to the
     * caller's lists does not reach this invite.
     */
    private final List<Action> actions = new ArrayList<>();
    private final List<AvailableFlow> availableFlows = new ArrayList<>();
    private final String icon;

    /**
     * The actions and availableFlows arguments must be non-null, because addAll throws
     * NullPointerException on null. The other arguments may be null.
     */
    public Invite(String message, String description, Detail detail, List<Action> actions,
                  List<AvailableFlow> availableFlows, final String icon) {
        this.message = message;
        this.detail = detail;
        this.description = description;
        this.actions.addAll(actions);
        this.availableFlows.addAll(availableFlows);
        this.icon = icon;
    }

    /**
     * @return A String representing the message to be displayed.
     */
    public String getMessage() {
        return message;
    }

    public Detail getDetail() {
        return detail;
    }

    /**
     * @return An instance of the list of actions available.
     */
    public List<Action> getActions() {
        // Returns the internal list itself, so changes made by the caller change this invite.
        return actions;
    }

    /**
     * @return A String representing the description of the invite.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return An instance of the list of available flows.
     */
    public List<AvailableFlow> getAvailableFlows() {
        // Returns the internal list itself, so changes made by the caller change this invite.
        return availableFlows;
    }

    /**
     * @return The icon for the invite.
     */
    public String getIcon() {
        return icon;
    }
}
