/*
 * Marker interface with no members, implemented by ProfileEmpty, ProfileLoading and
 * OnErrorHandleLikeState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile;

public interface ProfileState {

}
