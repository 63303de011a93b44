/*
 * An empty final class with no members or behaviour.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking;

public final class NetworkingHelper {
}
