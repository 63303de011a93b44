package com.quanerex.android.apprater.domains;

import com.quanerex.android.commons.serialization.annotations.JsonSubTypes;
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable polymorphic representation of the expressions that can be created to express custom criteria that
 * determine whether the rate modal should display.
 */
@JsonTypeInfo(property = "expression_type")
@JsonSubTypes({
        // Logical expressions hold other expressions, so a rule forms a tree whose leaves are
        // event expressions.
        @JsonSubTypes.Type(value = AndExpression.class, name = "AND"),
        @JsonSubTypes.Type(value = OrExpression.class, name = "OR"),
        @JsonSubTypes.Type(value = EventExpression.class, name = "EVENT")
})
public abstract class Expression implements Serializable {

    private static final long serialVersionUID = 3293686804577685514L;

    /**
     * Evaluates the configurationExpression with the number of occurrences of tracked events.
     *
     * @param eventOccurrences map containing the occurrence of each event.
     * @param configuration    aso configuration object.
     * @return the result of the evaluation.
     */
    public abstract boolean evaluate(final Map<String, Integer> eventOccurrences, final Configuration configuration);
}
