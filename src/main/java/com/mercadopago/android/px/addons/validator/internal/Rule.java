package com.mercadopago.android.px.addons.validator.internal;

/**
 * A condition checked on a value; {@link RuleSet} combines several with AND or OR.
 */
public interface Rule<T> {
    boolean apply(T value);
}
