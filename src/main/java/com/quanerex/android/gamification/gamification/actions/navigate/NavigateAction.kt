/*
 * Action tagged "navigate" whose NavigateData payload holds a deeplink and a stack flag.
 */
package com.quanerex.android.gamification.gamification.actions.navigate

import androidx.annotation.Keep
import com.quanerex.android.gamification.gamification.actions.base.Action

@Keep
data class NavigateAction(
    override val data: NavigateData
) : Action("navigate")
