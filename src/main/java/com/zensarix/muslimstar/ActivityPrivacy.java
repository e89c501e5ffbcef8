/*
 * Shows one full-screen web view that loads a fixed privacy-policy page with JavaScript turned on;
 * it keeps no state of its own.
 */
package com.zensarix.muslimstar;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityPrivacy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_privacy);
        WebView myWebView = findViewById(R.id.webviewmuslimpp);
        WebSettings webSettings = myWebView.getSettings();
        // Enabled before loadUrl so that scripts on the page can run.
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl("https://privacy-policy.example/accueil");
    }
}
