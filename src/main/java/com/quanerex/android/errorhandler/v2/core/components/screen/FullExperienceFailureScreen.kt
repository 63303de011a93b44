/*
 * Declares the four steps of the full-experience failure flow twice: once as transition types, and
 * once privately with each step paired to its index, 0 to 3.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

internal class FullExperienceFailureScreen {
    internal enum class FullExperienceTransitionsType {
        FIRST_WAITING,
        SECOND_WAITING,
        THIRD_WAITING,
        SUBSCRIPTION
    }

    private enum class ExperienceStepIndex(val value: Int) {
        FIRST_WAITING(0),
        SECOND_WAITING(1),
        THIRD_WAITING(2),
        SUBSCRIPTION(3);

        companion object
    }
}
