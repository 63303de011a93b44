package com.quanerex.android.andesui.modal

/** The modal builders' entry point under the name other callers use. */
typealias AndesModal = AndesModalFactory
