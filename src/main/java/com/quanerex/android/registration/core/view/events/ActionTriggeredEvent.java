package com.quanerex.android.registration.core.view.events;

import android.support.annotation.Nullable;
import android.view.View;

import com.quanerex.android.registration.core.model.Component;
import com.quanerex.android.registration.core.model.StepBehavior;
import com.quanerex.android.registration.core.tracking.model.Track;

/**
 * This event represents an user interaction over a rendered {@link com.quanerex.android.registration.core.model.Action}.
 */
public class ActionTriggeredEvent {

    /**
     * Built in one of two modes: view and component, or stepBehavior. Each constructor leaves the
     * other mode's fields null.
     */
    private final String action;
    private final String target;
    private final View triggerView;
    private final Component component;
    private final StepBehavior stepBehavior;

    /**
     * @param action  fired action.
     * @param target  target of the action.
     * @param triggerView trigger of the action.
     * @param component component in charge of firing the action.
     */
    public ActionTriggeredEvent(final String action, final String target, final View triggerView,
                                final Component component) {
        this.action = action;
        this.target = target;
        this.triggerView = triggerView;
        this.component = component;
        stepBehavior = null;
    }

    /**
     * Constructor with stepBehavior.
     *
     * @param action action
     * @param target target of the action
     * @param stepBehavior {@link StepBehavior}
     */
    public ActionTriggeredEvent(@Nullable final String action, @Nullable final String target,
                                @Nullable final StepBehavior stepBehavior) {
        this.action = action;
        this.target = target;
        this.stepBehavior = stepBehavior;
        triggerView = null;
        component = null;
    }

    /**
     * @return the action to be fired.
     */
    public String getAction() {
        return action;
    }

    /**
     * @return the target of the action.
     */
    public String getTarget() {
        return target;
    }

    /**
     * @return trigger of the action.
     */
    public View getTriggerView() {
        return triggerView;
    }

    /**
     * @return id of the source component.
     */
    public String getId() {
        // The component's id wins over the stepBehavior's; null when both are absent.
        String id = null;
        if (component != null) {
            id = component.getId();
        } else if (stepBehavior != null) {
            id = stepBehavior.getId();
        }
        return id;
    }

    /**
     * @return track data.
     */
    public Track getTrack2() {
        // Always null for events built with a stepBehavior.
        return component == null ? null : component.getData().getTrack();
    }

    /**
     * @return Description of the clicked item.
     */
    public String getCaption() {
        // Empty for stepBehavior events; otherwise the "captionOnClick" message, which must be a
        // String or the cast throws ClassCastException.
        return component == null ? "" : (String) component.getData().getMessages().get("captionOnClick");
    }

    @Override
    public String toString() {
        return "ActionTriggeredEvent{" +
               "action='" + action + '\'' +
               ", target='" + target + '\'' +
               ", triggerView=" + triggerView +
               ", component=" + component +
               ", stepBehavior=" + stepBehavior +
               '}';
    }
}
