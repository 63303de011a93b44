/*
 * A single-method callback run after a card step returns its result.
 */
package com.newland.me.module.emv;

public interface StepAction2 {
    void execute();
}
