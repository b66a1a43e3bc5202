/*
 * Builds the analytics helper through AppModule, as the app gets it, and checks that it holds the
 * application's FirebaseAnalytics instance. It then calls each screen, popup, UI event and
 * user-property method once. Those calls carry no assertions, so the test passes as long as none
 * of them throws under Robolectric.
 */
package com.brabero.analytics

import com.belmero.di.AppModule
import com.brabero.AppHarness
import com.brabero.ui.SplashActivity
import com.brabero.util.analytics.AnalyticsActions
import com.brabero.util.analytics.FirebaseAnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 10: the AnalyticsHelper that AppModule provides. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun helperLogsViewsEventsAndUserPropertiesThroughFirebaseAnalytics() {
        val app = RuntimeEnvironment.getApplication()
        val analytics = AppModule().providesAnalyticsHelper(app)
        // assertSame shows the helper keeps the instance FirebaseAnalytics.getInstance returns,
        // not one of its own.
        assertSame(FirebaseAnalytics.getInstance(app), (analytics as FirebaseAnalyticsHelper).firebaseAnalytics)

        // sendScreenView takes an activity, so a launched splash screen is passed.
        analytics.sendScreenView("home", activity = AppHarness.launch(SplashActivity::class.java))
        analytics.sendPopupView("bet_types", "football")
        analytics.logUiEvent("bulletin_tab", "home", AnalyticsActions.CLICK)
        analytics.setUserId(42)
        analytics.setUserSignedIn(true)
        analytics.setUserMembership("vip")
        analytics.setUserCampaignNotification(false)
        analytics.setNewReaderNotification(true)
    }
}
