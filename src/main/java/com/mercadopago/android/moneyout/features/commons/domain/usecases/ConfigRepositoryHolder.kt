/*
 * Holds a CommonsRepository in one read-only property, so it can be passed around as a single
 * object.
 */
package com.mercadopago.android.moneyout.features.commons.domain.usecases

import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository

class ConfigRepositoryHolder(val repository: CommonsRepository)
