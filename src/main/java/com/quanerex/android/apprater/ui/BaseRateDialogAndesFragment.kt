/*
 * Builds an Andes modal card that asks the user to rate the app, with a title and illustration
 * from subclasses and two vertically stacked buttons. createModal must run first. It stores the
 * rater and holder in fields and in the arguments bundle, then hands this fragment, cast to
 * RateDialogAndesFragment, to the nested button creator. The card builder takes that creator, and
 * the button click handlers later read the same fields back through the fragment reference, so
 * accept and remind act on whatever createModal stored.
 */
package com.quanerex.android.apprater.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.apprater.AppRater
import com.quanerex.apprater.AppraterStrings
import com.quanerex.apprater.fragments.RateDialogAndesFragment
import com.quanerex.apprater.utils.AppRaterHolder

abstract class BaseRateDialogAndesFragment : AndesDialogFragment() {

    /**
     * Called once per createModal, after getIllustration, while the card is built; the result
     * becomes the card's title.
     */
    abstract fun getTitle(context: FragmentActivity): String

    /**
     * May return null, in which case the card content gets no illustration asset.
     */
    abstract fun getIllustration(context: FragmentActivity): InsetDrawable?

    internal var appRater: AppRater? = null

    /**
     * A second rater source: the accept handler uses only this holder's rater, while
     * remind-me-later notifies both this holder's rater and appRater.
     */
    internal var appRaterHolder: AppRaterHolder? = null

    /**
     * Also puts the rater into the arguments bundle under "EXTRA_APP_RATER". It throws
     * ClassCastException if the concrete subclass is not a RateDialogAndesFragment.
     */
    fun createModal(
        context: FragmentActivity,
        appRater: AppRater,
        appRaterHolder: AppRaterHolder?
    ): AndesModalCardDefaultFragment {
        val arguments = Bundle()
        arguments.putSerializable("EXTRA_APP_RATER", appRater)
        setArguments(arguments)
        // These fields must be set before the button creator is made, because the click handlers
        // read them through the fragment reference.
        this.appRater = appRater
        this.appRaterHolder = appRaterHolder

        // 1. Create buttons
        val buttonGroupCreator = RateButtonGroupCreator(this as RateDialogAndesFragment, context)

        // 2. Create fragment
        val fragment = createRateDialogFragment(context, buttonGroupCreator)

        // 3. Return it
        return fragment
    }

    private fun createRateDialogFragment(
        context: FragmentActivity,
        buttonGroupCreator: AndesButtonGroupCreator
    ): AndesModalCardDefaultFragment {
        // The illustration is fetched before the title; the run receiver only scopes building the
        // pair.
        val (
            illustration: InsetDrawable?,
            title: String
        ) = AndesModalFactory.run {
            getIllustration(context) to getTitle(context)
        }

        val content = AndesModalContent(title = title, assetDrawable = illustration)

        return AndesModalFactory.cardBuilder(content).run {
            // The medium illustration variation is where the drawable from getIllustration is
            // shown.
            withContentVariation(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
            withButtonGroupCreator(buttonGroupCreator)
            setDismiss(true)
            build()
        }
    }

    /**
     * The card's two buttons. Accept adds the rate fragment, opens the store page (the web store
     * when no app handles market:), accepts the rating and dismisses the modal and the fragment.
     * Remind me later tells the fragment's rater and the holder's rater (each when present) to
     * remind later and dismisses the modal.
     */
    private class RateButtonGroupCreator(
        private val fragment: RateDialogAndesFragment,
        private val activity: FragmentActivity
    ) : AndesButtonGroupCreator {

        /**
         * The card builder calls this with the modal handle, which both click lambdas capture so
         * they can dismiss the card.
         */
        override fun createButtonGroup(modalInterface: AndesModal2): AndesModalGroupContent {
            val accept = AndesButton(
                activity,
                hierarchy = AndesButtonHierarchy.LOUD,
                text = activity.getString(AppraterStrings.apprater_mp_aso_accept)
            )
            accept.setOnClickListener { acceptRate(modalInterface) }
            val remind = AndesButton(
                activity,
                hierarchy = AndesButtonHierarchy.TRANSPARENT,
                text = activity.getString(AppraterStrings.apprater_mp_aso_reming_me)
            )
            remind.setOnClickListener { remindMeLater(modalInterface) }
            val buttonGroup = AndesButtonGroup(
                activity,
                listOf(accept, remind),
                distribution = AndesButtonGroupDistribution.VERTICAL
            )
            return AndesModalGroupContent(buttonGroup, 0)
        }

        /**
         * The fragment is committed synchronously with commitNow so that isAdded is already
         * settled at the check below. With an asynchronous commit, the fragment might not yet
         * report being added, and the store would not open.
         */
        private fun acceptRate(modal: AndesModal2) {
            activity.supportFragmentManager
                .beginTransaction()
                .add(fragment, "RateDialogAndesFragment")
                .commitNow()
            // The store opens only if the fragment reports being added.
            if (fragment.isAdded) {
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                    )
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                        )
                    )
                }
            }
            // The rating is accepted whether or not the store page opened, and only through the
            // holder's rater.
            fragment.appRaterHolder?.rater?.acceptRate()
            modal.dismiss()
            // Dismisses both the modal card and the rate fragment added at the start of this
            // handler.
            fragment.dismiss()
        }

        /**
         * Unlike accept, nothing is added or launched. Each of the two raters is told, and each is
         * skipped when null; only the modal is dismissed.
         */
        private fun remindMeLater(modal: AndesModal2) {
            fragment.appRater?.remindMeLater()
            fragment.appRaterHolder?.rater?.remindMeLater()
            modal.dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
