/*
 * Parses a card registration JSON string, publishes the result as a LiveData event, and keeps the
 * parsed model. The channel methods read that model's topic and do nothing while it is null, so
 * convertJsonToObject must finish first. The service's subscribed flag decides which subscription
 * calls run.
 */
package com.quanerex.android.da_management.commons.cardform.viewmodel

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.da_management.commons.cardform.model.CardRegistrationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class CardRegistrationViewModel(
    private val webViewChannelService: WebViewChannelService
) : ViewModel() {

    /**
     * Null after a null or malformed input.
     */
    private var cardRegistrationModel: CardRegistrationModel? = null
    private val _status = MutableLiveData<CardRegistrationEvent>()

    val status: LiveData<CardRegistrationEvent>
        get() = _status

    private suspend fun setStatus(event: CardRegistrationEvent) {
        // LiveData.value must be set on the main thread, so the write moves there whatever
        // dispatcher the coroutine runs on.
        withContext(Dispatchers.Main) {
            _status.value = event
        }
    }

    fun convertJsonToObject(json: String?): Job = viewModelScope.launch {
        try {
            val builder = GsonBuilder()
            // Maps camelCase fields to snake_case keys, so track reads "track" and productId would
            // read "product_id" even without its annotation.
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            cardRegistrationModel = try {
                json?.run { builder.create().fromJson(this, object : TypeToken<CardRegistrationModel>() {}.type) }
            } catch (e: JsonSyntaxException) {
                null
            }
            // A null json or a JsonSyntaxException leaves the model null, so the !! throws and the
            // outer catch posts Failure instead.
            setStatus(CardRegistrationEvent.Success(cardRegistrationModel!!))
        } catch (e: Exception) {
            setStatus(CardRegistrationEvent.Failure)
        }
    }

    fun dispatchEventToWebViewChannel() {
        cardRegistrationModel?.webViewChannel?.ptcjWebViewRefreshTopic?.let {
            // Passes the topic with an empty Bundle, then the next block repeats the steps of
            // unsubscribeWebViewChannel.
            com.quanerex.android.commons.data.dispatcher.a.b(
                it,
                Bundle()
            )
        }
        cardRegistrationModel?.webViewChannel?.ptcjWebViewRefreshTopic?.let { topic ->
            webViewChannelService.subscriber.takeIf { webViewChannelService.subscribed }?.let { subscriber ->
                webViewChannelService.subscribed =
                    !com.quanerex.android.commons.data.dispatcher.a.e(topic, subscriber)
            }
        }
    }

    fun subscribeWebViewChannel() {
        cardRegistrationModel?.webViewChannel?.ptcjWebViewRefreshTopic?.let { topic ->
            webViewChannelService.subscriber.takeIf { !webViewChannelService.subscribed }?.let { subscriber ->
                webViewChannelService.subscribed =
                    com.quanerex.android.commons.data.dispatcher.a.d(topic, subscriber)
            }
        }
    }

    fun unsubscribeWebViewChannel() {
        cardRegistrationModel?.webViewChannel?.ptcjWebViewRefreshTopic?.let { topic ->
            webViewChannelService.subscriber.takeIf { webViewChannelService.subscribed }?.let { subscriber ->
                webViewChannelService.subscribed =
                    !com.quanerex.android.commons.data.dispatcher.a.e(topic, subscriber)
            }
        }
    }
}
