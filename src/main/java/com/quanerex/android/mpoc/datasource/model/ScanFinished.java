/*
 * Immutable ScanState holding one long duration, which alone drives equals, hashCode and toString.
 */
package com.quanerex.android.mpoc.datasource.model;

import org.jetbrains.annotations.NotNull;

public final class ScanFinished implements ScanState {
   private final long duration;

   public ScanFinished(long duration) {
      this.duration = duration;
   }

   public final long getDuration() {
      return duration;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints the same Finished(duration=...) text as ProcessFinished, so the string alone does
      // not show which state produced it.
      return "Finished(duration=" + duration + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScanFinished)) {
         return false;
      } else {
         ScanFinished that = (ScanFinished) other;
         return duration == that.duration;
      }
   }

   @Override
   public final int hashCode() {
      long duration = this.duration;
      // Folds the high bits into the low bits; a duration of 7 hashes to 7.
      return (int) (duration ^ (duration >>> 32));
   }
}
