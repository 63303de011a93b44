/*
 * Bundles the transfer mappers as public properties, each a new instance by default, so any one
 * can be replaced through the constructor.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

internal class TransferMappers(
    val transferInputUiMapper: TransferInputUiMapper = TransferInputUiMapper(),
    val transferReceiveUiMapper: TransferReceiveUiMapper = TransferReceiveUiMapper(),
    val sessionUiMapper: SessionUiMapper = SessionUiMapper(),
    val messageUiMapper: MessageUiMapper = MessageUiMapper(),
    val contactListUiMapper: ContactListUiMapper = ContactListUiMapper()
)
