/*
 * Builds a new chain of five image loader links on each call and returns the head, c1, so callers
 * always enter at the first link. Being private at top level, the object is visible only within
 * this file.
 */
package com.mercadopago.android.multiplayer.moneysplit.adapters

import com.mercadopago.android.multiplayer.commons.utils.imageloader.ImageLoaderLink
import com.mercadopago.android.multiplayer.commons.utils.imageloader.ImageLoaderStepB
import com.mercadopago.android.multiplayer.commons.utils.imageloader.ImageLoaderStepE
import com.mercadopago.android.multiplayer.commons.utils.imageloader.ImageLoaderStepF

private object ActivityRowViewHolderImageLoader : () -> ImageLoaderLink {

    override fun invoke(): ImageLoaderLink {
        // The chain runs StepB(0), StepB(1), StepE(1), StepE(0), then StepF as the tail, whose
        // next is not set here.
        val c1: ImageLoaderLink = ImageLoaderStepB(0)
        val c2: ImageLoaderLink = ImageLoaderStepB(1)
        val c3: ImageLoaderLink = ImageLoaderStepE(1)
        val c4: ImageLoaderLink = ImageLoaderStepE(0)
        val c5: ImageLoaderLink = ImageLoaderStepF()

        // Links the loaders into a chain, starting at c1
        c1.next = c2
        c2.next = c3
        c3.next = c4
        c4.next = c5
        return c1
    }
}
