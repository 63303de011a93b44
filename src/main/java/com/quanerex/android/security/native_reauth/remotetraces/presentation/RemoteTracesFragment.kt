package com.quanerex.android.security.native_reauth.remotetraces.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.security.native_reauth.databinding.NativeReauthFragmentRemoteTracesBinding
import com.quanerex.android.security.native_reauth.remotetraces.infraestructure.track.RemoteTracesTrack

/**
 * The remote-traces blocker: hosts the blocker web page in its frame and tracks its view. Going
 * back from it cancels the reauth: the cancel is tracked and the callback gets the reason.
 */
class RemoteTracesFragment(
    private val webkitPageFragment: WebkitPageFragment,
    private val remoteTracesTrack: RemoteTracesTrack,
    private val remoteTracesCallback: (String) -> Unit,
) : Fragment() {

    private var binding: NativeReauthFragmentRemoteTracesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = NativeReauthFragmentRemoteTracesBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val frame = binding?.frameLayout ?: return
        childFragmentManager.beginTransaction()
            .replace(frame.id, webkitPageFragment)
            .commit()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cancel(REASON_BACK)
                }
            },
        )
        remoteTracesTrack.trackView()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun cancel(reason: String) {
        remoteTracesTrack.trackCancel(reason)
        remoteTracesCallback(reason)
    }

    private companion object {
        const val REASON_BACK = "back"
    }
}
