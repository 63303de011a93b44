/*
 * Empty interface with no operations, usable only as a type reference.
 */
package com.quanerex.android.instore.copypaste.domain;

public interface CopyPasteUseCase {
}
