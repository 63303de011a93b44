/*
 * Builds the text of a buyer payment QR from a configured tree of tags and signs part of it with
 * the given key pair. generateQrData requires the emvco section of the configuration and passes
 * all inputs to a single-use inner builder. The builder walks the tags twice: a signing pass joins
 * only the signed content into the text to sign, and a full pass encodes every tag as name, length
 * and value, with the signature leaf filled by signing that text. The result must contain both the
 * signed text and the public key in hex, may then be Base64-encoded, and each failure is tracked
 * before a restart-flow exception is thrown.
 */
package com.quanerex.android.instore.domain.buyerqr.usecase

import android.util.Base64
import com.quanerex.android.instore.commons.melidata.core.Tracker
import com.quanerex.android.instore.commons.melidata.tracks.TrackEvent
import com.quanerex.android.instore.commons.utils.exceptions.buyerqr.ISBuyerQrRestartFlowException
import com.quanerex.android.instore.commons.utils.extensions.hexToBytes
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrConfiguration
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrConfigurationOrigin
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrType
import com.quanerex.android.instore.domain.models.buyerqr.ISConfigForScreen
import com.quanerex.android.instore.domain.models.buyerqr.ISDynamicsValuesQr
import com.quanerex.android.instore.domain.models.buyerqr.ISEmvcoConfiguration
import com.quanerex.android.instore.domain.models.buyerqr.ISKeyPair
import com.quanerex.android.instore.domain.models.buyerqr.ISPaymentMethod
import com.quanerex.android.instore.domain.models.buyerqr.ISTag
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Holds the tracker and signer that the inner builder reaches through its outer instance for error
 * events and signing.
 */
internal class ISGenerateQrDataUseCaseImpl(
    private val tracker: Tracker,
    private val signDataUseCase: SignDataUseCase,
) : GenerateQrDataUseCase {

    override suspend fun generateQrData(
        configuration: ISBuyerQrConfiguration,
        paymentMethod: ISPaymentMethod,
        qrConfigurationOrigin: ISBuyerQrConfigurationOrigin,
        userLocation: String,
        startTimeMillis: Long,
        currentTimeMillis: Long,
        totpPaymentToken: String,
        buyerQrType: ISBuyerQrType,
        keyPair: ISKeyPair,
    ): String {
        // A missing emvco section throws the restart-flow exception before any tag is resolved, so
        // nothing is tracked for this case.
        val emvcoConfiguration = configuration.emvcoConfiguration
            ?: throw ISBuyerQrRestartFlowException(Exception("emvcoConfiguration is required to generate QR data"))

        return ISQrDataBuilder(
            emvcoConfiguration = emvcoConfiguration,
            paymentMethodSelected = paymentMethod,
            qrConfigurationOrigin = qrConfigurationOrigin,
            userLocation = userLocation,
            totpPaymentToken = totpPaymentToken,
            buyerQrType = buyerQrType,
            keyPair = keyPair,
            startTimeMillis = startTimeMillis,
            currentTimeMillis = currentTimeMillis,
        ).execute()
    }

    /**
     * Inner so it can use tracker, signDataUseCase and the shared date format; a new builder is
     * made for each generateQrData call.
     */
    private inner class ISQrDataBuilder(
        private val emvcoConfiguration: ISEmvcoConfiguration,
        private val paymentMethodSelected: ISPaymentMethod,
        private val qrConfigurationOrigin: ISBuyerQrConfigurationOrigin,
        private val userLocation: String,
        private val totpPaymentToken: String,
        private val buyerQrType: ISBuyerQrType,
        private val keyPair: ISKeyPair,
        private val startTimeMillis: Long,
        private val currentTimeMillis: Long,
    ) {
        /**
         * Maps each dynamic-value key to a lambda, so a value such as the date or the screen
         * config is computed only when a tag asks for it. For example, start 1000 and lifetime 500
         * give "1000-1500"; lifetime is added to the millisecond start unchanged.
         */
        private val dynamicValueMap = mapOf(
            ISDynamicsValuesQr.VALID_FROM_VALID_TO.value to {
                "$startTimeMillis-${startTimeMillis + emvcoConfiguration.lifetime}"
            },
            ISDynamicsValuesQr.VALID_FROM.value to {
                // The offset is given in seconds: currentTimeMillis 1_000_000 with an offset of 60
                // gives 940_000 ms, and a null offset gives currentTimeMillis itself.
                val validFromMillis = currentTimeMillis - (emvcoConfiguration.validFromOffsetSecs
                    ?.let { TimeUnit.SECONDS.toMillis(it.toLong()) } ?: 0L)
                // get() never returns null here because initialValue supplies a formatter, so the
                // !! cannot fail.
                dateFormatHolder.get()!!.format(Date(validFromMillis))
            },
            ISDynamicsValuesQr.PAYMENT_METHOD_TYPE.value to { paymentMethodSelected.type.toString() },
            ISDynamicsValuesQr.PAYMENT_METHOD_ID.value to { paymentMethodSelected.id },
            ISDynamicsValuesQr.PLATFORM.value to { "3" },
            ISDynamicsValuesQr.LOCATION.value to { userLocation },
            ISDynamicsValuesQr.TOKEN.value to { totpPaymentToken },
            ISDynamicsValuesQr.FEATURE_FLAG.value to {
                resolveScreenConfig(emvcoConfiguration.viewSpecificConfigurations) { featureFlag ?: "" }
            },
            ISDynamicsValuesQr.SUPK.value to {
                resolveScreenConfig(emvcoConfiguration.viewSpecificConfigurations) { supk ?: "" }
            },
            ISDynamicsValuesQr.DENY_FOR_RETAIL.value to {
                // Only the RETAIL type yields "0"; every other QR type yields "1".
                if (buyerQrType == ISBuyerQrType.RETAIL) "0" else "1"
            },
            ISDynamicsValuesQr.QR_DATA_ORIGIN.value to {
                when (qrConfigurationOrigin) {
                    ISBuyerQrConfigurationOrigin.LOCAL -> "0"
                    ISBuyerQrConfigurationOrigin.REMOTE -> "1"
                }
            },
        )

        /**
         * Picks between the "normal" and "bypass_transport_denylist" screen configs and applies
         * extractor to the chosen one; if find sees duplicate types, the first match wins.
         */
        private fun resolveScreenConfig(
            configurations: List<ISConfigForScreen>?,
            extractor: ISConfigForScreen.() -> String?,
        ): String? {
            val normalConfig = configurations?.find { it.type == "normal" }
            val bypassConfig = configurations?.find { it.type == "bypass_transport_denylist" }
            // A bypass configuration with an expiration is only used until it expires
            val resolvedConfig = when {
                // An expiration is in seconds, while currentTimeMillis is in millis. An expired
                // bypass, or one whose extractor gives null, falls back to the normal config.
                bypassConfig?.expiration != null -> {
                    val expirationMillis = TimeUnit.SECONDS.toMillis(bypassConfig.expiration ?: 0L)
                    bypassConfig.takeIf { expirationMillis > currentTimeMillis }
                        ?.let(extractor) ?: normalConfig?.let(extractor)
                }

                else -> {
                    // Without an expiration, a bypass config is used only for REMOTE
                    // configurations; LOCAL ones always use the normal config.
                    when (qrConfigurationOrigin) {
                        ISBuyerQrConfigurationOrigin.LOCAL -> {
                            normalConfig?.let(extractor)
                        }

                        ISBuyerQrConfigurationOrigin.REMOTE -> {
                            if (bypassConfig != null) bypassConfig.extractor() else normalConfig?.let(extractor)
                        }
                    }
                }
            }
            // The extractors used here turn a missing field into "", so null comes only from a
            // missing config; that case is tracked and "" is returned.
            resolvedConfig?.let { return it }
            trackError("", "", "instore_config_for_screen_error")
            return ""
        }

        /**
         * Expects textToSign to be hex. Any failure in decoding or signing is tracked with its
         * message and stack trace, then rethrown as a restart-flow exception.
         */
        private suspend fun getSignQrData(textToSign: String) = try {
            val signed = signDataUseCase.sign(textToSign.hexToBytes(), keyPair)
            signed.joinToString(separator = "") { "%02x".format(it) }
        } catch (e: Throwable) {
            val errorMessage = e.message ?: ""
            val errorStackChain = e.stackTraceToString()
            trackError(errorMessage, errorStackChain, "instore_public_key_null")
            throw ISBuyerQrRestartFlowException(Exception("Private key not found"))
        }

        /**
         * A literal value takes priority over a dynamic one; a tag with neither resolves to "".
         */
        private suspend fun leafValue(tag: ISTag, textToSign: String?): String {
            tag.value?.let { return it }
            val dynamicValue = tag.dynamicValue ?: return ""
            return when {
                // The signature is made only when textToSign is known; during the first pass
                // textToSign is null, so the key is looked up in dynamicValueMap and resolves to
                // "" because it has no entry there.
                dynamicValue == ISDynamicsValuesQr.SIGN_QR_DATA.value && textToSign != null -> {
                    getSignQrData(textToSign)
                }

                else -> {
                    dynamicValueMap[dynamicValue]?.invoke() ?: ""
                }
            }
        }

        /**
         * A tag with sub-tags takes its value from its children; a tag without them is a leaf.
         */
        private suspend fun resolveTag(tag: ISTag, signing: Boolean, textToSign: String?): String {
            val tagSubTags = tag.subTags
            val value = when {
                tagSubTags.isNullOrEmpty() -> {
                    leafValue(tag, textToSign)
                }

                else -> {
                    val childValue = resolveTags(textToSign, tagSubTags, signing)
                    // In the signing pass, an unsigned container passes on its signed children's
                    // text without its own name and length.
                    if (signing && !tag.signed) return childValue
                    childValue
                }
            }
            return finishTag(tag, value)
        }

        /**
         * Applies padding, optional hex conversion and the name-length prefix in this order, so
         * the length counts the final hex value. For example, "ABC" with parseHex becomes
         * "414243", 3 bytes, giving name + "03" + "414243".
         */
        private fun finishTag(tag: ISTag, value: String): String {
            var result = value
            val tagFixLength = tag.fixedLength
            val tagFiller = tag.filler
            if (tagFixLength != null && tagFiller != null) {
                // padStart uses only the first filler character and never shortens a value that is
                // already longer.
                result = result.padStart(tagFixLength, tagFiller[0])
            }
            if (tag.parseHex) {
                val hexValue = result.toByteArray().map { "%02x".format(it) }
                result = hexValue.joinToString("")
            }
            val tagName = tag.tag
            if (tagName != null) {
                val length = result.length / 2
                // Odd-length hex gets a leading zero: 300 bytes gives "12c", which becomes "012c"
                // and then "82012c"; 200 bytes gives "81c8".
                val lengthHex = length.toString(16).let { if (it.length % 2 == 0) it else "0$it" }
                // Lengths of 128 bytes and more use the long form with a 0x81 or 0x82 prefix
                val lengthValueHex = when (length) {
                    in 128..255 -> "81$lengthHex"
                    in 256..Int.MAX_VALUE -> "82$lengthHex"
                    else -> lengthHex
                }
                result = "$tagName$lengthValueHex$result"
            }
            return result
        }

        private suspend fun resolveTags(textToSign: String?, tags: List<ISTag>, signing: Boolean): String {
            val result = StringBuilder()
            // Sibling tags are ordered by TagOrderComparator before joining, at every level of the
            // tree.
            tags.sortedWith(TagOrderComparator())
                .mapNotNull { tag ->
                    if (signing) {
                        when {
                            tag.signed -> {
                                resolveTag(tag, true, textToSign)
                            }

                            // During signing, unsigned leaves are dropped, while unsigned
                            // containers are still walked for signed children.
                            tag.subTags.isNullOrEmpty() -> null
                            else -> resolveTag(tag, true, textToSign)
                        }
                    } else {
                        resolveTag(tag, false, textToSign)
                    }
                }
                .onEach { result.append(it) }
            return result.toString()
        }

        suspend fun execute(): String {
            // The first pass must finish before the second, because the signature leaf in the
            // second pass signs this text.
            val textToSign = resolveTags(null, emvcoConfiguration.tags.orEmpty(), signing = true)
            var qrData = resolveTags(textToSign, emvcoConfiguration.tags.orEmpty(), signing = false)
            // Both checks compare hex text, so the signed content and the public key must appear
            // in the final data exactly as encoded.
            if (!qrData.contains(textToSign)) {
                trackError(textToSign, qrData, "instore_text_to_sign_error")
                throw ISBuyerQrRestartFlowException(Exception("QR data does not contain signature"))
            }
            if (!qrData.contains(keyPair.publicKey.joinToString("") { "%02x".format(it) })) {
                trackError(textToSign, qrData, "instore_public_key_error")
                throw ISBuyerQrRestartFlowException(Exception("QR data does not contain public key"))
            }
            // Assumes qrData is all hex pairs; each pair becomes one byte, and NO_WRAP keeps the
            // Base64 output on one line.
            if (emvcoConfiguration.encodeBase64) {
                qrData = qrData
                    .chunked(2)
                    .map { it.toInt(16).toByte() }
                    .toByteArray()
                    .let { Base64.encodeToString(it, Base64.NO_WRAP) }
            }
            return qrData
        }

        /**
         * Sends one error event under the given name with both texts as attributes; callers that
         * lack texts pass empty strings.
         */
        private fun trackError(textToSign: String, qrData: String, errorName: String) {
            val attributes = mapOf(
                "text_to_sign" to textToSign,
                "qr_data" to qrData,
            )
            val trackEvent = TrackEvent(
                errorName,
                "/instore/buyer_qr/generate_qr_data_error",
                null,
                "screen",
                attributes,
                "mercadopago",
            )
            tracker.track(trackEvent)
        }
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so each thread gets its own UTC formatter with a
         * fixed US locale.
         */
        private val dateFormatHolder = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyMMddHHmmss", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            }
        }
    }
}
