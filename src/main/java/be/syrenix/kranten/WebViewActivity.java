package be.syrenix.kranten;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the newspaper page that MainActivity.loadNewsPaper hands on, inside the app.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The title comes straight from the intent, so an empty name gives an empty title.
        setTitle(getIntent().getStringExtra("NEWSPAPERNAME"));

        WebView webView = (WebView) findViewById(R.id.webView);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The extra keys must match those the opening intent carries: NEWSPAPERNAME and
        // NEWSPAPERURL.
        webView.loadUrl(getIntent().getStringExtra("NEWSPAPERURL"));
    }
}
