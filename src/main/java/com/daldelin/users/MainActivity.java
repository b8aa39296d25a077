/*
 * Shows one website inside a WebView and lets the options menu switch between fixed pages of it.
 * onCreate sets a client that keeps link navigation inside the view, then loads the home page.
 * Each known menu choice installs such a client again and loads its own address, while other items
 * go to the superclass.
 */
package com.daldelin.users;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends AppCompatActivity {

    ProgressDialog pd;
    /**
     * Assigned in onCreate and used by onOptionsItemSelected, so menu handling relies on onCreate
     * having run first, which the activity lifecycle ensures.
     */
    WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        web_view = (WebView) findViewById(R.id.webview);
        // The client is set before the first load so that links followed from that page stay in
        // this view.
        web_view.setWebViewClient(new MyWebViewClient());
        web_view.loadUrl("http://www.citynews.example/");


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result;
        // Every handled id follows the same steps: it installs a fresh client, loads a fixed
        // address and returns true to mark the selection as consumed.
        switch (item.getItemId()) {
            case R.id.contact:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?page_id=7193/");
                result = true;
                break;
            case R.id.blog:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=3/");
                result = true;
                break;
            case R.id.homepage:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/");
                result = true;
                break;
            case R.id.intern:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=517/");
                result = true;
                break;
            case R.id.interst:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=541/");
                result = true;
                break;
            case R.id.interviews:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=514/");
                result = true;
                break;
            case R.id.pakistan:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=1/");
                result = true;
                break;
            case R.id.play:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=552/");
                result = true;
                break;
            case R.id.pothohar:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=557/");
                result = true;
                break;
            case R.id.stech:
                web_view.setWebViewClient(new MyWebViewClient());
                web_view.loadUrl("http://www.citynews.example/?cat=542/");
                result = true;
                break;
            default:
                // Ids not matched above go to the superclass so that default menu handling still
                // applies.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    private class MyWebViewClient extends WebViewClient {

        /**
         * Every requested URL is loaded into the same view, with no check of its host. Returning
         * true tells the WebView that this method has taken care of the navigation.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {


        }


    }
}
