/*
 * Checks that a silently handled exception ends up as an email intent whose recipient and body
 * carry the crash.
 */
package online.talsavia.pakistan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckerAppTest {
    @Test
    public void crashIsMailed() throws Exception {
        ACRA.getErrorReporter().handleSilentException(new RuntimeException("cart crashed"));
        Intent mail = null;
        // Polls at most 200 times at 50 ms each, about ten seconds in all, because the report is
        // sent asynchronously.
        for (int i = 0; i < 200 && mail == null; i++) {
            Thread.sleep(50);
            // Runs the tasks posted to the main looper so the pending activity start can happen.
            shadowOf(Looper.getMainLooper()).idle();
            mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("crash-reports@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("cart crashed"));
    }
}
