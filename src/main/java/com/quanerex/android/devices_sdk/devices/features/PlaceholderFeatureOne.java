/*
 * Declares no members, so it carries no state or behavior.
 */
package com.quanerex.android.devices_sdk.devices.features;

public final class PlaceholderFeatureOne {
}
