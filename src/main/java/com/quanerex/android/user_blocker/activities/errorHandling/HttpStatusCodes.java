/*
 * Holds inclusive integer ranges for HTTP client errors, 400 through 499, and server errors, 500
 * through 599, as static fields on a nested singleton holder.
 */
package com.quanerex.android.user_blocker.activities.errorHandling;

import kotlin.ranges.IntRange;

public final class HttpStatusCodes {

    public static final class StatusCodeRanges {
        public static final StatusCodeRanges INSTANCE = new StatusCodeRanges();

        private StatusCodeRanges() {
        }

        public static final IntRange clientErrorRange = new IntRange(400, 499);
        public static final IntRange serverErrorRange = new IntRange(500, 599);
    }
}
