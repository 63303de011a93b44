/*
 * Declares an empty class whose only member is an empty named companion object.
 */
package com.quanerex.android.acquisition.commons.ui.feedback

internal class FeedbackStateHolder {
    companion object Defaults
}
