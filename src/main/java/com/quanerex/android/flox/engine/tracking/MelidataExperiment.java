package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * An experiment a Melidata track carries: the experiment's name and the id of the variant the user
 * is in. The trackers add each one to the track they send.
 */
@Model
public final class MelidataExperiment implements Serializable {

    private static final long serialVersionUID = 1L;
    private final String name;
    private final String variantId;

    public MelidataExperiment(final String name, final String variantId) {
        this.name = name;
        this.variantId = variantId;
    }

    public String getName() {
        return name;
    }

    public String getVariantId() {
        return variantId;
    }
}
