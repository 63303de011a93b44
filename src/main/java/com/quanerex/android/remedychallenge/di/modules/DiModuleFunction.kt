/*
 * Maps an integer fixed at construction to one of many factory or callback bodies, so a single
 * Function1 class covers many distinct lambdas. Each call casts its one argument to the type its
 * branch expects, then builds an object from it, changes it in place or returns a constant.
 * Resolver branches delegate to the repository, use case, view model and share modules, and
 * Context branches assemble the two-factor code, enrollment and validation objects. Throwable
 * branches wrap the error in a domain type. A wrong argument type fails as a cast exception when
 * the function is invoked, not when it is constructed.
 */
package com.quanerex.android.remedychallenge.di.modules

import android.content.Context
import android.os.Bundle
import com.quanerex.android.andes.components.modal.ModalDismissReason
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.AndroidIdProvider
import com.quanerex.android.security_two_fa.totpinapp.CodeProvider
import com.quanerex.android.security_two_fa.totpinapp.DeviceIdProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.api.BaseApiClient
import com.quanerex.android.security_two_fa.totpinapp.api.ChallengeApi
import com.quanerex.android.security_two_fa.totpinapp.api.EnrollmentApi
import com.quanerex.android.security_two_fa.totpinapp.api.PingApi
import com.quanerex.android.security_two_fa.totpinapp.core.ContextHolder
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase2
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.process.ValidationProcess
import com.quanerex.android.security_two_fa.totpinapp.security.KeyCustomManager
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBLastTimeCalledGetError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBLastTimeCalledSaveError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBLastTimeCalledTransactionError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBTimeIntervalGetError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBTimeIntervalSaveError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBTimeIntervalTransactionError
import com.quanerex.android.share.api.ShareModule
import com.quanerex.android.share.core.DefaultShareCore
import java.io.BufferedReader
import java.io.FileReader

// Shared single-argument factory function; the index picks which factory runs.
class DiModuleFunction(@JvmField val arity: Int) : Function1<Any?, Any?> {
  /**
   * The branch is picked from arity on every call, so one instance always runs the same branch;
   * the result is typed Any? and callers must cast it back.
   */
  override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> CrabRepositoryModule.resolveRepository(p1 as DependencyResolver)
    1 -> CrabRepositoryModule.resolveRepositoryDataSource(p1 as DependencyResolver)
    2 -> CrabUseCaseModule.resolveThreeDsAuthUseCase(p1 as DependencyResolver)
    3 -> CrabUseCaseModule.resolveThreeDsNotifyResultUseCase(p1 as DependencyResolver)
    4 -> CrabUseCaseModule.resolveTapToEverythingNotifyResultUseCase(p1 as DependencyResolver)
    5 -> CrabUseCaseModule.resolveFaceValidationNotifyResultUseCase(p1 as DependencyResolver)
    6 -> CrabUseCaseModule.resolveModifyDeeplinkWithTimeoutUseCase(p1 as DependencyResolver)
    7 -> CrabViewModelModule.createThreeDomainServerViewModel(p1 as DependencyResolver)
    8 -> CrabViewModelModule.createTapToEverythingViewModel(p1 as DependencyResolver)
    9 -> CrabViewModelModule.createFaceValidationViewModel(p1 as DependencyResolver)
    // Writes into the caller's Bundle in place and returns Unit, since putSerializable returns
    // nothing; the stored HashMap holds one key mapped to an empty map, and case 11 does the same.
    10 -> { ((p1 as Bundle).putSerializable("FLOX_KEY", hashMapOf("notification_unlock_screen" to emptyMap<String, Any>()))) }
    11 -> { ((p1 as Bundle).putSerializable("FLOX_KEY", hashMapOf("notification_unlock_screen" to emptyMap<String, Any>()))) }
    // Opens the file named by p1 at once; FileReader throws if the file can't be opened, and the
    // returned reader keeps it open until the caller closes it.
    12 -> BufferedReader(FileReader(p1 as String))
    // The cast only checks the argument: any Int yields 413, while null or another type throws.
    13 -> { p1 as Int; 413 }
    // The nullable cast lets null through, so this branch accepts null or a ModalDismissReason and
    // does nothing.
    14 -> { p1 as ModalDismissReason?; Unit }
    15 -> CodeProvider(KeyCustomManager.creator.invoke(), OtpTimeSync.creator.invoke(p1 as Context), GroupIdProvider.factory.invoke(p1 as Context))
    // The feature flag is read once here with false as its default, and that value is passed to
    // the constructor.
    16 -> GroupIdProvider(ActivityStorage(p1 as Context), FeatureFlagChecker.isFeatureEnabled(ContextHolder((p1 as Context)).context, "totp_in_app_enabled", false))
    17 -> OtpTimeSync(ActivityStorage(p1 as Context))
    // Enrollment gets two services, the enrollment API from the default base client and the ping
    // API from the alternate one; the same Context feeds the code, time sync and device id
    // collaborators.
    18 -> EnrollProcess(BaseApiClient.DefaultBaseApi().client.createService(EnrollmentApi::class.java) as EnrollmentApi, BaseApiClient.AlternateBaseApi().client.createService(PingApi::class.java) as PingApi, CodeProvider.creator.invoke(p1 as Context), KeyCustomManager.creator.invoke(), OtpTimeSync.creator.invoke(p1 as Context), DeviceIdProvider(p1 as Context), AndroidIdProvider(p1 as Context))
    // Same shape as enrollment but with the challenge API, plus device info and the group id
    // provider.
    19 -> ValidationProcess(BaseApiClient.DefaultBaseApi().client.createService(ChallengeApi::class.java) as ChallengeApi, BaseApiClient.AlternateBaseApi().client.createService(PingApi::class.java) as PingApi, OtpTimeSync.creator.invoke(p1 as Context), CodeProvider.creator.invoke(p1 as Context), DeviceInfo((p1 as Context)), GroupIdProvider.factory.invoke(p1 as Context), getDeviceIdUseCase = GetDeviceIdUseCase2())
    // Branches 20 to 27 wrap the throwable in a domain error; 21 and 23 build the same type, as do
    // 25 and 27.
    20 -> SFBLastTimeCalledSaveError((p1 as Throwable))
    21 -> SFBLastTimeCalledTransactionError((p1 as Throwable))
    22 -> SFBLastTimeCalledGetError((p1 as Throwable))
    23 -> SFBLastTimeCalledTransactionError((p1 as Throwable))
    24 -> SFBTimeIntervalGetError((p1 as Throwable))
    25 -> SFBTimeIntervalTransactionError((p1 as Throwable))
    26 -> SFBTimeIntervalSaveError((p1 as Throwable))
    27 -> SFBTimeIntervalTransactionError((p1 as Throwable))
    // Index 28 builds the share manager; any other index, including negatives, checks that p1 is a
    // DependencyResolver but builds DefaultShareCore without using it.
    28 -> ShareModule.createManager((p1 as DependencyResolver))
    else -> { p1 as DependencyResolver; DefaultShareCore() }
  }
}
