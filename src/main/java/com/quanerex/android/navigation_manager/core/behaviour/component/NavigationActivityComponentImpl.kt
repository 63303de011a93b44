package com.quanerex.android.navigation_manager.core.behaviour.component

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.commons.core.AbstractFragment
import java.lang.ref.WeakReference

/**
 * Navigation component of a fragment hosted by a plain activity (one that is not a navigation
 * client). The activity is held weakly: once it is gone every call does nothing.
 */
internal open class NavigationActivityComponentImpl(
    private val activityReference: WeakReference<out Activity?>
) : NavigationManagerComponent {

    protected val activity: Activity?
        get() = activityReference.get()

    /**
     * Puts [content] over the activity's content, on the back stack so that back removes it, then
     * runs [callback].
     */
    override fun show(content: AbstractFragment, callback: Function0<*>?) {
        val host = activity as? FragmentActivity ?: return
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, content, content.javaClass.name)
            .addToBackStack(content.javaClass.name)
            .commit()
        callback?.invoke()
    }

    /**
     * Opens [uri] in a new screen, with [options] as its extras.
     */
    override fun navigate(uri: Uri, options: Bundle?, isDeepLink: Boolean, tabBarItemAction: String?) {
        val host = activity ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (options != null) {
            intent.putExtras(options)
        }
        host.startActivity(intent)
    }

    /**
     * Opens the hosting screen again with [options] as its extras.
     */
    override fun open(options: Bundle?) {
        val host = activity ?: return
        val intent = Intent(host, host.javaClass)
        if (options != null) {
            intent.putExtras(options)
        }
        host.startActivity(intent)
    }

    /**
     * Closes the hosting screen.
     */
    override fun pop() {
        activity?.finish()
    }

    override fun setResult(bundle: Bundle?) {
        val host = activity ?: return
        val data = Intent()
        if (bundle != null) {
            data.putExtras(bundle)
        }
        host.setResult(Activity.RESULT_OK, data)
    }

    /**
     * While [fragment] is started, back presses go to [handler] first; when it does not consume
     * one, the screen is popped.
     */
    override fun setOnBackPressedHandler(fragment: AbstractFragment, handler: Function0<Boolean>) {
        val host = activity as? FragmentActivity ?: return
        val listener = AddBackCallbackListener(handler::invoke, this)
        host.onBackPressedDispatcher.addCallback(fragment) { listener(this) }
    }
}
