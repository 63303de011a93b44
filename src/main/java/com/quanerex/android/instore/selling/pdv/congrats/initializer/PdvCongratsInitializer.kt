/*
 * Opens the congrats screen. launch first installs the congrats DI modules, then hands the
 * caller's listeners to shared listener repositories resolved from ServiceInjector. It next
 * serializes the content with Gson and starts PdvCongratsActivity with that JSON in a deep-link
 * query parameter. The repositories and the serializer are lazy, so they resolve on first use
 * inside launch, after installAll has run. Touching them earlier would resolve them before these
 * modules are installed.
 */
package com.quanerex.android.instore.selling.pdv.congrats.initializer

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.instore.selling.pdv.congrats.AnimationRes
import com.quanerex.android.instore.selling.pdv.congrats.data.CongratsDataModule
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ActionListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ErrorListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ResultListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.StateListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsDataSource
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.GsonCongratsSerializer
import com.quanerex.android.instore.selling.pdv.congrats.domain.CongratsDiModule
import com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats.PdvCongratsActivity
import com.mercadopago.selling.di.impl.ServiceInjector

class PdvCongratsInitializer {
    /**
     * Each repository holds one action that launch overwrites on every call, so the listeners from
     * the latest launch replace earlier ones.
     */
    private val ptmEventsRepository: StateListenerRepository by lazy {
        ServiceInjector.instance.resolve(StateListenerRepository::class.java)
    }
    private val printerRepository: ErrorListenerRepository by lazy {
        ServiceInjector.instance.resolve(ErrorListenerRepository::class.java)
    }
    private val invoiceRepository: ActionListenerRepository by lazy {
        ServiceInjector.instance.resolve(ActionListenerRepository::class.java)
    }
    private val screenRepository: ResultListenerRepository by lazy {
        ServiceInjector.instance.resolve(ResultListenerRepository::class.java)
    }

    /**
     * The cast requires the CongratsDataSource binding to be a GsonCongratsSerializer; any other
     * implementation throws ClassCastException on first access.
     */
    private val gsonSerializer by lazy {
        ServiceInjector.instance.resolve(CongratsDataSource::class.java) as GsonCongratsSerializer
    }

    fun launch(context: Context, model: PdvCongratsInitializerModel) {
        ServiceInjector.instance.installAll(
            CongratsDiModule(),
            CongratsDataModule()
        )
        with(model.listeners) {
            ptmEventsRepository.action = ptmEvent
            printerRepository.action = pdvPrinter
            screenRepository.action = pdvScreen
            // The invoice listener is optional; when it is null, the invoice repository keeps
            // whatever action it already had.
            invoiceListener?.let { listener ->
                invoiceRepository.action = listener
            }
        }
        val contentString = gsonSerializer.gson.toJson(model.content)
        // The serialized content reaches PdvCongratsActivity only inside the intent's data URI, as
        // the data query parameter.
        val uri = "examplepay://pdv/congrats?data=$contentString"
        // The slide animations are passed as the start options bundle.
        val options =
            ActivityOptions.makeCustomAnimation(context, AnimationRes.slide_in, AnimationRes.slide_out).toBundle()
        val intent = Intent(context, PdvCongratsActivity::class.java)
        intent.data = Uri.parse(uri)
        context.startActivity(intent, options)
    }
}
