package com.quanerex.android.credits.expressmoney.views.state

/**
 * A sealed class that represents the available possible Content states.
 */
internal sealed class ContentState {

    /**
     * Represents the 'With Title' type of the Content state.
     * @property title the state's title.
     * @property subtitle the state's subtitle.
     */
    internal class Content2(
        val title: String?,
        val subtitle: String?,
        val caption: String?,
        val dismissible: Boolean
    ) : ContentState()
}
