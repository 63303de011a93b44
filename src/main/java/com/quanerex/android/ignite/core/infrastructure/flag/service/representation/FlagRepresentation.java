/*
 * Holds one flag as read from the ignite endpoint, with its id and status fields, and converts it
 * into the domain FeatureFlag2.
 */
package com.quanerex.android.ignite.core.infrastructure.flag.service.representation;

import com.google.android.gms.common.annotation.KeepName;

import com.quanerex.android.ignite.core.domain.flag.FeatureFlag2;

import org.jetbrains.annotations.NotNull;

public class FlagRepresentation {

    @KeepName
    private String id;

    @KeepName
    private boolean status;

    public FeatureFlag2 toModel() {
        // The id becomes the flag name and the status its enabled state.
        return new FeatureFlag2(this.id, this.status);
    }

    @NotNull
    @Override
    public String toString() {
        return "id:" + id + "\"status:" + status;
    }
}
