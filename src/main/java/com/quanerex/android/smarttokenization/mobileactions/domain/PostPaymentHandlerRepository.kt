package com.quanerex.android.smarttokenization.mobileactions.domain

import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPayment
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPaymentResult

/** Reports a finished payment and gets back how the backend judged it. */
interface PostPaymentHandlerRepository {
    suspend fun process(postPayment: PostPayment): Result<PostPaymentResult>
}
