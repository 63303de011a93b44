/*
 * Empty, non-final class with no members, open to subclassing.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

public class UtilsBase {
}
