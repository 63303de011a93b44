/*
 * Applies values emitted for the modify-alias screen to the activity's views, result and
 * navigation. The constructor's kind picks the role. With kind 0, it unwraps a consumable status
 * event and dispatches on its subtype. With any other kind, it reads the value as a nullable
 * Boolean that sets whether the confirm button is enabled. Status handling reads and writes the
 * activity's binding, viewModel, faqDto, aliasName and utils, so these must be usable before any
 * value arrives.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.features.securecontacts.home.dto.FAQDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.MessageDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.viewmodel.status.SecureContactsModifyAliasStatus
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class ModifyAliasStatusObserver(
    private val activity: SecureContactUpdateActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Kind 0 observes the screen status events; any other kind observes the confirm button state
        when (kind) {
            0 -> {
                (p1 as ConsumableEvent<SecureContactsModifyAliasStatus>?)?.takeContent()?.let {
                    when (it) {
                        is SecureContactsModifyAliasStatus.AliasView -> with(activity.binding) {
                            with(it) {
                                // A null faq leaves any earlier faqDto in place.
                                viewDto.faq?.let { faq ->
                                    activity.faqDto = FAQDto(faq.icon, faq.link, faq.track)
                                }
                                val inputTitle = viewDto.inputTitle

                                with(title) { setTextOrHide(viewDto.title) }

                                with(alias) {
                                    setLabel(inputTitle)

                                    with(description) { setTextOrHide(viewDto.subtitle) }

                                    // Prefills the stored alias and puts the cursor at its end.
                                    // For example, "casa" gives selection 4. A null or empty name
                                    // leaves the field as it is.
                                    activity.aliasName?.takeIf { name -> name.isNotEmpty() }?.let { name ->
                                        setText(name)
                                        setSelection(name.length)
                                    }

                                    viewDto.placeholder?.let(::setPlaceholder)

                                    // The button is made visible only when an action is present;
                                    // otherwise its visibility is not touched.
                                    viewDto.action?.let { actionDto ->
                                        with(confirmButton) {
                                            this.isVisible = true
                                            text = actionDto.title
                                            setOnClickListener {
                                                // The alias is read from the field at click time,
                                                // not when this status was applied.
                                                activity.viewModel.onModifyButtonClick(
                                                    alias = activity.binding.alias.getTextString(),
                                                    isNewContact = viewDto.isNewContact,
                                                    deeplink = viewDto.action?.link,
                                                    track = viewDto.action?.track
                                                )
                                            }
                                        }
                                    }

                                    F0()

                                    // The watcher is attached after the prefill, so that setText
                                    // call does not go through this new watcher.
                                    setTextWatcher(TextFieldMaskWatcher("", AliasTextChangeListener(activity)))

                                    // Rebuilds the options menu once the view data, including any
                                    // new faqDto, has been applied.
                                    activity.invalidateOptionsMenu()
                                }
                            }
                        }
                        is SecureContactsModifyAliasStatus.Error -> with(it) {
                            // Sends the error's track path first, then shows the error screen over
                            // the root view, with retries going to activity.retry.
                            AccountDataTracks.forPath(path).sendTrackAppToMetrics(
                                activity.utils
                            )
                            ErrorScreenPresenter(
                                view = activity.binding.root,
                                exception = exception,
                                screenName = SecureContactUpdateActivity::class.java.name,
                                retryListener = activity::retry,
                                utils = activity.utils
                            ).showErrorView()
                        }
                        is SecureContactsModifyAliasStatus.UpdateAliasResponse -> {
                            // The MessageDto is stored under its class name as the extra key, so
                            // the caller must read it with the same key.
                            activity.setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra(MessageDto::class.java.name, it.messageDto)
                            })
                            activity.finish()
                        }
                        is SecureContactsModifyAliasStatus.Dismissed -> {
                            // Dismissed shows the progress indicator and Idle hides it.
                            activity.showProgress()
                        }
                        is SecureContactsModifyAliasStatus.Idle -> {
                            activity.hideProgress()
                        }

                        is SecureContactsModifyAliasStatus.ButtonState -> {
                            with(activity.binding) {
                                confirmButton.setLoading(it.isLoading)
                                // A null message keeps any error already shown on the alias field.
                                it.message?.run(alias::showError)
                            }
                        }

                        is SecureContactsModifyAliasStatus.OpenDeeplink -> {
                            // A null deeplink does nothing. The activity finishes only if
                            // startActivity does not throw.
                            it.deeplink?.apply {
                                try {
                                    activity.startActivity(SafeIntent(activity, Uri.parse(this)))
                                    activity.finish()
                                } catch (ex: ActivityNotFoundException) {
                                    // No activity can handle the deeplink; the screen stays open
                                }
                            }
                        }

                        is SecureContactsModifyAliasStatus.TrackServiceRequest -> {
                            AccountDataTracks.forPath(it.path).sendTrackAppToMetrics(
                                activity.utils
                            )
                        }
                    }
                }
            }
            else -> {
                // A null value counts as false, which leaves the button disabled.
                activity.binding.confirmButton.isEnabled = (p1 as Boolean?) ?: false
            }
        }
    }
}
