/*
 * Holds one pending navigation request in a StateFlow that the screen observes, plus an optional
 * back-press listener. launchIntent, launchDeeplink and finishView each replace the current value
 * with a NavigationState2. The observer acts on that value and then calls clearNavigationState.
 * The listener is set from outside, run on back press, and dropped in onCleared.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.viewmodel

import androidx.lifecycle.ViewModel
import com.mercadopago.android.isp.point.softpos.commons.presentation.base.viewmodel.state.NavigationState2
import com.mercadopago.payment.flow.fcu.architecture.base.BackPressedListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Base view model with navigation state management capabilities.
 * 
 * This ViewModel provides a StateFlow-based navigation system.
 */
open class BaseNavigationViewModel : ViewModel() {
    
    // Navigation state management using StateFlow
    private val _navigationState = MutableStateFlow<NavigationState2?>(null)
    /**
     * Read-only view for observers; null means there is no pending navigation.
     */
    val navigationState: StateFlow<NavigationState2?> = _navigationState.asStateFlow()
    
    // Listener for back press events
    private var pointBackPressedEvent: BackPressedListener? = null
    
    open fun isBackPressedEventEnabled(): Boolean = false
    
    open fun launchIntent(classJava: Class<*>) {
        _navigationState.update { NavigationState2.LaunchIntent(classJava) }
    }
    
    open fun launchDeeplink(deepLink: String) {
        _navigationState.update { NavigationState2.LaunchDeepLink(deepLink) }
    }
    
    open fun finishView() {
        // FinishView is a single object and StateFlow skips equal values, so a second finishView
        // before clearNavigationState emits nothing new.
        _navigationState.update { NavigationState2.FinishView }
    }
    
    /**
     * Clear navigation state after handling
     */
    fun clearNavigationState() {
        // Resetting matters because a StateFlow gives its current value to every new collector, so
        // an uncleared request would be handled again on re-collection.
        _navigationState.value = null
    }
    
    open fun executePointBackPressedEvent(): Unit? {
        // Yields null when no listener is set and Unit after running it, so callers can tell
        // whether a listener handled the press.
        return pointBackPressedEvent?.actionBackPressed()
    }
    
    open fun setOnPointBackPressedEvent(pointBackPressedEvent: BackPressedListener) {
        this.pointBackPressedEvent = pointBackPressedEvent
    }
    
    public override fun onCleared() {
        super.onCleared()
        // Drops the listener so the ViewModel no longer holds it.
        pointBackPressedEvent = null
    }
}
