/*
 * ProcessState marking a started process; the private constructor leaves INSTANCE as its sole
 * object.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class ProcessStarted implements ProcessState {
   @NotNull
   public static final ProcessStarted INSTANCE = new ProcessStarted();

   private ProcessStarted() {
   }
}
