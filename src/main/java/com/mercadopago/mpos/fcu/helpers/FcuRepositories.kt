/*
 * Groups a LocalRepository and a UserRepo into one immutable holder so both travel together as a
 * pair.
 */
package com.mercadopago.mpos.fcu.helpers

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class FcuRepositories(
    val deviceRepository: LocalRepository,
    val flowRepository: UserRepo
)
