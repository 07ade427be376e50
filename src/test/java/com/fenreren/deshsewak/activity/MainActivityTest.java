package com.fenreren.deshsewak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.fenreren.deshsewak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithNineteenTabsAndTheFirstPageShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tbl_pages);
        assertEquals(19, tabs.getTabCount());
        assertEquals("Breaking News", tabs.getTabAt(0).getText());
        assertEquals("Photo Gallery", tabs.getTabAt(18).getText());
        Fragment first = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_pages + ":0");
        assertNotNull(first.getView());
    }
}
