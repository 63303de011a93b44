/*
 * Supplies a DPAN string through a single no-argument getter.
 */
package com.welrotec.mfs.mwsdk.payment.engine.remote;

public interface DpanProvider {
    String getDpan();
}
