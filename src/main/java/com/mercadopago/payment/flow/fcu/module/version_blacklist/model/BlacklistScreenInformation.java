/*
 * Immutable pair of flags built by BlacklistScreenInformationProvider: whether the current flow's
 * screen is active and whether it is updatable.
 */
package com.mercadopago.payment.flow.fcu.module.version_blacklist.model;

public final class BlacklistScreenInformation {

    private final boolean active;
    private final boolean updatable;
    
    public BlacklistScreenInformation(final boolean active, final boolean updatable) {
        this.active = active;
        this.updatable = updatable;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean getUpdatable() {
        return this.updatable;
    }
}
