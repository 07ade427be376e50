/*
 * Hosts the app's main screen: a toolbar with a navigation drawer, and a tab strip over a
 * ViewPager of 19 news category pages. On creation it checks connectivity, schedules notifications
 * on older Android releases, wires the drawer toggle, and attaches TabPagerAdapter to both the
 * pager and the tabs. The drawer's category items move the pager to a position, so the index
 * chosen in onNavigationItemSelected, the title in getPageTitle and the fragment in getItem must
 * stay in the same order. The other drawer items open WebViewPage with a page address. Back closes
 * an open drawer before it leaves the screen.
 */
package com.fenreren.deshsewak.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.fenreren.deshsewak.Push.NotificationEventReceiver;
import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.Webview.WebViewPage;
import com.fenreren.deshsewak.news.ArticleNewsFragment;
import com.fenreren.deshsewak.news.BusinessNewsFragment;
import com.fenreren.deshsewak.news.ChandigarhNewsFragment;
import com.fenreren.deshsewak.news.EditorialNewsFragment;
import com.fenreren.deshsewak.news.EducationNewsFragment;
import com.fenreren.deshsewak.news.EntertainmentFragment;
import com.fenreren.deshsewak.news.EpaperFragment;
import com.fenreren.deshsewak.news.HaryanaFragment;
import com.fenreren.deshsewak.news.HealthNewsFragment;
import com.fenreren.deshsewak.news.LatestNewsFragment;
import com.fenreren.deshsewak.news.MagazineFragment;
import com.fenreren.deshsewak.news.NationalNewsFragment;
import com.fenreren.deshsewak.news.PhotoNewsFragment;
import com.fenreren.deshsewak.news.PoliticsNewsFragment;
import com.fenreren.deshsewak.news.PunjabNewsFragment;
import com.fenreren.deshsewak.news.SportsNewsFragment;
import com.fenreren.deshsewak.news.TopNewsFragment;
import com.fenreren.deshsewak.news.VideoFragment;
import com.fenreren.deshsewak.news.WorldFragment;

/**
 * Implements the callback interface of each category fragment listed, so the activity can serve as
 * their listener. It is also the drawer's item listener, which onCreate registers.
 */
public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, TopNewsFragment.TopNewsListener, LatestNewsFragment.OnFragmentInteractionListener,
        WorldFragment.WorldListener, NationalNewsFragment.OnFragmentInteractionListener, PunjabNewsFragment.PunjabNewsMarker,
        HaryanaFragment.HaryanaListener, ChandigarhNewsFragment.ChandigarhNewsMarker, PoliticsNewsFragment.PoliticsNewsMarker, EntertainmentFragment.EntertainmentListener,
        EditorialNewsFragment.EditorialNewsMarker, ArticleNewsFragment.OnFragmentInteractionListener, HealthNewsFragment.OnFragmentInteractionListener,
        EducationNewsFragment.EducationNewsMarker, SportsNewsFragment.SportsNewsMarker, BusinessNewsFragment.OnFragmentInteractionListener, PhotoNewsFragment.OnFragmentInteractionListener,
        VideoFragment.VideoListener {

    /**
     * Checked in onPause and cancelled there if it is still on screen.
     */
    ProgressDialog progressDialog;

    /**
     * Set in onCreate; onNavigationItemSelected moves it to a category page, so it must be
     * assigned before the drawer can be used.
     */
    ViewPager viewPager;
    /**
     * Assigned in onCreate; onNavigationItemSelected and onBackPressed look up the same drawer
     * again by id.
     */
    DrawerLayout drawerLayout;

    /**
     * Maps each drawer item id to an action. Category items select pager positions 0 to 18, each
     * matching getItem and getPageTitle; for example R.id.sports gives 16, which shows
     * SportsNewsFragment under the tab "Sports". Information items start WebViewPage with the page
     * address. An id that matches no branch only closes the drawer. Returning true marks the item
     * as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.topnews) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.video) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.epaper) {
            viewPager.setCurrentItem(2);
        } else if (id == R.id.magazine) {
            viewPager.setCurrentItem(3);
        } else if (id == R.id.latest) {
            viewPager.setCurrentItem(4);
        } else if (id == R.id.world) {
            viewPager.setCurrentItem(5);
        } else if (id == R.id.national) {
            viewPager.setCurrentItem(6);
        } else if (id == R.id.punjab) {
            viewPager.setCurrentItem(7);
        } else if (id == R.id.haryana) {
            viewPager.setCurrentItem(8);
        } else if (id == R.id.chandigarh) {
            viewPager.setCurrentItem(9);
        } else if (id == R.id.politics) {
            viewPager.setCurrentItem(10);
        } else if (id == R.id.entertainment) {
            viewPager.setCurrentItem(11);
        } else if (id == R.id.editorial) {
            viewPager.setCurrentItem(12);
        } else if (id == R.id.article) {
            viewPager.setCurrentItem(13);
        } else if (id == R.id.health) {
            viewPager.setCurrentItem(14);
        } else if (id == R.id.business) {
            viewPager.setCurrentItem(15);
        } else if (id == R.id.sports) {
            viewPager.setCurrentItem(16);
        } else if (id == R.id.education) {
            viewPager.setCurrentItem(17);
        } else if (id == R.id.photo) {
            viewPager.setCurrentItem(18);
        } else if (id == R.id.aboutus) {
        // Each information item builds its own intent and puts the address under the "url" extra
        // key, unlike the "webview" key the list adapters use for WebViewNews.
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/about-us.aspx");
        startActivity(i);
    } else if (id == R.id.contact) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/contact-us.aspx");
        startActivity(i);

    } else if (id == R.id.management) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/our-management.aspx");
        startActivity(i);
    } else if (id == R.id.abouteditor) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/about-editor.aspx");
        startActivity(i);
    } else if (id == R.id.associate) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/associate-editor.aspx");
        startActivity(i);
    } else if (id == R.id.team) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/social-media-team.aspx");
        startActivity(i);
    } else if (id == R.id.advertise) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/advertise-with-us.aspx");
        startActivity(i);
    } else if (id == R.id.privacy) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/privacy-policy.aspx");
        startActivity(i);
    } else if (id == R.id.terms) {
        Intent i = new Intent(MainActivity.this, WebViewPage.class);
        i.putExtra("url", "https://www.news-site.example/app-data/terms-conditions.aspx");
        startActivity(i);

    }

        else if (id==R.id.disclaimer){
            Intent i = new Intent(MainActivity.this, WebViewPage.class);
            i.putExtra("url", "https://www.news-site.example/app-data/disclaimer.aspx");
            startActivity(i);
    }

        // The drawer is closed after every selection, including those that start another activity,
        // so it is shut when the user comes back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

  }



    /**
     * Returns true when a default network is connected or still connecting. Returns false when the
     * connectivity service is unavailable or there is no active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        // getSystemService can return null; then activeNetworkInfo stays null and the check
        // reports no network.
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * With the drawer open, the first Back press only closes it; the next press reaches the
     * default handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            super.onBackPressed();
        }
    }
    /**
     * Builds the screen in this order: layout, portrait lock, toolbar, connectivity check,
     * notification scheduling, drawer toggle, navigation listener, then pager and tabs. The
     * toolbar must become the support action bar before the toggle is created with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        //Lock the screen to portrait
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Without a network, a red toast is shown and finish() is requested. finish() does not
        // return from onCreate, so the setup below still runs before the activity closes.
        if (!isNetworkAvailable()) {
            SpannableString msg = new SpannableString("No Internet Connection");
            // Colours the whole message, from index 0 to its length, in the platform's dark red.
            msg.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark)), 0, msg.length(), 0);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            finish();
        }


        // Scheduling runs only below Android 8.0 (API 26); on newer releases this activity
        // schedules nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //schedule notification events
            NotificationEventReceiver.scheduleNotifications(getApplicationContext());
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle drives the toolbar's drawer icon; the two strings are its accessibility
        // descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorblack));
        // Calling syncState after the listener is registered makes the icon match whether the
        // drawer is currently open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list shows the menu icons in their own colours instead of one shared tint.
        navigationView.setItemIconTintList(null);

        //*************************************************For News Categories

        viewPager = findViewById(R.id.vp_pages);
        // The fragment manager passed here keeps the page fragments once created, so getItem is
        // called only for positions not yet instantiated.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

//******************************************************************************

        //Its For NewsCategories
        TabLayout tabLayout = findViewById(R.id.tbl_pages);
        // Builds one tab per page from the pager's adapter, using getPageTitle for the labels and
        // keeping tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Inflating R.menu.main and returning true makes the toolbar show that menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The settings item is consumed here with no further action; other ids go to the default
     * handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Cancels progressDialog if it is showing, so it is not left over a paused screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }


    /**
     * Supplies the 19 category pages. Positions 0 to 18 must agree across getCount, getPageTitle,
     * getItem and the indices in onNavigationItemSelected, so adding a page means updating all
     * four.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must equal the number of cases in getItem and getPageTitle. The pager only asks for
            // positions below this count, so the null defaults are not reached while the two
            // match.
            return 19;
        }


        //Used to Give Title Name to Right Pages......
        @Override
        public CharSequence getPageTitle(int page) {

            // Tab labels by position; position 2, for example, is labelled "ePaper", and getItem
            // returns EpaperFragment for it.
            switch (page) {
                case 0:
                    return "Breaking News";
                case 1:
                    return "Video Gallery";
                case 2:
                    return "ePaper";
                case 3:
                    return "Magazine";
                case 4:
                    return "Latest";
                case 5:
                    return "World";
                case 6:
                    return "National";
                case 7:
                    return "Punjab";
                case 8:
                    return "Haryana";
                case 9:
                    return "Chandigarh";
                case 10:
                    return "Politics";
                case 11:
                    return "Entertainment";
                case 12:
                    return "Editorial";
                case 13:
                    return "Article";
                case 14:
                    return "Health";
                case 15:
                    return "Business";
                case 16:
                    return "Sports";
                case 17:
                    return "Education";
                case 18:
                    return "Photo Gallery";


                default:
                    return null;
            }
        }


        @Override
        public Fragment getItem(int pageno) {

            // Returns a new fragment on each call; the adapter stores it in the fragment manager,
            // so one instance per position exists while that fragment is kept.
            switch (pageno) {
                case 0:
                    //Top News Fragment
                    return new TopNewsFragment();
                case 1:
                    return new VideoFragment();
                case 2:
                    return new EpaperFragment();
                case 3:
                    return new MagazineFragment();
                case 4:
                    //Latest News Fragment
                    return new LatestNewsFragment();
                case 5:
                    //World News Fragment
                    return new WorldFragment();
                case 6:
                    return new NationalNewsFragment();
                case 7:
                    return new PunjabNewsFragment();
                case 8:
                    return new HaryanaFragment();
                case 9:
                    return new ChandigarhNewsFragment();
                case 10:
                    return new PoliticsNewsFragment();
                case 11:
                    return new EntertainmentFragment();
                case 12:
                    return new EditorialNewsFragment();
                case 13:
                    return new ArticleNewsFragment();
                case 14:
                    return new HealthNewsFragment();
                case 15:
                    return new BusinessNewsFragment();
                case 16:
                    return new SportsNewsFragment();
                case 17:
                    return new EducationNewsFragment();

                case 18:
                    return new PhotoNewsFragment();


                default:
                    return null;
            }


        }

    }


}
