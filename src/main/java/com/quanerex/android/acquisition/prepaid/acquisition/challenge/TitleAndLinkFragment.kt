/*
 * Shows a title and an optional tappable link, both read from the fragment arguments. onCreate
 * copies the arguments into fields, and onCreateView inflates the layout and keeps its binding.
 * onActivityCreated then fills the views. The binding exists only between onCreateView and
 * onDestroyView, so the views must be touched only in that window.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.challenge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.acquisition.prepaid.databinding.TitleAndLinkBinding

/**
 * Fragment with a title and a link
 */
class TitleAndLinkFragment : Fragment() {

  private lateinit var title: String
  private var link: Link? = null
  private var binding: TitleAndLinkBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.run {
      val paramTitle: String? = getString("paramTitle")
      // A missing title becomes an empty string, so the title view never receives null.
      title = paramTitle ?: ""
      link = getParcelable("paramLink")
    }
  }
    
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    binding = TitleAndLinkBinding.bind(inflater.inflate(R.layout.prepaid_fragment_title_and_link, container, false))
    return binding!!.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding!!.titleText.text = title
    // With no link, the link view keeps its layout text and gets no click listener. With a link, a
    // tap opens its url through an ACTION_VIEW intent.
    link?.let {
      binding!!.linkText.text = it.label
      binding!!.linkText.setOnClickListener { _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url))) }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared here so the fragment holds no reference to a destroyed view. onCreateView builds it
    // again.
    binding = null
  }

  companion object
}
