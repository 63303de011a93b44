/*
 * Stand-in for the wallet card SDK's replenishment-preparation listener (a renamed vendor SDK, not
 * served by any registry): receives the preparation's error.
 */
package com.welrotec.mfs.mwsdk.provisioning.listener;

public interface f {
    void a(util.error.i error);
}
