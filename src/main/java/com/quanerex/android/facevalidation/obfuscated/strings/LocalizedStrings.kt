/*
 * Looks up user-facing text by Android string id, consulting an optional set of text overrides
 * before the app's own resources. The public entry points messageFor and reportError, and the
 * private getErrorMessage, pack their arguments into an array and call dispatch, which turns its
 * integer keys into a selector that routes to resolveMessage, setLastError or getResourceName. The
 * override set lives in lastError, so resolveMessage returns more than plain context.getString
 * text only after reportError has stored a non-null TextOverrides. resolveMessage chooses an
 * override map by site id and then by locale, and tries that map, then a general map, then the
 * bundled resource; both maps are keyed by the name returned from a nested dispatch call.
 * Alongside the lookups, stateCounter and counter are rewritten on each path, each new value
 * derived from the other by a small addition reduced with % 128.
 */
package com.quanerex.android.facevalidation.obfuscated.strings

import android.content.Context
import com.facetec.sdk.C
import com.quanerex.android.discounts.payers.commons.delegate.CounterMath
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.facevalidation.obfuscated.codes.DispatchCodeSource
import com.quanerex.android.facevalidation.obfuscated.codes.ResultCodeSource
import com.quanerex.android.facevalidation.obfuscated.keys.KeySource
import com.quanerex.android.facevalidation.obfuscated.overrides.TextOverrides
import com.quanerex.android.facevalidation.obfuscated.site.SiteProvider
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

// Resolves string resources, preferring per-site text overrides when they have been set.
object LocalizedStrings {

    /**
     * Rewritten on nearly every path, usually as counter plus a constant, reduced with % 128;
     * Kotlin's % keeps the sign of the dividend, so a negative sum would stay negative.
     */
    private var stateCounter: Int = 1

    /**
     * Partner of stateCounter: most updates compute one of the two from the current value of the
     * other.
     */
    private var counter: Int = 0

    private var seed: Int = 1

    private var tempCounter: Int = 0

    /**
     * Runs once, when the object is first accessed, before any dispatch call.
     */
    init {
        val localSeed = seed
        // The infix operators share one precedence and group left, so this is ((seed or 0x66) shl
        // 1) minus (seed xor 0x66) minus 1; since 2(a|b) − (a^b) = a + b, that equals seed + 101,
        // which is 102 for seed 1, giving tempCounter 102.
        val calculation = (localSeed or 0x66 shl 1) - (localSeed xor 0x66) - 1
        tempCounter = calculation % 128
        if (calculation % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Set only by setLastError; while it is null, resolveMessage skips every override lookup and
     * returns the bundled string.
     */
    private var lastError: TextOverrides? = null

    // Resource entry names by resource id.
    private val messageCache = ConcurrentHashMap<Int, String>()

    // The opaque keys select the handler: 1 resolves a message, 2 stores the overrides,
    // anything else reads a resource entry name.
    @JvmStatic
    fun dispatch(key1: Int, key2: Int, key3: Int, args: Array<Any?>, key4: Int, key5: Int, key6: Int): Any? {
        // The masks combine key3, key4 and key6 bit by bit; together with calculation1 and the raw
        // keys, they make up the operands of the C.z call whose Int result picks the handler.
        val notKey3 = key3.inv()
        val notKey6 = key6.inv()
        val maskA = (notKey3 or key4).inv()
        val maskB = (notKey3 or notKey6).inv() or maskA or (notKey6 or key4).inv()
        val maskC = key6 or maskA
        val notKey4 = key4.inv()
        val maskD = (key6 or (notKey4 or key3)).inv() or (notKey3 or notKey4 or notKey6).inv() or
                (notKey6 or key3 or key4).inv()

        val calculation1 = C.b(key5, -1277752516, -1329026341 * key2 + (key3 + key4 + key1))

        val result1 = C.z(
                calculation1,
                1869086720,
                key5 * 731850196 + (key2 * -1341978823 + (key1 * 595972219
                        + (maskD * 252 + (maskC * 252 + (maskB * -504 + (key4 * 595971967 + (key3 * 595972471 + 129777640))))))),
                -846725120,
                -1783103488 * calculation1 + (1577058304 * key5 + (494927872 * key2 + (276824064 * key1 + (935884852 * maskD
                        + (maskC * 935884852 + (-1871769704 * maskB + (-659060787 * key4 + (1212708917 * key3 - 1912602624))))))))
        )

        // Each handler casts args to its own layout: resolveMessage and getResourceName expect
        // [Context, Number], setLastError expects [TextOverrides?]. A mismatched array fails at
        // those casts with ClassCastException.
        val result: Any?
        if (result1 != 1) {
            if (result1 != 2) {
                result = getResourceName(args)
                return result
            }
            result = setLastError(args)
            return result
        }

        result = resolveMessage(args)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolveMessage(args: Array<Any?>): Any? {
        val context = args[0] as Context
        // Going through Number means a boxed Int or Long id is accepted before it is narrowed with
        // toInt.
        val msgId = (args[1] as Number).toInt()
        val tempVar = counter
        val entryFlip = tempVar xor 0x61
        // The bit expression equals counter + 0x61, so with counter 0 this stores 97.
        stateCounter = ((((tempVar and 0x61) or entryFlip) shl 1) - entryFlip) % 128
        val overrides = lastError
        // Read once into a local, so one call sees the same override set throughout even if
        // setLastError runs meanwhile.
        if (overrides == null) {
            val current = counter
            val low = current and 0x73
            val high = (current or 0x73) and low.inv()
            val shifted = -(-(low shl 1))
            stateCounter = (((high or shifted) shl 1) - (high xor shifted)) % 128
            val text: String = context.getString(msgId)
            val after = counter
            val doubled = ((after xor 0x39) or (after and 0x39)) shl 1
            val negated = -((after.inv() and 0x39) or (after and 0x39.inv()))
            stateCounter = ((doubled and negated) + (negated or doubled)) % 128
            return text
        }

        // Lowercasing with Locale.ROOT keeps the key independent of the default locale's case
        // rules. Any Portuguese locale maps to "pt" whatever its country; es-AR gives "es_ar", and
        // a locale with no country gives a trailing underscore, as in "en_".
        val currentLocale = Locale.getDefault()
        val lang = currentLocale.language
        val lowerLang = lang.lowercase(Locale.ROOT)
        val country = currentLocale.country
        val lowerCountry = country.lowercase(Locale.ROOT)
        val expected: String
        if (lowerLang == "pt") {
            val tempC = counter
            val filter = tempC and 0x59
            stateCounter = C.c(filter, (-(-((tempC xor 0x59) or filter))).inv(), 1, 128)
            expected = "pt"
        } else {
            expected = "${lowerLang}_$lowerCountry"
            val tempComp = counter
            stateCounter = C.c(
                    ((tempComp xor 0x2d) or (tempComp and 0x2d)) shl 1,
                    (-((tempComp.inv() and 0x2d) or (tempComp and 0x2d.inv()))).inv(),
                    1,
                    128
            )
        }

        // Overrides used when no site-specific text is found.
        val keyA = KeySource.value()
        val keyB = KeySource.value()
        val keyC = KeySource.value()
        // General override map, requested with the override set as its only argument; it serves as
        // the site map for unlisted locales and as the second lookup below.
        val mapResult = TextOverrides.dispatch(
                arrayOf<Any?>(overrides),
                KeySource.value(),
                keyC,
                94610588,
                -94610582,
                keyA,
                keyB
        ) as Map<String?, String?>?

        val noArgs = arrayOfNulls<Any>(0)
        val siteKey1 = ResultCodeSource.value()
        val siteKey2 = ResultCodeSource.value()
        val siteKey3 = ResultCodeSource.value()
        // The site id comes from SiteProvider with no arguments; a null result matches none of the
        // site literals, so the locale branches decide.
        val countryType = SiteProvider.dispatch(
                791961252,
                ResultCodeSource.value(),
                siteKey1,
                siteKey3,
                -791961250,
                siteKey2,
                noArgs
        ) as String?

        // Site-specific overrides, chosen by site id first and then by locale.
        val siteMap: Map<String?, String?>?
        if (countryType != "MLB") {
            // Site checks run before locale checks, so a recognised site wins: site "MLC" with
            // locale es_AR takes the "MLC" request.
            if (countryType == "MLA") {
                val current = stateCounter
                val low = current and 0x79
                val high = (current or 0x79) and low.inv()
                val shifted = -(-(low shl 1))
                val sum = ((high or shifted) shl 1) - (high xor shifted)
                // The bit steps reduce to stateCounter + 0x79; for example 97 + 121 = 218, and 218
                // % 128 leaves counter at 90.
                counter = sum % 128
                if (sum % 2 != 0) {
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    siteMap = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            1681292590,
                            -1681292583,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                    val guard = 14 / 0
                } else {
                    // This uses the same key pair as the es_ar branch, so site "MLA" and locale
                    // es_ar request the same map.
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    siteMap = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            1681292590,
                            -1681292583,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                }
                val combined = stateCounter
                counter = C.y(combined and 0x32, combined or 0x32, 1, 128)
            } else if (countryType == "MLC") {
                val chained = counter
                // (c and 0x45) + (c or 0x45) equals c + 69.
                stateCounter = ((chained and 0x45) + (chained or 0x45)) % 128
                val mapKeyA = KeySource.value()
                val mapKeyB = KeySource.value()
                val mapKeyC = KeySource.value()
                // This uses the same key pair as the es_cl branch, so site "MLC" and locale es_cl
                // share a map.
                siteMap = TextOverrides.dispatch(
                        arrayOf<Any?>(overrides),
                        KeySource.value(),
                        mapKeyC,
                        -2045198406,
                        2045198411,
                        mapKeyA,
                        mapKeyB
                ) as Map<String?, String?>?
                val tempStateCounter = stateCounter
                val flipped = tempStateCounter xor 0xb
                val carry = -(-((tempStateCounter and 0xb) shl 1))
                // flipped + carry equals stateCounter + 11.
                counter = ((flipped xor carry) + ((carry and flipped) shl 1)) % 128
            } else if (countryType == "MLM") {
                val counters = stateCounter
                val filter = counters and 0x2d
                // This reduces to (c and 0x2d) + (c or 0x2d), which is c + 45.
                val sum = filter - (-(-((counters xor 0x2d) or filter))).inv() - 1
                counter = sum % 128
                if (sum % 2 != 0) {
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    val discarded = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            54469194,
                            -54469190,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                    throw NullPointerException()
                }
                val mapKeyA = KeySource.value()
                val mapKeyB = KeySource.value()
                val mapKeyC = KeySource.value()
                // This uses the same key pair as the es_mx branch.
                siteMap = TextOverrides.dispatch(
                        arrayOf<Any?>(overrides),
                        KeySource.value(),
                        mapKeyC,
                        54469194,
                        -54469190,
                        mapKeyA,
                        mapKeyB
                ) as Map<String?, String?>?
                val nextTemp = counter
                val x = (nextTemp and 0x38) + (nextTemp or 0x38)
                // x is counter + 56, and x.inv() + 2x = x − 1, so this stores (counter + 55) %
                // 128.
                stateCounter = (x.inv() + (x shl 1)) % 128
            } else if (expected == "es_ar") {
                val oldCounter = stateCounter
                // The xor plus twice the and equals stateCounter + 125.
                val sum = ((oldCounter and 0x7d.inv()) or (oldCounter.inv() and 0x7d)) + ((oldCounter and 0x7d) shl 1)
                counter = sum % 128
                if (sum % 2 != 0) {
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    siteMap = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            1681292590,
                            -1681292583,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                    val guard = 70 / 0
                } else {
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    siteMap = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            1681292590,
                            -1681292583,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                }
            } else if (expected == "es_cl") {
                val cnt = stateCounter
                val low = cnt and 0x7d
                // The expression simplifies to 2(c or 0x7d) − (c xor 0x7d), which is c + 125.
                val sum = (((cnt xor 0x7d) or low) shl 1) - (-((cnt or 0x7d) and low.inv())).inv() - 1
                counter = sum % 128
                if (sum % 2 != 0) {
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    val discarded = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            -2045198406,
                            2045198411,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                    throw NullPointerException()
                }
                val mapKeyA = KeySource.value()
                val mapKeyB = KeySource.value()
                val mapKeyC = KeySource.value()
                siteMap = TextOverrides.dispatch(
                        arrayOf<Any?>(overrides),
                        KeySource.value(),
                        mapKeyC,
                        -2045198406,
                        2045198411,
                        mapKeyA,
                        mapKeyB
                ) as Map<String?, String?>?
            } else if (expected == "es_mx") {
                val afterX = counter
                val low = afterX and 0x57
                val high = -(-((afterX xor 0x57) or low))
                // high is afterX or 0x57, and low's bits lie inside it, so the result is high +
                // low, which is afterX + 87.
                val sum = ((low or high) shl 1) - (high xor low)
                stateCounter = sum % 128
                if (sum % 2 == 0) {
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    val discarded = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            54469194,
                            -54469190,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                    throw NullPointerException()
                }
                val mapKeyA = KeySource.value()
                val mapKeyB = KeySource.value()
                val mapKeyC = KeySource.value()
                siteMap = TextOverrides.dispatch(
                        arrayOf<Any?>(overrides),
                        KeySource.value(),
                        mapKeyC,
                        54469194,
                        -54469190,
                        mapKeyA,
                        mapKeyB
                ) as Map<String?, String?>?
            } else if (expected != "pt") {
                val afterLoad = counter
                val low = afterLoad and 0x55
                val high = -(-((afterLoad xor 0x55) or low))
                // This equals afterLoad + 85.
                stateCounter = ((low xor high) + ((high and low) shl 1)) % 128
                // For any other locale the site map is the general map itself, so the site lookup
                // and the fallback read the same map.
                siteMap = mapResult
            } else {
                val tempP = stateCounter
                val flipped = (tempP and 0x4d.inv()) or (tempP.inv() and 0x4d)
                val carry = (0x4d and tempP) shl 1
                // flipped + carry equals stateCounter + 77, and the sum is doubled and reduced as
                // elsewhere.
                val sum = ((flipped or carry) shl 1) - (carry xor flipped)
                counter = sum % 128
                if (sum % 2 != 0) {
                    val mapKeyA = KeySource.value()
                    val mapKeyB = KeySource.value()
                    val mapKeyC = KeySource.value()
                    val discarded = TextOverrides.dispatch(
                            arrayOf<Any?>(overrides),
                            KeySource.value(),
                            mapKeyC,
                            -547223864,
                            547223865,
                            mapKeyA,
                            mapKeyB
                    ) as Map<String?, String?>?
                    throw NullPointerException()
                }
                val mapKeyA = KeySource.value()
                val mapKeyB = KeySource.value()
                val mapKeyC = KeySource.value()
                siteMap = TextOverrides.dispatch(
                        arrayOf<Any?>(overrides),
                        KeySource.value(),
                        mapKeyC,
                        -547223864,
                        547223865,
                        mapKeyA,
                        mapKeyB
                ) as Map<String?, String?>?
                stateCounter = (counter + 7) % 128
            }
        } else {
            val current = stateCounter
            val high = current or 0x19
            // This simplifies to 2(c or 0x19) − (c xor 0x19), which is stateCounter + 25.
            val sum = (high shl 1) - (-((current and 0x19).inv() and high)).inv() - 1
            counter = sum % 128
            if (sum % 2 != 0) {
                val mapKeyA = KeySource.value()
                val mapKeyB = KeySource.value()
                val mapKeyC = KeySource.value()
                siteMap = TextOverrides.dispatch(
                        arrayOf<Any?>(overrides),
                        KeySource.value(),
                        mapKeyC,
                        -547223864,
                        547223865,
                        mapKeyA,
                        mapKeyB
                ) as Map<String?, String?>?
                val guard = 77 / 0
            } else {
                val mapKeyA = KeySource.value()
                val mapKeyB = KeySource.value()
                val mapKeyC = KeySource.value()
                // This uses the same key pair as the "pt" locale branch, so site "MLB" and
                // Portuguese locales request the same map.
                siteMap = TextOverrides.dispatch(
                        arrayOf<Any?>(overrides),
                        KeySource.value(),
                        mapKeyC,
                        -547223864,
                        547223865,
                        mapKeyA,
                        mapKeyB
                ) as Map<String?, String?>?
            }
        }

        val lastKey = DispatchCodeSource.value()
        // This dispatch uses the key pair that getErrorMessage also uses; its String result is the
        // key for both override lookups, so the maps are indexed by that string, not by the
        // numeric id.
        val resourceName = dispatch(
                DispatchCodeSource.value(),
                DispatchCodeSource.value(),
                1915199742,
                arrayOf<Any?>(context, msgId),
                -1915199742,
                DispatchCodeSource.value(),
                lastKey
        ) as String?

        var message: String? = null
        // Lookup order: the site or locale map, then the general map, then the bundled resource.
        if (siteMap != null) {
            // The site-map path sets stateCounter to (counter + 59) % 128.
            val lookup = counter + 59
            stateCounter = lookup % 128
            val parity = lookup % 2
            message = siteMap[resourceName]
            if (parity == 0) {
                throw NullPointerException()
            }
        }
        if (message == null) {
            var fallback: String? = null
            val left: Int
            val right: Int
            if (mapResult != null) {
                val current = counter
                // −2 minus the inverse of (c + 0x6a) equals c + 105.
                val probe = -2 - ((current xor 0x6a) + ((current and 0x6a) shl 1)).inv()
                stateCounter = probe % 128
                if (probe % 2 == 0) {
                    val discarded = mapResult[resourceName]
                    throw NullPointerException()
                }
                fallback = mapResult[resourceName]
                val afterLookup = stateCounter
                left = (afterLookup or 0x67) shl 1
                right = -(afterLookup xor 0x67)
            } else {
                val current = stateCounter
                left = current and 0x61
                right = (current xor 0x61) or left
            }
            // left + right equals stateCounter + 103 when a general map exists, or stateCounter +
            // 97 when it does not.
            counter = (((left or right) shl 1) - (right xor left)) % 128
            if (fallback == null) {
                val current = stateCounter
                val low = current and 0xb
                // This equals stateCounter + 11.
                counter = (((current or 0xb) and low.inv()) + (low shl 1)) % 128
                // Last resort: when no override matched, the bundled text is returned; an unknown
                // id makes getString throw Resources.NotFoundException.
                message = context.getString(msgId)
                stateCounter = (counter + 21) % 128
            } else {
                message = fallback
            }
        }

        val exitCounter = counter
        val exitLow = exitCounter and 0x3b
        // As at the locale step above, this reduces to counter + 59.
        val exitSum = (((exitCounter xor 0x3b) or exitLow) shl 1) - (-((exitCounter or 0x3b) and exitLow.inv())).inv() - 1
        stateCounter = exitSum % 128
        if (exitSum % 2 == 0) {
            val guard = 34 / 0
        }
        return message
    }

    private fun setLastError(arg: Array<Any?>): Any? {
        // The cast accepts null, and storing null turns overrides off for later lookups.
        val errorParam = arg[0] as TextOverrides?

        val counterValue = stateCounter
        // This equals stateCounter xor 0xb plus twice stateCounter and 0xb, which is stateCounter
        // + 11.
        val counterResult = ((counterValue and 0xb.inv()) or (counterValue.inv() and 0xb)) -
                ((counterValue and 0xb) shl 1).inv() - 1
        counter = counterResult % 128
        val parity = counterResult % 2
        // A plain field write, with no synchronization around it.
        lastError = errorParam

        if (parity != 0) {
            val guard = 99 / 0
        }
        return null
    }

    private fun getResourceName(arg: Array<Any?>): Any? {
        val context = arg[0] as Context
        val msgId = (arg[1] as Number).toInt()
        val counterValue = counter
        // This equals counter + 87.
        val entry = (counterValue and 0x57) + (counterValue or 0x57)
        stateCounter = entry % 128
        if (entry % 2 == 0) {
            messageCache[msgId]
            throw NullPointerException()
        }
        var resource = messageCache[msgId]
        if (resource == null) {
            val secondResult = stateCounter
            counter = CounterMath.combine(
                    secondResult xor 0x46,
                    (secondResult and 0x46) shl 1,
                    -1,
                    128
            )
            // Reached only on a cache miss. getResourceEntryName returns the bare entry name,
            // without package or type, and throws Resources.NotFoundException for an unknown id,
            // so nothing is cached in that case.
            resource = context.resources.getResourceEntryName(msgId)

            // putIfAbsent settles a race between threads: a caller that loses adopts the value
            // already stored, so every caller returns the same string for an id.
            val existing = messageCache.putIfAbsent(msgId, resource)
            if (existing == null) {
                val computedCounterValue = counter
                val branch = computedCounterValue and 0x15
                val secondStep = -(-((computedCounterValue xor 0x15) or branch))
                stateCounter = (((branch or secondStep) shl 1) - (secondStep xor branch)) % 128
            } else {
                resource = existing
            }
        }

        val counterSnapshot = counter
        val andVal = counterSnapshot and 0x53
        val orVal = -(-(counterSnapshot or 0x53))
        // This equals counter + 83.
        stateCounter = ((andVal xor orVal) + ((orVal and andVal) shl 1)) % 128
        return resource
    }

    @ExcludeFromJacocoGeneratedReport
    @JvmStatic
    fun messageFor(context: Context, messageId: Int): String {
        // messageId is boxed into the array, and the result is cast to a non-null String.
        val args = arrayOf<Any?>(context, messageId)
        val lastKey = DispatchCodeSource.value()
        return dispatch(
                DispatchCodeSource.value(),
                DispatchCodeSource.value(),
                -1337931217,
                args,
                1337931218,
                DispatchCodeSource.value(),
                lastKey
        ) as String
    }

    @JvmStatic
    fun reportError(error: TextOverrides?) {
        // The override set, or null to clear it, travels as the array's only element; the call's
        // result is ignored.
        val args = arrayOf<Any?>(error)
        val lastKey = DispatchCodeSource.value()
        dispatch(
                DispatchCodeSource.value(),
                DispatchCodeSource.value(),
                -708010977,
                args,
                708010979,
                DispatchCodeSource.value(),
                lastKey
        )
    }

    /**
     * Same key pair as the name lookup inside resolveMessage, with the result cast to a non-null
     * String.
     */
    private fun getErrorMessage(context: Context, messageId: Int): String {
        val args = arrayOf<Any?>(context, messageId)
        val lastKey = DispatchCodeSource.value()
        return dispatch(
                DispatchCodeSource.value(),
                DispatchCodeSource.value(),
                1915199742,
                args,
                -1915199742,
                DispatchCodeSource.value(),
                lastKey
        ) as String
    }
}
