package com.quanerex.android.liveness_detection.liveness.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model that watches a FaceTec activity for the presence of a view resource.
 *
 * @property resources Resources used to look up the watched view id.
 * @property packageName Package name used to resolve the watched view id.
 * @property interval Interval between resource verifies.
 */
internal class FaceTecActivityViewModel(
    private val resources: Resources,
    private val packageName: String,
    private val interval: Long
) : ViewModel() {
    val isRetryScreenLiveData: LiveData<Boolean>
        get() = isRetryScreenMutableLiveData
    private val isRetryScreenMutableLiveData = MutableLiveData<Boolean>()
    private var faceTecWatcherThreadRunning = false
    /**
     * Starts true: the first pass without the view posts false, and a view present from the start
     * posts nothing until it first disappears.
     */
    private var lastFaceTecRetryScreenValueTracked = true

    /**
     * Name and type of the view resource whose presence is watched.
     */
    private companion object {
        const val WATCHER_RESOURCE_NAME = "idealZoomImage"
        const val WATCHER_RESOURCE_TYPE = "id"
    }

    /**
     * Function that starts a coroutine that recurrently verifies if [WATCHER_RESOURCE_NAME] is present
     * and posts every change of that state to [isRetryScreenLiveData].
     */
    @SuppressLint("DiscouragedApi")
    fun startWatching(activity: Activity) {
        // A repeated call returns here while a loop is running.
        if (faceTecWatcherThreadRunning) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            faceTecWatcherThreadRunning = true
            while (faceTecWatcherThreadRunning) {
                val watcherResourceId = resources.getIdentifier(
                    WATCHER_RESOURCE_NAME,
                    WATCHER_RESOURCE_TYPE,
                    packageName
                )

                val faceTecRetryScreenTracked =
                    activity.findViewById<View>(watcherResourceId) != null

                // Only changes are posted; postValue is used because this loop runs on an IO
                // thread.
                if (!faceTecRetryScreenTracked && lastFaceTecRetryScreenValueTracked) {
                    isRetryScreenMutableLiveData.postValue(false)
                } else if (faceTecRetryScreenTracked && !lastFaceTecRetryScreenValueTracked) {
                    isRetryScreenMutableLiveData.postValue(true)
                }

                lastFaceTecRetryScreenValueTracked = faceTecRetryScreenTracked
                // Cancellation from stopWatching ends the loop here as well.
                delay(interval)
            }
        }
    }

    /**
     * Function that stops the watcher loop and cancels viewModelScope. This action finishes
     * the process happening in startWatching.
     */
    fun stopWatching() {
        faceTecWatcherThreadRunning = false
        // Cancelling ends a loop suspended in delay at once; the cancelled scope runs no later
        // launch, so startWatching does nothing afterwards.
        viewModelScope.cancel()
    }
}
