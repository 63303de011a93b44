/*
 * Action that carries a single update flag, with equality and hashing based only on that flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilders;

public final class UpdateBankAccount implements ClabeAction {
    public final boolean update;

    public UpdateBankAccount(boolean update) {
        this.update = update;
    }

    public int hashCode() {
        // These are the same values Boolean.hashCode gives for true and false, so two objects with
        // the same flag always hash alike.
        return this.update ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return StringBuilders.appendBooleanAndBuild(new StringBuilder("UpdateBankAccount(update="), this.update, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof UpdateBankAccount)) {
            return false;
        }
        return this.update == ((UpdateBankAccount) other).update;
    }
}
