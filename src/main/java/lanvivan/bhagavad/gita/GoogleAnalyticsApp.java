/*
 * Hands out one lazily created Tracker per application object; the method is synchronized so two
 * first calls at once still create only one.
 */
package lanvivan.bhagavad.gita;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application class. Every screen reports to the one Tracker that getTracker() hands out.
 */
public class GoogleAnalyticsApp extends Application {
    private Tracker mTracker;

    synchronized public Tracker getTracker() {
        if (mTracker == null) {
            mTracker = new Tracker();
        }
        return mTracker;
    }
}
