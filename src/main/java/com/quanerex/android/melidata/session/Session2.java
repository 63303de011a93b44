/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.melidata.session;

public final class Session2 {
}
