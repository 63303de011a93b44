/*
 * Builds a selector for external players that, when constructed, saves the product id in shared
 * storage, sets tracking base data and sends an "init" event, and later fetches payment methods
 * through a use case. The Builder collects the context, flow id, product id, amount and public
 * key, plus optional installments, while its flow type and enabled flag are fixed. Property
 * initializers and both init blocks run in source order, so the tracking block sees an already-set
 * flow id. getPaymentsResult packs the stored values and the current user id into an
 * ExternalPlayersModel and passes it to the use case.
 */
package com.quanerex.android.px.pmselector.core

import android.content.Context
import androidx.media3.exoplayer.h
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.ccapcommons.extensions.getPlatform
import com.quanerex.android.ccapcommons.platform.model.Platform
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.di.ContextHolder
import com.quanerex.android.px.pmselector.internal.domain.usecase.GetPaymentMethodsForExternalPlayersUseCase
import com.quanerex.android.px.pmselector.internal.services.model.ExternalPlayersModel
import com.quanerex.android.px.pmselector.internal.tracking.SelectorTracker
import com.quanerex.android.px.pmselector.internal.tracking.extplayers.ExternalPlayersTracker
import com.quanerex.android.px.pmselector.internal.tracking.model.BaseInfo
import com.quanerex.android.px.pmselector.internal.tracking.model.BaseInfoMapper
import com.quanerex.android.px.pmselector.internal.tracking.model.InitEntity
import com.quanerex.android.px.pmselector.internal.tracking.model.InitEntityMapper
import java.math.BigDecimal

/**
 * Entry point for the Payment Method Selector For External Players
 */
class PaymentMethodSelectorForExternalPlayers private constructor(builder: Builder) {

    init {
        // The state store is nullable, so when it is absent the product id is not saved and no
        // error is raised.
        ServiceModule.instance.storage.state?.putString("product_id", builder.productId)
    }

    private val useCase: GetPaymentMethodsForExternalPlayersUseCase =
        ServiceModule.instance.paymentMethodUseCase.paymentsForExternalPlayersUseCase
    private val flowId = builder.flowId
    private val amount = builder.amount
    private val installments = builder.installments
    private val publicKey = builder.publicKey
    /**
     * Only ML_PLATFORM maps to "MELI", and every other platform value yields "NONE".
     */
    private val platformId = if (builder.context.getPlatform() == Platform.ML_PLATFORM) "MELI" else "NONE"
    private val flowType = builder.flowType
    private val isEnabled = builder.isEnabled

    /**
     * Get the payment methods for external players
     */
    suspend fun getPaymentsResult() = run {
        // When no user is signed in the id is null, and it is sent as an empty string instead of
        // failing.
        val userId = AuthenticationInstance.userId ?: ""
        val externalPlayersModel = ExternalPlayersModel(
            flowId, userId, amount, null, installments, publicKey, platformId, null, flowType, isEnabled
        )
        useCase.execute(externalPlayersModel)
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers top
     * to bottom and flowId would still be unset here otherwise.
     */
    init {
        // The tracking session id is shared and only created once
        if (ContextHolder.sessionId.isEmpty()) {
            ContextHolder.sessionId = h.l("toString(...)")
        }
        val baseInfo = BaseInfo(flowId, "external_player_builder", ContextHolder.sessionId, builder.productId)
        // With no tracker instance, the safe call leaves the common data unset.
        SelectorTracker.instance?.commonData = BaseInfoMapper.toMap(baseInfo)
        val externalPlayersTracker = ExternalPlayersTracker(SelectorTracker.instance)
        val initEntity = InitEntity(hasPreselection = false, flow = "external_players")
        externalPlayersTracker.tracker?.track("init", InitEntityMapper.toMap(initEntity), TrackType.EVENT)
    }

    class Builder(
        val context: Context,
        val flowId: String,
        val productId: String,
        val amount: BigDecimal,
        val publicKey: String
    ) {
        val flowType: String = "regular_payment"
        val isEnabled: Boolean = true
        /**
         * Stays null unless the caller sets it before the selector is built, since the value is
         * copied once at construction.
         */
        var installments: Int? = null

        @Deprecated(
            message = "payerId is deprecated. Please, use constructor without it",
            replaceWith = ReplaceWith("PaymentMethodSelectorForExternalPlayers.Builder(context, flowId, productId, amount, publicKey)"),
            level = DeprecationLevel.WARNING
        )
        /**
         * payerId and sellerId are accepted but discarded, and only the five shared values reach
         * the primary constructor.
         */
        constructor(
            context: Context,
            flowId: String,
            productId: String,
            payerId: String = "",
            sellerId: String = "",
            amount: BigDecimal,
            publicKey: String
        ) : this(context, flowId, productId, amount, publicKey)
    }

    companion object
}
