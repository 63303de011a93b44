package com.quanerex.android.shippingaddress;

import java.util.concurrent.Callable;

/**
 * Reads a value from the store's current state: type 0 the zip code, 1 the raw location,
 * 2 the description and any other type the inferred flag.
 */
public final class ShippingAddressCallTask implements Callable {

    public final int taskType;

    public final ShippingAddressStore owner;

    /**
     * @param owner the store to read from
     * @param i     the task type
     */
    public ShippingAddressCallTask(final ShippingAddressStore owner, final int i) {
        this.taskType = i;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Any type outside 0 to 2 falls through to the inferred flag, so types 3 and 7 both return
        // a Boolean.
        switch (taskType) {
            case 0:
                // Reads whichever state the store holds when the task runs, not when it was
                // created.
                return owner.state.retrieveZipCode(owner.getPreferences());
            case 1:
                return owner.state.retrieveRawLocation(owner.getPreferences());
            case 2:
                return owner.state.retrieveDescription(owner.getPreferences());
            default:
                return owner.state.retrieveIsInferred(owner.getPreferences());
        }
    }
}
