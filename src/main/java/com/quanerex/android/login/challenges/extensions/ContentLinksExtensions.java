package com.quanerex.android.login.challenges.extensions;

import androidx.compose.runtime.State;

/**
 * Holds the key strings content_configuration and _links as constants, each with a static State
 * slot, plus a class-level int slot; all slots start null.
 */
public final class ContentLinksExtensions {
    public static State contentConfigurationKeyState;

    public static State linksKeyState;

    public static State classIntState;

    public static final ContentLinksExtensions INSTANCE = new ContentLinksExtensions();

    private ContentLinksExtensions() {
    }

    public static final String contentConfigurationKey = "content_configuration";

    public static final String linksKey = "_links";
}
