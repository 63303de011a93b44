/*
 * Shared base that lets AND and OR expressions hold nested sub-expressions, including further
 * logical ones, for recursive evaluation.
 */
package com.quanerex.android.apprater.domains;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Base class for the logical expressions 'and' and 'or'.
 */
@Model
abstract class LogicalExpression extends Expression implements Serializable {

    private static final long serialVersionUID = -8788482565172343990L;

    /**
     * With an empty list, AndExpression evaluates to true and OrExpression evaluates to false.
     */
    private List<Expression> subExpressions;

    public LogicalExpression() {
    }

    public List<Expression> getSubExpressions() {
        return subExpressions;
    }
}
