/*
 * Declares an empty data-store class with no members; RestylingFlags keeps one shared instance of
 * it.
 */
package com.quanerex.android.hub.data;

public final class HubDataStore {
}
