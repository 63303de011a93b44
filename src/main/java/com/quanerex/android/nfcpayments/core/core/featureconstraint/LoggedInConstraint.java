/*
 * Feature constraint that is enabled only when the authentication facade reports both a non-empty
 * user id and a non-empty site id.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint;

import com.quanerex.android.authentication.AuthenticationFacade;

public final class LoggedInConstraint implements FeatureConstraint {

  @Override
  public final boolean isEnabled() {
    CharSequence userId = AuthenticationFacade.getUserId();
    if (userId == null || userId.length() == 0) {
      return false;
    }
    // Reached only once the user id is present; an empty site id still disables the feature.
    CharSequence siteId = AuthenticationFacade.getSiteId();
    return siteId != null && siteId.length() != 0;
  }
}
