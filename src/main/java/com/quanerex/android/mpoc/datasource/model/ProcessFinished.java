/*
 * Immutable ProcessState carrying one long duration, which alone decides equality, hash code and
 * string form.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class ProcessFinished implements ProcessState {
   private final long duration;

   public ProcessFinished(long duration) {
      this.duration = duration;
   }

   public final long getDuration() {
      return duration;
   }

   @Override
   @NotNull
   public String toString() {
      return "Finished(duration=" + duration + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessFinished)) {
         return false;
      } else {
         ProcessFinished that = (ProcessFinished) other;
         return duration == that.duration;
      }
   }

   @Override
   public final int hashCode() {
      long duration = this.duration;
      // XORs the upper and lower 32 bits, as Long.hashCode does; a duration of 2^32 hashes to 1.
      return (int) (duration ^ (duration >>> 32));
   }
}
