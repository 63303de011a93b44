/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.quanerex.android.instore.core.tracking;

public class TrackingDefaults {

}
