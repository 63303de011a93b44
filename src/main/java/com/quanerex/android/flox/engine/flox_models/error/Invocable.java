/*
 * A single action with no arguments and no result, which implementers run through invoke.
 */
package com.quanerex.android.flox.engine.flox_models.error;

public interface Invocable {
    void invoke();
}
