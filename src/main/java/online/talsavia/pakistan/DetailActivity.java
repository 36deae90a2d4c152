/*
 * Shows one shop site in a WebView under a two-tab pager, between two banner ads, with an
 * interstitial that appears by itself. The "object" int extra picks the site from a fixed URL
 * list. The WebView client and onKeyDown share mCurrentUrl: a repeat request for the last loaded
 * URL becomes a back step, and both back paths clear the field.
 */
package online.talsavia.pakistan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailActivity extends FragmentActivity {
    
    private AdView admob_top_ad;
    private AdView admob_bottom_ad;
    private InterstitialAd interstitial;
    DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
    ViewPager mViewPager;
    ListTabs[] tabs;
    
    /**
     * Starts loading the interstitial and registers a listener that shows it as soon as loading
     * finishes, so the full-screen ad appears without user action.
     */
    private void LoadInterAd(boolean isVideoAd) {
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                    displayInterstitial();
            }
        });
    }
    
    public void displayInterstitial() {
	    // The isLoaded check makes this do nothing when no ad has finished loading.
	    if (interstitial.isLoaded()) {
			interstitial.show();
	    }
    }
    
    private String mCurrentUrl;
    private WebView myWebView; 

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        tabs = new ListTabs[1];
        
        String[] url_published = new String[]{"http://daraz.pk/", "http://www.247deals.pk/", "http://www.glorioussouk.pk/", 
                "https://www.facebook.com/buyingpk/", "http://www.kaymu.pk/", "http://klickmart.com/pk/", 
                "http://just4girls.pk/", "http://www.telemart.pk/", "http://www.symbios.pk/", "http://www.woowbrands.com/", 
                "http://yayvo.com/", "http://techcity.pk/", "http://www.shophive.com/", "https://homeshopping.pk/", 
                "http://chillyaar.pk/", "http://www.ishopping.pk/", "https://www.buyon.pk/", "https://www.facebook.com/ShopRex/", 
                "http://www.bnbaccessories.com/", "https://www.thewarehouse.pk/"};
        // Defaults to 0, the first site. The list has 20 entries, so any value outside 0 to 19
        // throws when the URL is read below.
        int idx = getIntent().getIntExtra("object", 0);
                setContentView(R.layout.webview_tab);
                // The capitalised labels become tab titles, and the lowercase strings go to the
                // page fragments.
                tabs[0] = new ListTabs(new String[]{"Shop", "Deals"}, new String[]{"shop", "deals"});
                mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager(), tabs[0], idx);
                mViewPager = findViewById(R.id.pager);
                mViewPager.setAdapter(mDemoCollectionPagerAdapter);
                myWebView = findViewById(R.id.webview);
                myWebView.loadUrl(url_published[idx]);
                myWebView.setBackgroundColor(Color.TRANSPARENT);
                myWebView.getSettings().setJavaScriptEnabled(true);
                myWebView.setWebViewClient(new WebViewClient() {
                    // Example: a link to page A loads it and records A. Another request for A goes
                    // back and clears the record, so a third request for A loads it again.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the current page again is treated as a step back
                        if (mCurrentUrl != null && url != null && url.equals(mCurrentUrl)) {
                            myWebView.goBack();
                            mCurrentUrl = null;
                          } else {
                              view.loadUrl(url);
                                  mCurrentUrl = url;
                        }
                        
                        	// Returning true stops the WebView from loading the url itself.
                        	return true;
                    }
                    
                });

	    admob_bottom_ad = findViewById(R.id.adViewBottom);
        admob_top_ad = findViewById(R.id.adViewTop);

            // Request for Ads
	    AdRequest adRequest = new AdRequest.Builder().build();

		admob_bottom_ad.loadAd(adRequest);
		admob_top_ad.loadAd(adRequest);
        LoadInterAd(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
	// Back is consumed only while the WebView has history. Otherwise the key falls through to the
	// default activity handling.
	if ((event.getAction() == KeyEvent.ACTION_DOWN) && myWebView.canGoBack()) {
            myWebView.goBack();
            // Cleared so the next request after going back loads the page instead of stepping back
            // again.
            mCurrentUrl = null;
                return true;
            }
            break;
        
      }
      return super.onKeyDown(keyCode, event);
    }
}
