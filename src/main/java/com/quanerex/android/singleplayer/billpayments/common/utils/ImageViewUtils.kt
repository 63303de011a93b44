package com.quanerex.android.singleplayer.billpayments.common.utils

import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.getDrawable
import kotlinx.coroutines.launch

/**
 * Loads a backend image into the view: an ODR image by its placeholder name, otherwise by the URL
 * for this device's density (see getDrawable). A null image leaves the view as it is, and so does
 * a failed load. The load runs in the scope of the view tree's lifecycle owner, or of the screen
 * the view's context belongs to when the view is not attached yet (list items being bound).
 */
fun loadImageInto(image: Image?, imageView: ImageView) {
    image ?: return
    val owner = imageView.findViewTreeLifecycleOwner() ?: imageView.context.lifecycleOwner() ?: return
    owner.lifecycleScope.launch {
        getDrawable(image, imageView.context)?.let { imageView.setImageDrawable(it) }
    }
}

private tailrec fun Context.lifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext.lifecycleOwner()
    else -> null
}
