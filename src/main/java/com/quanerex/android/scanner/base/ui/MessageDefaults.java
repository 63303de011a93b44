/*
 * Fallback values for Message options: animate is on and the spinner is off, whatever message is
 * passed.
 */
package com.quanerex.android.scanner.base.ui;

public abstract class MessageDefaults {
    public static boolean defaultShouldAnimate(Message message) {
        return true;
    }

    public static boolean defaultShowSpinner(Message message) {
        return false;
    }
}
