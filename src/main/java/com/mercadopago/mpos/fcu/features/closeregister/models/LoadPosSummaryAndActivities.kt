/*
 * Loads a POS's operations summary and first activities page in parallel on the IO dispatcher,
 * then merges both outcomes into one ApiResult for the callback: success carries the pair,
 * anything else an error.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import androidx.core.util.Pair
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import retrofit2.HttpException

internal suspend fun PosOperationSummaryModel.loadPosSummaryAndActivities(
        scope: CoroutineScope,
        pos: SavedPos,
        limit: Int,
        result: (ApiResult) -> Unit
) {
    // Must come before the fetches start, because fetchActivities reads maxRetries as its page
    // size.
    maxRetries = limit
    val actions = listOf(
            scope.async(Dispatchers.IO) { fetchSummary(pos) },
            scope.async(Dispatchers.IO) { fetchActivities(pos) }
    )

    val responses = actions.awaitAll()
    var summary: Any? = null
    var activities: Any? = null
    var error: PointApiError? = null

    // Indexes follow the order of the actions list: the first response is the summary, the last
    // the activities.
    responses.first().onSuccess {
        summary = it
    }
    responses.last().onSuccess {
        activities = it
    }

    // If both calls fail, the activities error overwrites the summary error.
    responses.map {
        it.onError { rpcError ->
            error = rpcError
        }
    }

    // Success needs both values set; for example, summary failing while activities succeed still
    // yields Error.
    result(if (summary != null && activities != null) {
        ApiResult.Success(Pair(summary, activities))
    } else {
        ApiResult.Error(error ?: PointApiError.unexpectedError(Throwable() as HttpException))
    })
}
