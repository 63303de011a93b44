package com.quanerex.android.permission;

/**
 * Style resource ids that the permissions library reads, by name. Like the other holders, the
 * fields are non-final and read at runtime; the values are pinned in values/public_widgets.xml.
 */
public final class PermissionStyleIds {

    private PermissionStyleIds() {
    }

    public static int MLDialog_Alert_Permissions = 2132017843;
}
