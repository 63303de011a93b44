/*
 * Converts a remedy-module Linkable into this module's Linkable through its Builder. It copies the
 * type, link and display flags, and turns a clear-stack request into intent flags.
 */
package com.quanerex.android.user_blocker.mappers

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.quanerex.android.user_blocker.models.Linkable

object LinkableMapper {

    /**
     * Maps a remedy Linkable to the user blocker Linkable.
     */
    @JvmStatic
    fun mapToLinkable(remedy: com.quanerex.android.remedy.core.utils.Linkable): Linkable {
        val builder = Linkable.Builder(remedy.type, remedy.link)
        if (remedy.shouldClearStack) {
            // Together these start the target in a new task after clearing the existing one.
            // Without shouldClearStack, intentFlags stays 0.
            builder.intentFlags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
        }

        builder.isModal = remedy.isModal
        builder.shouldRemoveTransition = remedy.shouldRemoveTransition
        builder.isFinish = remedy.isFinish

        return builder.build()
    }

}
