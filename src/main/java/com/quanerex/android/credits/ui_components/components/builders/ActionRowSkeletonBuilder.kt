package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.ActionRowSkeletonView

/**
 * Configures an ActionRowSkeletonView.
 */
class ActionRowSkeletonBuilder {
    private var showSubtitle: Boolean? = null
    private var showThumbnail: Boolean? = null

    fun buildWith(context: Context): ActionRowSkeletonView = buildWith(ActionRowSkeletonView(context))

    /**
     * This method allows you to indicate if the skeleton should show a subtitle. Default value is false.
     *
     * @param showSubtitle is a boolean that indicates whether or not to show a subtitle.
     */
    fun withSubtitleVisible(showSubtitle: Boolean?) = apply { this.showSubtitle = showSubtitle }

    /**
     * This method allows you to indicate if the skeleton should show a thumbnail. Default value is false.
     *
     * @param showThumbnail is a boolean that indicates whether or not to show a thumbnail.
     */
    fun withThumbnailVisible(showThumbnail: Boolean?) = apply { this.showThumbnail = showThumbnail }

    /**
     * A null setting is written as false, so both flags are always assigned and never keep the
     * view's previous value.
     */
    fun buildWith(view: ActionRowSkeletonView): ActionRowSkeletonView = view.apply {
        this@ActionRowSkeletonBuilder.showSubtitle?.let {
            showSubtitle = it
        } ?: run { showSubtitle = false }

        this@ActionRowSkeletonBuilder.showThumbnail?.let { showThumbnail = it } ?: run { showThumbnail = false }
    }

}
