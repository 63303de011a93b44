package com.quanerex.android.mgm.mgm.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Represents the data used on the booster in order to activate it.
 */
@Model
public class Booster {

    /**
     * The identifier of the activated booster.
     */
    public final long boosterId;

    /**
     * Default constructor for the booster.
     *
     * @param boosterId The identifier of the booster.
     */
    public Booster(long boosterId) {
        // Sent as the JSON body of the redeem request.
        this.boosterId = boosterId;
    }
}
