package com.quanerex.android.collaborators;

/**
 * String resource ids of the collaborators shield, held as numbers. Each value is pinned to its
 * string in res/values/public_security.xml.
 */
public final class StringResources {
    public static int collaborators_layout_denied_by_default_message = 2131953136;
    public static int collaborators_layout_denied_by_default_ml_message = 2131953137;
    public static int collaborators_layout_denied_by_default_ml_title = 2131953138;
    public static int collaborators_layout_denied_by_default_title = 2131953139;
    public static int collaborators_layout_scope_error_message = 2131953140;
    public static int collaborators_layout_scope_error_title = 2131953141;

    private StringResources() {
    }
}
