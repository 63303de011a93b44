/*
 * Declares an interface with no members, so implementers need no methods at all.
 */
package com.quanerex.android.acquisition.commons.clean.presentation;

public interface FeedbackContract {
}
