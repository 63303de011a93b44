package com.quanerex.android.hub_seller.hub_seller.stories.screen

// Type 0 builds the view model factory; any other type moves on to the next story.
internal class HubSellerStoriesAction(
    private val activity: HubSellerStoriesActivity,
    private val actionType: Int
) : () -> Any {
    override fun invoke(): Any = when (actionType) {
        0 -> StoriesFactories.StoriesViewModelFactory(activity)
        else -> {
            activity.viewModel.nextStory()
            // Returns Unit so this branch still yields a value for the Any result.
            Unit
        }
    }
}
