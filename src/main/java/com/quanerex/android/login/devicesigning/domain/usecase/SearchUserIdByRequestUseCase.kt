/*
 * A class with no state whose only member is an empty companion object.
 */
package com.quanerex.android.login.devicesigning.domain.usecase

class SearchUserIdByRequestUseCase {

    companion object
}
