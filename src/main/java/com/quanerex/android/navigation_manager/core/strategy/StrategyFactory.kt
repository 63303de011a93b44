package com.quanerex.android.navigation_manager.core.strategy

/**
 * Picks how FragmentNavigator takes a fragment in and out of view. With the "attach" strategy an
 * attachable fragment (NavigationConfig.isSticky, from the screen's attachable depth) is detached
 * and attached again; every other case, and the "show" strategy, hides and shows it.
 */
class StrategyFactory {

    fun create(strategyName: String, attachable: Boolean): FragmentStrategy =
        if (strategyName == ATTACH && attachable) {
            AttachStrategy()
        } else {
            ShowStrategy()
        }

    companion object {
        const val ATTACH = "attach"
        const val SHOW = "show"
    }
}
