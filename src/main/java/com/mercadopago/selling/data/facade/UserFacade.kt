/*
 * Wraps one UserProfile2, exposed publicly as userRepository, and adds no behaviour.
 */
package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.domain.user.UserProfile2

class UserFacade(val userRepository: UserProfile2) {
}
