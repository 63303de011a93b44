/*
 * Decides whether a URL string is allowed: URIs with an app scheme pass first, and otherwise the
 * parsed host must match an AllowedDomains entry exactly or as a subdomain.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import android.net.Uri
import java.net.URL

object TrustedUrlChecker {
    @JvmStatic
    fun isAllowedUrl(url: String): Boolean {

        if (url.isNullOrEmpty()) return false

        // A parse error here falls through to the host check.
        try {
            if(isAppScheme(Uri.parse(url)))
                return true
        } catch (e:Exception){

        }

        try {
          val host = URL(url).host?.lowercase();
          for (domain in AllowedDomains.entries)
              // The leading dot keeps out lookalike hosts, so shop.quanerex.com matches but
              // notquanerex.com does not.
              if(host == domain.domain || host?.endsWith("."+domain.domain) == true)
                return true

        } catch (e: Exception){}

        return false
    }

    @JvmStatic
    fun isAppScheme(uri: Uri): Boolean{
       return uri.scheme?.lowercase() == "mercadopago" || uri.scheme?.lowercase() == "meli"
    }

}
