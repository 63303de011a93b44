package com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post

import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogger

/**
 * Posting an offline decline: the repository that sends it, the generator that first checks the
 * card attributes, and the crash logger that takes the attributes that fail. OfflineDeclineActionsImpl
 * runs the post through these.
 */
class PostOfflineDeclineUseCaseImpl(
    val repository: OfflineDeclineRepository,
    val exceptionGenerator: OfflineDeclineExceptionGenerator,
    val crashLogger: CrashLogger
) : PostOfflineDeclineUseCase
