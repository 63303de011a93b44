/*
 * Maps a flow-state Card and Document into two request shapes: a DecodePostRequest with security
 * code, filtered cardholder name and identification, and a card-present DecodingRequest with
 * encrypted tracks, KSNs and EMV tags. The object holds no state, so each call builds a fresh
 * request from its arguments alone. For card-present requests it drops PIN data whose PIN block
 * and track KSN are all zeros, and reports PAX D150/D180 terminals under one shared type.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import com.mercadopago.payment.flow.fcu.core.vo.payments.CardPresent
import com.mercadopago.payment.flow.fcu.core.vo.payments.DecodingRequest
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document

object CardRequestMapper {

  private const val ZERO_CHAR = '0'
  private const val PAX_D150 = "D150"
  private const val PAX_D180 = "D180"
  private const val ABECS_PAX = "ABECS_PAX"

  fun transformToDecodePostRequest(
    card: Card,
    document: Document
  ): DecodePostRequest =
    DecodePostRequest().apply {
      card.securityCode?.let { this.securityCode = it }

      // The name falls back to an empty string when absent, and apostrophes become Ñ before the
      // character filter runs, so O'Neil is sent as OÑNeil.
      this.cardholder = CardHolder2().apply {
        // Characters outside the allowed set are replaced by a space
        this.name = (card.cardHolderName ?: "")
          .replace("'", "Ñ")
          .replace("[^0-9a-zA-ZãÃáÁàÀâÂäÄẽẼéÉèÈêÊëËĩĨíÍìÌîÎïÏõÕóÓòÒôÔöÖũŨúÚùÙûÛüÜçÇ'ñÑ _.-]".toRegex(), " ")

        this.identification = Identification().apply {
          this.type = document.type
          this.number =  document.number
        }
      }
    }

  // A null string counts as all zeros
  private fun checkFullZeros(s: String?): Boolean {
    // An empty string also returns true; "0000" gives true, while "00a0" returns false at its
    // third character.
    s.orEmpty().forEach {
      if (it != ZERO_CHAR) return false
    }
    return true
  }

  fun transformToDecodingRequestPresent(card: Card, unusedFlag: Boolean): DecodingRequest {
    val ksn = card.ksn
    val track2Ksn = card.track2Ksn
    val encryptedTrack1 = card.encryptedTrack1
    val encryptedTrack2 = card.encryptedTrack2
    val cardDataEntryMode = card.cardDataEntryMode
    val isFallbackIndicator = card.isFallbackIndicator
    // Both PIN fields are nulled together when the PIN block and the track-1 KSN are each all
    // zeros or null; pinBlock "0000" with a null ksn sends neither, while any nonzero character in
    // either keeps both.
    val pinBlock = if (checkFullZeros(card.pinBlock) && checkFullZeros(ksn)) null else card.pinBlock
    val pinKsn = if (checkFullZeros(card.pinBlock) && checkFullZeros(ksn)) null else card.pinKsn
    // PAX D150 and D180 terminals are reported as ABECS_PAX
    val poiType = if (PAX_D180 == card.poiType || PAX_D150 == card.poiType) ABECS_PAX else card.poiType
    return DecodingRequest(
      cardPresent = CardPresent(
        encryptedTrack1 = encryptedTrack1,
        encryptedTrack2 = encryptedTrack2,
        encryptedTrack1Ksn = ksn,
        encryptedTrack2Ksn = track2Ksn,
        sequenceNumber = card.panSequenceNumber,
        encryptedPinBlock = pinBlock,
        encryptedPinKsn =  pinKsn,
        pinLength = card.poi,
        poiType = poiType,
        dataEntryMode = cardDataEntryMode,
        fallbackIndicator = isFallbackIndicator,
        emvTags = card.iccRelatedData,
        deviceInternalInfo = card.deviceInternalInfo,
        encrypted = true
      )
    )
  }
}
