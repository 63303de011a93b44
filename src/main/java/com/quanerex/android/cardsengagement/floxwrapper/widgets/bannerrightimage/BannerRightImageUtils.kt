/*
 * Top-level helpers that mostly build text by appending their arguments to a StringBuilder in a
 * fixed order, plus thin wrappers over platform and library calls: dp-to-pixel conversion, Parcel
 * reads and writes, fragment transactions, Gson element access, RestClient service creation,
 * locale-aware case conversion, an IO coroutine scope and a Compose spacer. The functions keep no
 * state of their own. The append variants change the caller's builder in place, so the order of
 * calls on one builder decides the final text. The view builder in this package uses concatText to
 * join accessibility descriptions.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.commons.dipToPx
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.activities.DeferredMelitaConfiguration
import java.lang.reflect.Type
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableJob
import okhttp3.ConnectionSpec

/**
 * Null arguments are appended as the text "null", and collections use their toString, so list [1,
 * 2], first "=", map {a=1} and last ";" add "[1, 2]={a=1};".
 */
fun appendCollections(
    builder: StringBuilder,
    list: List<*>?,
    first: String?,
    map: Map<*, *>?,
    last: String?
) {
    builder.append(list)
    builder.append(first)
    builder.append(map)
    builder.append(last)
}

/**
 * The function objects themselves are appended, not their results, because neither lambda is
 * invoked here.
 */
fun appendFunctions(
    builder: StringBuilder,
    function: (() -> Any?)?,
    first: String?,
    otherFunction: (() -> Any?)?,
    last: String?
) {
    builder.append(function)
    builder.append(first)
    builder.append(otherFunction)
    builder.append(last)
}

/**
 * Only last is compared with the upper-cased value, so a null last always gives false; the locale
 * matters, for example "i" upper-cases to "İ" under a Turkish locale.
 */
fun equalsUpperCased(
    value: String,
    locale: Locale,
    message: String?,
    last: String?
): Boolean {
    val valueUpper = value.uppercase(locale)
    return last == valueUpper
}

/**
 * The result depends only on dp and this view's context.
 */
fun View.dpToPixelsCompat(
    contextName: String?,
    dp: Float
): Int = dipToPx(dp, context)

fun View.dpToPixels(
    contextName: String?,
    dp: Float
): Int = dipToPx(dp, context)

/**
 * Int arithmetic wraps on overflow; model hash 5, hash 3 and multiplier 31 give (5 + 3) * 31 =
 * 248.
 */
fun combineHash(model: TextViewBasicModel, hash: Int, multiplier: Int): Int =
    (model.hashCode() + hash) * multiplier

/**
 * Uses clazz's class loader to rebuild the object, so the parcel must be positioned at a value
 * written by writeParcelable.
 */
fun readParcelable(parcel: Parcel, parcelName: String?, clazz: Class<*>): Parcelable? =
    parcel.readParcelable(clazz.classLoader)

/**
 * The transaction is started on transactionManager.
 */
fun beginTransaction(
    manager: FragmentManager,
    transactionManager: FragmentManager,
    message: String?
): FragmentTransaction = transactionManager.beginTransaction()

/**
 * Returns whatever LiveData the brick holds, which may be null.
 */
fun brickLiveData(
    component: ComponentFrameLayout,
    componentName: String?,
    brick: FloxBrick<*>,
    brickName: String?
): LiveData<*>? = brick.liveData

/**
 * Gson's asJsonObject throws IllegalStateException when element is not a JSON object, for example
 * an array or primitive.
 */
fun jsonObjectOf(
    type: Type,
    typeName: String?,
    context: JsonDeserializationContext,
    contextName: String?,
    element: JsonElement
): JsonObject = element.asJsonObject

/**
 * The spread copies the array into a list, so changing the array later does not affect the
 * builder.
 */
fun <T : Any> createService(interceptors: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, serviceClass: Class<T>): T {
    // The connection specs are set on the builder before the service is created.
    builder.setConnectionSpecs(listOf(*interceptors))
    return builder.createService(serviceClass)
}

/**
 * The returned string includes everything already in builder, so "a" plus 3, ":", "b", ";" gives
 * "a3:b;".
 */
fun appendAndBuild(
    position: Int?,
    separator: String?,
    last: String?,
    end: String?,
    builder: StringBuilder
): String {
    builder.append(position)
    builder.append(separator)
    builder.append(last)
    builder.append(end)

    return builder.toString()
}

/**
 * Kotlin string concatenation turns null into "null", so ("Pay", " ", null) yields "Pay null".
 */
fun concatText(first: String?, separator: String?, last: String?): String = first + separator + last

/**
 * The map is appended before end, not in parameter order: "x", "a", "b", {k=v}, "." gives
 * "xab{k=v}.".
 */
fun buildWithMap(
    text: String,
    first: String?,
    second: String?,
    end: String?,
    map: Map<*, *>?
): String = StringBuilder(text)
    .append(first)
    .append(second)
    .append(map)
    .append(end)
    .toString()

/**
 * The error is appended through its toString, usually its class name and message.
 */
fun buildWithError(
    text: String,
    error: Throwable?,
    separator: String?,
    number: Int,
    end: String?
): String = StringBuilder(text)
    .append(error)
    .append(separator)
    .append(number)
    .append(end)
    .toString()

/**
 * Returns the builder's whole contents, not only the two appended parts.
 */
fun appendErrorAndBuild(builder: StringBuilder, error: Exception?, end: String?): String {
    builder.append(error)
    builder.append(end)
    return builder.toString()
}

/**
 * Returns the builder, not a String, so callers can keep appending.
 */
fun newStringBuilder(
    position: Int?,
    text: String,
    first: String?,
    second: String?,
    separator: String?
) = StringBuilder(text)
    .append(position)
    .append(first)
    .append(second)
    .append(separator)

/**
 * value is appended after lineEnd and separator, so "t", true, "\n", "-", "." gives "t\n-true.".
 */
fun appendBoolean(
    text: String,
    value: Boolean?,
    lineEnd: String?,
    separator: String?,
    end: String?
) = StringBuilder(text)
    .append(lineEnd)
    .append(separator)
    .append(value)
    .append(end)

/**
 * value goes after second; BigDecimal.toString can use exponent notation, such as 1E+3.
 */
fun newBigDecimalStringBuilder(
    text: String,
    first: String?,
    value: BigDecimal?,
    second: String?,
    end: String?
) = StringBuilder(text)
    .append(first)
    .append(second)
    .append(value)
    .append(end)

/**
 * The language and country pick the separators, for example "pt" and "BR" give a comma as the
 * decimal separator.
 */
fun getDecimalFormatSymbols(language: String, country: String, message: String?): DecimalFormatSymbols =
    DecimalFormatSymbols.getInstance(Locale(language, country))

/**
 * Always returns a new empty ArrayList; the elements of list are not copied.
 */
fun <T> emptyListCopy(listName: String?, list: List<T>): ArrayList<T> = ArrayList()

fun pairWithLowerCased(
    value: String,
    locale: Locale,
    message: String?,
    key: String?
): Pair<String?, String> {
    val valueLower = value.lowercase(locale)
    return key to valueLower
}

/**
 * Cancelling job cancels every coroutine started in this scope.
 */
fun ioScope(job: CompletableJob): CoroutineScope = CoroutineScope(job + Dispatchers.IO)

/**
 * modifier is the Modifier companion, so the height modifier starts a fresh chain.
 */
@Composable
fun addVerticalSpacer(height: Float, modifier: Modifier.Companion) {
    Spacer(modifier.height(height.dp))
}

/**
 * A null number throws NullPointerException after the Int is already written; readers must read an
 * Int then a Double.
 */
fun writeIntAndDouble(parcel: Parcel, value: Int, number: Double?) {
    parcel.writeInt(value)
    parcel.writeDouble(number!!)
}

internal fun setTextColorFromRes(
    resolver: ColorTokenResolver,
    context: Context,
    colorRes: Int,
    textView: AndesTextView
) {
    textView.setTextColor(resolver.getThemeAttributeData(context, colorRes))
}

/**
 * The event goes after first and separator, appended through its toString.
 */
fun appendEvent(
    event: FloxEvent<*>?,
    first: String?,
    separator: String?,
    end: String?,
    builder: StringBuilder
) {
    builder.append(first)
    builder.append(separator)
    builder.append(event)
    builder.append(end)
}

/**
 * A new configuration object is created on every call.
 */
fun setDeferredMelidataConfiguration(behaviour: MelidataBehaviour) {
    behaviour.setMelidataConfiguration(DeferredMelitaConfiguration())
}

/**
 * Double.toString is used, so 1.0 appends "1.0" and 1e7 appends "1.0E7".
 */
fun appendDouble(
    last: StringBuilder,
    separator: String?,
    base: Double,
    lineEnd: String?
) {
    last.append(separator)
    last.append(base)
    last.append(lineEnd)
}

fun appendBigDecimal(
    result: StringBuilder,
    first: String?,
    separator: String?,
    value: BigDecimal?,
    last: String?
) {
    result.append(first)
    result.append(separator)
    result.append(value)
    result.append(last)
}
