/*
 * Writes a new nickname directly into the profile cached in the repository's local data source.
 * There is no network call and no action sent to the model. The use case's repository must be a
 * ProfileResponseRepositoryImpl, otherwise the cast throws.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ProfileAccountsUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import kotlinx.coroutines.flow.update

class HandleSetNewNicknameBloc(
    private val setNicknameUseCase: ProfileAccountsUseCase
) : BaseBloc() {
    override val name = "HandleSetNewNicknameBloc"

    override suspend fun processEvent(
        intent: BaseBlocMarker,
        handleModelAction: suspend (Any) -> Unit
    ) {
        val event = intent as ProfileEvent.SetNewNickname
        // The update lambda can run more than once under contention, because update retries until
        // its compare-and-set succeeds; it only builds copies, so a rerun has no side effects. If
        // the cached profile, its header or its nickname is null, that value stays null, so
        // nothing is written until a nickname already exists.
        val newNickname = event.nickname
        // Replaces only the nickname text inside the locally cached profile
        (setNicknameUseCase.repository as ProfileResponseRepositoryImpl).localProfileDataSource.profileData.update { response ->
            response?.copy(
                header = response.header?.let { header ->
                    header.copy(nickname = header.nickname?.copy(newNickname))
                }
            )
        }
    }

    companion object
}
