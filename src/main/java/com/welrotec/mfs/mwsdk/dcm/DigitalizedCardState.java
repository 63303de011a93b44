package com.welrotec.mfs.mwsdk.dcm;

import util.sdk.core.res.Configurable;

/**
 * State of a Digitalized Card.
 *
 * <p>A Digitalized Card can be in one of the following states:</p>
 * <ul>
 *     <li>ACTIVE</li>
 *     <li>SUSPENDED</li>
 *     <li>RETIRED</li>
 *     <li>UNKNOWN</li>
 * </ul>
 */
public enum DigitalizedCardState {
    ACTIVE(Configurable.STATE_ACTIVE),
    SUSPENDED(Configurable.STATE_SUSPENDED),
    RETIRED(Configurable.STATE_RETIRED),
    UNKNOWN(Configurable.STATE_UNKNOWN);

    private String description;

    DigitalizedCardState(String description) {
        this.description = description;
    }

    /**
     * This returns the Configurable description rather than the constant name. Because of that,
     * its output cannot be passed back to valueOf.
     */
    @Override
    public String toString(){
        return this.description;
    }
}
