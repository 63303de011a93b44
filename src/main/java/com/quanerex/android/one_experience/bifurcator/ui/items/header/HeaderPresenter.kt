/*
 * Presenter that only keeps a reference to its HeaderViewContract view.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.header

internal class HeaderPresenter(val view: HeaderViewContract)
