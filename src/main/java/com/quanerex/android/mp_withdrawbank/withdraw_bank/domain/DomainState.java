/*
 * Holds one shared instance of itself and a public mutable static flag, enabled.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.domain;

public final class DomainState {

    public static final DomainState INSTANCE = new DomainState();
    public static boolean enabled;

    private DomainState() {
    }
}
