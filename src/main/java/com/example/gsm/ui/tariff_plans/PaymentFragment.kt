/*
 * Inflates fragment_payment and, once the view exists, points the WebView inside it at the page
 * named in the arguments.
 */
package com.example.gsm.ui.tariff_plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.example.gsm3.R

/**
 * Shows the payment page given in the "url" argument inside the app.
 */
class PaymentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<WebView>(R.id.webView).apply {
            // Links stay in this WebView instead of opening a browser.
            webViewClient = WebViewClient()
            // WebView runs no scripts by default; this turns them on for the loaded page.
            settings.javaScriptEnabled = true
            // requireArguments() throws when the fragment was created without arguments; a missing
            // url key falls back to an empty string.
            loadUrl(requireArguments().getString("url") ?: "")
        }
    }
}
