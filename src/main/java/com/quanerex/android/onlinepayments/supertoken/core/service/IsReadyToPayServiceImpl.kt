/*
 * Runs an Android service that hands the same binder, an empty subclass of a, to every client that
 * binds.
 */
package com.quanerex.android.onlinepayments.supertoken.core.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import org.chromium.a

internal class IsReadyToPayServiceImpl : Service() {
    override fun onBind(intent: Intent?): IBinder = binder
    private val binder = object : a() {

    }
}
