/*
 * Declares an empty data-source class with no fields or methods.
 */
package com.quanerex.android.hub.data.source;

public final class HubDataSource {
}
