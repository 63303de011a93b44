package com.quanerex.android.flox.andes_components.andes_modal.utils.andesButton

/**
 * Gives the buttons of an andes modal brick; its implementations carry what they need to make
 * them (such as a context). No member is called on it yet.
 */
interface ButtonProvider
