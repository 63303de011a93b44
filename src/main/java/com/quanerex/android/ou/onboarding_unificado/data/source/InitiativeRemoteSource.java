/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source;

public interface InitiativeRemoteSource {
}
