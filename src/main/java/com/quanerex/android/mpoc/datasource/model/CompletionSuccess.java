/*
 * Stateless CompletionState for success, kept as one INSTANCE so comparing by reference is enough.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class CompletionSuccess implements CompletionState {
   @NotNull
   public static final CompletionSuccess INSTANCE = new CompletionSuccess();

   private CompletionSuccess() {
   }
}
