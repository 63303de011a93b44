/*
 * An empty interface with no members, implemented by ErrorDetails.
 */
package com.quanerex.android.errorhandler;

public interface ErrorModel2 {
}
