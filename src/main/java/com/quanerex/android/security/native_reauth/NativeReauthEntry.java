/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.security.native_reauth;

public final class NativeReauthEntry {
}
