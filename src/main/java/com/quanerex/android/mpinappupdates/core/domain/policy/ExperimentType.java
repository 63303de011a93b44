/*
 * Lists three experiment types as plain constants without fields or methods.
 */
package com.quanerex.android.mpinappupdates.core.domain.policy;

public enum ExperimentType {

    BUMP,
    GOOGLE_FLEXIBLE,
    GOOGLE_IMMEDIATE
}
