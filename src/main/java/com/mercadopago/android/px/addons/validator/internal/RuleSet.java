/*
 * Combines child rules into one rule by folding their results with AND or OR. Subclasses supply
 * both the list of rules and the operator.
 */
package com.mercadopago.android.px.addons.validator.internal;

import java.util.List;

public abstract class RuleSet<T> implements Rule<T> {

    abstract List<Rule<T>> getRules();
    protected abstract Operator getOperator();

    @Override
    public final boolean apply(final T fragmentsSet) {
        return applyOperator(fragmentsSet, getOperator());
    }

    private boolean applyOperator(final T fragmentsSet, final Operator operator) {
        // The seed is the operator's identity, true for AND and false for OR. An empty list
        // therefore yields true under AND and false under OR. Every rule is applied, because apply
        // runs before evaluate, so nothing short-circuits.
        boolean andRuleResult = operator == Operator.AND;
        for (final Rule<T> rule : getRules()) {
            andRuleResult = operator.evaluate(andRuleResult, rule.apply(fragmentsSet));
        }
        return andRuleResult;
    }

    enum Operator {
        OR {
            @Override
            public boolean evaluate(final boolean result1, final boolean result2) {
                return result1 || result2;
            }
        }, AND {
            @Override
            public boolean evaluate(final boolean result1, final boolean result2) {
                return result1 && result2;
            }
        };

        public abstract boolean evaluate(final boolean result1, final boolean result2);
    }
}
