/*
 * Holds an immutable snapshot of the nickname screen's state, built with copy() and read through a
 * Compose State. With all defaults, data is null and isError is false, so the screen shows its
 * loading skeleton.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation

import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname

data class UserNicknameState(
    val data: UserNickname? = null,
    val isLoading: Boolean = false,
    val isButtonLoading: Boolean = false,
    val errorData: ErrorData? = null,
    val currentNickname: String? = null,
    val isError: Boolean = false,
    val dataModal: DataModal? = null,
    val isEnabledButton: Boolean = false,
    val query: String? = null,
    val errorMessage: String? = null,
    val close: Boolean = false,
    val resultSaveNickname: NicknameResult? = null,
    val crowdingText: Map<String, String> = emptyMap()
) {
    /**
     * Pairs a caught exception with string key-value extras.
     */
    data class ErrorData(
        val exception: Exception,
        val extraData: HashMap<String, String>
    )

    /**
     * Button and title texts for the screen's modal; a non-null value makes the screen show it.
     */
    data class DataModal(
        val title : String,
        val primaryTextButton : String,
        val secondaryTextButton : String,
    )
}
