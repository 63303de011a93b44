/*
 * ScanState marking a started scan, held as one shared instance with no fields.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class ScanStarted implements ScanState {
   @NotNull
   public static final ScanStarted INSTANCE = new ScanStarted();

   private ScanStarted() {
   }
}
