/*
 * Describes an element kind by a type string together with the Class its parameters are expected
 * to have.
 */
package com.quanerex.android.mp3.sdui.core;

public interface SDUIDescriptor {
    public Class getParams();

    public String getType();
}
