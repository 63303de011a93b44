/*
 * A singleton with a private constructor and no other members.
 */
package com.quanerex.android.cross_app_links.core.module;

public final class CrossAppLinksFactory {
    public static final CrossAppLinksFactory instance = new CrossAppLinksFactory();

    private CrossAppLinksFactory() {
    }
}
