/*
 * Empty interface declaring no methods, so it serves as a type.
 */
package com.quanerex.android.instore.copypaste.data;

public interface CopyPasteRepository2 {
}
