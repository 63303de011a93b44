/*
 * Builds the list of card types the chooser offers, chosen by the site id from
 * AuthenticationFacade. Two fixed site ids each get a credit entry and a debit entry, and they
 * differ only in the debit label. Every other site gets credit, debit and voucher entries, and the
 * voucher entry stays only when the stored "voucher_enabled" preference is true. The injected
 * repository is used only to reach that preference, so in the fallback branch it must be a
 * PaymentRepositoryImpl whose dataSource is a PreferencesDataSourceImpl, or the casts throw
 * ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.vo.CardType
import com.mercadopago.payment.flow.fcu.core.vo.CardTypeEnum
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds

/**
 * When no repository is passed, the default is resolved from ServiceLocator as the instance is
 * constructed.
 */
class CardTypeModel2(
    private val paymentRepository: LimitRepo =
        ServiceLocator.resolve(LimitRepo::class.java, null)
) : CardTypeModel {

    @Suppress("ComplexMethod")
    /**
     * Given the current site, returns the list of card types it accepts.
     */
    override fun getVisibleCardTypes(): List<CardType> {
        // The site id is compared against exact string literals, and any other value falls to the
        // else branch. Entries are always ordered credit, debit, then voucher, and the caller maps
        // them into chooser options in that order.
        return when (AuthenticationFacade.getSiteId()) {
            "MLM" -> listOf(
                CardType(
                    CardTypeEnum.CREDIT_CARD,
                    FcuStringIds.payment_fcu_accepted_cards_credit,
                    DrawableRes.ic_fcu_card_credit
                ),
                CardType(
                    CardTypeEnum.DEBIT_CARD,
                    FcuStringIds.payment_flow_fcu_debit_card_mlm,
                    DrawableRes.ic_fcu_card_debit
                )
            )

            "MLC" -> listOf(
                CardType(
                    CardTypeEnum.CREDIT_CARD,
                    FcuStringIds.payment_fcu_accepted_cards_credit,
                    DrawableRes.ic_fcu_card_credit
                ),
                CardType(
                    CardTypeEnum.DEBIT_CARD,
                    FcuStringIds.payment_flow_fcu_accepted_cards_debit_prepaid,
                    DrawableRes.ic_fcu_card_debit
                )
            )

            else -> {
                // The voucher option is only shown when enabled in the stored preferences
                val voucherEnabled =
                    ((paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                        .getBoolean("voucher_enabled", false)
                // The voucher entry takes its isVisible from the preference, which defaults to
                // false when unset, and the filter drops it when false. The result therefore has
                // two entries when the flag is unset or false, and three when it is true.
                listOf(
                    CardType(
                        CardTypeEnum.CREDIT_CARD,
                        FcuStringIds.payment_fcu_accepted_cards_credit,
                        DrawableRes.ic_fcu_card_credit
                    ),
                    CardType(
                        CardTypeEnum.DEBIT_CARD,
                        FcuStringIds.payment_fcu_accepted_cards_debit,
                        DrawableRes.ic_fcu_card_debit
                    ),
                    CardType(
                        CardTypeEnum.VOUCHER_CARD,
                        FcuStringIds.payment_fcu_core_payment_type_voucher_card,
                        DrawableRes.ic_fcu_card_voucher,
                        isVisible = voucherEnabled
                    )
                ).filter { it.isVisible }
            }
        }
    }
}
