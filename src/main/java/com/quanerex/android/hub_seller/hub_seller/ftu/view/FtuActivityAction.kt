package com.quanerex.android.hub_seller.hub_seller.ftu.view

// Action 0 builds the view model factory; any other action (re)loads the FTU.
internal class FtuActivityAction(
    private val activity: FtuActivity,
    private val action: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (action) {
            0 -> FtuViewModelFactories.Factory(activity)
            // Action 1 and any value other than 0 behave the same: they reload using the
            // activity's current ftuId.
            1 -> activity.viewModel.handleFtuId(activity.ftuId, activity)
            else -> activity.viewModel.handleFtuId(
                activity.ftuId,
                activity,
            )
        }
    }
}
