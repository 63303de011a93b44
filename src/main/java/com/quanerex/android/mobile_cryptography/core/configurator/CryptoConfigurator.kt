/*
 * Reacts to the "auth_logout" event by deleting the current key-pair entry through
 * CryptoRepository and committing storage transactions for the key-pair alias and secret-key
 * properties. configure registers this object on EventBus, and onEvent does the work. The services
 * are built lazily on the first event and kept in fields for later events.
 */
package com.quanerex.android.mobile_cryptography.core.configurator

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.mobile_cryptography.core.domain.model.CryptoStorageDefinitions
import com.quanerex.android.mobile_cryptography.core.infrastructure.encoder.Encoder
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.AliasRepository
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.CryptoRepository
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.EncodingRepository
import com.quanerex.android.mobile_cryptography.core.infrastructure.service.AliasService
import com.quanerex.android.mobile_cryptography.core.infrastructure.service.CryptoService
import com.quanerex.android.mobile_cryptography.core.infrastructure.service.EncodingService
import com.quanerex.android.mobile_cryptography.core.infrastructure.signer.CryptoSigner
import com.quanerex.android.mobile_cryptography.core.util.CryptoUtils

class CryptoConfigurator : Configurable, Subscriber {

    override fun configure(context: Context) {
        CryptoUtils.logDDApm()
        // Nothing in this class calls onEvent, so it only runs after this registration has been
        // made in configure.
        EventBus.register("auth_logout", this)
    }

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {

        // The service is built on first use and reused afterwards, so later events share the same
        // CryptoService and its alias service.
        if (cryptoService == null) {
            cryptoService = CryptoService(CryptoSigner(), CryptoRepository(), AliasService(AliasRepository()))
        }
        val crypto = cryptoService!!
        val aliasService = crypto.aliasService
        // The alias is read before deleteEntry because deleteEntry needs it; a null alias skips
        // the whole key-pair step, including its storage commit.
        val alias = aliasService.getKeyPairAlias()
        if (alias != null) {
            crypto.cryptoRepository.deleteEntry(alias)
            // The lookup uses the same property ID and team objects that CryptoStorageDefinitions
            // puts in its catalog.
            val keyPairResult = StorageProvider.getTransaction(
                CryptoStorageDefinitions.getKeyPairAliasKey(),
                CryptoStorageDefinitions.getTeam()
            )
            // A StorageFailure maps to null, so the ?. call below skips commit and keyPairRemoved
            // is false; only a commit returning StorageSuccess makes it true.
            val keyPairTransaction: StorageTransaction? = when (keyPairResult) {
                is StorageFailure -> null
                is StorageSuccess -> keyPairResult.value
            }
            val keyPairRemoved = (keyPairTransaction as DefaultKeyValueStore?)?.commit() is StorageSuccess
        }
        if (encodingService == null) {
            encodingService = EncodingService(Encoder(), EncodingRepository())
        }
        encodingService!!
        // This step runs on every event, even when no key-pair alias was found, using the
        // secret-key property under the same team.
        val secretKeyResult = StorageProvider.getTransaction(
            CryptoStorageDefinitions.getSecretKeyKey(),
            CryptoStorageDefinitions.getTeam()
        )
        val secretKeyTransaction: StorageTransaction? = when (secretKeyResult) {
            is StorageFailure -> null
            is StorageSuccess -> secretKeyResult.value
        }
        // As in the key-pair step, a failed lookup and a non-success commit both leave
        // secretKeyRemoved false.
        val secretKeyRemoved = (secretKeyTransaction as DefaultKeyValueStore?)?.commit() is StorageSuccess

    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Both fields start null and are filled only inside onEvent.
     */
    private var encodingService: EncodingService? = null
    private var cryptoService: CryptoService? = null

    companion object
}
