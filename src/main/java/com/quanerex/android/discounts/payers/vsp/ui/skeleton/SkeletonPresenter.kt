/*
 * Holds the SkeletonView given at construction and declares no behavior.
 */
package com.quanerex.android.discounts.payers.vsp.ui.skeleton

class SkeletonPresenter(
    private val view: SkeletonView
)
