/*
 * Declares a second empty interface, likewise without methods or constants.
 */
package com.quanerex.android.wallet.home.api;

public interface HomeSectionTag {
}
