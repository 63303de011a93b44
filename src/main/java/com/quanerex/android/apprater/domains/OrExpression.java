package com.quanerex.android.apprater.domains;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementation of the or expression.
 */
@Model
public final class OrExpression extends LogicalExpression implements Serializable {

    private static final long serialVersionUID = -2861200118257188820L;

    /**
     * An or configurationExpression evaluates to {@code true} if any of its sub-expressions evaluates
     * to {@code true}. Otherwise the configurationExpression evaluates to {@code false}.
     *
     * @param eventOccurrences map containing the occurrence of each event.
     * @param configuration    aso configuration object.
     * @return {@code true} if any of its sub-expressions evaluates to {@code true}, {@code false} otherwise.
     */
    @Override
    public boolean evaluate(final Map<String, Integer> eventOccurrences,
                            final Configuration configuration) {

        // Stops at the first true sub-expression. An empty list gives false.
        for (final Expression expression : getSubExpressions()) {
            if (expression.evaluate(eventOccurrences, configuration)) {
                return true;
            }
        }

        return false;
    }
}
