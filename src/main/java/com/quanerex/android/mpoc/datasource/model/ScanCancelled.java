/*
 * Stateless ScanState for a cancelled scan, available only as the shared INSTANCE.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class ScanCancelled implements ScanState {
   @NotNull
   public static final ScanCancelled INSTANCE = new ScanCancelled();

   private ScanCancelled() {
   }
}
