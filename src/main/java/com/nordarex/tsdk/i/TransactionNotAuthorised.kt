/*
 * LabelFormatter renders an AidPair as two AidPair.dispatch results joined by a slash, usable
 * wherever an (AidPair) -> CharSequence function is expected.
 */
package com.nordarex.tsdk.i

internal class TransactionNotAuthorised {
    private object LabelFormatter : Function1<AidPair, CharSequence> {

        override fun invoke(pair: AidPair): CharSequence =
            "${AidPair.dispatch(arrayOf<Any?>(pair), 557149845, -557149845, System.identityHashCode(pair))}/" +
                "${AidPair.dispatch(arrayOf<Any?>(pair), 1425374521, -1425374520, System.identityHashCode(pair))}"
    }
}
