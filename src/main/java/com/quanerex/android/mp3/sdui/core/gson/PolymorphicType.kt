package com.quanerex.android.mp3.sdui.core.gson

/**
 * A constant of a type enum for polymorphic Gson parsing: each constant stands for one JSON
 * "type" value (its @SerializedName) and names the class that such an object is read into.
 * PolymorphicJsonAdapter reads the type value into the enum and then the object into [clazz].
 */
public interface PolymorphicType {
    public val clazz: Class<*>
}
