/*
 * Maps kind 0 to the sections layout of owner's binding and any other kind to its sections
 * container.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

class ViewLazyProvider(
    private val owner: SectionsLayout,
    private val kind: Int)
    : Function0<Any> {
    override fun invoke() = when (kind) {
        SectionsLayout.DEFAULT_INDEX -> owner.binding.sectionsLayout
        else -> owner.binding.sectionsContainer
    }
}
