/*
 * Routes one callback index to an action on GenericModalActivity. Index 0 builds and shows a modal
 * from a GenericModalScreen, and 1 hands a message to a coroutine. Indexes 2 and 3 notify the
 * dismiss listener, and any other index also finishes the activity. The modal built in case 0 gets
 * a handler with index 4, which ends in that closing branch.
 */
package com.quanerex.android.singleplayer.billpayments.modal

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.modal.dto.GenericModalScreen
import kotlinx.coroutines.launch

/**
 * Callbacks of [GenericModalActivity], selected by [caseIndex].
 */
class GenericModalActionHandler(val activity: GenericModalActivity, val caseIndex: Int) : (Any?) -> Unit {

    /**
     * Casts p1 to the type its case expects, so a non-null value of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val screen = p1 as GenericModalScreen?
                screen?.run {
                    val contents = ArrayList<AndesModalContent>()
                    contentList?.forEach { content ->
                        contents.add(
                            AndesModalContent(content.title, content.description, null, null, {
                                // The lookup runs only when this lambda is called, not while the
                                // content list is built.
                                activity.getModalImage(content.image)
                            })
                        )
                    }
                    // A null style falls back to medium illustration.
                    val imageStyle = imageStyle?.getValue() ?: AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    // More than one content shows a carousel, otherwise a single card
                    val modalBuilder: com.quanerex.android.andesui.modal.card.builder.a
                    if (contents.size > 1) {
                        val carouselBuilder = com.quanerex.android.andesui.modal.a.a(contents)
                        carouselBuilder.c(imageStyle)
                        carouselBuilder.i = false
                        modalBuilder = carouselBuilder
                    } else {
                        // This branch needs at least one content; first() throws
                        // NoSuchElementException when contentList is empty or null.
                        val singleBuilder = com.quanerex.android.andesui.modal.a.b(contents.first())
                        singleBuilder.c(imageStyle)
                        singleBuilder.j = false
                        modalBuilder = singleBuilder
                    }
                    modalBuilder.a = dismissable
                    modalBuilder.e = GenericModalActionHandler(activity, 4)
                    modalBuilder.b = com.quanerex.android.amountscreen.presentation.commons.b(
                        5, primaryButton, secondaryButton, activity, actionDistribution
                    )

                    modalBuilder.a().t1(activity)
                }
            }
            1 -> {
                val text = p1 as String?
                activity.lifecycleScope.launch {
                    activity.onMessageReceived(text)
                }
            }
            2 -> {
                val button = p1 as Button?
                activity.runButtonAction(button)
                activity.onDismissListener?.invoke()
            }
            3 -> {
                activity.onDismissListener?.invoke()
            }
            else -> {
                activity.onDismissListener?.invoke()
                activity.finish()
                // Calling overridePendingTransition(0, 0) right after finish suppresses the
                // closing animation.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
