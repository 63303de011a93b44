/*
 * Reads a stored configuration string from the resources repository under a fixed key and turns it
 * into a CheckoutConfigAnimation with Gson. A missing string, an empty string or malformed JSON
 * all end in null, so callers never see an exception from parsing.
 */
package com.quanerex.android.transferscheckout.checkout.domain.usecase

import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutConfigAnimation
import com.quanerex.android.transferscheckout.checkout.data.repository.ResourcesRepository
import com.quanerex.android.transferscheckout.commons.utils.Either
import unnamed.ToStringHelper

internal class ResourcesUseCase(private val resourcesRepository: ResourcesRepository) {
    suspend fun execute(): CheckoutConfigAnimation? {
        val typeToken = object : TypeToken<CheckoutConfigAnimation>() {}.type
        // A null from the repository returns straight away, before any parsing is attempted.
        val json = resourcesRepository.execute("loop_candado_configuration") ?: return null
        // A parsed value is carried in Left, a parsing error in Right
        val parsed: Either<*, *> = if (json.isEmpty()) {
            // An empty string is treated as a failure rather than handed to Gson.
            Either.Right(NullPointerException("The receiver object for String?.jsonToObject is null or empty."))
        } else {
            try {
                // The TypeToken type is passed so Gson builds the target class from its declared
                // type.
                Either.Left(queryParamGson().fromJson<CheckoutConfigAnimation>(json, typeToken))
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException is a subclass of JsonParseException, so it must be caught
                // first to reach this branch.
                Either.Right(JsonSyntaxException(ToStringHelper.startBuilder("", e.message, ". ").append(e.stackTrace).toString()))
            } catch (e: JsonParseException) {
                Either.Right(JsonParseException(ToStringHelper.startBuilder("", e.message, ". ").append(e.stackTrace).toString()))
            }
        }
        // The error held in Right is dropped here, leaving null as the only failure signal.
        return when (parsed) {
            is Either.Left -> parsed.value as CheckoutConfigAnimation?
            is Either.Right -> null
        }
    }
}
