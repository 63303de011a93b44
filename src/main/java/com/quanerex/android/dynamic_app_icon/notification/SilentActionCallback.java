/*
 * A callback with a single no-argument action that returns nothing.
 */
package com.quanerex.android.dynamic_app_icon.notification;

public interface SilentActionCallback {
    void executeSilentAction();
}
