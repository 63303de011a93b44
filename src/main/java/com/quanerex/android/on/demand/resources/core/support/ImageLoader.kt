package com.quanerex.android.on.demand.resources.core.support

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import com.quanerex.android.on.demand.resources.internal.utils.BundledResources
import okio.Source

/**
 * Loads one on-demand image (or queues several) by name, into an [ImageView] or for its content
 * alone, and tells the listeners the outcome. The resources come from the app's bundled resources
 * (see [BundledResources]): a name with no bundled copy fails and the view keeps what it shows.
 * Each setter returns this loader, so calls can be chained.
 */
class ImageLoader {

    private var resourceName: String? = null
    private val listeners = mutableListOf<ResourceListener>()
    private val renderListeners = mutableListOf<ResourceRenderListener>()
    private var errorListener: ((Throwable) -> Unit)? = null
    private val queue = mutableListOf<String>()

    fun load(resourceName: String): ImageLoader = apply { this.resourceName = resourceName }

    fun withName(resourceName: String): ImageLoader = load(resourceName)

    fun resource(resourceName: String): ImageLoader = load(resourceName)

    fun withResource(resourceName: String): ImageLoader = load(resourceName)

    fun setResourceName(resourceName: String): ImageLoader = load(resourceName)

    fun withKey(resourceName: String): ImageLoader = load(resourceName)

    fun src(resourceName: String): ImageLoader = load(resourceName)

    fun withListener(listener: ResourceListener): ImageLoader = apply { listeners.add(listener) }

    fun setListener(listener: ResourceListener): ImageLoader = withListener(listener)

    fun listener(listener: ResourceListener): ImageLoader = withListener(listener)

    fun withLoadListener(listener: ResourceListener): ImageLoader = withListener(listener)

    fun setLoadListener(listener: ResourceListener): ImageLoader = withListener(listener)

    fun setFetchListener(listener: ResourceListener): ImageLoader = withListener(listener)

    fun withRenderListener(listener: ResourceRenderListener): ImageLoader = apply { renderListeners.add(listener) }

    fun setRenderListener(listener: ResourceRenderListener): ImageLoader = withRenderListener(listener)

    fun withErrorListener(listener: (Throwable) -> Unit): ImageLoader = apply { errorListener = listener }

    /** Queues a resource for [start]. */
    fun enqueue(resourceName: String): ImageLoader = apply { queue.add(resourceName) }

    /** Fetches every queued resource, telling the listeners each outcome, and empties the queue. */
    fun start() {
        val names = queue.toList()
        queue.clear()
        names.forEach { name -> fetchResource(name) }
    }

    /** Fetches the resource's content for the listeners, without a view. */
    fun fetch() {
        fetchResource(resourceName.orEmpty())
    }

    /** Same as [fetch]: used once the name and listeners are set. */
    fun load() = fetch()

    /** Opens the resource's content; throws when it can't be had. The caller closes it. */
    fun openSource(): Source {
        val name = resourceName.orEmpty()
        return BundledResources.source(requireContext(), name)
    }

    /** Shows the resource in [view], then tells the listeners and render listeners the outcome. */
    fun into(view: ImageView) {
        val name = resourceName.orEmpty()
        val context = OnDemandResources.context ?: view.context
        val drawable = try {
            BundledResources.drawable(context, name)
        } catch (e: Exception) {
            notifyFailure(name, e)
            renderListeners.forEach { it.onFailure(name, view, e) }
            return
        }
        view.setImageDrawable(drawable)
        notifySuccess(context, name)
        renderListeners.forEach { listener ->
            runCatching { BundledResources.source(context, name) }
                .onSuccess { source -> listener.onResourceRender(name, view, source) }
                .onFailure { cause -> listener.onFailure(name, view, cause) }
        }
    }

    /** Same as [into]. */
    fun target(view: ImageView) = into(view)

    private fun fetchResource(name: String) {
        val context = OnDemandResources.context
        if (context == null) {
            notifyFailure(name, IllegalStateException("On-demand resources are not initialized"))
            return
        }
        try {
            BundledResources.source(context, name).close()
        } catch (e: Exception) {
            notifyFailure(name, e)
            return
        }
        notifySuccess(context, name)
    }

    private fun notifySuccess(context: Context, name: String) {
        listeners.forEach { listener ->
            val source = try {
                BundledResources.source(context, name)
            } catch (e: Exception) {
                listener.onFailure(name, e)
                return@forEach
            }
            listener.onSuccess(name, source)
        }
    }

    private fun notifyFailure(name: String, cause: Throwable) {
        listeners.forEach { it.onFailure(name, cause) }
        errorListener?.invoke(cause)
    }

    private fun requireContext(): Context =
        OnDemandResources.context ?: throw IllegalStateException("On-demand resources are not initialized")
}
