/*
 * Bundles two collaborators as public properties, an ARGetUserByContactDataSource and a
 * TtpGetRelatedAccountsUseCase, each defaulting to a new instance when none is passed.
 */
package com.quanerex.android.accountrelationships.contactsV2.data.provider

import com.quanerex.android.accountrelationships.contactsV2.data.ARGetUserByContactDataSource
import com.quanerex.android.accountrelationships.contactsV2.data.TtpGetRelatedAccountsUseCase

internal class RelatedAccountsUseCaseProvider(
    val uaGetRelatedAccountsUseCase: ARGetUserByContactDataSource = ARGetUserByContactDataSource(),
    val ttpGetRelatedAccountsUseCase: TtpGetRelatedAccountsUseCase = TtpGetRelatedAccountsUseCase()
)
