/*
 * Lists the states the configuration view model posts to its event LiveData.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

internal sealed class CollectWidgetEvent {
    object Error : CollectWidgetEvent()
    object Loading : CollectWidgetEvent()
    object Saved : CollectWidgetEvent()
    object LoggedIn : CollectWidgetEvent()
    object NotLoggedIn : CollectWidgetEvent()
}
