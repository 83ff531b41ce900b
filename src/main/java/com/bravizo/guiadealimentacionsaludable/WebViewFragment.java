/*
 * Displays a web page inside the app. onCreateView loads the address held in the url_policies
 * string resource into an embedded WebView, and onResume sets the section title on the activity.
 */
package com.bravizo.guiadealimentacionsaludable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragment_policy, contenedor, false);

        webView = vista.findViewById(R.id.web_view);

        // With a WebViewClient attached, links followed from the page load inside this WebView
        // instead of being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.url_policies));
        webView.getSettings().setJavaScriptEnabled(true);

        return vista;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.titulo_encabezado_politicas);
    }
}
