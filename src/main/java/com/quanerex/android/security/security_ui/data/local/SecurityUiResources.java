package com.quanerex.android.security.security_ui.data.local;

import com.quanerex.android.security.security_ui.DrawableRes;
import com.quanerex.android.security.security_ui.RawIds;

/**
 * Shared UI raw/drawable resource references.
 */
public final class SecurityUiResources {

    /**
     * This is the only instance, since the constructor is private. The constants are static, so
     * they can be read without it.
     */
    public static final SecurityUiResources INSTANCE = new SecurityUiResources();

    private SecurityUiResources() {
    }

    /**
     * Raw resource for the entry animation.
     */
    public static final int ENTRY_ANIMATION = RawIds.security_ui_iso_entry_resized;

    /**
     * Raw resource for the exit animation.
     */
    public static final int EXIT_ANIMATION = RawIds.security_ui_iso_exit_resized;

    /**
     * Drawable resource for the padlock icon.
     */
    public static final int PADLOCK_ICON = DrawableRes.security_ui_padlock;
}
