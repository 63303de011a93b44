/*
 * Profile state that holds a string-keyed text map and a DeleteModalType for a delete-profile
 * modal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models.DeleteModalType

data class ShowDeleteProfileModal(val text: Map<String, String>, val modalType: DeleteModalType): ProfileState
