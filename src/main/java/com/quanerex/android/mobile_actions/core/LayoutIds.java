/*
 * Holds a layout resource id as a static int, and the private constructor prevents instances.
 */
package com.quanerex.android.mobile_actions.core;

public final class LayoutIds {

    public static int mobile_actions_core_async_action_executor_activity = 2131627136;

    private LayoutIds() {

    }
}
