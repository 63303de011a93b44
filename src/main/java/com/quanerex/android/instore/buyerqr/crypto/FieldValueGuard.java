/*
 * An empty class that QrPayloadBuilder receives and keeps as a field.
 */
package com.quanerex.android.instore.buyerqr.crypto;

public class FieldValueGuard {
}
