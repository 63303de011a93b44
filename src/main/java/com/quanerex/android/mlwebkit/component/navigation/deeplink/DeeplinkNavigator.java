/*
 * Contract for opening a deeplink Uri, flagged as external or not, and for reporting which
 * NavigationTypeEnum the navigator handles.
 */
package com.quanerex.android.mlwebkit.component.navigation.deeplink;

import android.net.Uri;

import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum;

public interface DeeplinkNavigator {
    NavigationTypeEnum getNavigationType();

    void openDeeplink(Uri uri, boolean isExternal);
}
