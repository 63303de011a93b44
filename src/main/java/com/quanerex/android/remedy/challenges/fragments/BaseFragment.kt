/*
 * Abstract base for fragments whose view comes from the ViewBinding inflater passed to the
 * constructor. onCreateView inflates the binding, shows or hides the host activity's support
 * action bar according to the subclass's shouldShowActionBar, and returns the binding's root.
 * onResume may post a delayed ActionRunnable when a preference flag is set.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.remedy.utils.RemedyPreferences

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflate(inflater, container, false)
        if (shouldShowActionBar()) {
            // The explicit comparisons with false and true skip every call when getActionBar()
            // returns null.
            if (getActionBar()?.j() == false) {
                getActionBar()?.G()
            }
        } else {
            if (getActionBar()?.j() == true) {
                getActionBar()?.h()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs only while the fragment has a context; the runnable is posted on the current
        // thread's looper after 1000 ms.
        context?.let {
            if (RemedyPreferences.getInstance(it).isDelayedActionEnabled()) {
                Handler().postDelayed(ActionRunnable(this, 23), 1000)
            }
        }
    }

    /**
     * Null when the host is not an AppCompatActivity or has no support action bar, which is why
     * callers use safe calls.
     */
    fun getActionBar(): ActionBar? =
        (activity as? AppCompatActivity)?.supportActionBar

    abstract fun shouldShowActionBar(): Boolean
}
