package com.quanerex.android.apprater.domains;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementation of an expression that evaluates the number of occurrences of an event with a given identifier
 * is equal or greater than a threshold.
 */
@Model
public final class EventExpression extends Expression implements Serializable {

    private static final long serialVersionUID = 1045019770677335901L;

    private String refIdentifier;

    /**
     * A count of occurrences to reach, not a weight.
     */
    private int occurrences;

    /**
     * An event configurationExpression evaluates to {@code true} if the number of occurrences of an event specified
     * by its identifier is equal or greater than a threshold. Otherwise the configurationExpression evaluates to
     * false.
     *
     * @param eventOccurrences map containing the occurrence of each event.
     * @param configuration    aso configuration object.
     * @return {@code true} if the occurrences number is equal or greater than a threshold, {@code false}
     * otherwise.
     */
    @Override
    public boolean evaluate(final Map<String, Integer> eventOccurrences, final Configuration configuration) {

        // Only whether the event is declared matters; the weight value is not used here.
        final Integer weight = configuration.getEventWeight(refIdentifier);

        // If there is no event in the configuration the expression result is always false.
        if (weight == null) {
            Log.warning("EventExpression");
            return false;
        }

        int count = 0;

        // Events without recorded occurrences count as zero.
        final Integer eventCount = eventOccurrences.get(refIdentifier);
        if (eventCount != null) {
            count = eventCount;
        }

        // With occurrences 3 and 2 recorded, this is false; with occurrences 0 and a declared
        // event, it is true even with no records.
        return count >= occurrences;
    }

    public int getOccurrences() {
        return occurrences;
    }

    public String getRefIdentifier() {
        return refIdentifier;
    }

    @Override
    public String toString() {
        return new StringBuilder("EventExpression{refIdentifier='").append(refIdentifier).append("', occurrences=").append(occurrences).append('}').toString();
    }
}
