/*
 * Runs one of many single-argument behaviours chosen by caseIndex when invoked, so one class can
 * serve as many separate lambdas. Cases 0 to 17 only cast the argument to an InputModel, Action,
 * Checkbox, Uri or Int and return Unit. Cases 18 and 19 turn a StackTraceElement into text. The
 * remaining cases hand a DependencyResolver to a network, provider, remote data source or
 * repository provider function and return the object it builds.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import android.net.Uri

import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedychallenge.di.modules.CrabNetworkModule
import com.quanerex.android.remedychallenge.di.modules.CrabProviderModule
import com.quanerex.android.remedychallenge.di.modules.CrabRemoteDataSourceModule
import com.quanerex.android.remedychallenge.di.modules.CrabRepositoryModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

/**
 * One-argument lambdas kept as stable instances; the behaviour is selected by [caseIndex].
 */
internal class InputFormClickLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The cast in the chosen branch throws on a wrong argument type, so each caseIndex must be
     * given the type its branch expects. For example, instance 3 needs an InputModel.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            p1 as InputModel
            Unit
        }
        1 -> {
            p1 as InputModel
            Unit
        }
        2 -> {
            p1 as InputModel
            Unit
        }
        3 -> {
            p1 as InputModel
            Unit
        }
        4 -> {
            p1 as InputModel
            Unit
        }
        5 -> {
            p1 as Action
            Unit
        }
        6 -> {
            p1 as InputModel
            Unit
        }
        7 -> {
            p1 as InputModel
            Unit
        }
        8 -> {
            p1 as InputModel
            Unit
        }
        9 -> {
            p1 as Checkbox
            Unit
        }
        10 -> {
            p1 as Uri
            Unit
        }
        // Three indices share this branch, and all three accept only an Int.
        11, 14, 17 -> {
            p1 as Int
            Unit
        }
        12 -> {
            p1 as Checkbox
            Unit
        }
        13 -> {
            p1 as Uri
            Unit
        }
        15 -> {
            p1 as Checkbox
            Unit
        }
        16 -> {
            p1 as Uri
            Unit
        }
        // Both cases return StackTraceElement.toString(), so 18 and 19 give identical text for the
        // same element.
        18 -> (p1 as StackTraceElement).toString()
        19 -> (p1 as StackTraceElement).toString()
        // Each case from here passes the resolver to one provider function and returns its result.
        // A caseIndex of 29 or more, or below 0, reaches the else branch, which provides the
        // repository.
        20 -> CrabNetworkModule.provideHttpClient(p1 as DependencyResolver)
        21 -> CrabNetworkModule.provideRestClient(p1 as DependencyResolver)
        22 -> CrabProviderModule.provideContextProvider(p1 as DependencyResolver)
        23 -> CrabProviderModule.provideSessionProvider(p1 as DependencyResolver)
        24 -> CrabProviderModule.provideSiteProvider(p1 as DependencyResolver)
        25 -> CrabProviderModule.provideUserProvider(p1 as DependencyResolver)
        26 -> CrabRemoteDataSourceModule.provideChallengeDataSource(p1 as DependencyResolver)
        27 -> CrabRemoteDataSourceModule.provideConfigurationDataSource(p1 as DependencyResolver)
        28 -> CrabRemoteDataSourceModule.provideRemoteDataSource(p1 as DependencyResolver)
        else -> CrabRepositoryModule.provideRepository(p1 as DependencyResolver)
    }
}
