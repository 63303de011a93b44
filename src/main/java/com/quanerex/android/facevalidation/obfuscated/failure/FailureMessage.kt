/*
 * Shows a failure message as a single text element in Jetpack Compose, built from a
 * FailureMessageModel. The public entry FailureMessageText, and onRestart, pack their arguments
 * into an array and pass it to dispatch, which runs either renderBody or renderRestart. renderBody
 * gets a MessageStyle and an Int from the model, resolves the Int to a String with
 * MessageTextResolver, and draws it with AndesText in the theme's primary or secondary text color.
 * renderRestart sets the low bit of the changed flags and goes back through the same dispatch call
 * that FailureMessageText uses. Both paths read and rewrite the object's two counter fields.
 */
package com.quanerex.android.facevalidation.obfuscated.failure

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.V
import androidx.compose.runtime.e0
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.m
import androidx.compose.ui.platform.A
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.bbpos.bbdevice.ota.G
import com.google.android.gms.internal.mlkit_vision_common.Q2
import com.quanerex.android.amountscreen.presentation.compose.commons.RestartLambda
import com.quanerex.android.andes.components.text.AndesTextKt
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.ccapcommons.network.model.CounterMath
import com.quanerex.android.facevalidation.obfuscated.keys.PrimaryKeys
import com.quanerex.android.facevalidation.obfuscated.keys.SecondaryKeys
import com.quanerex.android.facevalidation.obfuscated.model.FailureMessageModel
import com.quanerex.android.facevalidation.obfuscated.resolver.MessageTextResolver
import com.quanerex.android.facevalidation.obfuscated.style.MessageStyle
import com.quanerex.android.facevalidation.obfuscated.support.tables.TertiaryKeys

object FailureMessage {
    /**
     * Shared by every call on this object, these two counters are rewritten at many steps. Their
     * parity decides which side of several checks runs.
     */
    private var flowCounter = 0
    private var guardCounter = 1

    /**
     * The array order (model, changed, composer, flags) must match the indices that renderRestart
     * reads.
     */
    private fun invokeRestart(model: FailureMessageModel, changed: Int, composer: Composer?, flags: Int): Unit {
        val args = arrayOf<Any?>(model, changed, composer, flags)
        val key2 = PrimaryKeys.next()
        val key3 = PrimaryKeys.next()
        val key4 = PrimaryKeys.next()
        return dispatch(PrimaryKeys.next(), 2142586939, args, key2, -2142586939, key3, key4) as Unit
    }

    @JvmStatic
    fun onRestart(model: FailureMessageModel, changed: Int, composer: Composer?, flags: Int): Unit {
        return invokeRestart(model, changed, composer, flags)
    }

    /**
     * Reads the array in the order that FailureMessageText builds it: the model, then the
     * composer, then the changed flags.
     */
    private fun renderBody(args: Array<Any?>): Any? {
        val model = args[0] as FailureMessageModel
        val composer = args[1] as Composer
        val changed = (args[2] as Number).toInt()
        flowCounter = (guardCounter + 89) % 128
        val group: f = composer.h(-635918720)
        val dirty: Int
        // This block runs only when bits 1–2 of changed are clear. It then asks group.L(model) for
        // a flag: 4 if it returns true, 2 if not.
        if ((changed and 6) == 0) {
            val start = flowCounter
            val step = ((start and 0x23.inv()) or (start.inv() and 0x23)) - ((start and 0x23) shl 1).inv() - 1
            guardCounter = step % 128
            val isChanged: Boolean
            if (step % 2 == 0) {
                val changedNow = group.L(model)
                val trap = 14 / 0
                isChanged = changedNow
            } else {
                isChanged = group.L(model)
            }
            val flag: Int
            if (isChanged) {
                val current = guardCounter
                val common = current and 9
                val rest = (current or 9) and common.inv()
                val carry = common shl 1
                flowCounter = ((rest and carry) + (rest or carry)) % 128
                flag = 4
            } else {
                val current = guardCounter
                val common = current and 0x11
                val rest = (current or 0x11) and common.inv()
                val carry = common shl 1
                flowCounter = (((rest or carry) shl 1) - (rest xor carry)) % 128
                flag = 2
            }
            // These three lines combine to flag or changed, because shared and mixed never have a
            // bit in common. For example, changed 0 with flag 4 gives dirty 4.
            val mixed = (flag.inv() and changed) or (changed.inv() and flag)
            val shared = flag and changed
            dirty = (shared and mixed) or (mixed xor shared)
            val current = flowCounter
            guardCounter = G.C(
                ((current xor 0x5f) or (current and 0x5f)) shl 1,
                (-((0x5f and current.inv()) or (current and 0x5f.inv()))).inv(),
                1,
                128
            )
        } else {
            dirty = changed
        }
        var skipped = false
        // When the low two bits of dirty equal 2 and group.i() returns true, group.F() is called
        // and no text is emitted. Bits 01 or 11 always lead to drawing the text.
        if ((dirty and 3) == 2) {
            val current = guardCounter
            val common = current and 0x79
            val step = common - (-(-((current xor 0x79) or common))).inv() - 1
            flowCounter = step % 128
            if (step % 2 != 0) {
                group.i()
                throw NullPointerException()
            }
            if (group.i()) {
                group.F()
                val next = flowCounter
                val both = next and 0x4b
                val either = next or 0x4b
                guardCounter = ((both xor either) + ((either and both) shl 1)) % 128
                skipped = true
            }
        }
        if (!skipped) {
            val runtimeMarker: V = g.a_4
            // The Context comes from the composer and is later passed to the text resolver.
            val context = group.n(A.b_4) as Context
            val styleArgs = arrayOf<Any?>(model)
            // SecondaryKeys.next() is called four times in a fixed order. The fourth call happens
            // while the argument list is built, and the first three values are passed in the order
            // 1, 3, 2.
            val styleKey1 = SecondaryKeys.next()
            val styleKey2 = SecondaryKeys.next()
            val styleKey3 = SecondaryKeys.next()
            val style = FailureMessageModel.dispatch(
                1591730878,
                styleArgs,
                SecondaryKeys.next(),
                styleKey1,
                styleKey3,
                styleKey2,
                -1591730877
            ) as MessageStyle
            val color: Long
            // styleMapping holds 1 only at the ordinal of WITHOUT_BACKGROUND, so that style uses
            // text.primary. Every other style, and every style if the mapping fell back to zeros,
            // uses text.secondary.
            when (WhenMappings.styleMapping[style.ordinal]) {
                1 -> {
                    val current = guardCounter
                    val step = ((current and 0x51.inv()) or (current.inv() and 0x51)) + ((current and 0x51) shl 1)
                    flowCounter = step % 128
                    if (step % 2 == 0) {
                        // Each color branch wraps its theme read between group.x with its own key
                        // and group.a0(false).
                        group.x(-195087299)
                        AndesTheme.INSTANCE.javaClass
                        color = AndesTheme.colors(group).text.primary
                        group.a0(false)
                    } else {
                        group.x(-195087299)
                        AndesTheme.INSTANCE.javaClass
                        val discarded = AndesTheme.colors(group).text.primary
                        group.a0(false)
                        throw NullPointerException()
                    }
                }
                else -> {
                    group.x(-195085795)
                    AndesTheme.INSTANCE.javaClass
                    color = AndesTheme.colors(group).text.secondary
                    group.a0(false)
                    val next = guardCounter + 62
                    flowCounter = (next.inv() + (next shl 1)) % 128
                }
            }
            // The resolver takes the Context and an Int that FailureMessageModel.dispatch derives
            // from the model, and returns the String to show.
            val resolver = MessageTextResolver.INSTANCE
            val textArgs = arrayOf<Any?>(model)
            val textKey1 = SecondaryKeys.next()
            val textKey2 = SecondaryKeys.next()
            val textKey3 = SecondaryKeys.next()
            val messageArgs = arrayOf<Any?>(
                context,
                FailureMessageModel.dispatch(
                    -414994879,
                    textArgs,
                    SecondaryKeys.next(),
                    textKey1,
                    textKey3,
                    textKey2,
                    414994881
                ) as Int
            )
            // The same call pattern as the style lookup, but with keys drawn from TertiaryKeys,
            // and the resolver result is cast to String.
            val resolverKey1 = TertiaryKeys.next()
            val resolverKey2 = TertiaryKeys.next()
            val resolverKey3 = TertiaryKeys.next()
            val message = MessageTextResolver.dispatch(
                messageArgs,
                resolverKey1,
                -730987624,
                resolverKey2,
                730987624,
                TertiaryKeys.next(),
                resolverKey3
            ) as String
            val fontSize = Q2.e(18)
            val lineHeight = Q2.e(24)
            FontWeight.K.javaClass
            val weight = FontWeight.U
            TextAlign.b.javaClass
            // The text is drawn with the chosen color and weight, fixed size and line height
            // values built from 18 and 24, TextAlign.e, and the current group as the composer.
            AndesTextKt.AndesText(
                message, null, null, color, fontSize, weight, null, 0L, null,
                TextAlign.e, lineHeight, null, null, null, null, null, group, 221184, 6, 63942
            )
        }
        // When group.e0() returns a scope, a RestartLambda holding the original model and changed
        // value is stored in its d field. When it returns null, only the counter is updated.
        val scope: e0? = group.e0()
        if (scope != null) {
            val current = flowCounter
            scope.d = RestartLambda(model, changed, 18)
            val common = current and 0x15
            val rest = common.inv() and (current or 0x15)
            val carry = -(-(common shl 1))
            val step = ((rest or carry) shl 1) - (carry xor rest)
            guardCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        val current = guardCounter
        val common = current and 0x77
        flowCounter = G.C((current or 0x77) and common.inv(), (-(-(common shl 1))).inv(), 1, 128)
        return null
    }

    // Picks the body or the restart entry from a value computed over the given keys.
    @JvmStatic
    fun dispatch(selector: Int, key: Int, args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int, seedD: Int): Any? {
        // The masks are bitwise combinations of key, seedA and seedB. They feed only the linear
        // sums passed to G.e.
        val notKey = key.inv()
        val maskA = (notKey or seedB).inv()
        val maskB = (notKey or seedA).inv() or maskA
        val notSeedB = seedB.inv()
        val maskC = (notSeedB or key).inv()
        val maskD = maskA or maskC or (notSeedB or seedA).inv()
        val maskE = (seedA.inv() or notSeedB).inv() or maskA or maskC
        // mixed comes from G.c over the selector and a sum of seedD, key, seedB and seedC. It is
        // then passed to G.e along with the two larger sums. The callers here pass fixed constants
        // plus keys from PrimaryKeys, so the branch taken depends on those key values.
        val mixed = G.c(selector, 1794320298, -369695973 * seedD + (key + seedB + seedC))
        return if (G.e(
                mixed,
                -1691287552,
                selector * -1296121642 + (seedD * -1328892763 + (seedC * 1872134975
                    + (maskE * 699 + (maskD * -1398 + (maskB * 2097 + (seedB * 1872135674 + (key * 1872133577 - 2052485254))))))),
                -1729036288,
                -175177728 * mixed + (-410517504 * selector + (217841664 * seedD + (-88866816 * seedC + (865627525 * maskE
                    + (-1731255050 * maskD + (-1698084721 * maskB + (776760710 * seedB + (-1820121865 * key + 1478230016))))))))
            ) != 1
        ) renderRestart(args) else renderBody(args)
    }

    @JvmStatic
    fun FailureMessageText(model: FailureMessageModel, composer: Composer?, changed: Int) {
        val args = arrayOf<Any?>(model, composer, changed)
        val key2 = PrimaryKeys.next()
        val key3 = PrimaryKeys.next()
        val key4 = PrimaryKeys.next()
        dispatch(PrimaryKeys.next(), -601286780, args, key2, 601286781, key3, key4)
    }

    /**
     * The fourth argument is read and converted, but its value is not used.
     */
    private fun renderRestart(args: Array<Any?>): Any? {
        val model = args[0] as FailureMessageModel
        val changed = (args[1] as Number).toInt()
        val composer = args[2] as Composer?
        (args[3] as Number).toInt()
        val current = flowCounter
        guardCounter = CounterMath.combine(current and 0x28, current or 0x28, -1, 128)
        // These lines compute changed or 1. For example, changed 6 gives 7, and changed 5 stays 5.
        // The result goes through m.N before the call is made again.
        val toggled = (changed and 1.inv()) or (changed.inv() and 1)
        val lowBit = changed and 1
        val restartArgs = arrayOf<Any?>(model, composer, m.N((lowBit and toggled) or (toggled xor lowBit)))
        val key2 = PrimaryKeys.next()
        val key3 = PrimaryKeys.next()
        val key4 = PrimaryKeys.next()
        // The constants here match those in FailureMessageText, so the same dispatch path runs
        // with the updated flags.
        dispatch(PrimaryKeys.next(), -601286780, restartArgs, key2, 601286781, key3, key4)
        val unit = Unit
        val guard = guardCounter
        val step = (((guard xor 0x61) or (guard and 0x61)) shl 1) -
            (-((0x61 and guard.inv()) or (guard and 0x61.inv()))).inv() - 1
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    // Maps each message style to its branch in the color selection.
    object WhenMappings {
        private var flowCounter = 0
        private var guardCounter = 0

        @JvmField
        val styleMapping: IntArray

        init {
            guardCounter = 1
            val mapping = IntArray(MessageStyle.values().size)
            // If the WITHOUT_BACKGROUND field is missing at run time, the NoSuchFieldError is
            // ignored. The array then stays all zeros, and every style takes the secondary-color
            // branch.
            try {
                mapping[MessageStyle.WITHOUT_BACKGROUND.ordinal] = 1
                val current = flowCounter
                val common = current and 0x4b
                val rest = (current or 0x4b) and common.inv()
                val carry = common shl 1
                guardCounter = ((rest xor carry) + ((rest and carry) shl 1)) % 128
            } catch (ignored: NoSuchFieldError) {
            }
            styleMapping = mapping
            guardCounter = (flowCounter + 71) % 128
        }
    }
}
