/*
 * Stateless ScanState for a failed scan; the private constructor leaves INSTANCE as its sole
 * object.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class ScanFailed implements ScanState {
   @NotNull
   public static final ScanFailed INSTANCE = new ScanFailed();

   private ScanFailed() {
   }
}
