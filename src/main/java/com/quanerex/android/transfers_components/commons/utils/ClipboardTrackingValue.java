/*
 * Declares one contract: implementers expose a string value through getValue.
 */
package com.quanerex.android.transfers_components.commons.utils;

public interface ClipboardTrackingValue {
    String getValue();
}
