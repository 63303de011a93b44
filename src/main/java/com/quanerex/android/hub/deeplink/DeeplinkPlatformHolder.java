/*
 * Holds one Platform instance, created along with the holder; the field is final, so it is never
 * replaced.
 */
package com.quanerex.android.hub.deeplink;

import com.quanerex.android.hub.commons.platform.Platform;

public final class DeeplinkPlatformHolder {
    public final Platform platform = new Platform();
}
