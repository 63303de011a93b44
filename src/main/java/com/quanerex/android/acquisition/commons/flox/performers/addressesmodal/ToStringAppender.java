package com.quanerex.android.acquisition.commons.flox.performers.addressesmodal;

import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Small shared helpers that many screens and models call: adding the action bar behaviour built
 * from a builder to a behaviour collection, adding a request parameter built from its builder to a
 * list, reading a performer's event data, reporting a caught exception to crash tracking, and the string forms of data classes that
 * hold lists or booleans.
 */
public final class ToStringAppender {

    private ToStringAppender() {
    }

    /**
     * Builds the action bar behaviour and adds it to the screen's behaviours.
     *
     * @param builder   the configured action bar builder
     * @param behaviours the screen's behaviour collection
     */
    public static void attachActionBarBehaviour(final ActionBarBehaviour.Builder builder,
                                                final BehaviourCollection behaviours) {
        behaviours.addBehaviour(builder.build());
    }

    /**
     * Builds the request parameter and appends it to the list.
     */
    public static void addRequestParameter(final FloxRequestParameter.FloxRequestParameterBuilder builder,
                                           final List<FloxRequestParameter> parameters) {
        parameters.add(new FloxRequestParameter(builder));
    }

    /**
     * Reads the data of the event a performer got. Both the engine and the event must be given;
     * the names say which argument was null.
     *
     * @param flox      the engine that runs the performer (only checked for null)
     * @param floxName  the engine argument's name
     * @param event     the event to read
     * @param eventName the event argument's name
     * @return the event's data, or null when it has none
     */
    public static Object getEventData(final Object flox, final String floxName,
                                      final FloxEvent<?> event, final String eventName) {
        Objects.requireNonNull(flox, floxName);
        Objects.requireNonNull(event, eventName);
        return event.getData();
    }

    /**
     * Reports a caught exception to crash tracking, wrapped with a message that says where it
     * happened.
     */
    public static void reportException(final Throwable exception, final String message) {
        CrashTracker.trackException(new TrackableException(message, exception));
    }

    /**
     * @return prefix, the list's string form, then suffix: "Body(components=[a, b])"
     */
    public static String concatWithList(final String prefix, final String suffix,
                                        final Collection<?> list) {
        return prefix + list + suffix;
    }

    /**
     * @return prefix, the first list, the separator, the second list, then suffix
     */
    public static String concatWithLists(final String prefix, final String separator,
                                         final String suffix, final Collection<?> first,
                                         final Collection<?> second) {
        return prefix + first + separator + second + suffix;
    }

    /**
     * Starts the string form of a class whose first fields are two booleans: the first label, the
     * first value, the second label, the second value and the label of the next field, which the
     * caller appends.
     */
    public static StringBuilder startWithTwoBooleans(final String firstLabel, final String secondLabel,
                                                     final String nextLabel, final boolean first,
                                                     final boolean second) {
        final StringBuilder sb = new StringBuilder(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }
}
