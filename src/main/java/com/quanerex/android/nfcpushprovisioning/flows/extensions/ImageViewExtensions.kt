/*
 * Loads an image into an ImageView synchronously, hiding the view when there is no input or no
 * result.
 */
package com.quanerex.android.nfcpushprovisioning.flows.extensions

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.runBlocking

internal fun ImageView.syncLoadOdr(imagesParam: String?) {
    runBlocking {
        if (imagesParam == null) {
            this@syncLoadOdr.visibility = View.GONE
            return@runBlocking
        }
        val res = loadOdrImage(imagesParam, this@syncLoadOdr)
        // On success visibility is left unchanged, so a view that was already hidden stays GONE.
        if (res == null) {
            this@syncLoadOdr.visibility = View.GONE
        }
    }
}
