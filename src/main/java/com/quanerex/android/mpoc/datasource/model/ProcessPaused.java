/*
 * Stateless ProcessState for a paused process, used through its one shared INSTANCE.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class ProcessPaused implements ProcessState {
   @NotNull
   public static final ProcessPaused INSTANCE = new ProcessPaused();

   private ProcessPaused() {
   }
}
