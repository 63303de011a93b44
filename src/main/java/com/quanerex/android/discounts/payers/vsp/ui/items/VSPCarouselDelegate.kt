package com.quanerex.android.discounts.payers.vsp.ui.items

import android.os.Handler
import android.os.Looper
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.State
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.api.CartItem
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.discounts.payers.cart.CartCallbacks
import com.quanerex.android.discounts.payers.cart.CartFacade
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselActionDelegate

/**
 * Delegate for the VSP product carousel.
 *
 * This class implements [CarouselActionDelegate], both for receiving actions from the carousel view
 * and for providing data back to the carousel.
 *
 * It debounces cart updates. When a user taps
 * "Add", "Update", or "Remove", the operation is queued and only flushed to the backend
 * after [DEBOUNCE_DURATION_MS] milliseconds of inactivity.
 *
 * @property cart Cart facade held by this delegate.
 */
internal class VSPCarouselDelegate(
    private val cart: CartCallbacks = CartFacade()
) : CarouselActionDelegate {

  companion object {
    private const val DEBOUNCE_DURATION_MS = 1000L
    private const val DEFAULT_QUANTITY = 0
  }

  /**
   * Delayed flushes run on the main thread, whichever thread posted them.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Keyed by item id, so only the latest tap per item survives. A newer tap of any type replaces
   * the older one: ADD then UPDATE within one second sends only the UPDATE.
   */
  private val pendingOperations = mutableMapOf<String, PendingCartOperation>()
  private val pendingRunnables = mutableMapOf<String, Runnable>()

  // region CarouselActionDelegate Implementation (User Actions)

  /**
   * Called when the user updates an item quantity (increment/decrement).
   * Delegates to debounced handling.
   */
  override fun onCarouselAction(quantity: Int, id: String, elementId: String) {
    handleDebouncedOperation(
        id, quantity, elementId, OperationType.UPDATE
    )
  }

  /**
   * Called when the user removes an item.
   * Delegates to debounced handling.
   */
  override fun onCarouselSelect(quantity: Int, id: String, elementId: String) {
    handleDebouncedOperation(id, quantity, elementId, OperationType.DELETE)
  }

  /**
   * Called when the user adds a new item.
   * Delegates to debounced handling.
   */
  override fun onCarouselTrack(quantity: Int, id: String, context: String) {
    handleDebouncedOperation(
        id, quantity, null, OperationType.ADD, context
    )
  }

  // endregion

  // region Data Source

  /**
   * Provides the current quantity of a specific item from the local session,
   * summed over all the cart entries of that item.
   */
  override fun getItemIndex(id: String): Int {
    val cart: Cart? = CartSession.getInstance().cart
    // Sums every active entry with a matching itemId, so entries of 2 and 3 give 5. Returns 0 when
    // there is no cart or no active items.
    return cart?.activeItems
      ?.items
      ?.sumOf { if (it.itemId == id) it.quantity.selected else 0 } ?: DEFAULT_QUANTITY
  }

  /**
   * Provides the element id of a specific item from the local session.
   */
  override fun getItemText(id: String): String {
    val cart: Cart? = CartSession.getInstance().cart
    val item: Item? = cart?.activeItems
      ?.items
      ?.firstOrNull { it.id == id }
    // An empty string means the item is not in the active items.
    return  item?.elementId ?: ""
  }

  // endregion

  /**
   * Called when the carousel view needs to refresh.
   * Flushes all pending operations immediately.
   */
  override fun onCarouselRefresh() {
    // Timers are cancelled first so that a flushed operation is not sent a second time when its
    // timer fires.
    pendingRunnables.values.forEach { handler.removeCallbacks(it) }
    pendingRunnables.clear()
    // The snapshot is taken and the map cleared before executing, so the operations are sent from
    // the copy.
    pendingOperations.values.toList().also {
      pendingOperations.clear()
      it.forEach(::executeOperation)
    }
  }

  /**
   * Synchronizes a pending operation with the cart.
   *
   * - [OperationType.ADD]: adds the item through [CartManager]
   * - [OperationType.UPDATE]: updates the item while the cart manager is enabled
   * - [OperationType.DELETE]: removes the item while the cart manager is enabled
   *
   * @param operation The aggregated operation data to be synchronized.
   */
  private fun executeOperation(operation: PendingCartOperation) {
    when (operation.type) {
      // ADD is sent whatever the cart manager state is.
      OperationType.ADD -> CartManager.addItem(
          operation.id, null, operation.quantity, null, null, null, operation.context
      )
      OperationType.UPDATE -> {
        val item = CartItem(operation.id, operation.quantity, operation.elementId, null, null)
        // UPDATE and DELETE are dropped, not retried, when the cart manager is not ENABLED.
        if (State.ENABLED == CartManager.INSTANCE.state) {
          CartServiceManager.getInstance().updateItem(item, false, null)
        }
      }
      OperationType.DELETE -> {
        val item = CartItem(operation.id, operation.quantity, operation.elementId, null, null)
        if (State.ENABLED == CartManager.INSTANCE.state) {
          CartServiceManager.getInstance().removeItem(item, false, null)
        }
      }
    }
  }

  /**
   * Core debouncing logic.
   *
   * When a new interaction occurs:
   * 1. It cancels any existing pending execution for that item ID.
   * 2. It updates the pending operation data with the LATEST values.
   * 3. It posts a new delayed execution to run after [DEBOUNCE_DURATION_MS].
   */
  private fun handleDebouncedOperation(
      id: String,
      quantity: Int,
      elementId: String?,
      type: OperationType,
      context: String? = null
  ) {
    // Each tap restarts the 1000 ms window for its id. Taps at 0, 600 and 1200 ms send one request
    // at 2200 ms, with the last quantity.
    pendingRunnables[id]?.let { handler.removeCallbacks(it) }

    val operation = PendingCartOperation(id, quantity, elementId, type, context)
    pendingOperations[id] = operation

    // The runnable captures this operation instance, not the map entry.
    val runnable = Runnable { executeOperation(operation) }
    pendingRunnables[id] = runnable
    handler.postDelayed(runnable, DEBOUNCE_DURATION_MS)
  }

  /**
   * Helper enum to track the type of pending operation for an item.
   */
  private enum class OperationType { ADD, UPDATE, DELETE }

  /**
   * Data class representing a pending cart operation for an item.
   */
  private data class PendingCartOperation(
      val id: String,
      val quantity: Int,
      val elementId: String?,
      val type: OperationType,
      val context: String? = null
  )
}
