package com.quanerex.android.nfcpayments.core.usertokeninfo.domain.usecase;

import kotlinx.coroutines.flow.Flow;

/**
 * Whether the user may be enrolled, from the user's token info; called as an operator
 * (useCase(userId)).
 */
public interface UserTokenInfoUseCase {
    Flow<Boolean> invoke(String userId);
}
