/*
 * Shows a bottom sheet offering card form or Tap to Everything, but only when the device has an
 * NFC adapter, runs Android Q or newer and a per-flow feature flag is on; otherwise the caller's
 * fallback runs instead. The companion's show functions call launchIfEligible, and its success
 * path builds the fragment with newInstance. Parcelable options go into the arguments bundle,
 * while the launcher, fallback and callback, which cannot be parceled, are parked in companion
 * statics and copied into instance fields in onCreate. The two action classes read those fields,
 * set selected and dismiss the sheet. onDismiss reports a cancel only when no action was chosen.
 */
package com.quanerex.android.cardform.presentation.ui.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.F
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.CardFormCallback
import com.quanerex.android.cardform.di.CardFormDi
import com.quanerex.android.cardform.presentation.ui.CardFormCancelActivity
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.model.bottomsheet.BottomSheetCancelTrack
import com.quanerex.android.cardform.tracks.model.bottomsheet.BottomSheetNfcTrack
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobileactions.actions.registration.MobileActionsRegistration
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class CardFormBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Filled from the arguments bundle in onCreate, and left null when there are no arguments or
     * the restored-instance check returns early.
     */
    internal var cardForm: CardForm? = null
    internal var requestCode: Int? = null
    internal var enterAnim: Int? = null
    internal var exitAnim: Int? = null

    /**
     * Copied from the companion statics in onCreate, so these hold whatever the most recent
     * newInstance call stored.
     */
    internal var resultLauncher: ActivityResultLauncher<Intent>? = null
    internal var fallbackAssociation: (() -> Unit)? = null
    internal var callback: CardFormCallback? = null

    /**
     * ToCardFormAction and ToTapToEverythingAction set this to true before calling dismiss(), so
     * onDismiss skips the cancel tracking and cancel result.
     */
    internal var selected: Boolean = false
    
    /**
     * Lazy and may stay null when the DI tracker module is absent, in which case every tracking
     * block in this fragment and its actions is skipped.
     */
    internal val tracker by lazy { CardFormDi.getInstance().trackerModule?.getTracker() }

    /**
     * Forces the sheet fully expanded once shown, rather than leaving it in the peeked state; if
     * the dialog is not a BottomSheetDialog or the design_bottom_sheet view is missing, the state
     * is left untouched.
     */
    private val showListener = DialogInterface.OnShowListener { dialogInterface ->
        val bottomSheet = (dialogInterface as? BottomSheetDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored without the in-memory launcher/callbacks: drop this instance.
        if (savedInstanceState != null &&
            sharedResultLauncher == null &&
            sharedFallback == null &&
            sharedCallback == null
        ) {
            // The early return skips argument parsing and leaves every field null;
            // commitAllowingStateLoss lets the removal go through even if state has already been
            // saved.
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            return
        }

        arguments?.let { args ->
            cardForm = args.getParcelable(ARG_CARD_FORM)
            // containsKey tells an absent value apart from a stored 0, since getInt returns 0 for
            // a missing key; newInstance stores only non-null values.
            requestCode = if (args.containsKey(ARG_REQUEST_CODE)) args.getInt(ARG_REQUEST_CODE) else null
            enterAnim = if (args.containsKey(ARG_ENTER_ANIM)) args.getInt(ARG_ENTER_ANIM) else null
            exitAnim = if (args.containsKey(ARG_EXIT_ANIM)) args.getInt(ARG_EXIT_ANIM) else null
        }

        // The statics are shared by all instances, so if a second newInstance ran before this
        // onCreate, this fragment picks up that later call's launcher, fallback and callback.
        resultLauncher = sharedResultLauncher
        fallbackAssociation = sharedFallback
        callback = sharedCallback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener is attached here because it needs this BottomSheetDialog instance.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(showListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // nfcName becomes null when cardForm or its selectCardFlowModel is null.
                val height = getBottomSheetHeight(sheetRemainingSpaceRatio = 0.053f)
                BottomSheetContent(
                    onCardFormAction = ToCardFormAction(this@CardFormBottomSheetFragment),
                    onTapToEverythingAction = ToTapToEverythingAction(this@CardFormBottomSheetFragment),
                    height = height,
                    nfcName = cardForm?.selectCardFlowModel?.nfcName
                )
            }
        }
    }

    /**
     * Clearing the statics here and in onDetach means a recreated fragment finds all three null,
     * so the onCreate check removes it instead of showing it without a launcher or callback.
     */
    override fun onDestroyView() {
        sharedResultLauncher = null
        sharedFallback = null
        sharedCallback = null
        super.onDestroyView()
    }

    override fun onDetach() {
        sharedResultLauncher = null
        sharedFallback = null
        sharedCallback = null
        super.onDetach()
    }

    /**
     * Runs on every dismissal, including the dismiss() called by the action classes, so selected
     * separates a choice from any other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!selected) {
            val cancelTrack = BottomSheetCancelTrack()
            tracker?.let { cardFormTracker ->
                val data = cardFormTracker.defaultData.toMutableMap()
                cancelTrack.addData(data)
                cardFormTracker.sendTrack(cancelTrack, data, TrackType.EVENT)
                CardFormTracker.log("event", cancelTrack, data)
            }

            val parent = parentFragment
            val reqCode = requestCode
            val launcher = resultLauncher

            // The routes are tried in order: a callback wins and reports an error; a requestCode
            // with a parent fragment delivers RESULT_CANCELED directly; a requestCode alone starts
            // CardFormCancelActivity through the activity; then a launcher is used. With none of
            // these, only tracking happens, and fallbackAssociation is never called here.
            if (callback != null) {
                MobileActionsRegistration.notifyError("user cancel action")
            } else {
                when {
                    reqCode != null && parent != null -> {
                        parent.onActivityResult(reqCode, Activity.RESULT_CANCELED, null)
                    }

                    reqCode != null -> {
                        // context and activity are null once the fragment is detached, and then
                        // nothing is started.
                        val intent = context?.let { Intent(it, CardFormCancelActivity::class.java) }
                        intent?.let { activity?.startActivityForResult(it, reqCode) }
                    }

                    launcher != null -> {
                        val intent = context?.let { Intent(it, CardFormCancelActivity::class.java) }
                        intent?.let { launcher.launch(it) }
                    }

                }
            }
        }

        super.onDismiss(dialog)
    }


    companion object Launcher {
        private const val ARG_CARD_FORM = "arg_card_form"
        private const val ARG_REQUEST_CODE = "arg_request_code"
        private const val ARG_ENTER_ANIM = "arg_enter_anim"
        private const val ARG_EXIT_ANIM = "arg_exit_anim"

        /**
         * These process-wide holders bridge newInstance and onCreate. Only one set exists, so the
         * last newInstance call wins.
         */
        private var sharedResultLauncher: ActivityResultLauncher<Intent>? = null
        private var sharedFallback: (() -> Unit)? = null
        private var sharedCallback: CardFormCallback? = null

        /**
         * For example, requestCode = 5 with no animations stores only ARG_CARD_FORM and
         * ARG_REQUEST_CODE, so onCreate reads requestCode 5 and null for both animations.
         */
        fun newInstance(
            cardForm: CardForm,
            requestCode: Int? = null,
            enterAnim: Int? = null,
            exitAnim: Int? = null,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
            fallbackAssociation: (() -> Unit)? = null,
            callback: CardFormCallback? = null
        ): CardFormBottomSheetFragment {
            sharedResultLauncher = resultLauncher
            sharedFallback = fallbackAssociation
            sharedCallback = callback
            return CardFormBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CARD_FORM, cardForm)
                    requestCode?.let { putInt(ARG_REQUEST_CODE, it) }
                    enterAnim?.let { putInt(ARG_ENTER_ANIM, it) }
                    exitAnim?.let { putInt(ARG_EXIT_ANIM, it) }
                }
            }
        }

        /**
         * Shows the sheet in the fragment's childFragmentManager, which makes that fragment the
         * parentFragment that onDismiss hands RESULT_CANCELED to. No resultLauncher is passed, so
         * a cancel can only be routed through requestCode.
         */
        fun showFromFragment(
            fragment: Fragment,
            cardForm: CardForm,
            requestCode: Int?,
            enterAnim: Int? = null,
            exitAnim: Int? = null,
            fallbackAssociation: () -> Unit
        ) {
            launchIfEligible(
                context = fragment.context,
                cardForm = cardForm,
                onSuccess = {
                    newInstance(
                        cardForm = cardForm,
                        requestCode = requestCode,
                        enterAnim = enterAnim,
                        exitAnim = exitAnim,
                        fallbackAssociation = fallbackAssociation
                    ).show(fragment.childFragmentManager, "card_form_bottom_sheet")
                },
                onFailed = fallbackAssociation
            )
        }


        /**
         * Uses the activity's supportFragmentManager, so parentFragment is null; a cancel with a
         * requestCode therefore starts CardFormCancelActivity instead of calling onActivityResult.
         */
        fun showFromActivity(
            activity: AppCompatActivity,
            cardForm: CardForm,
            requestCode: Int? = null,
            enterAnim: Int? = null,
            exitAnim: Int? = null,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
            fallbackAssociation: () -> Unit
        ) {
            launchIfEligible(
                context = activity,
                cardForm = cardForm,
                onSuccess = {
                    newInstance(
                        cardForm = cardForm,
                        requestCode = requestCode,
                        enterAnim = enterAnim,
                        exitAnim = exitAnim,
                        resultLauncher = resultLauncher,
                        fallbackAssociation = fallbackAssociation
                    ).show(activity.supportFragmentManager, "card_form_bottom_sheet")
                },
                onFailed = fallbackAssociation
            )
        }

        /**
         * For example, a device on Android Q with an NFC adapter and flowId "ABC" is eligible only
         * if flag ccap_cf_bs_abc is enabled, with false as the default. A null context or an older
         * SDK always leads to onFailed. Exactly one of onSuccess and onFailed runs.
         */
        fun launchIfEligible(
            context: Context?,
            cardForm: CardForm,
            onSuccess: () -> Unit,
            onFailed: () -> Unit
        ) {
            val hasNfc = context?.let {
                NfcAdapter.getDefaultAdapter(it.applicationContext) != null
            } ?: false

            val androidSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            // The NFC track is built from both flags and passed on before eligibility is decided,
            // whatever the outcome.
            F.a(cardForm).f(BottomSheetNfcTrack(hasNfc, androidSupported))

            val flowId = cardForm.flowId
            val isEligible = if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val adapter = NfcAdapter.getDefaultAdapter(context.applicationContext)
                // flowId is lowercased, so the flag key does not depend on the case of the flow
                // id.
                adapter != null && FeatureFlagChecker.isFeatureEnabled("ccap_cf_bs_${flowId.lowercase()}", false)
            } else {
                false
            }

            if (isEligible) {
                onSuccess()
            } else {
                onFailed()
            }
        }
    }
}
