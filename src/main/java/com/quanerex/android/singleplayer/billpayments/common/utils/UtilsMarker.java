/*
 * Final class with no members, carrying no state or behavior.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

public final class UtilsMarker {
}
