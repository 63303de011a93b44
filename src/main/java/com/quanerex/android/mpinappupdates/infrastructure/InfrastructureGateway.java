/*
 * Final class implementing AppUpdateGateway; since no methods are required, it adds none.
 */
package com.quanerex.android.mpinappupdates.infrastructure;

import com.quanerex.android.mpinappupdates.core.domain.AppUpdateGateway;

public final class InfrastructureGateway implements AppUpdateGateway {
}
