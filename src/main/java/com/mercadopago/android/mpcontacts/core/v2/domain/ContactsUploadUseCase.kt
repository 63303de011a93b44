/*
 * Runs a contact upload for a request id and then writes new statuses back to stored contacts.
 * execute casts the repository, calls executeUpload, and on success reads every stored contact. It
 * turns each contact into a ContactApiModel with buildUploadModels and drops models whose status
 * is NONE. updateContactStatusOnDB then matches models to contacts by id, derives each entity's
 * status and hash, and saves the result with updateV2.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain

import com.google.android.gms.internal.mlkit_vision_face.t0
import com.mercadopago.android.mpcontacts.core.tracking.Tracker2
import com.mercadopago.android.mpcontacts.core.utils.EmailValidator
import com.mercadopago.android.mpcontacts.core.utils.PhoneNumberValidator
import com.mercadopago.android.mpcontacts.core.v2.data.ContactDataSource
import com.mercadopago.android.mpcontacts.core.v2.data.ContactSynchronizerRepositoryImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.ContactApiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ContactsUploadUseCase(private val defaultCoroutineDispatcher: CoroutineDispatcher,
                                     private val repository: ContactDataSource,
                                     private val contactsTracker: Tracker2) {

    /**
     * Returns the Result of executeUpload; exceptions raised while updating the database propagate
     * instead of being captured.
     */
    suspend fun execute(requestId: String) = withContext(defaultCoroutineDispatcher) {
        repository.runCatching {
            this as ContactSynchronizerRepositoryImpl
            executeUpload(requestId, contactsTracker)
        }.onSuccess {
            with(repository as ContactSynchronizerRepositoryImpl) {
                // apply keeps the full contact list as receiver, so this@apply below is all
                // contacts while this is the filtered models.
                getAllContacts().apply {
                    buildUploadModels(this)
                        .filter { it.status != ContactApiModel.Status.NONE }
                        .run {
                            updateContactStatusOnDB(requestId, this@apply, this)
                        }
                }
            }
        }
    }

    // Classifies each contact's value as an e-mail or a phone number; anything else gets empty fields.
    private fun buildUploadModels(list: List<ContactEntityV2>) = list
        .map {
            // E-mail wins over phone. A contact with both is judged only by its e-mail, and if
            // that fails the pattern it gets empty fields rather than falling back to the phone. A
            // contact with neither is checked as "".
            val value = it.email ?: it.phoneNumber ?: ""
            val pair = when {
                EmailValidator.EMAIL_PATTERN.matcher(value).matches() -> Pair("email", value)
                PhoneNumberValidator.isValid(value) -> Pair("phone_number", value)
                else -> Pair("", "")
            }
            ContactApiModel(id = it.id, type = pair.first, value = pair.second)
        }
        .filter { it.isValid() }

    private suspend fun updateContactStatusOnDB(requestId: String,
                                                allContacts: List<ContactEntityV2>,
                                                responseContacts: List<ContactApiModel>) {
        repository as ContactSynchronizerRepositoryImpl
        allContacts
            .mapNotNull { contact ->
                responseContacts.firstOrNull { it.id == contact.id }?.let { model ->
                    when (model.status) {
                        // ACCEPTED and DUPLICATED both become UPLOADED, ERROR becomes
                        // SYNCHRONIZED, and each copies the model's hash.
                        ContactApiModel.Status.ACCEPTED,
                        ContactApiModel.Status.DUPLICATED ->
                            contact.copy(status = ContactEntityV2.Status.UPLOADED, hash = model.hash)
                        ContactApiModel.Status.ERROR ->
                            contact.copy(status = ContactEntityV2.Status.SYNCHRONIZED, hash = model.hash)
                        ContactApiModel.Status.NONE -> {
                            t0.e(contactsTracker, requestId, "ERROR ${model.message}")
                            contact
                        }
                    }
                }
            }
            .run {
                // Receives only the matched contacts, possibly an empty list.
                repository.updateV2(this)
            }
    }
}
