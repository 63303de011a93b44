/*
 * Stateless TerminalState for an idle terminal, exposed as one shared INSTANCE.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class TerminalIdle implements TerminalState {
   @NotNull
   public static final TerminalIdle INSTANCE = new TerminalIdle();

   private TerminalIdle() {
   }
}
