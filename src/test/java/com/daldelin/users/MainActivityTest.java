/*
 * Robolectric tests that start MainActivity and check, through the shadowed WebView, which URL it
 * loaded last. They cover the home page on launch, one section URL for each options-menu item, no
 * load for an unhandled item, and followed links. Each test gets a fresh activity from launch()
 * and reads results only through lastUrl().
 */
package com.daldelin.users;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.view.menu.MenuBuilder;
import android.webkit.WebView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every expected URL is this base plus a suffix, and the home item's suffix is empty.
     */
    private static final String HOME = "http://www.citynews.example/";

    private MainActivity activity;
    private WebView webView;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so the first page load and
        // the action bar exist before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = (WebView) activity.findViewById(R.id.webview);
    }

    private String lastUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void launchLoadsHomePageUnderActionBar() {
        assertEquals(HOME, lastUrl());
        assertEquals("City News", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void menuHoldsTheTenSections() {
        MenuBuilder menu = new MenuBuilder(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append(',');
        }
        assertEquals("Home,Pakistan,Pothohar,International,Interviews,Interesting,"
                + "Science and Technology,Sports,Blog,Contact,", titles.toString());
    }

    @Test
    public void eachMenuItemLoadsItsSection() {
        // ids and pages are parallel arrays, so R.id.blog at index 1 expects HOME + "?cat=3/".
        int[] ids = {R.id.contact, R.id.blog, R.id.homepage, R.id.intern, R.id.interst,
                R.id.interviews, R.id.pakistan, R.id.play, R.id.pothohar, R.id.stech};
        String[] pages = {"?page_id=7193/", "?cat=3/", "", "?cat=517/", "?cat=541/",
                "?cat=514/", "?cat=1/", "?cat=552/", "?cat=557/", "?cat=542/"};
        for (int i = 0; i < ids.length; i++) {
            assertTrue(shadowOf(activity).clickMenuItem(ids[i]));
            assertEquals(HOME + pages[i], lastUrl());
        }
    }

    @Test
    public void unknownMenuItemFallsThroughAndLoadsNothing() {
        ShadowActivity shadow = shadowOf(activity);
        // Loading a known section first gives a URL that must stay unchanged after the unhandled
        // click returns false.
        shadow.clickMenuItem(R.id.blog);
        assertFalse(shadow.clickMenuItem(R.id.webview));
        assertEquals(HOME + "?cat=3/", lastUrl());
    }

    @Test
    public void followedLinksStayInTheWebView() {
        String link = "mailto:news@citynews.example";
        // A true result means the client handled the link itself by loading it into this same
        // WebView, even for a mailto link.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, lastUrl());
    }
}
