/*
 * Declares a final class with no members beyond the implicit constructor.
 */
package com.quanerex.android.instore.checkout.processor.tracker;

public final class TrackerHelper  {
}
