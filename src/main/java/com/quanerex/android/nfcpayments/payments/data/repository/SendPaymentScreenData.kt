package com.quanerex.android.nfcpayments.payments.data.repository

import com.google.android.gms.internal.auth.q
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.paymentScreen.PaymentScreenStorage
import com.quanerex.android.nfcpayments.core.utils.tracker.MelidataTrack
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.data.local.PaymentLocalDataSourceImpl
import com.quanerex.android.nfcpayments.payments.data.local.PaymentResourceProvider
import com.quanerex.android.nfcpayments.payments.data.local.PaymentTrackFactory
import com.quanerex.android.nfcpayments.payments.data.local.SceneFactory
import com.quanerex.android.nfcpayments.payments.data.model.dto.BaseDeeplinkDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.CongratsDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.CongratsTypeDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.ContextDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.DarkSceneDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.GenericDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.OptionalScenesDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.PaymentResultDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.SceneDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.SceneWaitingPaymentDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.ScenesDTO
import com.quanerex.android.nfcpayments.payments.data.model.dto.StepsDTO
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentScreenModel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Needs an open producer channel; it sends exactly one value and leaves closing the channel to the
 * enclosing channelFlow.
 */
internal suspend fun NewNfcPaymentsRepository.sendPaymentScreenData(
    channel: ProducerScope<PaymentScreenModel>,
    nfcTransactionContext: NfcTransactionContext
) = with(channel) {
    // Reads the raw JSON from the storage's preferences directly; the result is null when nothing
    // has been saved under this key.
    val responseJson = ((localDataSource as PaymentLocalDataSourceImpl).paymentScreenStorage as PaymentScreenStorage)
        .preferences.getString("PAYMENT_SCREEN_DTO", null)
    // A missing string or malformed JSON both yield null here, and the elvis branch below then
    // builds the default screen instead.
    val payment: PaymentResultDTO = responseJson?.let {
        try {
            Gson().fromJson(it, PaymentResultDTO::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: JsonIOException) {
            null
        }
    } ?: with(sceneFactory as SceneFactory) {
        // No stored screen: build the default offline payment screen
        val resources = resourceProvider as PaymentResourceProvider
        val tracks = trackFactory as PaymentTrackFactory
        // Every default track below uses the VIEW type.
        val type = TrackType.VIEW
        // First scene: header, intention track and init title, with no second text.
        val initScene = SceneDTO(
            headerProvider.getHeader(),
            TrackModel(MelidataTrack("/cards/nfc/payment/intention", null, null, q.s("is_online_payment", false)), type),
            resources.context.getString(R.string.nfcpayments_payments_payments_init_title),
            null
        )
        // Unlike the first scene, this one also carries the amount-to-pay text.
        val secondScene = SceneDTO(
            headerProvider.getHeader(),
            TrackModel(MelidataTrack("/cards/nfc/payment/pos_contact", null, null, q.s("is_online_payment", false)), type),
            resources.context.getString(R.string.nfcpayments_payments_payments_second_title),
            resources.context.getString(R.string.nfcpayments_payments_amount_to_pay)
        )
        val darkScene = DarkSceneDTO(
            resources.context.getString(R.string.nfcpayments_payments_message),
            resources.context.getString(R.string.nfcpayments_payments_congrats_message),
            resources.context.getString(R.string.nfcpayments_payments_congrats_optional_message)
        )
        // The waiting scene has no header, only its track and the waiting text.
        val waitingScene = SceneWaitingPaymentDTO(
            TrackModel(MelidataTrack("/cards/nfc/payment/waiting_payment", null, null, q.s("is_online_payment", false)), type),
            resources.context.getString(R.string.nfcpayments_payments_payments_wait_payments)
        )
        val congratsTrack = tracks.congratsTrack()
        val congratsTitle = resources.context.getString(R.string.nfcpayments_payments_payments_congrats_title)
        // Only MASTERCARD gets a subtitle; every other scheme value leaves it null, which
        // GenericDTO receives as its fourth argument.
        val congratsSubtitle = when (resources.cardSchemeProvider.getCardScheme()) {
            NfcCardScheme.MASTERCARD -> resources.context.getString(R.string.nfcpayments_payments_payments_congrats_subtitle)
            else -> null
        }
        val generic = GenericDTO(
            congratsTitle,
            resources.context.getString(R.string.nfcpayments_payments_amount_to_pay),
            null,
            congratsSubtitle,
            null,
            tracks.congratsTrack()
        )
        // Only the generic congrats variant is filled; the other slot is null and each deeplink
        // slot holds a BaseDeeplinkDTO with null.
        val congratsType = CongratsTypeDTO(
            generic,
            null,
            BaseDeeplinkDTO(null),
            BaseDeeplinkDTO(null),
            BaseDeeplinkDTO(null),
            BaseDeeplinkDTO(null),
            BaseDeeplinkDTO(null),
            BaseDeeplinkDTO(null),
            BaseDeeplinkDTO(null)
        )
        val congrats = CongratsDTO(congratsTrack, congratsType)
        val scenes = ScenesDTO(initScene, secondScene, darkScene, waitingScene, congrats, null)
        // The step id comes from stepsIdProvider; optional scenes are all null.
        val steps = StepsDTO(null, "", stepsIdProvider.getId(), scenes, OptionalScenesDTO(null, null, null))
        // When no debit limit has been stored, the default context carries 0.0f.
        val debitLimit = debitLimitStorage.preferences.getFloat("NfcPaymentsDebitLimit", 0.0f)
        // Only the fourth field, the debit limit, is set.
        val contextDto = ContextDTO(null, null, null, debitLimit, null, null, null, null, null, null)
        PaymentResultDTO(
            steps,
            contextDto,
            TrackModel(MelidataTrack("/cards/nfc/payment", null, null, q.s("is_online_payment", false)), type)
        )
    }

    // Stored and default DTOs take the same mapping path, combined with the caller's transaction
    // context.
    val data = mapper.toDomain(payment, nfcTransactionContext)

    // Suspends until the channel accepts the value.
    send(data)
}
