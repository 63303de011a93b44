package com.quanerex.android.andesui.modal.common

/** Builds the buttons of a modal when it is shown; they get the modal so they can close it. */
fun interface AndesButtonGroupCreator {
    fun createButtonGroup(modalInterface: AndesModal2): AndesModalGroupContent
}
