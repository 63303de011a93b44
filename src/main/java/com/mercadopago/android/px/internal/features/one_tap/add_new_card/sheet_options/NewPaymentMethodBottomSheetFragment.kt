/*
 * Fragment that shows a bottom sheet of payment options from a NewPaymentMethodBottomSheetBM
 * passed in its arguments, switching between a primary and a secondary list. onViewCreated stores
 * the model and renders its title and list. After that, listType decides which of the model's two
 * lists updateOptionList binds to the recycler, and resetToPrimaryList restores the primary one.
 * slideOutOptions moves the current list off screen and runs SecondaryListSlideInRunnable when the
 * animation ends, while row clicks go to OptionClickListener and activity results to
 * NewPaymentMethodResultCallback.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options

import android.content.ComponentCallbacks
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistryOwner
import com.quanerex.android.onlinepayments.supertoken.core.fingerprint.BiometricCompat
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.DrawableResources
import com.mercadopago.android.px.LayoutResources
import com.mercadopago.android.px.databinding.NewPaymentMethodBottomSheetBinding
import com.mercadopago.android.px.internal.di.ViewModelModule2
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragmentHolder
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodBottomSheetBM
import com.mercadopago.android.px.internal.font.FontUtils
import com.mercadopago.android.px.internal.font.PxFont
import com.mercadopago.android.px.core.presentation.ui.DividerItemDecoration
import com.mercadopago.android.px.model.internal.Text
import kotlin.jvm.functions.Function0

internal class NewPaymentMethodBottomSheetFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: NewPaymentMethodBottomSheetBinding
    lateinit var sheetHelper: OneTapFragmentHolder
    var bottomSheetModel: NewPaymentMethodBottomSheetBM? = null
    private val viewModelModule = PrepaidUtils.getViewModelModule("getViewModelModule(...)")
    /**
     * Deferred until the first getViewModel call, with the fragment itself passed as owner and
     * both remaining arguments null.
     */
    private val viewModelLazy = lazy {
        viewModelModule.getFragmentViewModel(
            this,
            NewPaymentMethodViewModel::class.java,
            null,
            null
        )
    }
    /**
     * Registered in a field initializer so that registration happens during construction, before
     * the fragment is created, as the activity result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.k(),
        NewPaymentMethodResultCallback(this)
    )

    /**
     * Selects which of the model's lists updateOptionList shows, so set it before calling
     * updateOptionList.
     */
    var listType: ListType = ListType.PRIMARY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewPaymentMethodBottomSheetBinding.bind(
            inflater.inflate(
                LayoutResources.px_fragment_new_payment_method_bottom_sheet,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model must be stored under BUNDLE_MODEL. Missing arguments or a missing model throw
        // IllegalStateException.
        arguments?.getParcelable<NewPaymentMethodBottomSheetBM>(BUNDLE_MODEL)
            ?.let { model ->
                bottomSheetModel = model
                updateTitle(model.displayInfo.title)
                updateOptionList()
            } ?: throw IllegalStateException("Arguments should not be null")
    }

    fun slideOutOptions() {
        // Shifts the recycler left by its own width over 300 ms, e.g. a 1080 px wide list ends at
        // -1080, and then runs SecondaryListSlideInRunnable with this fragment.
        binding.optionsRecycler.animate()
            .translationX(-binding.optionsRecycler.width.toFloat())
            .setDuration(SLIDE_ANIMATION_DURATION)
            .withEndAction(SecondaryListSlideInRunnable(this))
            .start()
    }

    fun getViewModel(): NewPaymentMethodViewModel = viewModelLazy.value

    fun updateTitle(textTitle: Text?) {
        binding.titleHeader.text = textTitle?.message
        FontUtils.setFont(binding.titleHeader, PxFont.SEMI_BOLD)
        // The accessibility heading helper is called only on API 28 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BiometricCompat.setMpAccessibilityHeading(binding.titleHeader)
        }
    }

    fun resetToPrimaryList() {
        // Skips the reset when the fragment is detached or has no context, and does nothing when
        // no model is stored.
        if (context != null && isAdded) {
            listType = ListType.PRIMARY
            bottomSheetModel?.let {
                updateTitle(it.displayInfo.title)
                updateOptionList()
            }
        }
    }

    fun updateOptionList() {
        val options = when (listType) {
            ListType.PRIMARY -> bottomSheetModel?.optionMethods
            ListType.SECONDARY -> bottomSheetModel?.secondaryOptions
        }
        context?.let {
            ContextCompat.getDrawable(it, DrawableResources.px_item_option_decorator_divider)?.let { drawable ->
                val divider = DividerItemDecoration(drawable)
                // Only the first call adds the divider, so repeated list switches do not stack
                // decorations. If the drawable lookup returns null or there is no context, no
                // divider is added.
                if (binding.optionsRecycler.itemDecorationCount == 0) {
                    binding.optionsRecycler.addItemDecoration(divider)
                }
            }
        }
        // When the selected list is null, the adapter is set to null and the recycler shows
        // nothing.
        binding.optionsRecycler.adapter = options?.let {
            PaymentOptionsAdapter(options, OptionClickListener(this))
        }
    }

    enum class ListType {
        PRIMARY, SECONDARY
    }

    companion object {
        const val BUNDLE_MODEL = "bottom_sheet_model"
        private const val SLIDE_ANIMATION_DURATION = 300L
    }

    /**
     * Supplies the view model scoped to the activity instead of the fragment. owner must be a
     * FragmentActivity, or the cast throws ClassCastException.
     */
    class ActivityViewModelFactory(
        private val module: ViewModelModule2,
        private val owner: ComponentCallbacks,
        private val registry: SavedStateRegistryOwner,
        private val bundle: Bundle?
    ) : Function0<NewPaymentMethodViewModel> {

        override fun invoke(): NewPaymentMethodViewModel {
            return module.getActivityViewModel(
                owner as FragmentActivity,
                NewPaymentMethodViewModel::class.java,
                registry,
                bundle
            ) as NewPaymentMethodViewModel
        }
    }
}
