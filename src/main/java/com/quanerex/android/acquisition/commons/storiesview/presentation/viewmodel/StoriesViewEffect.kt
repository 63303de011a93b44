/*
 * One-shot signals the stories view model emits: toggling the loading indicator, and showing the
 * error screen with its cause.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel

import com.quanerex.android.acquisition.commons.clean.presentation.ReasonsContract

internal sealed class StoriesViewEffect : ReasonsContract {
    data class Loading(val isLoading: Boolean) : StoriesViewEffect()
    data class ShowErrorScreen(val error: Throwable) : StoriesViewEffect()
}
