/*
 * Final class with no members other than its implicit default constructor.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider;

public final class DeferredProvider {
}
