/*
 * Callback that receives a new photo URL when a loyalty photo update arrives.
 */
package com.quanerex.android.navigation.menu.row.header;

public interface LoyalUpdatePhotoListener {
    void onPhotoUpdate(final String url);
}
