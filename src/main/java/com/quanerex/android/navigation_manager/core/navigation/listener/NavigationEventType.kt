package com.quanerex.android.navigation_manager.core.navigation.listener

/**
 * Las distintas acciones que se pueden ejecutar con el NavigationManager.
 */
enum class NavigationEventType {
    PUSH,
    POP,
    TAB_SWITCH,
    /**
     * A tab switch started from a deeplink, kept apart from TAB_SWITCH.
     */
    TAB_SWITCH_FROM_DEEPLINK,
    POP_STEPS,
    POP_TO_GROUP,
    POP_TO_STACK,
    ACTIVITY,
    TABBAR_VISIBILITY_CHANGE
}
