package com.quanerex.android.navigation_manager.core.behaviour

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationActivityComponentImpl
import com.quanerex.android.navigation_manager.core.behaviour.component.ClientNavigationComponent
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationComponent
import com.quanerex.android.navigation_manager.core.client.NavigationClientBridge
import java.lang.ref.WeakReference

/**
 * Implementación del componente cuando el contenedor del NavigationManager es un fragment.
 */
class FragmentNavigationManagerBehaviour : Behaviour() {

    /**
     * Assigned only in onCreate, so calling getComponent before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: NavigationComponent

    /**
     * Instancia el componente correspondiente según donde está alojado el Behaviour.
     */
    private fun initNavigationComponent() {
        // A host activity implementing NavigationClientBridge gets the client component. Any other
        // activity is held through a WeakReference.
        component = when (fragment?.requireActivity()) {
            is NavigationClientBridge -> ClientNavigationComponent(fragment?.requireActivity() as NavigationClientBridge)
            else -> NavigationActivityComponentImpl(WeakReference(activity))
        }
    }
    /**
     * Sobrecarga de la forma en la que nos piden el componente.
     * Si el generic type es NavigationComponent retornamos el que instanciamos según
     * donde se hospede el Behaviour.
     */
    override fun <Component> getComponent(componentClass: Class<Component>): Component? {
        @Suppress("UNCHECKED_CAST")
        return if (NavigationComponent::class.java.isAssignableFrom(componentClass)) {
            // Requests for NavigationComponent or any subtype return this one instance. The cast
            // is unchecked.
            component as Component
        } else {
            super.getComponent(componentClass)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails before the component is built, so a non-fragment host never gets one.
        if  (fragment == null) {
            throw IllegalStateException("This behavior only works with Fragments.")
        }
        initNavigationComponent()
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only a marker int and saves no state. The component is rebuilt in onCreate after
        // restore.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FragmentNavigationManagerBehaviour> {
        override fun createFromParcel(parcel: Parcel): FragmentNavigationManagerBehaviour {
            // Consumes the marker from writeToParcel so the parcel position stays aligned.
            parcel.readInt()
            return FragmentNavigationManagerBehaviour()
        }

        override fun newArray(size: Int): Array<FragmentNavigationManagerBehaviour?> {
            return arrayOfNulls(size)
        }
    }
}
