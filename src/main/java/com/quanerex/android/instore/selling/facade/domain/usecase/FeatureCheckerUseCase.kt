package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.core.featurechecker.FeatureChecker

class FeatureCheckerUseCase(
    repository: FeatureChecker
)
