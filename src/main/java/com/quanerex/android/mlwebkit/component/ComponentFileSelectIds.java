/*
 * Holds a resource identifier constant for the component's file selection.
 */
package com.quanerex.android.mlwebkit.component;

public final class ComponentFileSelectIds {

    private ComponentFileSelectIds() { }

    public static int webkit_component_select_file = 0x7f131cd4;

}
