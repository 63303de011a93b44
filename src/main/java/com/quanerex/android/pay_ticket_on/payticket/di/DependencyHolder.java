/*
 * Keeps one shared DiContainer in a mutable static field that stays null until a caller assigns
 * it.
 */
package com.quanerex.android.pay_ticket_on.payticket.di;

import com.quanerex.android.pay_ticket_on.payticket.di.container.DiContainer;

public final class DependencyHolder {

    public static final DependencyHolder instance = new DependencyHolder();
    public static DiContainer container;

    private DependencyHolder() {
    }
}
