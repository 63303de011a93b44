/*
 * Acts as a zero-argument function returning Any, so one class can serve as two different
 * callbacks chosen by the kind value fixed at construction. A caller needing a factory gets a
 * DeleteAccountViewModelFactory, while any other caller gets Unit after a side effect on the
 * fragment.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount

import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.factory.DeleteAccountViewModelFactory

/**
 * Callbacks used by [DomiDeleteAccountFragment]: [kind] 0 builds the view model factory,
 * any other value emits the close event.
 */
internal class DeleteAccountFragmentFunction(
    val fragment: DomiDeleteAccountFragment,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // If the fragment has no dependency container, or the container has no
                // presentation part, this throws ClassNotFoundException rather than returning
                // null.
                fragment.dependencyContainer?.presentation?.let { presentationDependencyContainer ->
                    with(presentationDependencyContainer) {
                        DeleteAccountViewModelFactory(
                            fragment,
                            repository,
                            deleteAccountMapper
                        )
                    }
                } ?: throw ClassNotFoundException()
            }
            else -> {
                with(DomiDeleteAccountFragment.Companion) {
                    fragment.emitUiEvent(DeleteAccountUiEvent.CloseUiEvent)
                }
                // Unit is returned explicitly because invoke must give an Any value; the caller
                // gets nothing useful from this branch.
                Unit
            }
        }
    }
}
