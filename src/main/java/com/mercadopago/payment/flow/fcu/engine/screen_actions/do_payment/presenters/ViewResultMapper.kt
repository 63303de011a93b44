/*
 * The integer code given at construction fixes what every call does, and each call casts its
 * argument to the type that code expects. It then either runs a view, presenter or view model
 * action or returns a value built from the argument. Action branches return Unit, several codes
 * return Unit without touching the argument, and code 25 returns the argument unchanged. A wrong
 * argument type makes the hard casts throw, while codes 23 and 24 use safe casts and yield null
 * instead.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import android.content.Intent
import android.view.View

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentScreenView
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.BanksDisabledPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.PromotionsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.views.HomeNavigationView
import com.mercadopago.payment.flow.fcu.module.promotion.views.PromotionsView
import com.mercadopago.payment.flow.fcu.module.seller.presenter.PaymentPresenter
import com.mercadopago.payment.flow.fcu.module.seller.view.SellerView
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductVariantActivity
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel
import com.mercadopago.selling.dni.presentation.viewmodel.SuccessState
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModel
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedViewModel
import com.mercadopago.wallet.interceptors.InterceptorSupplier

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.T
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.h
import kotlinx.serialization.json.internal.F

/**
 * This gives two uppercase hex digits with zero padding, so byte 10 gives "0A" and byte -1 gives
 * "FF".
 */
private const val FORMAT_BYTE = "%02X"

/**
 * Runs one of several small view, mapping and descriptor actions, chosen by [code].
 */
class ViewResultMapper(val code : Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {

        // The when is an expression, so every branch must yield a value, which is why the action
        // branches end with an explicit Unit.
        return when(code){
            0 -> {
                (it as DoPaymentScreenView).finishView()
                Unit
            }
            1 -> CalculatorPaymentPresenter.handleBooleanResult(it as Boolean)
            2-> BanksDisabledPresenter.runView(it as HomeNavigationView)
            3-> PromotionsPresenter.showRefreshLayoutAction(it as PromotionsView)
            4 -> PromotionsPresenter.showProgressLayoutAction(it as PromotionsView)
            5 -> PaymentPresenter.runFinishView(it as SellerView)
            6 -> {
                (it as EditProductVariantActivity).errorPrice.visibility = View.INVISIBLE
                Unit
            }
            // Codes 7, 8, 14, 16 to 19, 26 and 27 ignore the argument and only return Unit.
            7 -> Unit
            8 -> Unit
            9 -> {
                // The entry is destructured into key and value. For an entry with key "a" and
                // value 1 the result is "a: 1", and a null key gives "null: 1".
                val (key, value) = it as Map.Entry<*, *>
                "$key: $value"
            }
            10 -> String.format(FORMAT_BYTE, it as Byte)
            11 -> DocumentViewModel.enableSubmitState(it as SuccessState)
            12 -> DocumentViewModel.disableSubmitState(it as SuccessState)
            13 -> DocumentViewModel.clearDniState(it as SuccessState)
            14 -> Unit
            15 -> PaymentErrorViewModel.onPluginsFailed(it as Throwable)
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> CongratsUnifiedViewModel.ignoreError(it as Throwable)
            21 -> {
                (it as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            // apply returns the same Intent after the boolean extra is added, so the caller gets
            // the modified object back.
            22 -> (it as Intent).apply { putExtra("FROM_DRAWER", true) }
            // This is a safe cast, so an argument that is not a CoroutineDispatcher yields null
            // rather than throwing.
            23 -> it as? CoroutineDispatcher
            24 -> it as? T
            25 -> it
            26 -> Unit
            27 -> Unit

            28 -> {
                // Elements get their indices in the order they are added, so the five names below
                // take indices 0 to 4 in this order.
                val builder = it as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", h(InterceptorSupplier(11)))
                builder.element("JsonNull", h(InterceptorSupplier(12)))
                builder.element("JsonLiteral", h(InterceptorSupplier(13)))
                builder.element("JsonObject", h(InterceptorSupplier(14)))
                builder.element("JsonArray", h(InterceptorSupplier(15)))
                Unit
            }

            else ->{
                // This branch handles every code not listed above, such as 29 or a negative code.
                // The key must be a String and the value a JsonElement, or the casts throw.
                val (key, value) = it as Map.Entry<*,*>
                val builder = StringBuilder()
                F.a(key as String, builder)
                // The colon and the string form of the value are appended after whatever F.a wrote
                // into the builder, and the whole text is returned.
                builder.append(':').append(value as JsonElement).toString()
            }
        }
    }
}
