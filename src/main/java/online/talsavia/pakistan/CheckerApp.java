/*
 * Application subclass whose only work is starting ACRA crash reporting at process start,
 * configured by @ReportsCrashes.
 */
package online.talsavia.pakistan;

import android.app.Application;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "",
		mailTo = "crash-reports@mail.example")

public class CheckerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ACRA.init(this);
    }
}
