/*
 * Shows an image in an informative step's icon view by handing the optional image string to the
 * loadImage extension.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps

import com.quanerex.android.nfcpushprovisioning.flows.databinding.InformativeStepBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.loadImage

/**
 * Being suspend, this must be called from a coroutine; null images go to loadImage unchanged.
 */
private suspend fun loadInformativeStepIcon(
    binding: InformativeStepBinding,
    image: String?
) {
    binding.informativeStepIcon.loadImage(image)
}
