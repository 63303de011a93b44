/*
 * Subtype of RemedyView with no additional methods; implementers need only provide a step title
 * and MvpView's members.
 */
package com.quanerex.android.remedies.views;

public interface ProgressView extends RemedyView {

}
