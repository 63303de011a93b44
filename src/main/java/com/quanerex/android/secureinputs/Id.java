/*
 * Holds int IDs; the binding classes pass component, input and inputLayout to ViewBindings.a and,
 * when it returns null, to getResourceName.
 */
package com.quanerex.android.secureinputs;

public final class Id {

    private Id() {
    }

    public static int PLAIN = 2131427587;

    public static int OUTLINE = 2131427574;

    public static int THREE = 2131427659;

    public static int FOUR = 2131427429;

    public static int component = 2131431046;

    public static int input = 2131434411;

    public static int inputLayout = 2131434419;
}
