package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenState2
import java.util.Locale

/**
 * Maps navigation steps to their category, and categories to the resource and
 * progress bar ids shown for them.
 */
internal object StepCategoryMapper {

    /** Maps a navigation state to its category. */
    fun categoryOf(step: ScreenState2?): StepCategory = when (step) {
        is ScreenState2.WaitingState -> StepCategory.LOADING
        is ScreenState2.SubscriptionState -> StepCategory.ERROR
        is ScreenState2.CongratsState,
        is ScreenState2.CongratsSubscriptionState -> StepCategory.SUBSCRIPTION_NATIVE
        // A null step maps to OTHER, which has no default resource and no progress bar.
        null -> StepCategory.OTHER
    }

    /**
     * Builds the [ResolvedResource] for a step. Prefers the given (id, type) pair;
     * otherwise falls back to the category-specific default.
     */
    fun resourceFor(id: String?, type: String?, category: StepCategory): ResolvedResource? =
        if (id != null && type != null) {
            // Both id and type must be present; if only one is given, it is ignored and the
            // category default is used.
            ResolvedResource(type = type, id = id)
        } else {
            when (category) {
                // Lowercasing with Locale.ROOT gives the same type string on every device locale,
                // for example "IMG" becomes "img".
                StepCategory.ERROR -> ResolvedResource(
                    type = "IMG".lowercase(Locale.ROOT),
                    id = "robot_3d_error",
                )
                StepCategory.LOADING -> ResolvedResource(
                    type = "JSON".lowercase(Locale.ROOT),
                    id = "fs_progressbar_restyling_8s",
                )
                StepCategory.SUBSCRIPTION_NATIVE -> ResolvedResource(
                    type = "IMG".lowercase(Locale.ROOT),
                    id = "robot_3d_sub",
                )
                // Callers get null here when no id and type pair was supplied.
                StepCategory.OTHER -> null
            }
        }

    /**
     * Returns the progress bar id for loading steps, or null for any other step.
     */
    fun progressBarIdFor(step: StepCategory): String? = when (step) {
        StepCategory.LOADING -> "fs_progressbar_8s"
        StepCategory.ERROR,
        StepCategory.SUBSCRIPTION_NATIVE,
        StepCategory.OTHER -> null
    }
}
