package com.quanerex.android.andesui.modal.common

/** A shown modal, as its buttons see it: they can close it. */
interface AndesModal2 {
    fun dismiss()
}

