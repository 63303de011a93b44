/*
 * Routes two kinds of callback into CheckCvuActivity through one Function1, chosen by the type
 * given at construction. With type 0 the argument is cast to CvuStatus, and each status variant
 * changes the activity's UI or state: the title and nav bar, the requestParams list, deeplinks,
 * tracks, errors, a permission modal or the PDF preview. With any other type the argument is cast
 * to ViewAction and passed to handleAction as an ActionDto. The observer reads and writes fields
 * on the activity it was built with, such as alias, menu, permissionModal and binding.
 */
package com.quanerex.android.da_management.features.mla.cvu

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.android.gms.internal.mlkit_vision_common.P
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.dialog.AndesModalBuilder
import com.quanerex.android.da_management.features.mla.cvu.viewmodel.status.CvuStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

// Type 0 observes CvuStatus updates; any other type handles a clicked ViewAction.
class CheckCvuActivityObserver(
    val activity: CheckCvuActivity,
    val type: Int
) : Function1<Any?, Unit> {
    /**
     * The argument's runtime class must match the branch for this type, since both casts are
     * unchecked and a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val cvuStatus = p1 as CvuStatus
                with(activity) {
                    when (cvuStatus) {
                        is CvuStatus.CvuStatusDismissed -> showProgress()
                        is CvuStatus.CvuStatusLoading -> hideProgress()
                        is CvuStatus.CvuStatusSuccess -> {
                            val data = cvuStatus.cvuDto
                            alias = data.alias
                            val main = data.mainCvuDto
                            val navBar = main?.navbar
                            setTitle(navBar?.title)
                            // A null navbar or null options both count as empty here, so the menu
                            // is kept as it was unless there are options to replace it with.
                            if (!navBar?.options.isNullOrEmpty()) {
                                val options = navBar?.options
                                // The old menu is cleared first so the new items don't pile up on
                                // the previous ones. setupNavBarItems then runs on the IO
                                // dispatcher inside lifecycleScope, so it is cancelled with the
                                // activity's lifecycle.
                                menu?.clear()
                                lifecycleScope.launch(Dispatchers.IO) {
                                    setupNavBarItems(options, activity)
                                }
                            }

                            // Items are null when mainCvuDto is null, and the list is shown and
                            // submitted either way.
                            val items = data.mainCvuDto?.data
                            with(activity.binding.requestParams) {
                                this.isVisible = true
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(activity)
                                adapter = navigator.value
                                navigator.value.submitList(items)
                                // Forces a full rebind after submitList, so every row is redrawn.
                                navigator.value.notifyDataSetChanged()
                            }
                            // When a redirect link is set, the deeplink opens first. The activity
                            // then finishes only when there is no main content to show, so a
                            // response with both a link and content keeps the screen open.
                            if (!data.redirectLink.isNullOrEmpty()) {
                                openDeeplink(data.redirectLink)
                                if (data.mainCvuDto == null) {
                                    activity.finish()
                                }
                            }
                        }
                        is CvuStatus.CvuStatusError -> {
                            // Errors are tracked with the status path and account before the
                            // exception is shown.
                            AccountDataTracks.create(cvuStatus.path).sendTrack(account)
                            activity.showError(cvuStatus.exception)
                        }
                        is CvuStatus.TrackServiceRequest -> {
                            AccountDataTracks.create(cvuStatus.path).sendTrack(account)
                        }
                        is CvuStatus.CvuStatusCertificatePdf -> {
                            val response = cvuStatus.pdfResponse
                            // A null PDF response does nothing, and no preview starts.
                            if (response != null) {
                                var file: File? = null
                                try {
                                    // A null pair fails on the !! and is caught below, like any
                                    // failure in these two calls, and file then stays null.
                                    val pair = N2.a(activity, "${activity.certificateFilePrefix}.pdf")
                                    P.g(pair!!.second, response)
                                    file = pair.second
                                } catch (e: Exception) {
                                    // the preview still opens, without a file
                                }
                                val intent = Intent(activity, PdfPreviewActivity::class.java)
                                // The File is passed as a Serializable extra, and it may be null.
                                intent.putExtra("file", file)
                                intent.putExtra("enable_share", true)
                                activity.startActivity(intent)
                            }
                        }
                        is CvuStatus.CvuStatusModalPermission -> {
                            val data = cvuStatus.data
                            val modal = AndesModalBuilder(activity).apply {
                                title = data.accountDataCertificatePermissionTitle
                                description = data.accountDataCertificatePermissionSubtitle
                                dismissible = true
                                onClose = null
                                // The accept button is bound to CheckCvuDelegate with 6 and the
                                // cancel button to CheckCvuDelegate with 0.
                                addButton(
                                    ItemAction.ButtonAction2.ConfirmAction(
                                        action = data.accountDataCertificatePermissionActionAccept,
                                        hierarchy = AndesButtonHierarchy.LOUD
                                    ),
                                    CheckCvuDelegate(activity, 6)
                                )
                                addButton(
                                    ItemAction.ButtonAction2.CancelAction(
                                        action = data.accountDataCertificatePermissionActionCancel,
                                        hierarchy = AndesButtonHierarchy.TRANSPARENT
                                    ),
                                    CheckCvuDelegate(activity, 0)
                                )
                            }.build()
                            // The reference is kept on the activity before the modal is shown. The
                            // class name is its fragment tag.
                            permissionModal = modal
                            modal.show(activity.supportFragmentManager, CheckCvuActivity::class.java.name)
                        }
                        is CvuStatus.CvuStatusSnackBar -> {
                            P.f(activity, binding.root, cvuStatus.type, cvuStatus.message)
                        }
                        is CvuStatus.CvuStatusRedirect -> openDeeplink(cvuStatus.deeplink)
                    }
                }
            }
            else -> {
                // Only the action's id, type and link go into the ActionDto, and its track is
                // passed separately.
                val action = p1 as ViewAction
                activity.handleAction(
                    ActionDto(id = action.id, type = action.type, link = action.link),
                    action.track
                )
            }
        }
    }
}
