/*
 * Creates a base client bound to one fixed base address, which is passed to the parent
 * constructor.
 */
package com.quanerex.android.viewability.data.datasource.remote.client;

public final class ViewabilityAdnClient extends ViewabilityBaseClient {
    public ViewabilityAdnClient() {
        super("https://adn.empty");
    }
}
