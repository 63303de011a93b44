/*
 * Extension helpers for lists, JSON, maps, activities, image views, text fields and menus. Image
 * helpers use three loaders: ImageLoaderProvider by name, the Context remote-drawable functions,
 * and the canvas loader by URL. Variants named OrFail report errors, while their short forms pass
 * empty lambdas. JSON parsing and serializing both go through createGson.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.text.Editable
import android.view.Menu
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonElement
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view.BaseContactListActivity
import com.mercadopago.android.multiplayer.commons.utils.createGson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drops null and blank entries before joining; for example, listOf("a", null, " ", "b") gives "a,
 * b".
 */
fun List<String?>.joinNonBlank() = this.filterNotNull().filter { it.isNotBlank() }.joinToString(", ")

fun JsonElement.parseUser(): User = createGson().fromJson(this, User::class.java)

/**
 * The value comes before the key, and a null value leaves any existing entry for the key
 * unchanged.
 */
internal fun MutableMap<String, Any>.putIfNotNull(value: Any?, key: String) {
    if (value != null) {
        this[key] = value
    }
}

internal fun AppCompatActivity.runWithDelay(callback: () -> Unit) {

    val delay = 200L
    // The coroutine is tied to the activity's lifecycleScope, so if the activity is destroyed
    // within the 200 ms the callback never runs.
    lifecycleScope.launch {
        delay(delay)
        callback()
    }
}

internal fun ImageView.loadImageRemoteOrFail(imageName: String?, errorCallback: (Throwable) -> Unit) {
    if (!imageName.isNullOrEmpty()) {
        ImageLoaderProvider.create().apply {
            withName(imageName)
            // Three listeners can report a failure to errorCallback: the error listener, the
            // render listener and the load listener. A successful render hides the view through
            // ResourceErrorListener.
            withErrorListener { errorCallback(it) }
            withRenderListener(ResourceErrorListener(errorCallback))
            withLoadListener(ResourceErrorOnlyListener(errorCallback))
            into(this@loadImageRemoteOrFail)
        }
    } else {
        errorCallback(Throwable("Icon Name is null/empty"))
    }
}

internal fun ImageView.loadImageFromOdr(imageName: String?) {
    loadImageRemoteOrFail(imageName) {}
}

internal fun ImageButton.setButtonDrawableFromRemote(drawableName: String) {
    // Load errors are discarded, so on failure the button keeps its current drawable.
    context.loadRemoteDrawable(drawableName, {}) { setImageDrawable(it) }
}

internal fun ImageView.setDrawableFromRemote(drawableName: String) {
    context.loadRemoteDrawable(drawableName, {}) { setImageDrawable(it) }
}

fun ImageView.loadCanvasImage(iconUrl: String?, errorCallback: (Throwable) -> Unit) {
    if (!iconUrl.isNullOrEmpty()) {
        canvasLoadImage(iconUrl, callback = ImageViewLoadCallback(errorCallback, this))
    } else {
        errorCallback(Throwable("Icon Name is null/empty"))
    }
}

internal fun ImageView.loadCanvasImageFromUrl(iconUrl: String?) {
    this.loadCanvasImage(iconUrl) {}
}

fun AndesTextfield.addTextWatcher(
    beforeTextChanged: ((text: CharSequence) -> Unit)? = null,
    afterTextChanged: ((text: Editable) -> Unit)? = null,
    onTextChanged: ((text: CharSequence) -> Unit)? = null
) {
    // The watcher constructor takes the callbacks in the order before, on, after, so the arguments
    // are reordered here.
    this.setTextWatcher(EditableTextWatcher(beforeTextChanged, onTextChanged, afterTextChanged))
}

internal fun AndesTextView.setTextOrHide(text: String?) {
    setText(text)
    // The text is set even when it is null or empty; the view is then hidden.
    this.setVisible(!text.isNullOrEmpty())
}

internal fun Any.toJsonString() = createGson().toJson(this)

internal fun Menu.tintMenuIcon(context: BaseContactListActivity, menuIconID: Int, drawableID: Int) {
    // menuIconID must exist in the menu. An item without an icon skips the tint. drawableID is
    // resolved as a theme attribute into a color.
    findItem(menuIconID).icon?.setTint(ColorTokenResolver.getThemeAttributeData(context, drawableID))
}
