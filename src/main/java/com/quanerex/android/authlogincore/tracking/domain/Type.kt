/*
 * Lists six tracking categories: event, view, control, app, show and watch.
 */
package com.quanerex.android.authlogincore.tracking.domain

enum class Type {
    EVENT,
    VIEW,
    CONTROL,
    APP,
    SHOW,
    WATCH
}
