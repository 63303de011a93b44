/*
 * Final event type carrying one picture url, read through getUrl.
 */
package com.quanerex.android.navigation.menu.row.loyalty;

public final class ProfilePictureUpdateEvent {
    private String url;

    public String getUrl() {
        return url;
    }
}
