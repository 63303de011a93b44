/*
 * Holds one ExitPageFactory, created along with the provider, beside an empty companion object.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.provider

import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.factory.ExitPageFactory

internal class ExitLivenessProvider {

    val exitPageFactory: ExitPageFactory = ExitPageFactory()

    companion object
}
