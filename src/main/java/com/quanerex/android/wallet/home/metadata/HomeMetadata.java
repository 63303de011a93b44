/*
 * Empty interface with no declared methods or constants.
 */
package com.quanerex.android.wallet.home.metadata;

public interface HomeMetadata {
}
