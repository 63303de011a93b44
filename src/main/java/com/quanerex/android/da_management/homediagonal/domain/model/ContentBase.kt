/*
 * Sealed root of every kind of home-item content, with one open subtype for each kind so concrete
 * content classes can extend it.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

sealed class ContentBase {
    open class EmptyContent : ContentBase()
    open class MessageBase : ContentBase()
    open class SessionBase : ContentBase()
    open class CoachmarkContent : ContentBase()
    open class SnackBarContent : ContentBase()
}
