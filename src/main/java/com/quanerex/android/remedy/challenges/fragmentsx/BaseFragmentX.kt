/*
 * Keeps the host activity's support action bar shown or hidden to match a flag each subclass
 * provides, then returns the subclass's Compose content as the fragment's view. onCreateView is
 * final, so the action-bar step always runs before createContentView is called. On every resume,
 * ActionStyles is asked whether to close; if it says yes, the host activity is finished one second
 * later.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.quanerex.android.remedy.utils.ActionStyles

abstract class BaseFragmentX : Fragment() {

    abstract fun shouldShowActionBar(): Boolean

    /**
     * show or hide is called only when the bar's current state differs from the wanted one.
     * Nothing happens when the host is not an AppCompatActivity or has no support action bar.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (shouldShowActionBar()) {
            val actionBar = findActionBar()
            if (actionBar != null && !actionBar.isShowing) {
                findActionBar()?.show()
            }
        } else {
            val actionBar = findActionBar()
            if (actionBar != null && actionBar.isShowing) {
                findActionBar()?.hide()
            }
        }
        return createContentView()
    }

    abstract fun createContentView(): ComposeView

    override fun onResume() {
        super.onResume()
        // context is null while the fragment is detached, and then no close check is made.
        context?.let { context: Context ->
            ActionStyles.getInstance(context).run {
                // activity is read again when the delayed runnable runs, so a fragment detached by
                // then finishes nothing.
                if (shouldClose()) {
                    // Posted to the main looper so the callback runs on the UI thread.
                    Handler(Looper.getMainLooper()).postDelayed(
                        /* r = */
                        Runnable { activity?.finish() },
                        /* delayMillis = */
                        1000L
                    )
                }
            }
        }
    }

    /**
     * The as? cast yields null for a host that is not an AppCompatActivity, and supportActionBar
     * may itself be null.
     */
    fun findActionBar(): ActionBar? =
        (activity as? AppCompatActivity?)?.supportActionBar
}
