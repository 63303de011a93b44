/*
 * Has no fields, constructors or methods declared beyond the default.
 */
package com.quanerex.android.devices_sdk.devices.features;

public final class PlaceholderFeatureTwo {
}
