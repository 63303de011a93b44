/*
 * Persists payment settings in a key-value data source and fetches payment types over the network.
 * The interest payer and the last payment attempt are stored under fixed string keys, and a null
 * input removes the key instead of storing a value. Installments are stored as a JSON string and
 * parsed with Gson. The default interest payer depends on the site id of the current session.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("NestedBlockDepth")
class PaymentRepositoryImpl(
    val dataSource: AdviceDataSourceFactory,
    private val gson: Gson,
    private val networkHelper: NetworkHelper,
    private val paymentService: PaymentService,
    private val sessionRepository: SessionInfoSource,
) : LimitRepo, SettingsRepository, PaymentRepository {

    /**
     * Reads the stored JSON under "installments" and parses it into a map of String to Float; a
     * null parse result becomes an empty map.
     */
    fun getInstallments(): HashMap<String, Float> {
        val savedInstallments: String? = dataSource.getString("installments", "[]")
        // Generic types are erased at runtime, so Gson needs the TypeToken to know the map's key
        // and value types.
        val listTypeDateList: Type = object : TypeToken<HashMap<String, Float>>() {}.type
        val installments: HashMap<String, Float>? = gson.fromJson(savedInstallments, listTypeDateList)
        return installments ?: HashMap()
    }

    /**
     * A null attempt deletes "payment_attempt", so later reads see no saved attempt rather than a
     * stale one.
     */
    fun setPaymentAttempt(lastAttempt: Long?) {
        if (lastAttempt != null) {
            dataSource.putLong(lastAttempt, "payment_attempt")
        } else {
            dataSource.remove("payment_attempt")
        }
    }

    override fun setInterestInCharge(interestInChargeOf: String?) {
        if (interestInChargeOf != null) {
            dataSource.putString("juros_in_charge_of", interestInChargeOf)
        } else {
            dataSource.remove("juros_in_charge_of")
        }
    }

    /**
     * A stored value takes precedence; otherwise the default is "buyer" for sites "MLM" and "MLC"
     * and "seller" for every other site.
     */
    override fun getInterestInCharge(): String? {
        val default =
            if (sessionRepository.sessionInfo.siteId in listOf("MLM", "MLC")) {
                "buyer"
            } else {
                "seller"
            }
        return dataSource.getString("juros_in_charge_of", default)
    }

    /**
     * Runs a call to the api
     */
    suspend fun getPaymentMethod(
        dispatcher: CoroutineDispatcher,
        productId: String
    ) =
        networkHelper.apiCall(dispatcher) {
            // The request runs inside networkHelper.apiCall on the caller's dispatcher, so this
            // method returns whatever apiCall produces.
            paymentService.getPaymentTypes(productId)
        }
}
