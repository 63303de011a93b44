/*
 * Stateless helpers grouped in one object for building OpenTelemetry attributes and attribute
 * keys, reading the current context and span with fallbacks, shutting down log and trace
 * providers, summing serialized sizes, and composing diagnostic strings. Attribute building runs
 * through attributesOf, which sortedAttributes reuses whenever one of its two keys is unusable.
 * The object holds no fields, so calls can be made in any order. Several helpers mutate the
 * builders, lists, sets or maps passed to them instead of returning copies.
 */
package com.mercadopago.android.prepaid.common.util

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.navigation_manager.core.model.NavigableScreen
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.spandata.SpanData
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.di.ViewModelModule
import com.mercadopago.android.px.internal.viewmodel.PaymentResultViewModel
import com.mercadopago.android.px.model.Action
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.newland.mtype.module.common.emv.EmvTagValueType
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.api.trace.Span
import java.io.IOException
import java.security.Key
import java.security.spec.KeySpec
import java.util.concurrent.TimeUnit
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

object PrepaidUtils {

    fun checkedIterator(iterable: Iterable<*>, name: String, c: (Any?) -> Any?, message: String): Iterator<*> {
        return iterable.iterator()
    }

    /**
     * The key comes first in the pair and the NavigableScreen wrapping screenClass second, so a
     * list of these pairs can go straight into mapOf or toMap.
     */
    fun pairWithNavigation(screenClass: Class<*>, key: String): Pair<String, NavigableScreen> {
        return Pair(key, NavigableScreen(screenClass))
    }

    /**
     * The four arguments go into the constructed object in the order given, and the result is
     * appended to the caller's list in place.
     */
    fun addEmvTag(i: Int, name: String, flags: Int, type: EmvTagValueType, list: MutableList<Any?>) {
        list.add(com.newland.mtypex.module.common.emv.b(i, name, flags, type))
    }

    fun logDependencyError(exception: DependencyNotFoundException, logger: MposLogger,
                           activity: IdealReadCardActivity, otherActivity: IdealReadCardActivity) {
        exception.message
        Log.error("DI")
        // Registration with activity runs before navigating home from otherActivity; the order is
        // kept as written.
        MposModuleRegistrar.init(activity)
        HomeNavigator().navigateHome(otherActivity)
    }

    /**
     * Because a HashSet drops duplicates, the set may grow by fewer than four; passing "x", "x",
     * "y", "z" adds three entries.
     */
    fun addFourStrings(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }

    /**
     * The result is a single key and value pair, or the shared M instance when the key is null,
     * its b string is empty, or the value is null.
     */
    fun attributesOf(key: io.opentelemetry.api.internal.i?, value: Any?): io.opentelemetry.api.common.e {
        if (key != null && !key.b.isEmpty() && value != null) {
            return io.opentelemetry.api.common.a(arrayOf<Any?>(key, value))
        } else {
            return io.opentelemetry.api.common.a.M
        }
    }

    /**
     * Produces at most two pairs, ordered by ascending key name; keys "b" and "a" yield key2
     * first. When both names are equal, only key2 with value2 is kept. When key1 or value1 is
     * unusable, the result is whatever attributesOf gives for key2, which may be M.
     */
    fun sortedAttributes(key1: io.opentelemetry.api.internal.i?, value1: String?,
                         key2: io.opentelemetry.api.internal.i?, value2: Boolean?): io.opentelemetry.api.common.e {
        if (key1 == null || value1 == null || key1.b.isEmpty()) {
            return attributesOf(key2, value2)
        } else {
            if (key2 == null || key2.b.isEmpty()) {
                return attributesOf(key1, value1)
            } else {
                val key1Name: String = key1.b
                val key2Name: String = key2.b
                return if (key1Name == key2Name) {
                    attributesOf(key2, value2)
                } else if (key1Name.compareTo(key2Name) > 0) {
                    io.opentelemetry.api.common.a(arrayOf<Any?>(key2, value2, key1, value1))
                } else {
                    io.opentelemetry.api.common.a(arrayOf<Any?>(key1, value1, key2, value2))
                }
            }
        }
    }

    fun checkStringArrayKey(key: String) {
        // The returned key is discarded, so only the call's side effects or thrown exceptions
        // matter; the same holds for the other check helpers.
        io.opentelemetry.api.internal.i.a(AttributeType.STRING_ARRAY, key)
    }

    fun checkStringKey(key: String) {
        io.opentelemetry.api.internal.i.a(AttributeType.STRING, key)
    }

    fun shutdownLogs(loggerProvider: io.opentelemetry.sdk.logs.SdkLoggerProvider) {
        // The value returned by c is dropped, so the caller gets no result from the 10-second
        // call.
        loggerProvider.shutdown().c(10L, TimeUnit.SECONDS)
    }

    fun shutdownTracer(tracerProvider: io.opentelemetry.sdk.trace.SpanProcessor) {
        tracerProvider.shutdown().c(10L, TimeUnit.SECONDS)
    }

    /**
     * Returns null exactly when the category already equals LifecycleRoot, and LifecycleRoot
     * otherwise.
     */
    fun nonDefaultValue(spanData: SpanData): TraceSpan.LifecycleRoot? {
        return if (spanData.category == TraceSpan.LifecycleRoot) {
            null
        } else {
            TraceSpan.LifecycleRoot
        }
    }

    /**
     * The key is typed as STRING. The builder returned by put is passed back so calls can be
     * chained.
     */
    fun putStringAttribute(builder: io.opentelemetry.api.common.f, key: String, value: String): io.opentelemetry.api.common.f {
        val keyObj: io.opentelemetry.api.internal.i = io.opentelemetry.api.internal.i.a(AttributeType.STRING, key)
        return builder.put(keyObj, value)
    }

    fun putBooleanAttribute(builder: io.opentelemetry.api.common.f, key: String, value: Boolean): io.opentelemetry.api.common.f {
        return builder.put(io.opentelemetry.api.internal.i.a(AttributeType.BOOLEAN, key), value)
    }

    fun checkBooleanKey(key: String) {
        io.opentelemetry.api.internal.i.a(AttributeType.BOOLEAN, key)
    }

    fun currentContext(): io.opentelemetry.context.Context {
        val context: io.opentelemetry.context.Context? = io.opentelemetry.context.i.b.current()
        // When current() yields null, the root context is used, so callers never receive null.
        return context ?: io.opentelemetry.context.i.b.root()
    }

    /**
     * A null context, or a lookup that finds nothing, both end in h.b, so the result is never
     * null. The cast throws ClassCastException for a context of any other implementation.
     */
    fun spanFromContext(context: io.opentelemetry.context.Context?): Span {
        if (context == null) {
            io.opentelemetry.api.internal.a.a()
            return io.opentelemetry.api.trace.h.b
        } else {
            val span = io.opentelemetry.api.trace.k.a
            return (context as io.opentelemetry.context.a).a(span) as Span? ?: io.opentelemetry.api.trace.h.b
        }
    }

    fun checkLongKey(key: String) {
        io.opentelemetry.api.internal.i.a(AttributeType.LONG, key)
    }

    fun totalSerializedSize(a: Int, b: Int, c: Int): Int {
        return io.opentelemetry.exporter.internal.marshal.e.a(a) + b + c
    }

    /**
     * The sum of a, b and c goes to h together with stringSize, then utf8Size is added; Int
     * overflow wraps silently.
     */
    fun computeSizeSum(a: Int, b: Int, c: Int, stringSize: Int, utf8Size: Int): Int {
        val sum = a + b + c
        return com.usdk.t0.h(sum, stringSize) + utf8Size
    }

    /**
     * Uses endInclusive even for an empty range: 5 plus 5..1 gives 6, and 5 plus 1..3 gives 8.
     */
    fun addRangeEnd(a: Int, range: IntRange): Int {
        return a + range.endInclusive
    }

    /**
     * A negative increment wraps: -1 becomes 4294967295u, so 5u plus -1 gives 4u modulo 2^32.
     */
    fun addUnsigned(a: UInt, increment: Int): UInt {
        return a + increment.toUInt()
    }

    /**
     * Computed as a*b + c + d, so 3, 4, 5, 6 gives 23; Long overflow wraps silently.
     */
    fun multiplyAddLongs(a: Long, b: Long, c: Long, d: Long): Long {
        return a * b + c + d
    }

    fun getDependencies(tag: String): ViewModelModule {
        return PxDependencyLocator.getInstance().viewModelModule
    }

    fun applyDescriptionAndAction(builder: PaymentResultViewModel.Builder, descriptionResId: Int, action: Action, tag: String): PaymentResultViewModel.Builder {
        // The description is set before the main action, and the builder returned by that chain is
        // passed back.
        return builder.setDescriptionResId(descriptionResId).setMainAction(action)
    }

    /**
     * An index outside the array throws IndexOutOfBoundsException before c runs.
     */
    fun invokeWithUInt(array: UIntArray, i: Int, c: (UInt) -> Any?): Any? {
        return c(array[i])
    }

    fun invokeWithULong(array: ULongArray, i: Int, c: (ULong) -> Any?): Any? {
        return c(array[i])
    }

    fun invokeWithUShort(array: UShortArray, i: Int, c: (UShort) -> Any?): Any? {
        return c(array[i])
    }

    fun prefixWithClassName(obj: Any, message: String): String {
        // The message comes first and the fully qualified class name after it, so "Type: " with a
        // String gives "Type: java.lang.String".
        return message + obj.javaClass.name
    }

    fun appendException(message: String, ex: IOException): String {
        val sb = StringBuilder(message)
        // Appending the exception uses its toString, which is the class name followed by any
        // message.
        sb.append(ex)
        return sb.toString()
    }

    fun appendKeySpec(prefix: String, keySpec: KeySpec, suffix: String): String {
        val sb = StringBuilder(prefix)
        sb.append(keySpec)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendKeyClass(key: Key, sb: StringBuilder, suffix: String): String {
        // Appending a Class writes its toString, such as "class java.lang.String". The caller's
        // builder is mutated, and the returned string includes whatever it already held.
        sb.append(key.javaClass)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendKeySpecClass(keySpec: KeySpec, sb: StringBuilder, name: String): String {
        sb.append(keySpec.javaClass)
        sb.append(name)
        return sb.toString()
    }

    fun appendAndCreate(sb1: StringBuilder, sValue: Boolean, keyName: String, sb2: StringBuilder, output: String): StringBuilder {
        // The Boolean is written as "true" or "false", then sb1's whole contents are copied into
        // sb2. A fresh builder seeded with output is returned instead of either input.
        sb1.append(sValue)
        sb1.append(keyName)
        sb2.append(sb1.toString())
        return StringBuilder(output)
    }

    fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Any list already stored under key is replaced. A LinkedHashMap keeps the key's original
        // insertion position when it is put again.
        map.put(key, list)
        return list
    }
}
