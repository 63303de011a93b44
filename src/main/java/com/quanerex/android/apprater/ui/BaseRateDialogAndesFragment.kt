package com.quanerex.android.apprater.ui

import android.graphics.drawable.InsetDrawable
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.apprater.AppRater
import com.quanerex.apprater.fragments.RateDialogAndesFragment
import com.quanerex.apprater.utils.AppRaterHolder

abstract class BaseRateDialogAndesFragment : AndesDialogFragment() {

    abstract fun getTitle(context: FragmentActivity): String

    abstract fun getIllustration(context: FragmentActivity): InsetDrawable

    internal var appRater: AppRater? = null

    internal var appRaterHolder: AppRaterHolder? = null

    /**
     * Only a RateDialogAndesFragment subclass can call this: the cast below throws
     * ClassCastException for any other subclass. The fields are set before the modal is built, so
     * the button group sees this fragment already holding appRater.
     */
    fun createModal(
        context: FragmentActivity,
        appRater: AppRater,
        appRaterHolder: AppRaterHolder?
    ): AndesModalCardDefaultFragment {
        // appRater also goes into the arguments Bundle under "EXTRA_APP_RATER", because arguments
        // survive fragment recreation and the fields set below do not.
        val arguments = Bundle()
        arguments.putSerializable("EXTRA_APP_RATER", appRater)
        setArguments(arguments)
        this.appRater = appRater
        this.appRaterHolder = appRaterHolder

        // 1. Create buttons
        val buttonGroupCreator = ModalButtonGroupFactory(this as RateDialogAndesFragment, context, 1)

        // 2. Create fragment
        val fragment = createRateDialogFragment(context, buttonGroupCreator)

        // 3. Return it
        return fragment
    }

    private fun createRateDialogFragment(
        context: FragmentActivity,
        buttonGroupCreator: ModalButtonGroupFactory
    ): AndesModalCardDefaultFragment {
        val (
            illustration: InsetDrawable,
            title: String
        ) = AndesModalFactory.run {
            getIllustration(context) to getTitle(context)
        }

        val content = AndesModalContent(title = title, illustrationBitmap = illustration)

        // The card can be dismissed, so the user can close it without pressing any button.
        return AndesModalFactory.cardBuilder(content).run {
            withContentVariation(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
            withButtonGroupCreator(buttonGroupCreator)
            withDismissible(true)
            build()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
