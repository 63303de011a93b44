/*
 * Fragment helpers that build a tag with a random suffix and set or clear the host activity's
 * support action bar.
 */
package com.mercadopago.selling.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import kotlin.random.Random

/**
 * Random.nextInt() can be negative or repeat, so tags may end in a minus number or collide.
 */
fun Fragment.generateFragmentTag(): String =
    "${javaClass.simpleName}${Random.nextInt()}"

fun Fragment.setSupportActionBar(toolbar: Toolbar) {
    (activity as? AppCompatActivity)?.apply {
        setSupportActionBar(toolbar)
        // AppCompatActivity has no setHasOptionsMenu, so this call resolves to the fragment.
        setHasOptionsMenu(true)
    }
}

fun Fragment.removeSupportActionBar() {
    (activity as? AppCompatActivity)?.setSupportActionBar(null)
}
