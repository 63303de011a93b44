/*
 * Empty serializable payload model for the dismiss-onboarding event; it carries no fields.
 */
package com.quanerex.android.credits.ui_components.flox.performers.dismissOnboarding

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class DismissOnboardingEventData : Serializable
