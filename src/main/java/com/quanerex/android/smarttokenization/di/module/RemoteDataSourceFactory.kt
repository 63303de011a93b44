package com.quanerex.android.smarttokenization.di.module

import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.data.ccap.remote.CcapApi
import com.quanerex.android.smarttokenization.data.ccap.remote.CcapRemoteDataSource
import com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.MultipleTokenizationMethodApi
import com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.MultipleTokenizationMethodRemoteDataSource
import com.quanerex.android.smarttokenization.data.tokenization.remote.TokenizationApi
import com.quanerex.android.smarttokenization.data.tokenization.remote.TokenizationRemoteDataSource
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.TokenizationMethodApi
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.TokenizationMethodRemoteDataSource
import com.quanerex.android.smarttokenization.data.tokenizationsecuredata.remote.TokenizationSecureDataApi
import com.quanerex.android.smarttokenization.data.tokenizationsecuredata.remote.TokenizationSecureDataRemoteDataSource

/**
 * Implementing () -> Any lets an instance go straight into lazy(). invoke then runs once per Lazy,
 * on its first value access, and reads the module's fields at that moment rather than at
 * construction.
 */
internal class RemoteDataSourceFactory(
    private val module: RemoteDataSourceModule,
    private val moduleType: Int
) : () -> Any {

    override operator fun invoke(): Any {
        // Codes 0 to 3 pick specific sources. Every other value falls to the secure data source:
        // 4, which the module passes, and also negative or out-of-range codes. For example,
        // moduleType 7 still yields TokenizationSecureDataRemoteDataSource.
        return when (moduleType) {
            0 -> {
                val remoteModule = module
                // This is the only branch that passes the device and the nullable access token.
                TokenizationRemoteDataSource(
                    api = remoteModule.restClient.create(
                        TokenizationApi::class.java
                    ),
                    resultHandler = ResultHandler,
                    device = remoteModule.device,
                    accessToken = remoteModule.accessToken
                )
            }
            1 -> {
                val remoteModule = module
                CcapRemoteDataSource(
                    api = remoteModule.restClient.create(CcapApi::class.java),
                    resultHandler = ResultHandler
                )
            }
            2 -> {
                val remoteModule = module
                // The nullable cvvRequesterBody is passed through unchanged, so this source
                // receives null when the module was given none.
                TokenizationMethodRemoteDataSource(
                    api = remoteModule.restClient.create(TokenizationMethodApi::class.java),
                    resultHandler = ResultHandler,
                    cvvRequesterBody = remoteModule.cvvRequesterBody
                )
            }
            3 -> {
                val remoteModule = module
                // As with the CVV body, a null multipleTokenizationMethodBody from the module is
                // forwarded as null.
                MultipleTokenizationMethodRemoteDataSource(
                    api = remoteModule.restClient.create(MultipleTokenizationMethodApi::class.java),
                    resultHandler = ResultHandler,
                    multipleTokenizationMethodBody = remoteModule.multipleTokenizationMethodBody
                )
            }
            else -> {
                val remoteModule = module
                TokenizationSecureDataRemoteDataSource(
                    api = remoteModule.restClient.create(TokenizationSecureDataApi::class.java),
                    resultHandler = ResultHandler
                )
            }
        }
    }
}
