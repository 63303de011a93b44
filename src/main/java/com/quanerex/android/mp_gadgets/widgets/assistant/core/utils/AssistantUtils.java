/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils;

public final class AssistantUtils {

    public static final AssistantUtils INSTANCE = new AssistantUtils();

    private AssistantUtils() {
    }

}
