/*
 * Turns observed values into UI changes on an EditAliasActivity, with the constructor's kind
 * deciding how each value is read. For kind 0 the value is a CvuAliasStatus: it can toggle
 * progress, refresh the validation tips, fill the screen from the loaded alias data, return the
 * updated alias as the activity result, show an error view, open a deeplink, or send tracks. Kind
 * 1 drives the save button's enabled flag, and any other kind sets the text field state. Every
 * branch writes to state the activity owns: its binding, helperText, the shared validationAdapter
 * and the viewModel.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.features.mla.cvu_alias.model.AliasResponseDto
import com.quanerex.android.da_management.features.mla.cvu_alias.viewmodel.CvuAliasStatus
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind fixes the payload type for every call: 0 expects a CvuAliasStatus, 1 a nullable Boolean,
 * and any other value a nullable AndesTextfieldState; each `as` cast throws ClassCastException if
 * a payload of another type arrives.
 */
class EditAliasStatusObserver(private val activity: EditAliasActivity, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as CvuAliasStatus
                when (it) {
                    is CvuAliasStatus.LoadingStatus -> activity.showProgress()
                    is CvuAliasStatus.IdleStatus -> activity.hideProgress()
                    is CvuAliasStatus.UpdateValidations -> {
                        with(it) {
                            // The new helper text goes both onto the field and into
                            // activity.helperText before updateHelper(false) runs, so the two stay
                            // in step; the validation list in the shared adapter is then replaced.
                            val updatedValidations = it.validations
                            val helper = it.helperText
                            activity.binding.aliasTextField.helper = helper
                            activity.helperText = helper
                            activity.binding.tipsList.visibility = View.VISIBLE
                            activity.updateHelper(false)
                            activity.validationAdapter.value.apply {
                                this.submitList(updatedValidations)
                                this.notifyDataSetChanged()
                            }

                        }
                    }

                    is CvuAliasStatus.AliasUpdated -> {
                        val updatedAlias = it.aliasResponse
                        // The updated alias is stored under the DTO's class name as key, next to a
                        // fixed request-code extra, so a caller that gets RESULT_OK must read it
                        // back with that same key.
                        val result = Intent().putExtra(AliasResponseDto::class.java.name, updatedAlias).putExtra(
                            "CVU_REQUEST_CODE", 987)
                        activity.setResult(Activity.RESULT_OK, result)
                        activity.finish()
                    }

                    is CvuAliasStatus.Error -> {
                        val exception = it.exception
                        val hasPath = it.path

                        // An empty path sends no track, but the error view is still shown.
                        if (hasPath.isNotEmpty()) {
                            AccountDataTracks.forPath(hasPath).sendTrackAppToMetrics(activity.utils)
                        }

                        val errorContainer = activity.binding.clContent

                        // The error view is built inside clContent, with retries going to
                        // EditAliasSupplier with kind 3; progress is hidden only after the view is
                        // shown.
                        ErrorScreenPresenter(
                            contentView = errorContainer,
                            throwable = exception,
                            tag = EditAliasActivity::class.java.name,
                            retryMethod = EditAliasSupplier(activity, 3),
                            tracker = activity.utils).showErrorView()
                        activity.hideProgress()
                    }

                    is CvuAliasStatus.ShowSnackBar -> {
                        P.f(activity, activity.binding.root, it.snackbarType, it.message)
                    }

                    is CvuAliasStatus.Redirect2 -> {
                        val deeplink = it.deeplink
                        // If parsing or launching the deeplink throws, only a log line is written,
                        // and the activity finishes in both cases.
                        try {
                            activity.startActivity(SafeIntent(activity, Uri.parse(deeplink)))
                        } catch (e: Exception) {
                            DaSingletonUtils.log("Error to open deeplink in EditAliasActivity MLA")
                        }
                        activity.finish()
                    }

                    is CvuAliasStatus.TrackServiceRequest -> {
                        AccountDataTracks.forPath(it.path).sendTrackAppToMetrics(activity.utils)
                    }

                    is CvuAliasStatus.TrackEditAliasResponse -> {
                        it.track.sendTrack(activity.utils)
                    }

                    is CvuAliasStatus.ShowInputErrorText -> {
                        val errorText = it.errorText
                        // Unlike UpdateValidations, this path sets the ERROR field state and
                        // passes true to updateHelper, after the same helper text is written to
                        // the field and to helperText.
                        with(activity) {
                            binding.aliasTextField.helper = errorText
                            this.helperText = errorText
                            setFieldState(AndesTextfieldState.ERROR)
                            updateHelper(true)
                        }

                    }

                    is CvuAliasStatus.ShowAndesMessage -> {
                        activity.bindMessage(activity.binding, it.message)
                    }

                    is CvuAliasStatus.HideValidationsStatus -> {
                        activity.binding.tipsList.visibility = View.GONE
                    }

                    is CvuAliasStatus.InputDisabledStatus -> {
                        activity.setFieldState(AndesTextfieldState.DISABLED)
                    }

                    is CvuAliasStatus.LoadViewData -> {
                        val aliasResponse = it.aliasResponse

                        with(aliasResponse) {
                            // A null navbar leaves title and menu untouched; a null or empty
                            // options list also skips clearing the menu, so any existing items
                            // remain.
                            navbar?.run {
                                activity.title = title
                                this.options?.takeIf {
                                    it.isNotEmpty()
                                }?.let { options ->
                                    activity.menu?.clear()

                                    // Menu setup runs in the activity's lifecycleScope, so the
                                    // coroutine is cancelled if the activity is destroyed before
                                    // it completes.
                                    activity.lifecycleScope.launch(context = Dispatchers.IO) {
                                        options.setupNavBarItems(activity)
                                    }
                                }
                            }

                            activity.icon = validations?.icons

                            // When inputChecks is null the tips list keeps its earlier visibility
                            // and adapter; otherwise the checks go to the view model, and the list
                            // is given the shared adapter and a linear layout before the first
                            // submitList.
                            validations?.inputChecks?.let {
                                activity.viewModel.setValidations(it)
                                activity.binding.tipsList.apply {
                                    this.isVisible = true
                                    this.setHasFixedSize(true)
                                    this.adapter = activity.validationAdapter.value
                                    this.layoutManager = LinearLayoutManager(activity)
                                    activity.validationAdapter.value.submitList(it)
                                }
                            }

                            with(activity.binding) {
                                this.title.run {
                                    ViewUtils.bindText(this, aliasResponse.title)
                                    ViewCompat.setAccessibilityHeading(this, true)
                                }
                                ViewUtils.bindText(editAliasSubtitle, aliasResponse.subtitle)
                                aliasTextField.run {
                                    text = aliasResponse.alias
                                    // A null helperText becomes an empty string, both on the field
                                    // and in the view model.
                                    helper = aliasResponse.helperText.orEmpty()
                                    activity.viewModel.setHelperText(aliasResponse.helperText.orEmpty())
                                    activity.viewModel.setInputState(aliasResponse.disableInput)
                                    // hides clear button when is disabled it
                                    if (aliasResponse.disableInput.not()) {
                                        state = AndesTextfieldState.IDLE
                                        rightContent = AndesTextfieldRightContent.CLEAR
                                    }
                                }

                                activity.bindMessage(activity.binding, aliasResponse.message)

                                saveButton.run {
                                    text = confirmButton?.text
                                    // Each tap asks the view model to update the alias with the
                                    // confirm button's onTap path, which may be null, then sends a
                                    // screen-view track with that path, or an empty string when it
                                    // is absent.
                                    setOnClickListener {
                                        activity.viewModel.updateAlias(aliasResponse.confirmButton?.onTap?.path)
                                        ScreenViewTrack(
                                            path = aliasResponse.confirmButton?.onTap?.path ?: "",
                                            data = aliasResponse.confirmButton?.onTap?.andesTracking
                                        ).sendTrack(activity.utils)
                                    }
                                    // The loaded alias is validated once during setup, before any
                                    // tap, so the save button and field state reflect it from the
                                    // start.
                                    activity.viewModel.validateInput(aliasResponse.alias)
                                    // When confirmButton or its hierarchy is null, the button
                                    // keeps its current hierarchy; otherwise the hierarchy is
                                    // looked up from buttonHierarchy.name.
                                    confirmButton?.hierarchy?.let { buttonHierarchy ->
                                        this.hierarchy = AndesButtonHierarchy.Companion.a(buttonHierarchy.name)
                                    }
                                }

                            }
                        }
                    }

                    else -> Unit
                }
            }
            1 -> {
                // A null payload counts as enabled, for example null gives isEnabled = true and
                // false gives false.
                val it = p1 as Boolean?
                activity.binding.saveButton.isEnabled = it ?: true
            }
            else -> {
                // A null state falls back to IDLE.
                val it = p1 as AndesTextfieldState?
                activity.setFieldState(it ?: AndesTextfieldState.IDLE)
            }
        }
    }
}
