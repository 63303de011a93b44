/*
 * A no-argument callback that holds one of two behaviors, picked by the constructor used and kept
 * in untyped fields that invoke casts back. The recipe constructor toggles expansion and runs one
 * item's action. The failure-screen constructor reports a retry event and then asks the activity
 * to retry.
 */
package com.quanerex.android.andes.components.fabnested.recipe

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.errorhandler.v2.CustomScreenDeeplinkActivity
import java.util.Locale

class RecipeAction : () -> Unit {
    // 0 toggles the recipe and runs the selected item's action, 1 tracks a retry on the failure screen
    private val kind: Int
    /**
     * target, argument, index and flag mean different things for each kind, so only the matching
     * constructor sets them consistently.
     */
    private val target: Any
    private val argument: Any
    private val index: Int
    private val flag: Boolean

    constructor(
        activity: CustomScreenDeeplinkActivity,
        team: String,
        retryCode: Int,
        primary: Boolean,
    ) {
        this.kind = 1
        this.target = activity
        this.argument = team
        this.index = retryCode
        this.flag = primary
    }

    constructor(
        onToggle: Function1<Boolean, Unit>,
        expanded: Boolean,
        items: List<RecipeItem>,
        index: Int,
    ) {
        this.kind = 0
        this.target = onToggle
        this.flag = expanded
        this.argument = items
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as Function1<Boolean, Unit>).invoke(!flag)
                (argument as List<RecipeItem>)[index].action()
            }
            else -> {
                val activity = target as CustomScreenDeeplinkActivity
                val team = argument as String
                val suffix = if (flag) "_primary" else "_secondary"
                // Locale.ROOT keeps lowercasing the same on every device locale. For example, team
                // "Team" with primary true gives "failure_screen_team_primary".
                val eventName = "failure_screen_" + team.lowercase(Locale.ROOT) + suffix
                val bundle = Bundle()
                bundle.putString("failure_screen_retry_code", index.toString())
                EventBus.dispatch(eventName, bundle)
                activity.handleRetry()
            }
        }
    }
}
