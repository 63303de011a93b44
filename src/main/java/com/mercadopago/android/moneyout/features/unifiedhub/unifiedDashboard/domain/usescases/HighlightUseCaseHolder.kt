/*
 * Carries one SearchMatcher instance, exposed read-only as highlightUseCase.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

class HighlightUseCaseHolder(val highlightUseCase: SearchMatcher)
