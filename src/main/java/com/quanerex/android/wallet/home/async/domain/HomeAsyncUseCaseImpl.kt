/*
 * Implements AsyncDomainContract around an AsyncRepository and adds no methods of its own.
 */
package com.quanerex.android.wallet.home.async.domain

import com.quanerex.android.wallet.home.async.data.repository.AsyncRepository

class HomeAsyncUseCaseImpl(val repository: AsyncRepository): AsyncDomainContract {

}
