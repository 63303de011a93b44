package com.quanerex.android.apprater.domains;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * The ASO configuration defines the event triggered and the weights of each one.
 */
@Model
public class Configuration implements Serializable {

    private static final long serialVersionUID = 893658413381868204L;

    private int version;

    /**
     * Compared with the weighted event sum; a negative value turns that check off.
     */
    private int weightSumThreshold;

    /**
     * Time before prompting the user again, in days.
     */
    private float daysBeforeReminding;

    /**
     * Number of days the events will be counted.
     */
    private int eventMaxDays;

    /**
     * Identifiers of the events that if present the modal should not be displayed.
     */
    private List<String> disablerEvents;

    private List<Event> events;

    /**
     * When present, this evaluation is used if the weighted summatory does not reach the threshold.
     */
    private Expression customRuleExpression;

    /**
     * Gets the custom rule expression that allows the evaluation of custom boolean operations. When present, this
     * evaluation is used if the weighted summatory does not reach the threshold.
     *
     * @return {@code Expression} to be evaluated when passed as a parameter present count of events, or {@code
     * null}.
     */
    public Expression getCustomRuleExpression() {
        return customRuleExpression;
    }

    public float getDaysBeforeReminding() {
        return daysBeforeReminding;
    }

    public List<String> getDisablerEvents() {
        return disablerEvents;
    }

    public int getEventMaxDays() {
        return eventMaxDays;
    }

    /**
     * Gets the weight of an event based on its identifier. Case sensitive.
     *
     * @param identifier the event identifier.
     * @return the event weight if the configuration has an event with that identifier, null otherwise.
     */
    public Integer getEventWeight(final String identifier) {

        // Uses equals, so matching is case sensitive; with duplicate identifiers the first match
        // wins.
        for (final Event event : events) {
            if (event.getIdentifier().equals(identifier)) {
                return event.getWeight();
            }
        }

        return null;
    }

    public List<Event> getEvents() {
        return events;
    }

    public int getVersion() {
        return version;
    }

    public int getWeightSumThreshold() {
        return weightSumThreshold;
    }

    /**
     * @return {@code true} if this configuration contains at least 1 disabler event.
     */
    public boolean hasDisablerEvents() {
        // Null and empty both mean no disabler events.
        return disablerEvents != null && !disablerEvents.isEmpty();
    }

    @Override
    public String toString() {
        return "Configuration{" + "version=" + version + ", weightSumThreshold=" + weightSumThreshold + ", " +
                "daysBeforeReminding" + "" + "=" + daysBeforeReminding + ", eventMaxDays=" + eventMaxDays + ", " +
                "disablerEvents" + "=" + disablerEvents + ", events=" + events
                + ", customRuleExpression=" + customRuleExpression + '}';
    }
}
