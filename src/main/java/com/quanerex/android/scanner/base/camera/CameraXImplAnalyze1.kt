/*
 * Wraps an image proxy as a no-argument function that closes the image when invoked.
 */
package com.quanerex.android.scanner.base.camera

import androidx.camera.core.ImageProxy

internal class CameraXImplAnalyze1(private val image: ImageProxy) : () -> Unit {
        override fun invoke() {
            image.close()
        }
    }
