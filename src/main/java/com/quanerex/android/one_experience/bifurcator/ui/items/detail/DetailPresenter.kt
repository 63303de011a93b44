/*
 * Presenter that only keeps a reference to its DetailAccessibility view.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.detail

internal class DetailPresenter(val view: DetailAccessibility)
