/*
 * Holds a nullable SkeletonPresenter slot for the home screen, left null until something assigns
 * it.
 */
package com.quanerex.android.discounts.payers.home.di

import com.quanerex.android.discounts.payers.core.di.CommonsContainer
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonPresenter

class HomeContainer(commonsContainer: CommonsContainer) {
    @JvmField
    var skeletonPresenter: SkeletonPresenter? = null
}
