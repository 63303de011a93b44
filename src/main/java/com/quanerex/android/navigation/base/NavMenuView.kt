package com.quanerex.android.navigation.base

import android.view.View

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount

/**
 * Contract for a screen hosting the Flox navigation brick: it supplies the page id, container,
 * Flox instance and builder configurer, and receives the built brick view and badge counts.
 */
interface NavMenuView {
    /**
     * Add and display the navigation brick built with Flox on top of the existing layout
     *
     * @param view
     */
    fun putBrick(view: View)

    /**
     * Updates the Badge Notification Brick. When using a simple mutable number
     *
     * @param count amount of unread notifications
     */
    fun updateBadgeNotificationBrick(count: Int)

    /**
     * Updates the Badge Notification Brick.
     *
     * @param broadcastCount a broadcast count object containing the number of unread notifications
     */
    fun updateBadgeNotificationBrick(broadcastCount: BroadcastCount)

    /**
     * Retrieves an implementation of [Flox] to be used
     */
    val flox: Flox?

    /**
     * Get target page_id to start navigation brick
     *
     * @return page_id
     */
    val pageId: String

    /**
     * The brick root container
     */
    val brickContainer: String

    /**
     * Path that represents the page in the app structure, used for page tracking.
     *
     * @return path
     */
    val pathForTrackPage: String?

    /**
     * Configurator for Builder, where you can apply the changes you want for it.
     */
    val floxBuilderConfigurer: NavBaseConfigurer
}
