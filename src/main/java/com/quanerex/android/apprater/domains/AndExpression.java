package com.quanerex.android.apprater.domains;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementation of the and expression.
 */
@Model
public final class AndExpression extends LogicalExpression implements Serializable {

    private static final long serialVersionUID = 495460681783861902L;

    /**
     * An and configurationExpression evaluates to {@code true} if all its sub-expressions evaluate to
     * {@code true}. Otherwise the configurationExpression evaluates to {@code false}.
     *
     * @param eventOccurrences map containing the occurrence of each event.
     * @param configuration    aso configuration object.
     * @return {@code true} if all its sub-expressions evaluate to {@code true}, {@code false} otherwise.
     */
    @Override
    public boolean evaluate(final Map<String, Integer> eventOccurrences,
                            final Configuration configuration) {

        // Stops at the first false sub-expression. An empty list gives true.
        for (final Expression expression : getSubExpressions()) {
            if (!expression.evaluate(eventOccurrences, configuration)) {
                return false;
            }
        }

        return true;
    }
}
