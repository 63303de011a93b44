/*
 * Declares an empty final class with no members or behaviour.
 */
package com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink;

public final class DeeplinkHelper {
}
