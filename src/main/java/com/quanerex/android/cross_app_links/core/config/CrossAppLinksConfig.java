/*
 * Stateless singleton; the private constructor allows only INSTANCE to exist.
 */
package com.quanerex.android.cross_app_links.core.config;

public final class CrossAppLinksConfig {
    public static final CrossAppLinksConfig INSTANCE = new CrossAppLinksConfig();

    private CrossAppLinksConfig() {
    }
}
