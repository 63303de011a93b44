package com.quanerex.android.flox.andes_components.andes_modal.utils.andesButton

/**
 * A button of an andes modal brick, bound from the modal's button data. No member is called on
 * it yet.
 */
interface ModalButton
