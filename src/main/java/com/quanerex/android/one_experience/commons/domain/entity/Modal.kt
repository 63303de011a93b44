/*
 * The common shape of a modal: layout flags, content entries and optional buttons. Every subclass
 * must also be Parcelable.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.components.Button

sealed class Modal : Parcelable {
    abstract val contentVariation: ModalVariation

    abstract val fixedHeader: Boolean

    abstract val fixedButtons: Boolean

    abstract val dismissible: Boolean

    abstract val contents: List<ModalContent>

    abstract val buttons: List<Button>?
}
