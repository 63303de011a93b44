package com.quanerex.android.mobile_actions.core.base

/**
 * Resolve the priority of the different [Action.LoadingType] values.
 * The priority of the Loading Types has to be in the order that is defined inside this method.
 * This will ignore the null types and will find the type with the highest priority.
 *
 * @return The [Action.LoadingType] with the highest priority.
 */
fun Action.LoadingType.resolveLoadingType(
    middle: Action.LoadingType?
): Action.LoadingType {
    // Lower index wins, so Requested beats Default, which beats Disabled.
    return listOf(
        Action.LoadingType.Requested::class,
        Action.LoadingType.Default::class,
        Action.LoadingType.Disabled::class
    ).run {
        // The receiver is never null, so minBy always has an element; on a tie it keeps the
        // receiver. Disabled.resolveLoadingType(Default) gives Default.
        listOfNotNull(this@resolveLoadingType, middle).minBy { this.indexOf(it::class) }
    }
}
