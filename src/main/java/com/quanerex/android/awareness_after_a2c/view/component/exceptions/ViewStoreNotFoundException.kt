/*
 * Thrown when a view has no ViewModelStoreOwner, so no AwarenessViewModel can be created.
 */
package com.quanerex.android.awareness_after_a2c.view.component.exceptions

internal class ViewStoreNotFoundException : Exception("It wasn't possible to instantiate the AwarenessViewModel because the ViewTreeViewModelStoreOwner is null")
