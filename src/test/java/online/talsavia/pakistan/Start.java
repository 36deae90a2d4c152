/*
 * Launches DetailActivity through the package's launch intent and prints the loaded URL, the tab
 * titles and whether the interstitial is showing.
 */
package online.talsavia.pakistan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("online.talsavia.pakistan");
        // Reads the system property "object", for example -Dobject=3, and passes it on as the int
        // extra that picks the shop.
        Integer object = Integer.getInteger("object");
        if (object != null) {
            intent.putExtra("object", (int) object);
        }
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Runs the posted interstitial load before the dialog state is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("WebView: " + shadowOf(activity.<WebView>findViewById(R.id.webview)).getLastLoadedUrl());
        // Prints one title for each page the adapter reports.
        for (int i = 0; i < activity.mDemoCollectionPagerAdapter.getCount(); i++) {
            System.out.println("Tab: " + activity.mDemoCollectionPagerAdapter.getPageTitle(i));
        }
        System.out.println("Interstitial showing: " + ShadowDialog.getLatestDialog().isShowing());
    }
}
