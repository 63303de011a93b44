/*
 * Holds one process-wide set of tokenization dependencies, reached through getInstance. Callers
 * must assign each lateinit field before reading it, because reading an unassigned one throws
 * UninitializedPropertyAccessException. sessionId and flowId start as empty strings until someone
 * sets them. The coroutine scope is wrapped in a Lazy, so the IO-dispatched scope is built only on
 * the first access to its value and is reused after that.
 */
package com.quanerex.android.smarttokenization.di

import com.quanerex.android.smarttokenization.core.ClientState
import com.quanerex.android.smarttokenization.core.CvvViewModel
import com.quanerex.android.smarttokenization.core.EscEngine
import com.quanerex.android.smarttokenization.core.RepositoryModule
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.TokenEngine
import com.quanerex.android.smarttokenization.core.model.EscManagerModule
import com.quanerex.android.smarttokenization.core.provider.TokenizationStorage
import com.quanerex.android.smarttokenization.core.track.Tracker
import com.quanerex.android.smarttokenization.di.module.UseCaseModule2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@SuppressWarnings("MagicNumber")
class TokenizationDiContainer {

    internal var sessionId = ""
    internal var flowId = ""
    internal lateinit var configProvider: TokenizationStorage
    internal lateinit var tracker: Tracker
    internal lateinit var repositoryModule: RepositoryModule
    internal lateinit var useCaseModule: UseCaseModule2
    internal lateinit var clientState: ClientState
    internal lateinit var escManagerModule: EscManagerModule
    internal lateinit var productState: SmartTokenizationEngine
    internal lateinit var checkoutState: CvvViewModel
    internal lateinit var sessionState: EscEngine
    internal lateinit var eventHandler: TokenEngine
    internal val coroutineScope = lazy { CoroutineScope(Dispatchers.IO) }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so threads that call getInstance at the same time
         * for the first time all get the same container.
         */
        private val container by lazy { TokenizationDiContainer() }
        fun getInstance() = container
    }
}
