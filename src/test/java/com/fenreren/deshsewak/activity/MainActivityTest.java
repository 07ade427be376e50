/*
 * Robolectric tests of MainActivity's tabs, navigation drawer, options menu, back handling,
 * network check and daily notification, and of the WebViewPage it opens for the drawer's site
 * pages. Each test builds a fresh activity with setup(), which brings it to the resumed state.
 * Drawer choices go through choose, which opens the drawer without animation, fires a menu item
 * and then calls settle, so the closing slide ends on the paused main looper. Pages are found with
 * AppStart.page.
 */
package com.fenreren.deshsewak.activity;

import static host.AppStart.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import com.fenreren.deshsewak.Push.NotificationEventReceiver;
import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.Webview.WebViewPage;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Drawer item IDs in tab order: choosing CATEGORIES[i] must show tab i, so this order must
     * match the pager's. Its 19 entries match the tab count checked below.
     */
    static final int[] CATEGORIES = {R.id.topnews, R.id.video, R.id.epaper, R.id.magazine, R.id.latest, R.id.world,
            R.id.national, R.id.punjab, R.id.haryana, R.id.chandigarh, R.id.politics, R.id.entertainment,
            R.id.editorial, R.id.article, R.id.health, R.id.business, R.id.sports, R.id.education, R.id.photo};
    /**
     * These drawer items open a site page rather than a tab. PAGES[i] pairs with ADDRESSES[i], the
     * name inside the address expected under the extra "url".
     */
    static final int[] PAGES = {R.id.aboutus, R.id.contact, R.id.management, R.id.abouteditor, R.id.associate,
            R.id.team, R.id.advertise, R.id.privacy, R.id.terms, R.id.disclaimer};
    static final String[] ADDRESSES = {"about-us", "contact-us", "our-management", "about-editor",
            "associate-editor", "social-media-team", "advertise-with-us", "privacy-policy", "terms-conditions",
            "disclaimer"};

    /** Lets the drawer's slide finish; the looper's clock moves, but nothing draws here. */
    static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is otherwise reached only from drawing, so it is called here to carry the
        // drawer's settling to its end. The idle after it runs what that settling posts, after
        // which isDrawerOpen gives the closed state.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the item in the open drawer and lets the drawer settle. */
    static void choose(MainActivity activity, int item) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation leaves the drawer open at once, so each choice starts from an
        // open drawer.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void startsWithNineteenTabsAndTheFirstPageShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tbl_pages);
        assertEquals(19, tabs.getTabCount());
        assertEquals("Breaking News", tabs.getTabAt(0).getText());
        assertEquals("Photo Gallery", tabs.getTabAt(18).getText());
        assertNotNull(page(activity, 0));
    }

    @Test
    public void eachDrawerCategoryShowsItsTabAndClosesTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_pages);
        // This runs from the last category down so that each choice moves the pager. The pager
        // starts on tab 0, so choosing Breaking News first would pass even if nothing happened.
        // Trace: i = 18 expects tab 18 (Photo Gallery), then 17, down to 0.
        for (int i = CATEGORIES.length - 1; i >= 0; i--) {
            choose(activity, CATEGORIES[i]);
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void eachDrawerPageOpensItsAddressInWebViewPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < PAGES.length; i++) {
            choose(activity, PAGES[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own choice started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewPage.class.getName(), intent.getComponent().getClassName());
            String address = "https://www.news-site.example/app-data/" + ADDRESSES[i] + ".aspx";
            assertEquals(address, intent.getStringExtra("url"));
            // Building WebViewPage from the captured intent shows that the "url" extra is what its
            // WebView loads.
            WebView web = Robolectric.buildActivity(WebViewPage.class, intent).setup().get().findViewById(R.id.webview);
            assertEquals(address, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void ePaperAndMagazineLoadTheirPagesAndFollowTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = controller.get().findViewById(R.id.tbl_pages);
        // Selecting tab 3 creates its page and keeps page 2 as its neighbour, so both WebViews
        // exist.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        WebView[] webs = {(WebView) page(controller.get(), 2), (WebView) page(controller.get(), 3)};
        String[] addresses = {"https://www.deshsewak.org/app-epaper/", "https://www.newsportal.example/app-magazine/"};
        for (int i = 0; i < webs.length; i++) {
            assertEquals(addresses[i], shadowOf(webs[i]).getLastLoadedUrl());
            assertTrue(webs[i].getSettings().getJavaScriptEnabled());
            // While the activity is resumed neither WebView is paused. The steps below show that
            // the activity's pause, resume and destroy reach both.
            assertFalse(shadowOf(webs[i]).wasOnPauseCalled());
        }
        controller.pause();
        for (WebView web : webs) {
            assertTrue(shadowOf(web).wasOnPauseCalled());
        }
        controller.resume().pause().stop().destroy();
        for (WebView web : webs) {
            ShadowWebView shadow = shadowOf(web);
            assertTrue(shadow.wasOnResumeCalled() && shadow.wasDestroyCalled());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press must close the drawer and not finish. settle lets the close end
        // before isDrawerOpen is read.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsIsInTheOptionsMenuAndChoosingItDoesNothingElse() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem settings = toolbar.getMenu().findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle());
        // true means the item was handled. The checks that follow show that it starts nothing,
        // doesn't finish, and leaves the pager on tab 0.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vp_pages)).getCurrentItem());
    }

    @Test
    public void withNoNetworkItSaysSoAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        // This is set before the activity is built, so its start-up check finds no active network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric keeps only a toast's plain text, so its red span cannot be read back here.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScheduledAlarmPostsANotificationThatOpensTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationEventReceiver.scheduleNotifications(context);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // A positive interval shows that the alarm repeats.
        assertTrue(alarm.getIntervalMs() > 0);
        // fireAlarm sends the alarm's broadcast, and the idle that follows runs onReceive, which
        // posts the notification.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(context.getString(R.string.app_name), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // isActivityIntent shows the PendingIntent came from getActivity, so tapping starts the
        // saved intent's MainActivity.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertTrue(shadowOf(posted.get(0).contentIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
