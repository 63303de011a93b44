/*
 * Turns each value sent to this single-argument function into a change on the identification
 * screen, with the integer key fixed at construction choosing both the branch and the type the
 * value must have. Every branch runs in the activity's scope, so unqualified names such as
 * presenter, identificationBinding, getString and resources belong to the activity. Link branches
 * wrap the received Uri in a UriClickListener with a small integer tag, so each click path reaches
 * that listener as a separate case. Only key 6 returns a result of its own; every other completed
 * path returns Unit.
 */
package com.quanerex.android.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.links.AndesTextfieldLink
import com.quanerex.android.andesui.textfield.links.AndesTextfieldLinks
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.authsocialaccount.socialaccount.domain.model.SocialAccountButtonStyle
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.error.domain.ErrorMessageInformation
import com.quanerex.android.login.extension.getUiTextString
import com.quanerex.android.login.tracker.report
import com.quanerex.android.login.utils.LinkedErrorMessage
import com.quanerex.android.login.ui.ComplaintsViewData
import com.quanerex.android.login_components.model.SocialAccountConfiguration

/**
 * Applies an observed value to the identification screen; [key] selects which update is performed.
 */
class LoginIdentificationCallback(val activity: LoginIdentificationActivity, val key: Int) :
    (Any?) -> Any? {

    /**
     * Each branch casts data to the type its key expects and throws if the value has another type.
     * Key 7 accepts a null Uri, while the other Uri branches cast to a non-null Uri and fail on
     * null.
     */
    override fun invoke(data: Any?): Any? {
        with(activity) {
            // Keys 0 to 8 each have a branch; any other key falls into the else branch, which
            // expects a Boolean.
            when (key) {
                // Privacy footer link
                7 -> {
                    (data as Uri?).run {
                        // Inside run, this is the received Uri, which may be null here. The whole
                        // update is skipped when the activity has no privacy text view.
                        privacyTextView?.let { textView ->
                            val secondaryColor = ColorTokenResolver
                                .getThemeAttributeData(
                                    activity, R.attr.andesColorFillAccent
                                )
                            // The text colour is the value resolved from the andesColorFillAccent
                            // theme attribute against the activity.
                            textView.setTextColor(secondaryColor)

                            // Tag 0 marks the privacy link, and the listener is given this Uri
                            // even when it is null.
                            val linkClickListenerPrivacy = UriClickListener(activity, this, 0)
                            textView.setOnClickListener(linkClickListenerPrivacy)
                            // Replacing the click action changes the label that accessibility
                            // services announce for a click to the privacy footer string. The null
                            // command leaves the click handled by the listener set above.
                            ViewCompat.replaceAccessibilityAction(
                                textView,
                                AccessibilityActionCompat.ACTION_CLICK,
                                getString(StringResourceIds.login_privacy_footer),
                                null
                            )
                        }
                    }
                }

                // Terms link
                8 -> {
                    (data as Uri).run {
                        // The secondary button is enabled and made visible only when a terms Uri
                        // arrives on key 8.
                        presenter!!.components.secondaryButton?.isEnabled = true
                        presenter!!.components.secondaryButton.visibility = View.VISIBLE
                        // Tag 1 tells UriClickListener that the click came from the terms link.
                        val textLinkClickListener = UriClickListener(activity, this, 1)
                        presenter!!.components.secondaryButton.setOnClickListener(
                            textLinkClickListener
                        )
                    }
                }

                // Google sign-in link
                2 -> {
                    (data as Uri).run {
                        // Label, colour, background and icon are bundled into one configuration,
                        // which is then used to fill the custom Google button below.
                        val googleLabel =
                            getString(StringResourceIds.login_registration_with_google)
                        val googleLabelColor =
                            getColor(ColorResources.andes_text_color_secondary)
                        val googleLabelBackground =
                            R.drawable.login_shape_bg_social_google_sign_in
                        val googleLabelIcon =
                            ContextCompat.getDrawable(applicationContext, R.drawable.googleg_standard_color_18)
                        val googleButtonConfig = SocialAccountConfiguration(
                            googleLabel,
                            googleLabelColor,
                            googleLabelBackground,
                            googleLabelIcon
                        )

                        // Both Google buttons are prepared only when the binding exists. The
                        // social-account button is styled but hidden, and the custom one is shown,
                        // until key 4 picks which one stays visible.
                        identificationBinding?.let {
                            it.authsocialaccountSocialGoogleSignInButton.applyStyle(
                                googleLabel,
                                SocialAccountButtonStyle.GOOGLE_DEFAULT
                            )
                            it.authsocialaccountSocialGoogleSignInButton.visibility = View.GONE
                            // Tag 2 goes to the social-account button and tag 3 to the custom
                            // button, so the two click paths reach the listener as different
                            // cases.
                            val onClickListener = UriClickListener(
                                activity,
                                this,
                                2
                            )
                            it.authsocialaccountSocialGoogleSignInButton.setOnClickListener(onClickListener)
                            val socialButtonBinding = it.loginIdentificationSocialGoogleSignInButton.binding
                            // The label text, its colour, the layout background and the icon all
                            // come from the configuration built above.
                            socialButtonBinding.loginGoogleSocialSignInLabel.text = googleButtonConfig.title
                            socialButtonBinding.loginGoogleSocialSignInLabel.setTextColor(googleButtonConfig.textColor)
                            socialButtonBinding.loginGoogleSocialSignInLayout.setBackgroundResource(
                                googleButtonConfig.background
                            )
                            socialButtonBinding.loginGoogleSocialSignInIcon.setImageDrawable(googleButtonConfig.icon)
                            // The layout gets the same title as its content description, so it
                            // announces the visible label.
                            socialButtonBinding.loginGoogleSocialSignInLayout.contentDescription = googleButtonConfig.title
                            it.loginIdentificationSocialGoogleSignInButton.visibility = View.VISIBLE
                            it.loginIdentificationSocialGoogleSignInButton.setOnClickListener(
                                UriClickListener(
                                    activity,
                                    this,
                                    3
                                )
                            )
                        }
                        // This call sits outside the binding check, so it runs even when the
                        // binding is null.
                        getViewModel().checkGoogleButtonAvailable()
                    }
                }

                // Choose which Google sign-in button is shown
                4 -> {
                    (data as Boolean).run {
                        identificationBinding?.let {
                            // Exactly one Google button ends up visible: true shows the
                            // social-account button and false shows the custom one. The social
                            // layout is revealed in both cases.
                            it.authsocialaccountSocialGoogleSignInButton.visibility =
                                if (data) View.VISIBLE else View.GONE
                            it.loginIdentificationSocialGoogleSignInButton.visibility =
                                if (!data) View.VISIBLE else View.GONE
                            it.socialLayout.visibility = View.VISIBLE
                        }
                    }
                }

                // Open the Google sign-in flow
                3 -> {
                    (data as Uri).run {
                        try {
                            // If no activity can handle the intent, the ActivityNotFoundException
                            // is logged as a warning. Nothing is shown to the user and the screen
                            // stays as it was.
                            startActivity(SafeIntent(applicationContext, this))
                        } catch (e: ActivityNotFoundException) {
                            AppMonitoring.logs.log(
                                LogEntry(
                                    LogSeverityLevel.WARN,
                                    "Login: Credential Manager Activity not found. Exception: $e"
                                )
                            )
                        }
                    }
                }

                // Key 6 is the only branch that returns something other than Unit; it hands the
                // Intent to the activity and returns its result directly.
                6 -> {
                    val intent = data as Intent
                    return handleChallengeIntent(intent)
                }

                // Error message display
                5 -> {
                    val errorInformation = data as ErrorMessageInformation
                    val message = errorInformation.message
                    // The formatter's ordinal chooses how the error is shown: 0 puts it on the
                    // text field, 1 shows a neutral snackbar, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    when (errorInformation.formatter.ordinal) {
                        0 -> {
                            val linkedMessage = errorInformation.linkedMessage
                            // With a linked message, the text field gets a clickable helper span.
                            // Its listener carries the linked Uri, user id, challenge id, tracking
                            // id and the presenter.
                            if (linkedMessage != null) {
                                val errorMessage = activity.getUiTextString(message)
                                val linkedErrorMessage = LinkedErrorMessage(
                                    errorMessage,
                                    AndesHelperLinkListener(
                                        linkedMessage.uri,
                                        linkedMessage.userId,
                                        presenter!!,
                                        linkedMessage.challengeId,
                                        linkedMessage.trackingId
                                    )
                                )
                                val textfield = presenter!!.components.textfield
                                val linkedText = linkedErrorMessage.message
                                // The link spans from "{0}" to "{1}" once the first marker is removed
                                val linkStart = linkedText.indexOf("{0}")
                                val linkEnd = linkedText.replace("{0}", "").indexOf("{1}")
                                textfield.setHelperLinks(
                                    AndesTextfieldLinks(
                                        listOf(AndesTextfieldLink(linkStart, linkEnd)),
                                        linkedErrorMessage.onLinkClick
                                    )
                                )
                                // The presenter shows displayMessage, while the link offsets were
                                // measured on the message property.
                                presenter!!.showError(linkedErrorMessage.displayMessage)
                            } else {
                                // Without a linked message, the resolved text is shown as a plain
                                // error with no helper links.
                                presenter!!.showError(activity.getUiTextString(message))
                            }
                        }

                        1 -> {
                            val snackbarMessage = activity.getUiTextString(message)
                            // The snackbar is attached to the activity's container with normal
                            // duration. Text-field helper links are not touched on this path.
                            AndesSnackbar(
                                activity,
                                container,
                                AndesSnackbarType.NEUTRAL,
                                snackbarMessage,
                                AndesSnackbarDuration.NORMAL
                            ).show()
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // Identification title and input label resources
                1 -> {
                    // The title and input label arrive as resource names and are looked up as
                    // string ids by name in the app's package at runtime.
                    val config = data as IdentificationConfig
                    try {
                        // getIdentifier returns 0 when no string resource has the given name.
                        val titleId = resources.getIdentifier(
                            config.title,
                            "string",
                            packageName
                        )
                        val inputLabelId = resources.getIdentifier(
                            config.inputLabel,
                            "string",
                            packageName
                        )
                        // When extraArgument is present it is passed as the format argument to
                        // both the title and the label. Otherwise both strings are used without
                        // formatting.
                        titleView.text = config.extraArgument?.let {
                            getString(
                                titleId,
                                it
                            )
                        } ?: getString(titleId)
                        textField.setLabel(
                            config.extraArgument?.let {
                                getString(
                                    inputLabelId,
                                    it
                                )
                            } ?: getString(inputLabelId)
                        )
                    } catch (e: NullPointerException) {
                        // A NullPointerException while building the texts is reported first. The
                        // user is then sent to the error screen with the INVALID_USER_IDENTIFIER
                        // code.
                        TrackableException(
                            "Login: identification configuration resource cannot be created",
                            e
                        ).report()
                        launchErrorScreen(LoginRequestException(LoginExceptionCode.INVALID_USER_IDENTIFIER))
                    }
                }

                // Card items list
                0 -> {
                    val complaints = data as ComplaintsViewData
                    // Without cardItems the list is skipped (and, with it, the presented track).
                    cardItems?.apply {
                        // The list delegate comes from the received view data, and the card
                        // container becomes visible only after the delegate is set.
                        binding.loginDtoActionsList.setDelegate(complaints.createDelegate())
                        visibility = View.VISIBLE
                    }
                }

                // Switch the input between e-mail and password text
                else -> {
                    // true sets the field to e-mail address text input and false to the password
                    // variation of text input.
                    val newRequestInProgress = data as Boolean
                    presenter!!.apply {
                        if (newRequestInProgress) {
                            components.textfield.setInputType(
                                InputType.TYPE_CLASS_TEXT or
                                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                            )
                        } else {
                            components.textfield.setInputType(
                                InputType.TYPE_TEXT_VARIATION_PASSWORD or
                                    InputType.TYPE_CLASS_TEXT
                            )
                        }
                        // showContent is passed the presenter's requestInProgress property, read
                        // inside apply, and not the Boolean received in this call.
                        showContent(requestInProgress)
                    }
                }
            }
        }
        // Every branch except key 6 ends here, including key 1 after its error path. An unknown
        // formatter ordinal throws before reaching this line.
        return Unit
    }
}
