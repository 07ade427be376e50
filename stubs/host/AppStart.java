/*
 * The start of the app on this host, where Robolectric stands in for the Android device:
 * main starts SiteServer (the news site's stand-in) on the feeds folder given as its argument,
 * then runs start() in Robolectric, which builds MainActivity, waits until the shown tab's feed
 * has arrived, prints the tab titles and the shown tab's cards, and writes a picture of the screen
 * to target/screen.png. Its helpers serve the tests too.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStart {

    public static void main(String[] args) throws Exception {
        SiteServer site = new SiteServer(Paths.get(args[0]));
        Result result = JUnitCore.runClasses(AppStart.class);
        site.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_pages);
        RecyclerView list = list(page(activity, pager.getCurrentItem()));
        waitFor(() -> list.getAdapter() != null);
        TabLayout tabs = activity.findViewById(R.id.tbl_pages);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println((i == pager.getCurrentItem() ? "* " : "  ") + tabs.getTabAt(i).getText());
        }
        for (String card : cards(list)) {
            System.out.println("    " + card);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    /**
     * Runs the main looper until done holds, for 10 seconds at most; Volley and Glide deliver there.
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /**
     * The view of the pager's page at this index, or null while it has none.
     */
    public static View page(MainActivity activity, int index) {
        android.support.v4.app.Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_pages + ":" + index);
        return fragment == null ? null : fragment.getView();
    }

    /**
     * The list a feed page's pull-to-refresh layout holds.
     */
    public static RecyclerView list(View page) {
        ViewGroup refresh = (ViewGroup) page;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The cards the list shows, top to bottom: each card's texts joined by " | ".
     */
    public static List<String> cards(RecyclerView list) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.add(texts(list.getChildAt(i)));
        }
        return cards;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                texts.append(texts.length() > 0 ? " | " : "").append(text);
            }
        }
        return texts.toString();
    }
}
