/*
 * Empty validator interface for input codes; it declares no methods.
 */
package com.quanerex.android.instore.inputcode.ui.widgets;

public interface InputCodeValidator {
}
