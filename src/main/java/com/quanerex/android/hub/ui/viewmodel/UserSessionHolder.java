/*
 * Holds a user resource and a session resource in public static fields that any code can read or
 * replace; the lone instance carries no state.
 */
package com.quanerex.android.hub.ui.viewmodel;

import com.quanerex.android.hub.data.model.SessionResource;
import com.quanerex.android.hub.data.model.UserResource;

public final class UserSessionHolder {
    public static final UserSessionHolder instance = new UserSessionHolder();
    public static UserResource userResource;
    public static SessionResource sessionResource;

    private UserSessionHolder() {
    }
}
