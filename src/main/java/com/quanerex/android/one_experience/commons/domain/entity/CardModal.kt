/*
 * Parcelable Modal variant whose every property overrides a Modal member, so it adds no data of
 * its own.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import kotlinx.parcelize.Parcelize

/**
 * buttons is nullable while contents is not, so a null button list is distinct from an empty one.
 */
@Parcelize
data class CardModal(
    override val contentVariation: ModalVariation,
    override val fixedHeader: Boolean,
    override val fixedButtons: Boolean,
    override val dismissible: Boolean,
    override val contents: List<ModalContent>,
    override val buttons: List<Button>?
) : Modal(), Parcelable
