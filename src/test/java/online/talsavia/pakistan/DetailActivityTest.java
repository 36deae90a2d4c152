/*
 * Robolectric tests of DetailActivity's shop choice, link handling, back key, ads and tabbed
 * pager.
 */
package online.talsavia.pakistan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a freshly set up
     * activity and WebView.
     */
    private final DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
    private final WebView web = activity.findViewById(R.id.webview);

    @Test
    public void objectPicksTheShop() {
        WebView other = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("object", 3))
                .setup().get().findViewById(R.id.webview);
        // An "object" extra of 3 loads the other shop, while the activity started with no extra
        // loads the default one.
        assertEquals("https://www.facebook.com/buyingpk/", shadowOf(other).getLastLoadedUrl());
        assertEquals("http://daraz.pk/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void linkLoadsAndTheCurrentUrlStepsBack() {
        // Seeds history so that a step back has an entry to return to.
        shadowOf(web).pushEntryToHistory("http://daraz.pk/");
        // After a step back, by the link or the back key, the link opens again.
        for (boolean key : new boolean[] {false, true, false}) {
            // Returning true means the activity's client does the load itself, and the test then
            // reads the new URL.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://daraz.pk/tv"));
            assertEquals("http://daraz.pk/tv", web.getUrl());
            shadowOf(web).pushEntryToHistory("http://daraz.pk/tv");
            if (key) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else {
                // Opening the URL that is already current steps back to the previous page instead
                // of reloading it.
                assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://daraz.pk/tv"));
            }
            assertEquals("http://daraz.pk/", web.getUrl());
        }
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        shadowOf(web).pushEntryToHistory("http://daraz.pk/");
        shadowOf(web).pushEntryToHistory("http://daraz.pk/tv");
        // The two key-down events give only one goBack call, and the activity finishes only on the
        // key-up event.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            assertEquals(action == KeyEvent.ACTION_UP, activity.isFinishing());
        }
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void adsShow() {
        for (int id : new int[] {R.id.adViewTop, R.id.adViewBottom}) {
            // AdView.loadAd sets the background grey, so grey shows that each banner was
            // requested.
            assertEquals(Color.GRAY, ((ColorDrawable) activity.findViewById(id).getBackground()).getColor());
        }
        // InterstitialAd.show opens a Dialog, so a showing dialog means the interstitial was
        // displayed after it loaded.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pagerShowsOnePagePerTab() {
        DemoCollectionPagerAdapter tabs = activity.mDemoCollectionPagerAdapter;
        assertEquals("Shop", tabs.getPageTitle(0));
        assertEquals("Deals", tabs.getPageTitle(1));
        assertEquals("shop", shown());
        activity.mViewPager.setCurrentItem(1);
        assertEquals("deals", shown());
    }

    private String shown() {
        ViewPager pager = activity.mViewPager;
        // instantiateItem returns the fragment for the current page, and its TextView's text is
        // compared.
        return shadowOf(((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView()).innerText();
    }
}
