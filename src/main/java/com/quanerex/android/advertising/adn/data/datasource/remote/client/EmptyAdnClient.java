/*
 * Passes fixed constructor arguments to the base client and adds no behaviour of its own.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.client;

public final class EmptyAdnClient extends BaseAdnClient {
    public EmptyAdnClient() {
        super("https://adn.empty", null, 2, null);
    }
}
