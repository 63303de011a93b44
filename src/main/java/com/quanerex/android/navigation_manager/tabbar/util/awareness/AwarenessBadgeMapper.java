/*
 * Converts a badge type string from data into an AndesBadgeType, and the class holds no state
 * beyond its singleton.
 */
package com.quanerex.android.navigation_manager.tabbar.util.awareness;

import com.quanerex.android.andesui.badge.type.AndesBadgeType;

public final class AwarenessBadgeMapper {
    public static final AwarenessBadgeMapper INSTANCE = new AwarenessBadgeMapper();

    private AwarenessBadgeMapper() {
    }

    // Unknown or missing types fall back to ERROR.
    public static AndesBadgeType toBadgeType(String type) {
        // This check is needed because a switch on a null String throws NullPointerException.
        if (type != null) {
            // Matching is exact and case-sensitive, so "Success" or "success " falls through to
            // ERROR.
            switch (type) {
                case "success":
                    return AndesBadgeType.SUCCESS;
                case "highlight":
                    return AndesBadgeType.HIGHLIGHT;
                case "error":
                    return AndesBadgeType.ERROR;
                case "warning":
                    return AndesBadgeType.WARNING;
                case "neutral":
                    return AndesBadgeType.NEUTRAL;
                default:
                    break;
            }
        }

        return AndesBadgeType.ERROR;
    }
}
