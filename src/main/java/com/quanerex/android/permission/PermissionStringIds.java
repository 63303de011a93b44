package com.quanerex.android.permission;

/**
 * String resource ids that the permissions library reads, by name. Like the other holders, the
 * fields are non-final and read at runtime; the values are pinned in values/public_widgets.xml.
 */
public final class PermissionStringIds {

    private PermissionStringIds() {
    }

    public static int ui_components_permissions_dialog_settings = 2131958820;
}
