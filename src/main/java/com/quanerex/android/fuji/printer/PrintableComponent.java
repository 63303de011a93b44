/*
 * Declares an empty marker interface; implementers gain no methods.
 */
package com.quanerex.android.fuji.printer;

public interface PrintableComponent {
}
