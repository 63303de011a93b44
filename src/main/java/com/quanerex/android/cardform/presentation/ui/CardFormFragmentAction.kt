/*
 * Wraps three no-argument callbacks for a CardFormFragment in one function object. The branch
 * number fixed at construction picks which one runs. Branch 0 sets the fragment's backPressed
 * flag. Branch 1 calls D() on the sheet held in the fragment's bottomSheet and then makes it full
 * screen. Any other value builds the issuers bottom sheet and returns it. The first two branches
 * return Unit.
 */
package com.quanerex.android.cardform.presentation.ui

import android.widget.LinearLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.presentation.ui.formentry.FormType

/**
 * The branch is read on every invoke, so one instance always runs the same callback. Every value
 * other than 0 and 1 takes the sheet-building path.
 */
class CardFormFragmentAction(
    val fragment: CardFormFragment,
    val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val fragment = fragment
        when (branch) {
            0 -> {
                fragment.backPressed = true
            }
            1 -> {
                with(CardFormFragment.Companion) {
                    fragment.bottomSheet.value.apply {
                        D()
                        setBottomSheetFullScreen()
                    }
                }
            }
            else -> {
                // Builds the issuers bottom sheet and attaches it to the host activity
                with(CardFormFragment.Companion) {
                    with(fragment) {
                        // This is the only path that returns something other than Unit: it returns
                        // the new sheet itself, so the caller receives the built instance.
                        return AndesBottomSheet(
                            context = requireContext(),
                            title = getString(R.string.cardform_issuers_header_title),
                            titleAlignment = AndesBottomSheetTitleAlignment.LEFT_ALIGN,
                            titleMode = AndesBottomSheetTitleMode.ONE_LINE,
                            dragBar = true
                        ).apply {
                            // The sheet cannot be dismissed, and its listener is given this same
                            // fragment.
                            setDismissible(false)
                            setBottomSheetListener(CardFormFragment.BottomSheetListener(fragment))
                            with(requireActivity().supportFragmentManager) {
                                setContent(this, FormType.ISSUERS.fragment)
                            }
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            // The sheet is added over the activity content with match-parent size.
                            // If the fragment has no activity, the sheet is still built and
                            // returned but not attached.
                            activity?.addContentView(this, layoutParams)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
