/*
 * Shows a short congrats screen after sign-up and then closes itself. onCreate picks the
 * registration-v3 or the default feedback view from a remote feature flag, sets the matching title
 * and adds the view. It then reads "contextual" and "entity" from the query of the launching
 * intent's URI to override their defaults, and passes them with "is_feedback" to the tracking
 * behaviour under "/sign_up/hub/congrats". onResume schedules finish after 1.2 seconds, and back
 * presses are ignored, so the timer is how the screen leaves.
 */
package com.quanerex.android.hub.ui.activity.feedback

import android.os.Bundle
import android.os.Handler
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.android.gms.internal.mlkit_vision_common.v6
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.hub.R
import com.quanerex.android.hub.data.HubFeatureFlags
import com.quanerex.android.hub.databinding.HubActivityFeedbackCongratsBinding
import com.quanerex.android.hub.tracking.HubMelidataConfiguration
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment

class HubFeedbackCongratsActivity : AbstractActivity(), IgnoreScreenLockEnrollment {

  companion object {
    const val INITIAL_VALUE = 0
  }

  private val hubData = HubFeatureFlags()
  private val defaultFeedback = DefaultCongratsFeedback()
  private val registrationV3Feedback = RegistrationV3CongratsFeedback()

  var contextual: String = "normal"
  private var entity: String = "pf"

  private val binding by lazy {
    HubActivityFeedbackCongratsBinding.inflate(layoutInflater)
  }

  private fun getQueryParam(key: String): String? {
    val value = v6.r(intent.data?.getQueryParameter(key))
    if (value == null) {
      t6.n("$localClassName: Empty or NULL value of $key")
    }
    return value
  }

  override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
    super.onBehavioursCreated(behaviourCollection)
    u6.a(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)
    // Both the feedback object and the title below depend on this one flag, so the layout and the
    // title stay in step.
    val isAutoSubmitCongratsLayoutEnabled = FeatureFlagChecker.isFeatureEnabled(
      "is_registration_v3_auto_submit_congrats_layout_enabled",
      true
    )
    (registrationV3Feedback.takeIf { isAutoSubmitCongratsLayoutEnabled } ?: defaultFeedback)
      .run {
        // takeIf turns the v2 string into null when the flag is off, which lets the elvis fall
        // back to the original title.
        val titleID = getString(R.string.hub_feedback_congrats_activity_created_account_v2)
          .run { takeIf { isAutoSubmitCongratsLayoutEnabled } }
          ?: getString(R.string.hub_feedback_congrats_activity_created_account)
        title = titleID
        val customView = createView(this@HubFeedbackCongratsActivity)
        binding.container.addView(customView)
      }
    // When a parameter is missing, the default stays in place. For example, a URI with no entity
    // keeps "pf".
    getQueryParam("contextual")
      ?.let { contextual = it }
    getQueryParam("entity")
      ?.let { entity = it }
    mapOf(
      "contextual" to contextual,
      "entity" to entity,
      "is_feedback" to true
    ).let { data ->
      HubMelidataConfiguration("/sign_up/hub/congrats", data)
    }.let { melidataConfig ->
      behaviourCollection
        ?.get(MelidataBehaviour::class.java)
        ?.apply { setMelidataConfiguration(melidataConfig) }
        ?: t6.n("Hub: Feedback Congrats Activity Could not set Melidata Configuration for Tracking.")
    }
  }

  override fun onResume() {
    super.onResume()
    // Each resume posts a new delayed finish and never removes earlier posts, so coming back to
    // the screen adds another 1200 ms countdown.
    Handler(mainLooper).postDelayed(
      {
        finish()
      },
      1200L
    )
  }

  // Back navigation is disabled on this screen.
  override fun onBackPressed() = Unit
}
