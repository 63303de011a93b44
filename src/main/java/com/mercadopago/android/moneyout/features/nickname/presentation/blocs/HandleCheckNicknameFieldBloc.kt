/*
 * Checks a nickname the user wants to save and dispatches the outcome. An unchanged nickname
 * dispatches NicknameStateReducer with variant 0. Otherwise the rules cached in
 * NicknameCache.validations are tried in turn. The first message found is dispatched as
 * DispatchingFunction1 with 16, and variant 1 of the reducer is dispatched when no rule fails.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.bbpos.bbdevice.Y2
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyout.features.nickname.data.NicknameCache
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.UpdateNicknameUseCase
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleCheckNicknameFieldBloc(private val validateNicknameRulesUseCase: UpdateNicknameUseCase) :
    BaseBloc() {

    override val name: String
        get() = "HandleCheckNicknameFieldBloc"

    companion object {}

    override suspend fun processEvent(
        event: BaseBlocMarker,
        stateDispatcher: suspend (Any) -> Unit
    ) {
        // Throws ClassCastException for any other event; NicknameBlocComposite binds only
        // SaveNickname to this bloc.
        val nicknameEvent = event as NicknameEvent.SaveNickname
        // Spaces around the text alone do not count as a change, so " joe " against a current
        // "joe" takes this branch.
        if (nicknameEvent.nickname.trim() == nicknameEvent.currentNickname) {
            stateDispatcher(NicknameStateReducer(nicknameEvent, 0))
        } else {
            val nickname = nicknameEvent.nickname
            // Rules are checked in order: forbidden words, then patterns, then minimum length
            val forbiddenWords = NicknameCache.validations?.forbiddenWords
            // When no validations are cached, every check sees null and the nickname passes.
            val errorMessage: String? =
                if (forbiddenWords != null &&
                    forbiddenWords.values?.any { it.equals(nickname.trim(), ignoreCase = true) } == true
                ) {
                    forbiddenWords.message
                } else if (nickname.isNotEmpty()) {
                    val failedRule = NicknameCache.validations?.regexRules?.firstOrNull { rule ->
                        val pattern = rule.pattern
                        // Patterns see the untrimmed nickname. A rule with a null pattern is
                        // skipped, and the first rule whose Y2.z call returns false supplies the
                        // message.
                        pattern != null && !Y2.z(pattern, nickname)
                    }
                    if (failedRule != null) {
                        failedRule.message
                    } else {
                        val minLength = NicknameCache.validations?.minLength
                        // Fires only when a minLength rule is cached; with a value of 3, " ab "
                        // trims to length 2 and fails.
                        if (nickname.trim().length < (minLength?.value ?: 1) && minLength != null) {
                            minLength.message
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }

            if (errorMessage == null) {
                stateDispatcher(NicknameStateReducer(nicknameEvent, 1))
            } else {
                stateDispatcher(DispatchingFunction1(nicknameEvent, errorMessage, 16))
            }
        }
    }
}
