/*
 * Declares one callback method that takes a String named callingDomain.
 */
package com.quanerex.android.mlbusinesscomponents.components.crossselling;

public interface CrossSellingCallback {

    void onItemSelected(String callingDomain);
}
