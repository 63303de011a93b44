/*
 * Empty final class that holds no state and defines no behavior.
 */
package com.quanerex.android.devices_sdk.devices.features;

public final class PlaceholderFeatureZero {
}
