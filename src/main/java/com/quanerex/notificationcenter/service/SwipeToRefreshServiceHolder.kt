/*
 * Pairs a Context with a SwipeToRefreshService so both travel together.
 */
package com.quanerex.notificationcenter.service

import android.content.Context

class SwipeToRefreshServiceHolder(
    val context: Context,
    val swipeToRefreshService: SwipeToRefreshService
)
