/*
 * Declares TipsQuery as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.tips;

public interface TipsQuery {
}
