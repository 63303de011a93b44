/*
 * Wraps a weak reference to a CommentViewScreen, so holders can reach the view without keeping it
 * alive.
 */
package com.quanerex.android.instore.reviews.ask.comment

import java.lang.ref.WeakReference

class CommentViewRef(val view: WeakReference<CommentViewScreen>) {

    companion object
}
