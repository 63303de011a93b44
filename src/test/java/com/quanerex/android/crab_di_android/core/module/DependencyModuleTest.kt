/*
 * Two object modules define a single Repository, a second Repository single qualified "mep", and a
 * UseCase factory that pulls the repository from the other module. The tests compare instances: a
 * factory builds a new one per lookup, a single is shared, a qualifier keeps definitions of one
 * class apart, and a key with no definition throws. Because the modules are objects, their singles
 * stay alive across tests in the same JVM.
 */
package com.quanerex.android.crab_di_android.core.module

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.exception.NoDefinitionFoundException
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

/** A module builds its singles once and its factories on every lookup. */
class DependencyModuleTest {

    class Repository
    class UseCase(val repository: Repository)

    object RepositoryModule : DependencyModule() {
        val repository: DependencyDelegate = single { Repository() }
        /**
         * Same class as repository, told apart only by the "mep" qualifier.
         */
        val mepRepository: DependencyDelegate = single("mep") { Repository() }
    }

    object UseCaseModule : DependencyModule() {
        /**
         * Each UseCase is built with RepositoryModule.repository, so every one shares that single.
         */
        val useCase = factory { UseCase(RepositoryModule.repository.get()) }
    }

    @Test
    fun `a single is shared and a factory is built anew`() {
        val first: UseCase = UseCaseModule.useCase.get()
        // get and resolve are both used here, and either lookup builds a new UseCase.
        val second: UseCase = UseCaseModule.useCase.resolve()
        assertNotSame(first, second)
        assertSame(first.repository, second.repository)
    }

    @Test
    fun `the qualifier tells definitions of one class apart`() {
        val normal: Repository = RepositoryModule.repository.get()
        val mep: Repository = RepositoryModule.mepRepository.get()
        assertNotSame(normal, mep)
        // A second lookup of the mep single returns the same instance.
        assertSame(mep, RepositoryModule.mepRepository.get<Repository>())
    }

    @Test(expected = NoDefinitionFoundException::class)
    fun `a key with no definition fails`() {
        // No definition in RepositoryModule uses the qualifier "other".
        DependencyDelegate(DependencyKey("other", Repository::class.java), RepositoryModule).resolve<Repository>()
    }
}
