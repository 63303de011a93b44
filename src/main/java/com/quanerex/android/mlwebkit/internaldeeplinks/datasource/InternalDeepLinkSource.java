/*
 * Empty interface: implementers gain no methods from it.
 */
package com.quanerex.android.mlwebkit.internaldeeplinks.datasource;

public interface InternalDeepLinkSource {
}
