/*
 * Shows a full-content error modal over the host activity and, for known cash flows, sends a VIEW
 * track event with the screen, error value and a local timestamp. All work happens inside show(),
 * which does nothing when the activity is null. The modal is built first, and tracking runs only
 * afterwards. Tracking is skipped when the tracker is null or the flow type is not recognised.
 */
package com.quanerex.android.cash_rails.commons.errorHandler

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.cash_rails.commons.R
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("DEPRECATION", "MagicNumber", "LongParameterList")
internal class ChainValidationErrorHandler(
    private val activity: FragmentActivity?,
    private val flowType: String? = null,
    private val tracker: TrackSender? = null,
    private val screen: String,
    private val errorCodeValue: String
) {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Every step runs inside activity?.run, so a null activity means no modal and no track event.
     */
    fun show() {
        activity?.run {
            val title = getString(R.string.cash_rails_commons_title_chain_validation_error)
            val subtitle = getString(R.string.cash_rails_commons_subtitle_chain_validation_error)
            val drawable = AppCompatResources.getDrawable(
                this,
                R.drawable.cash_rails_commons_error_handler_core_view_server
            )
            val content = AndesModalContent(
                title, subtitle, drawable
            )
            val builder = AndesModalFactory.e(content)
            builder.d(AndesModalFullContentVariation.MEDIUM_ILLUSTRATION)
            builder.j = true
            builder.i = true

            val buttonGroupCreator = ModalButtonsCreator(this@ChainValidationErrorHandler)
            builder.b = buttonGroupCreator
            // The container id passed here is the id of the activity's android.R.id.content root
            // view.
            builder.a().u1(this, findViewById<ViewGroup>(android.R.id.content).id, null)

            // The flow type maps to a path segment: "cashin" becomes "cash_in" and "cashout" stays
            // as is. Any other value, including null, gives an empty string, and the check below
            // then suppresses tracking. For example, "cashin" yields the path
            // "/cash_in/error_chain_validation".
            val flow = when (flowType) {
                "cashin" -> "cash_in"
                "cashout" -> "cashout"
                else -> ""
            }
            val path = "/$flow/error_chain_validation"
            tracker?.run {
                if (flow.isNotEmpty()) {
                    // Timestamp in the device's time zone and locale
                    val calendar = Calendar.getInstance()
                    // The pattern gives year-month-day, 24-hour time and the time-zone name, in
                    // the default locale.
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault())
                    // Setting the calendar's zone on the formatter makes the zone suffix match the
                    // formatted time.
                    dateFormat.timeZone = calendar.timeZone
                    val date = dateFormat.format(calendar.time)
                    // The third TrackAttrs argument is null, so only the Melidata attributes are
                    // sent and no analytics attributes.
                    sendTrack(
                        TrackAttrs(
                            TrackType.VIEW,
                            MelidataAttrs(
                                path,
                                hashMapOf(
                                    "view" to screen,
                                    "error_value" to errorCodeValue,
                                    "date" to date
                                )
                            ),
                            null
                        )
                    )
                }
            }
        }
    }
}
