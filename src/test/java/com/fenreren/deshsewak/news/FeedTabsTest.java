/*
 * Robolectric tests of the feed tabs. Each tab reads its JSON feed over HTTPS from a SiteServer
 * that is started on a fresh temporary folder before every test and stopped after it. A test
 * writes its feeds with writeFeed before building MainActivity, builds entries with entry and
 * predicts card texts with card. showTab then polls the main looper through AppStart.waitFor until
 * a tab's list matches. The tests cover which entries show and in what order, a failing feed,
 * pull-to-refresh, and tapping a card.
 */
package com.fenreren.deshsewak.news;

import static host.AppStart.cards;
import static host.AppStart.list;
import static host.AppStart.page;
import static host.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.Webview.WebViewNews;
import com.fenreren.deshsewak.activity.MainActivity;

import host.SiteServer;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

/**
 * The feed tabs against the news site's stand-in, serving feeds that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedTabsTest {
    /** The feed of each tab, by tab index; ePaper and Magazine (2 and 3) have none. */
    static final String[] FEEDS = {"topnews", "video", null, null, "latest", "world", "national", "punjab",
            "haryana", "chandigarh", "politics", "entertainment", "editorial", "article", "health", "business",
            "sports", "education", "photo"};

    /**
     * A new folder for each test, so a feed written by one test never reaches another. rssfeed is
     * created here because writeFeed writes only the file.
     */
    Path folder;
    SiteServer site;

    @Before
    public void startSite() throws Exception {
        folder = Files.createTempDirectory("feeds");
        Files.createDirectories(folder.resolve("rssfeed"));
        site = new SiteServer(folder);
    }

    @After
    public void stopSite() {
        // Stopping the server frees its port for the next test's server.
        site.stop();
    }

    static boolean gallery(String feed) {
        return feed.equals("video") || feed.equals("photo");
    }

    /** One feed entry with every key the tab's listener reads, or all but the last one it reads. */
    static String entry(String feed, String title, boolean whole) {
        // Spaces become hyphens, so the title "world first" gives a link ending in
        // /world/world-first.
        String link = "\"link\": \"https://www.deshsewak.org/" + feed + "/" + title.replace(' ', '-') + "\"";
        if (gallery(feed)) {
            // A gallery entry has "<feed>head" and link, and image only when whole, so an
            // incomplete gallery entry lacks image.
            return "{\"" + feed + "head\": \"" + title + "\", " + link
                    + (whole ? ", \"image\": \"https://www.deshsewak.org/" + feed + ".jpg\"}" : "}");
        }
        // A news entry has articlehead, link and image, and cgrycode only when whole; card expects
        // cgrycode after " | ".
        return "{\"articlehead\": \"" + title + "\", " + link + ", \"image\": \"https://www.deshsewak.org/a.jpg\""
                + (whole ? ", \"cgrycode\": \"" + feed + " desk\"}" : "}");
    }

    void writeFeed(String feed, String... entries) throws Exception {
        // Writes rssfeed/app-<feed>.json as a JSON array, replacing any earlier file. For example,
        // writeFeed("video", e) leaves "[e]" in app-video.json.
        Files.write(folder.resolve("rssfeed/app-" + feed + ".json"), ("[" + String.join(",", entries) + "]").getBytes());
    }

    static String card(String feed, String title) {
        // For example, card("world", "world first") gives "world first | world desk", the title
        // and cgrycode texts joined by AppStart.cards. A gallery card is the title alone.
        return gallery(feed) ? title : title + " | " + feed + " desk";
    }

    /** Shows the tab and waits until its list shows the expected cards; returns its list. */
    static RecyclerView showTab(MainActivity activity, int index, List<String> expected) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tbl_pages);
        tabs.getTabAt(index).select();
        // waitFor's result is ignored here. The assertEquals below then fails with the tab's title
        // as its message, naming the tab that never matched.
        waitFor(() -> page(activity, index) != null && cards(list(page(activity, index))).equals(expected));
        RecyclerView list = list(page(activity, index));
        assertEquals(tabs.getTabAt(index).getText().toString(), expected, cards(list));
        return list;
    }

    /** Volley's dispatcher threads still running. */
    static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof NetworkDispatcher || t instanceof CacheDispatcher).count();
    }

    @Test
    public void eachFeedTabShowsItsOwnEntriesInOrderAndLeavesOutAnIncompleteOne() throws Exception {
        for (String feed : FEEDS) {
            if (feed != null) {
                // The broken entry sits between two whole ones, so the expected list also checks
                // that leaving it out keeps the others in order.
                writeFeed(feed, entry(feed, feed + " first", true), entry(feed, feed + " broken", false),
                        entry(feed, feed + " second", true));
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < FEEDS.length; i++) {
            if (FEEDS[i] != null) {
                showTab(activity, i, Arrays.asList(card(FEEDS[i], FEEDS[i] + " first"), card(FEEDS[i], FEEDS[i] + " second")));
            }
        }
    }

    @Test
    public void aFeedThatFailsLeavesItsTabEmpty() throws Exception {
        // Only the video feed exists, so the Breaking News request gets a 404.
        writeFeed("video", entry("video", "clip", true));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> cards(list(page(activity, 1))).equals(Collections.singletonList("clip"))));
        // This gives tab 0's failed answer time to come back, and the idle delivers it before the
        // adapter check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(list(page(activity, 0)).getAdapter());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pullToRefreshShowsTheChangedFeedOnceAndHidesTheSpinnerAfterThreeSeconds() throws Exception {
        for (String feed : FEEDS) {
            if (feed != null) {
                writeFeed(feed, entry(feed, "old one", true), entry(feed, "old two", true));
            }
        }
        long threadsBefore = volleyThreads();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // SwipeRefreshLayout has no getter for its listener, so reflection reads the one the tab
        // set, and calling onRefresh acts as a pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        for (int i = 0; i < FEEDS.length; i++) {
            String feed = FEEDS[i];
            if (feed == null) {
                continue;
            }
            RecyclerView list = showTab(activity, i, Arrays.asList(card(feed, "old one"), card(feed, "old two")));
            // The feed is replaced before the pull, so the answer must carry only "new one".
            writeFeed(feed, entry(feed, "new one", true));
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) page(activity, i);
            SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(refresh);
            long threads = volleyThreads();
            pull.onRefresh();
            // The cleared list shows no cards, so no tap reaches an entry that is gone.
            assertEquals(feed, Collections.emptyList(), cards(list));
            // Pulled again before the first answer has come.
            pull.onRefresh();
            // The second pull adds no dispatcher threads, so a refresh reuses the tab's request
            // queue.
            assertEquals(feed, threads, volleyThreads());
            assertTrue(refresh.isRefreshing());
            // idleFor moves the paused looper's clock. At 2900 ms the spinner still shows and at
            // 3000 ms it is gone, so it hides after 3 seconds on that clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertTrue(refresh.isRefreshing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse(feed, refresh.isRefreshing());
            showTab(activity, i, Collections.singletonList(card(feed, "new one")));
            // This waits for any late answer to the second pull. The list must still hold one
            // card, not the entry twice.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(feed, Collections.singletonList(card(feed, "new one")), cards(list));
        }
        // Each tab made one request queue, and leaving the app stops them all.
        controller.pause().stop().destroy();
        // Dispatcher threads end on their own after destroy, so the wait's result is asserted.
        assertTrue(waitFor(() -> volleyThreads() <= threadsBefore));
    }

    @Test
    public void tappingANewsOrGalleryCardOpensItsLinkInWebViewNews() throws Exception {
        writeFeed("topnews", entry("topnews", "story", true));
        writeFeed("video", entry("video", "clip", true));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[][] cases = {{"0", "https://www.deshsewak.org/topnews/story"}, {"1", "https://www.deshsewak.org/video/clip"}};
        for (String[] tapped : cases) {
            // Pages 0 and 1 both exist from the start, so neither tab needs selecting.
            RecyclerView list = list(page(activity, Integer.parseInt(tapped[0])));
            assertTrue(waitFor(() -> list.getChildCount() == 1));
            list.getChildAt(0).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The tap starts WebViewNews, and building it from that intent shows the entry's link
            // reaching its WebView.
            assertEquals(WebViewNews.class.getName(), intent.getComponent().getClassName());
            WebViewNews news = Robolectric.buildActivity(WebViewNews.class, intent).setup().get();
            WebView web = news.findViewById(R.id.webview);
            assertEquals(tapped[1], shadowOf(web).getLastLoadedUrl());
        }
    }
}
