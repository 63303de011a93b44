package com.quanerex.android.maxwell_integrations.components.fab.eligibility

/**
 * Controls the use of [FloatingActionButton]'s in certain activities
 * by specifying their names here.
 */
public class AllowedActivities(
    val allowedActivities: List<String> = defaultAllowedActivities,
) {
    public companion object {
        /**
         * Entries are simple class names with no package. Passing a list to the constructor
         * replaces this default rather than adding to it.
         */
        public val defaultAllowedActivities:
        List<String> = listOf(
            "BottomBarActivity",
        )
    }
}
