package com.quanerex.android.security_two_fa.totpinapp.process

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.CodeProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.api.BaseApiClient
import com.quanerex.android.security_two_fa.totpinapp.api.ChallengeApi
import com.quanerex.android.security_two_fa.totpinapp.api.PingApi
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase2

/**
 * Builds a validation process for [Context] the way the merged DI function's branch 19
 * (DiModuleFunction(19)) does: new API services, clock, code and group id providers on every call.
 */
internal object ValidationProcessFactory : (Context) -> ValidationProcess {
    override fun invoke(context: Context): ValidationProcess =
        ValidationProcess(
            BaseApiClient.DefaultBaseApi().client.createService(ChallengeApi::class.java),
            BaseApiClient.AlternateBaseApi().client.createService(PingApi::class.java),
            OtpTimeSync.creator(context),
            CodeProvider.creator(context),
            DeviceInfo(context),
            GroupIdProvider.factory(context),
            getDeviceIdUseCase = GetDeviceIdUseCase2()
        )
}
