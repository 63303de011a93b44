package com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage

import android.content.Context
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.mercadopago.android.digital_accounts_components.activities.DeferredMelitaConfiguration
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.commons.dipToPx
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.restclient.RestClient
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ConnectionSpec

/**
 * The shared helpers that callers reach as BannerRightImageUtils.x: api services built on a
 * builder with the given connection specs (a localhost base URL needs cleartext), the deferred
 * Melidata configuration, IO coroutine scopes, dp to pixels, text colour and small string and
 * parcel helpers. The same helpers stand as top-level functions in BannerRightImageUtils.kt for the
 * callers that import them by name.
 */
object BannerRightImageUtils {

    /**
     * Sets the connection specs on the builder, then creates the api service.
     */
    @JvmStatic
    fun <T : Any> withInterceptors(
        specs: Array<ConnectionSpec>,
        builder: RestClient.RestClientBuilder,
        service: Class<T>
    ): T = builder.setConnectionSpecs(specs.toList()).createService(service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createService(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createLocalService(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createServiceWithSpecs(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createWithConnectionSpecs(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createLocalhostService(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createWithSpecs(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createForLocalhost(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> buildService(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createWithProtocols(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createServiceWithConnectionSpecs(
        specs: Array<ConnectionSpec>,
        builder: RestClient.RestClientBuilder,
        service: Class<T>
    ): T = withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> createLocalApi(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> buildWithSpecs(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /** Same as [withInterceptors]. */
    @JvmStatic
    fun <T : Any> buildWithConnectionSpecs(specs: Array<ConnectionSpec>, builder: RestClient.RestClientBuilder, service: Class<T>): T =
        withInterceptors(specs, builder, service)

    /**
     * The screen's Melidata tracks go through the deferred configuration: always trackable, in
     * deferred mode.
     */
    @JvmStatic
    fun setDeferredMelidataConfiguration(behaviour: MelidataBehaviour) {
        behaviour.setMelidataConfiguration(DeferredMelitaConfiguration())
    }

    /** [dp] in pixels at the density of the view's screen, rounded. */
    @JvmStatic
    fun dpToPx(view: View, contextName: String?, dp: Float): Int = dipToPx(dp, view.context)

    /** Same as [dpToPx]. */
    @JvmStatic
    fun dpToPixels(view: View, contextName: String?, dp: Float): Int = dpToPx(view, contextName, dp)

    /** A scope on the IO dispatcher that the given job cancels. */
    @JvmStatic
    fun createIoScope(job: CompletableJob): CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    /** Same as [createIoScope]. */
    @JvmStatic
    fun createScope(job: CompletableJob): CoroutineScope = createIoScope(job)

    /** Same as [createIoScope]. */
    @JvmStatic
    fun createCoroutineScope(job: CompletableJob): CoroutineScope = createIoScope(job)

    /** Same as [createIoScope]. */
    @JvmStatic
    fun io(job: CompletableJob): CoroutineScope = createIoScope(job)

    /** The three texts joined as they are; a null one is written as "null". */
    @JvmStatic
    fun concatText(first: String?, separator: String?, last: String?): String = first + separator + last

    /**
     * Whether [last] equals [value] upper-cased with the given locale's rules; a null [last] is
     * never equal.
     */
    @JvmStatic
    fun equalsUpperCased(value: String, locale: Locale, message: String?, last: String?): Boolean =
        last == value.uppercase(locale)

    /** A new empty list; the given list is only named, not copied. */
    @JvmStatic
    fun <T> emptyListCopy(listName: String?, list: List<T>): ArrayList<T> = ArrayList()

    /**
     * Writes the int, then the number. A null number throws NullPointerException after the int
     * has been written.
     */
    @JvmStatic
    fun writeIntAndDouble(parcel: Parcel, value: Int, number: Double?) {
        parcel.writeInt(value)
        parcel.writeDouble(number!!)
    }

    /**
     * Colours the text with the colour the theme gives the attribute. Internal because andesui's
     * resolver is internal to the app.
     */
    @JvmStatic
    internal fun setTextColorFromRes(resolver: ColorTokenResolver, context: Context, colorAttr: Int, textView: TextView) {
        textView.setTextColor(resolver.getThemeAttributeData(context, colorAttr))
    }
}
