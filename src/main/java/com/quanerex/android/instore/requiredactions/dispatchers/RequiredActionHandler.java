/*
 * Empty interface with no members; implementers take on nothing.
 */
package com.quanerex.android.instore.requiredactions.dispatchers;

public interface RequiredActionHandler {
}
