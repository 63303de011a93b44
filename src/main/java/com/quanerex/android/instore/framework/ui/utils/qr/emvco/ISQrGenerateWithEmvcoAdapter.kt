/*
 * Builds an EMVCo-style buyer QR payload as a hex string from a configurable tag tree, signs part
 * of it, and optionally returns it Base64-encoded. generateQrData first captures per-call state:
 * payer info, payment method, data origin, location, creation time and a TOTP token. The
 * dynamicValues lambdas read that state when tags are resolved. resolveTag and resolveTags recurse
 * through the tags twice: a signed-only pass yields the text to sign, and a full pass embeds its
 * signature through the "sign_qr_data" dynamic value. Mismatches and missing screen configs are
 * reported through the tracker rather than failing.
 */
package com.quanerex.android.instore.framework.ui.utils.qr.emvco

import android.util.Base64
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.buyerqr.crypto.BuyerQrLocation
import com.quanerex.android.instore.buyerqr.crypto.FieldValueGuard
import com.quanerex.android.instore.buyerqr.crypto.TotpHandler
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.exceptions.ISBuyerQrRestartFlowException
import com.quanerex.android.instore.buyerqr.security.objects.SecurityKeyHolder
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorage
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.FrictionTrack2
import com.quanerex.android.instore.framework.model.qr.ISBuyerQRType
import com.quanerex.android.instore.framework.model.qr.emvco.ISConfigForScreen
import com.quanerex.android.instore.framework.model.qr.emvco.ISQrDataOrigin
import com.quanerex.android.instore.framework.model.qr.emvco.ISTag
import com.quanerex.android.instore.framework.ui.extensions.hexStringToBytes
import com.quanerex.android.instore.framework.ui.utils.time.TimeProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ISQrGenerateWithEmvcoAdapter(
    private val paymentInfoHandler: FieldValueGuard,
    private val securityComponent: SecurityStorage,
    private val locationInfoHandler: BuyerQrLocation,
    private val systemTime: TimeProvider,
    private val totpHandler: TotpHandler,
    private val tracker: TrackSender,
    private val buyerQRType: ISBuyerQRType
): EmvcoParser {

    /**
     * Assigned at the start of each generateQrData call; any dynamic value read before the first
     * call throws because this lateinit property is still uninitialized.
     */
    lateinit var payerInfo: PayerInfo
    private var qrDataOrigin: ISQrDataOrigin? = null
    lateinit var paymentMethod: BuyerQrPaymentMethod
    /**
     * Both creation timestamps are refreshed on every generateQrData call, so each payload gets
     * new validity values.
     */
    private var createdAtSeconds = 0L
    private var createdAtMillis = 0L
    private var location = ""
    private var token = ""

    /**
     * Sends a friction event carrying both strings as payload; callers tell cases apart only by
     * the flow name.
     */
    private fun trackQrDataError(textToSign: String, qrData: String, flow: String) {
        val data = mapOf("text_to_sign" to textToSign, "qr_data" to qrData)
        tracker.track(
            FrictionTrack2(
                flow,
                "/instore/buyer_qr/generate_qr_data_error",
                null,
                "screen",
                data,
                "mercadopago"
            ),
            null
        )
    }

    /**
     * The lambdas run lazily during tag resolution, so they see the state set by the current
     * generateQrData call.
     */
    private val dynamicValues = mapOf<String, () -> String>(
        "valid_from_valid_to" to {
            // For example, createdAtSeconds 1000 and lifetime 300 produce "1000-1300".
            val lifetimeSeconds = payerInfo.emvcoConfiguration.lifetime
            val expirationSeconds = createdAtSeconds + lifetimeSeconds
            "$createdAtSeconds-$expirationSeconds"
        },
        "valid_from" to {
            val format = SimpleDateFormat("yyMMddHHmmss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            // A non-null offset moves the start time back; an offset of 60 formats a UTC timestamp
            // one minute before creation.
            val offset = payerInfo.emvcoConfiguration.validFromOffsetSecs
            val date = if (offset != null) {
                Date(createdAtMillis - TimeUnit.SECONDS.toMillis(offset))
            } else {
                Date(createdAtMillis)
            }
            format.format(date)
        },
        "payment_method_type" to {
            // When a card token id exists, the type is "3" and the id below is the token id,
            // whatever the method's own type is.
            paymentMethod.cardToken?.id?.let {
                "3"
            } ?: paymentMethod.type.toString()
        },
        "payment_method_id" to {
            paymentMethod.cardToken?.id ?: paymentMethod.id
        },
        "platform" to {
            "3"
        },
        "location" to {
            location
        },
        "token" to {
            token
        },
        "feature_flags" to {
            findScreenConfig(payerInfo.emvcoConfiguration.viewSpecificConfigurations) {
                it.featureFlags
            }
        },
        "supk" to {
            findScreenConfig(payerInfo.emvcoConfiguration.viewSpecificConfigurations) {
                it.supk
            }
        },
        "deny_for_retail" to {
            // Only NORMAL gives "0"; every other QR type gives "1".
            if (buyerQRType == ISBuyerQRType.NORMAL) {
                "0"
            } else {
                "1"
            }
        },
        "is_online" to {
            when (qrDataOrigin) {
                ISQrDataOrigin.OFFLINE -> {
                    "0"
                }

                ISQrDataOrigin.ONLINE -> {
                    "1"
                }

                else -> {
                    // Unknown origin is logged and treated as offline
                    Log.i(TAG)
                    "0"
                }
            }
        }
    )

    /**
     * A "bypass_transport_denylist" entry wins, but only while its expiration (epoch seconds) is
     * still in the future. Otherwise the first "normal" entry is used. A null list, or one with
     * neither kind, tracks an error and yields "".
     */
    private fun findScreenConfig(list: List<ISConfigForScreen>?, function: (ISConfigForScreen) -> String): String {
        list?.firstOrNull { viewConfig ->
            viewConfig.type == "bypass_transport_denylist"
                    && Date(TimeUnit.SECONDS.toMillis(viewConfig.expiration)).after(Date())
        }?.let { viewConfig ->
            return function(viewConfig)
        }

        return list?.firstOrNull {
            it.type == "normal"
        }?.let {
            function(it)
        } ?: run {
            tracker.track(
                FrictionTrack2(
                    "instore_config_for_screen_error",
                    "/instore/buyer_qr/generate_qr_data_error",
                    null,
                    "screen",
                    emptyMap(),
                    "mercadopago"
                ),
                null
            )
            ""
        }
    }

    /**
     * textToSign must be a hex string, because it is converted to bytes before signing. The
     * signature comes back as lowercase two-digit hex per byte.
     */
    private suspend fun getSignQrData(textToSign: String): String {
        return runCatching {
            securityComponent.ensureKeysLoaded()
            securityComponent.sign(textToSign.hexStringToBytes())
                .let {
                    it.joinToString(separator = "") { byte -> "%02x".format(byte) }
                }
        }.getOrElse {
            // Any failure in loading keys or signing is tracked with its message and stack trace,
            // then turned into a restart-flow exception, so generation cannot continue unsigned.
            val errorString = it.message ?: ""
            trackQrDataError(errorString, it.stackTraceToString(), "instore_public_key_null")
            throw ISBuyerQrRestartFlowException(Exception("Private key not found"))
        }
    }

    private suspend fun resolveTag(tag: ISTag, signedOnly: Boolean, signText: String?): String {

        // A leaf with neither a value nor a dynamicValue keeps this empty string.
        var resolvedValue: String = ""

        if (tag.subTags.isNullOrEmpty()) {
            resolvedValue = when {
                // A literal value takes precedence over a dynamic one. Unknown dynamic keys
                // resolve to "".
                tag.value != null -> tag.value
                tag.dynamicValue != null -> {
                    // During the signed-only pass signText is null. "sign_qr_data" then falls
                    // through to the map, which has no such key, so the signature slot is "".
                    if (tag.dynamicValue == "sign_qr_data" && signText != null) {
                        getSignQrData(signText)
                    } else {
                        dynamicValues[tag.dynamicValue]?.invoke() ?: ""
                    }

                }

                else -> resolvedValue
            }
        } else {
            resolvedValue = resolveTags(tag.subTags, signedOnly, signText)
            // In the signed-only pass, an unsigned parent passes on its signed children's data
            // without its own padding, hex conversion or tag and length wrapping.
            if (signedOnly && !tag.signed) return resolvedValue
        }

        if (tag.fixedLength != null && tag.filler != null) {
            // padStart only lengthens; a value longer than fixedLength is left unchanged. Only the
            // first filler character is used.
            val chunked = resolvedValue.padStart(tag.fixedLength, tag.filler[0])
            resolvedValue = chunked.toString()
        }

        // This turns the text into hex of its UTF-8 bytes, for example "AB" becomes "4142".
        if (tag.parseHex) {
            val resolvedValueData = resolvedValue.toByteArray(charset = Charsets.UTF_8)

            resolvedValue = resolvedValueData.joinToString("") {
                "%02x".format(it)
            }
        }

        if (tag.tag != null) {
            // Length in bytes as hex, with 0x81/0x82 marker for longer values
            val prefix = (resolvedValue.length / 2).toString(16).let {
                if (it.length % 2 == 0) it else "0$it"
            }.let {
                when ((resolvedValue.length / 2)) {
                    in 0x0080..0x00FF -> "81$it"
                    in 0x0100..Int.MAX_VALUE -> "82$it"
                    else -> it
                }
            }
            resolvedValue = tag.tag.let { "$it$prefix$resolvedValue" } ?: resolvedValue
        }

        return resolvedValue
    }

    private suspend fun resolveTags(tags: List<ISTag>, signedOnly: Boolean, signText: String?): String {
        val builder = StringBuilder()
          // Tags are emitted in the order given by TagOrderComparator, not list order, in both
          // passes.
          tags.sortedWith(TagOrderComparator()).forEach { tag ->
            if (signedOnly) {
                // Unsigned tags are skipped in signed-only mode unless they have subtags, which
                // may contain signed children.
                if (tag.signed) builder.append(this.resolveTag(tag, true, signText))
                else if (tag.subTags.isNullOrEmpty().not()) builder.append(this.resolveTag(tag, true, signText))
            } else {
                builder.append(this.resolveTag(tag, false, signText))
            }
        }
        return builder.toString()
    }

    suspend fun generateQrData(
        payerInfo: PayerInfo,
        paymentMethod: BuyerQrPaymentMethod,
        qrDataOrigin: ISQrDataOrigin
    ): String {
        this.payerInfo = payerInfo
        this.paymentMethod = paymentMethod
        this.qrDataOrigin = qrDataOrigin

        // The location, both timestamps and the token must be set before resolveTags, because the
        // dynamic values read these fields.
        location = locationInfoHandler.getLocationString("")
        createdAtSeconds = System.currentTimeMillis() / 1000
        createdAtMillis = System.currentTimeMillis()
        token = totpHandler.generateToken(payerInfo.deviceToken)

        // First pass: only signed content, with no signature available yet.
        val textToSign = resolveTags(payerInfo.emvcoConfiguration.tags ?: emptyList(), true, null)

        // Second pass: the full payload, with the signature of the first pass's text filled in
        // where "sign_qr_data" appears.
        var qrData = resolveTags(payerInfo.emvcoConfiguration.tags ?: emptyList(), false, textToSign)

        // The signed text is expected to appear verbatim in the full payload. A mismatch is only
        // tracked, and the data is still returned.
        if (!qrData.contains(textToSign)) {
            trackQrDataError(textToSign, qrData, "instore_text_to_sign_error")
        }

        // When a public key is held, its hex form is expected inside the payload. Absence is
        // tracked, not thrown.
        val checkPublicKey = SecurityKeyHolder.publicKey?.joinToString("") { byte -> "%02x".format(byte) }

        if (checkPublicKey != null) {
            if (!qrData.contains(checkPublicKey)) {
                trackQrDataError(textToSign, qrData, "instore_public_key_error")
            }
        }

        if (payerInfo.emvcoConfiguration.encodeBase64) {
            // The hex payload is turned back into raw bytes, two characters per byte, and encoded
            // without line breaks.
            qrData = qrData.chunked(2)
                .map {
                    it.toInt(16).toByte()
                }.toByteArray()
                .let {
                    Base64.encodeToString(it, Base64.NO_WRAP)
                }
        }

        return qrData
    }

    companion object {
        private val TAG = ISQrGenerateWithEmvcoAdapter::class.java.simpleName
    }

}
