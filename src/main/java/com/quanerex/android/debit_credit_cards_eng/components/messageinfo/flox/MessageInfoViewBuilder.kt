/*
 * Connects a message info brick to a native holder. build inflates the layout into the holder's
 * binding, and bind observes the brick's live data so that the holder renders each update. The
 * observer is tied to the activity's lifecycle, and build must run before bind so that the holder
 * has a binding.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.debit_credit_cards_eng.components.databinding.MessageInfoBinding
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_.MessageInfoNativeHolder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class MessageInfoViewBuilder: BrickViewBuilder {

    /**
     * There is one holder per builder instance, and its binding is replaced on each build.
     */
    val nativeHolder = MessageInfoNativeHolder()

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        with(nativeHolder){
            binding = MessageInfoBinding.inflate(LayoutInflater.from(flox.currentContext))
            return binding.root
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The weak reference lets the observer drop updates once the view has been collected.
        val reference = WeakReference(view)
        // With no live data, bind does nothing and the view keeps its inflated state.
        brick.liveData?.observe(flox.activity) {
            // Ignore updates once the view is gone
            if (reference.get() == null) return@observe
            nativeHolder.bind(flox, view, brick)
        }
    }

}
