/*
 * Deep-link handler with three overloads: two strings, two strings plus a map, or three strings
 * plus a map.
 */
package com.quanerex.android.wallet.home.api.tracking;

import java.util.Map;

public interface DeepLinkHandler {
    void handleDeepLink(String str, String str2);

    void handleDeepLink(String str, String str2, String str3, Map<?, ?> map);

    void handleDeepLink(String str, String str2, Map<?, ?> map);
}
