package com.quanerex.android.navigation_manager.core.strategy

import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.navigation_manager.core.CoreAnimations
import com.quanerex.android.navigation_manager.core.model.TransactionData2
import com.quanerex.android.navigation_manager.core.model.TypeTransaction
import com.quanerex.android.navigation_manager.core.navigation.NavigationLazyHolder
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar
import com.quanerex.android.navigation_manager.core.navigation.TransitionTypes
import com.quanerex.android.navigation_manager.core.controller.NavigationController2

/**
 * This class is responsible for navigation between fragments by managing the transitions.
 * It uses different transaction strategies to handle adding, showing, hiding, and removing fragments.
 * While the fragment manager does not accept transactions, the request is kept as a pending transaction.
 */
@Suppress("TooManyFunctions")
class FragmentNavigator {

    val transitionState = NavigationLazyHolder()
    /**
     * Read on every transaction through StrategyFactory, so changing it affects only later
     * transactions.
     */
    var strategyName = "show"
    var addToBackStack = false
    /**
     * Holds a single request. Each call made while the fragment manager state is saved overwrites the previous one, and
     * this class never reads or clears it.
     */
    var pendingTransaction: TransactionData2? = null

    /**
     * Hides a fragment by executing a transaction with the specified strategy.
     */
    fun hideFragment(activity: AbstractActivity, fragmentToHide: AbstractFragment) {
        // While the state is saved (isStateSaved) the request is stored in pendingTransaction instead of being
        // committed. Every method below follows this pattern.
        if (activity.supportFragmentManager.isStateSaved) {
            pendingTransaction = TransactionData2(activity = activity, targetFragment = fragmentToHide, type = TypeTransaction.HIDE)
        } else {
            activity.supportFragmentManager.beginTransaction()
                .apply { StrategyFactory().create(strategyName, addToBackStack).detachFragment(this, fragmentToHide) }.commitAllowingStateLoss()
        }
    }

    /**
     * Adds a fragment to the specified container.
     */
    fun addFragment(activity: AbstractActivity, container: Int, fragmentToShow: AbstractFragment, tag: String?) {
        if (activity.supportFragmentManager.isStateSaved) {
            // A null tag is stored as "", while the direct path passes null to add.
            pendingTransaction = TransactionData2(
                activity = activity,
                targetFragment = fragmentToShow,
                contentViewId = container,
                newFragmentTag = tag ?: "",
                type = TypeTransaction.RECREATE
            )
        } else {
            // Bypasses the strategy and always adds into the container.
            activity.supportFragmentManager.beginTransaction()
                .add(container, fragmentToShow, tag)
                .commit()
        }
    }

    /**
     * Removes a fragment from the FragmentManager.
     */
    fun removeFragment(activity: AbstractActivity, fragmentToRemove: AbstractFragment) {
        if (activity.supportFragmentManager.isStateSaved) {
            pendingTransaction = TransactionData2(
                activity = activity,
                targetFragment = fragmentToRemove,
                type = TypeTransaction.REMOVE
            )
        } else {
            activity.supportFragmentManager.beginTransaction().apply { remove(fragmentToRemove) }.commitNowAllowingStateLoss()
        }
    }

    /**
     * Removes multiple fragments from the FragmentManager and drops their tags from the controller's deep link checks.
     */
    fun removeFragments(activity: AbstractActivity, fragmentList: List<AbstractFragment>, navigationController: NavigationController2) {
        if (activity.supportFragmentManager.isStateSaved) {
            pendingTransaction = TransactionData2(
                activity = activity,
                removeFragments = fragmentList,
                navigationController = navigationController,
                type = TypeTransaction.REMOVE_FRAGMENTS
            )
        } else {
            activity.supportFragmentManager.beginTransaction()
                .apply {
                    // An empty list still begins and commits an empty transaction.
                    fragmentList.forEach {
                        remove(it)
                        // The tag is dropped from deepLinkChecks at once, before the commit runs,
                        // and a null tag is passed through as is. On the pending path nothing is
                        // dropped here.
                        navigationController.deepLinkChecks.remove(it.tag)
                    }
                }
                .commit()
        }
    }

    /**
     * Shows the fragmentToShow and removes the fragmentToPop from the FragmentManager.
     */
    fun showAndPop(activity: AbstractActivity, fragmentToShow: AbstractFragment, fragmentToPop: AbstractFragment) {
        if (activity.supportFragmentManager.isStateSaved) {
            pendingTransaction =
                TransactionData2(
                    activity = activity,
                    currentFragment = fragmentToPop,
                    targetFragment = fragmentToShow,
                    type = TypeTransaction.SHOW_AND_POP
                )
        } else {
            // showAttached returns the same transaction it receives, so the remove is appended to
            // it.
            activity.supportFragmentManager.beginTransaction()
                .apply { val transaction = StrategyFactory().create(strategyName, addToBackStack).showAttached(this, fragmentToShow); transaction.remove(fragmentToPop) }
                .apply {
                    // The commit call is chosen by addToBackStack: commitNowAllowingStateLoss() when true, commitAllowingStateLoss() otherwise.
                    if (addToBackStack) {
                        commitNowAllowingStateLoss()
                    } else {
                        commitAllowingStateLoss()
                    }
                }
        }
    }

    /**
     * Shows the specified fragment and commits the transaction.
     *
     * @param activity The current activity.
     * @param fragmentToShow The fragment to show.
     */
    fun showFragment(activity: AbstractActivity, fragmentToShow: AbstractFragment) {
        if (activity.supportFragmentManager.isStateSaved) {
            pendingTransaction = TransactionData2(activity = activity, targetFragment = fragmentToShow, type = TypeTransaction.SHOW)
        } else {
            activity.supportFragmentManager.beginTransaction()
                .apply { StrategyFactory().create(strategyName, addToBackStack).showAttached(this, fragmentToShow) }
                .commitAllowingStateLoss()
        }
    }

    /**
     * Swaps one fragment with another within the activity.
     */
    fun swapFragment(activity: AbstractActivity, fragmentToSwap: AbstractFragment, currentFragment: AbstractFragment, replace: Boolean, withAnimation: Boolean) {
        if (activity.supportFragmentManager.isStateSaved) {
            pendingTransaction =
                TransactionData2(
                    activity = activity,
                    currentFragment = currentFragment,
                    targetFragment = fragmentToSwap,
                    targetFragmentIsAttachable = replace,
                    currentFragmentIsAttachable = withAnimation,
                    type = TypeTransaction.SWAP
                )
        } else {
            activity.supportFragmentManager.beginTransaction()
                .apply {
                    // replace and withAnimation go into the factory's second argument, where the
                    // other methods pass addToBackStack. Both calls still use strategyName.
                    val fragmentTransaction = StrategyFactory().create(strategyName, replace).showAttached(this, fragmentToSwap)
                    StrategyFactory().create(strategyName, withAnimation).detachFragment(fragmentTransaction, currentFragment)
                }
                .commitAllowingStateLoss()
        }
    }

    /**
     * Switches between two fragments.
     */
    fun switchFragment(
        activity: AbstractActivity,
        container: Int,
        fragmentOut: AbstractFragment?,
        fragmentIn: AbstractFragment,
        newFragmentTag: String,
        transition: NavigationTransitionTabbar
    ) {
        if (activity.supportFragmentManager.isStateSaved) {
            pendingTransaction = TransactionData2(
                activity = activity,
                currentFragment = fragmentOut,
                targetFragment = fragmentIn,
                contentViewId = container,
                transition = transition,
                newFragmentTag = newFragmentTag,
                type = TypeTransaction.SWITCH
            )
        } else {
            activity.supportFragmentManager.beginTransaction()
                .apply {
                    val type = transition.value

                    // This must come before add and remove, because custom animations apply only
                    // to operations added after the call. When animations are disabled, no
                    // animations are set at all.
                    if (transitionState.animationsEnabled.value) {
                        when (type) {
                            TransitionTypes.PUSH ->
                                setCustomAnimations(
                                    CoreAnimations.navigation_manager_custom_slide_in,
                                    CoreAnimations.navigation_manager_custom_fade_out,
                                    CoreAnimations.navigation_manager_custom_fade_in,
                                    CoreAnimations.navigation_manager_custom_slide_out
                                )
                            TransitionTypes.PRESENT ->
                                setCustomAnimations(
                                    CoreAnimations.present_in,
                                    CoreAnimations.fade_out,
                                    CoreAnimations.fade_in,
                                    CoreAnimations.present_out
                                )
                            // Zero resource ids mean no animation, which explicitly clears any
                            // enter or exit effect.
                            TransitionTypes.REPLACE -> setCustomAnimations(
                                0, 0,
                                0, 0
                            )
                            else -> {
                                // Do nothing in this case
                            }
                        }
                    }
                    // fragmentIn is always added with add, never through the strategy, under
                    // newFragmentTag.
                    add(container, fragmentIn, newFragmentTag)

                    // With a null fragmentOut the transaction only adds fragmentIn.
                    if (fragmentOut != null) {
                        val fragmentTag = fragmentOut.tag
                        // Fragments opened from a deep link are removed instead of being handled by the strategy
                        if (fragmentTag != null && fragmentTag.matches("^(marketapp|payapp)://.*".toRegex())) {
                            remove(fragmentOut)
                        } else {
                            StrategyFactory().create(strategyName, addToBackStack).detachFragment(this, fragmentOut)
                        }
                    }
                }
                .commit()
        }
    }

}
