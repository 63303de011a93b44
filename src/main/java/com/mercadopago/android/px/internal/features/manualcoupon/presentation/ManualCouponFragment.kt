/*
 * Shows the manual coupon entry view and drives it entirely from ManualCouponViewModel's LiveData.
 * The coupon experience sets the title, button label and helper text. UI action events move the
 * view between apply button, input field, loading, error and helper states. Callback actions pass
 * the result or error to oneTapNavigator and then close. Closing resets the margin, runs fade
 * animations and removes the fragment through the activity's fragment manager; the attached flag,
 * true from onAttach until onStop, gates the delayed steps.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.quanerex.android.addresses.core.presentation.widgets.SequenceInputFilter
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.R
import com.mercadopago.android.px.databinding.ManualCouponBinding
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragmentRef

internal class ManualCouponFragment : Fragment(R.layout.px_fragment_manual_coupon) {

    /**
     * Every call on it below uses a safe call, so those calls are skipped while it is null.
     */
    private var oneTapNavigator: OneTapFragmentRef? = null

    companion object {
        /**
         * Argument key for the keyboard height read in onViewCreated.
         */
        private const val IME_HEIGHT = "IME_HEIGHT"
    }

    /**
     * Cleared in onStop rather than onDetach, so delayed focus and removal work is skipped once
     * the fragment has stopped.
     */
    private var attached: Boolean = false
    private var imeHeight: Int = 0
    /**
     * Lazy inflation returns the same binding instance on every onCreateView of this fragment
     * instance.
     */
    private val binding by lazy { ManualCouponBinding.inflate(layoutInflater) }

    /**
     * Resolved through the module on first access, which here is in onViewCreated.
     */
    private val viewModel: ManualCouponViewModel by PrepaidUtils.getViewModelModule("getViewModelModule(...)")
        .let { viewModelModule ->
            lazy {
                viewModelModule.getViewModel(this,
                    ManualCouponViewModel::class.java,
                    null,
                    null)
            }
        }

    private var helperMessage = ""

    override fun onAttach(context: Context) {
        attached = true
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding.textfield.onFocusChangeListener = null
    }

    override fun onStop() {
        attached = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt yields 0 when the key is absent, so imeHeight stays 0 without arguments.
        arguments?.let { args ->
            imeHeight = args.getInt(IME_HEIGHT)
        }

        viewModel.run {
            // Each emission replaces the button click listener, and helperMessage keeps the latest
            // helper text.
            couponExperienceLiveData.observe(viewLifecycleOwner) { couponExperience ->
                with(binding) {
                    flagged.text = couponExperience.title
                    button.text = couponExperience.button.label
                    button.setOnClickListener(CouponFieldClickListener(this@ManualCouponFragment, 1))
                }
                helperMessage = couponExperience.helperText.message
            }
            // Null messages are ignored and leave the current helper in place.
            helperMessageLiveData.observe(viewLifecycleOwner) { message ->
                message?.let { binding.textfield.setHelper(it) }
            }
            uiActionLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ShowInputEvent -> {
                        // Input mode: the flag text is updated, the field is cleared and focused,
                        // and setupInputField runs inside the block given to ImeUtil.restore.
                        ImeUtil.restore(imeHeight, ::setBottomMargin) { setupInputField() }
                        binding.flagged.text = it.flag
                        binding.textfield.text = ""
                        x3.b(binding.button)
                        x3.f(binding.textfield)
                        binding.textfield.requestFocus()
                    }
                    is ShowApplyButtonEvent -> {
                        // The apply button path passes an empty block, so input filters and helper
                        // are not reset here.
                        ImeUtil.resize(imeHeight, ::setBottomMargin) {}
                        x3.b(binding.flagged)
                        x3.b(binding.textfield)
                        x3.f(binding.button)
                    }
                    is ShowLoadingEvent -> {
                        // Loading sets the field to idle; the error and helper events below both
                        // end loading and differ only in field state and helper text.
                        binding.textfield.setState(AndesTextfieldState.IDLE)
                        binding.button.isLoading = true
                    }
                    is ShowTextfieldErrorEvent -> {
                        binding.button.isLoading = false
                        binding.textfield.state = AndesTextfieldState.ERROR
                        binding.textfield.helper = it.error
                    }
                    is ShowTextfieldHelperEvent -> {
                        binding.button.isLoading = false
                        binding.textfield.setState(AndesTextfieldState.IDLE)
                        binding.textfield.helper = it.message
                    }
                    is AnimateInputEvent -> {
                        binding.flagged.text = it.flag
                        setupInputField()
                    }
                    is AnimateResultEvent -> {
                        animateClose()
                    }
                }
            }
            callbackActionLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ManualCouponCallback.ResultOk -> {
                        // Both outcomes close the view whether or not a navigator is present.
                        oneTapNavigator.run { this?.showDiscountRow(it.content) }
                        animateClose()
                    }
                    is ManualCouponCallback.ResultFailure -> {
                        oneTapNavigator.run { this?.showError(it.error) }
                        animateClose()
                    }
                }
            }
            // Runs after all four observers are registered.
            init()
        }
    }

    private fun setBottomMargin(bottomMargin: Int) {
        // Assumes the root's params are MarginLayoutParams, since the cast throws otherwise;
        // reassigning layoutParams makes the view lay out again.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.bottomMargin = bottomMargin
        }
    }

    private fun setupInputField() {
        with(binding.textfield) {
            // Filters apply in list order, so AllCaps changes the text before the sequence filter
            // sees it.
            val inputFilterSeq = SequenceInputFilter(5)
            val inputFilterAllCaps = InputFilter.AllCaps()
            val inputFilterList: MutableList<InputFilter> = mutableListOf()
            inputFilterList.add(inputFilterAllCaps)
            inputFilterList.add(inputFilterSeq)
            setTextFilters(inputFilterList)

            // Clears any earlier error state and helper text before new input.
            setState(AndesTextfieldState.IDLE)
            setHelper(null)
            // Scheduled only while attached, with a 500 ms delay on the main looper; it is not
            // cancelled if the fragment stops during that delay.
            if (attached) {
                Handler(Looper.getMainLooper()).postDelayed(
                    ReauthActionRunnable(this, 29), 500)
            }
        }
    }

    private fun animateClose() {
        // The margin goes back to 0 before the fade animations start.
        setBottomMargin(0)
        val fadeOutView = binding.fadeOutView
        fadeOutView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.px_coupon_fade_out))
        x3.b(fadeOutView)
        val fadeInView = binding.fadeInView
        fadeInView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.px_coupon_fade_in))
        x3.f(fadeInView)
        // The block checks attached again when it runs, so removal is skipped after onStop; commit
        // schedules the transaction rather than running it at once.
        o3.g(this, 200L) {
            if (attached) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            }
        }
    }
}
