/*
 * Shows a list of sixteen chapter rows and opens ReadingOption for a tapped row, with that row's
 * title and a one-based index, showing an interstitial ad first when one is held. On creation it
 * subscribes to four messaging topics, may pass a pushed URL to a browser, loads two banners once
 * the ads SDK reports ready, and wires the bottom-navigation actions. The click path, the pause
 * and destroy hooks that null the interstitialAd field, and the restart hook that requests a new
 * ad all share that field. Back press always opens a dialog that either composes an e-mail or ends
 * the process.
 */
package bd.com.appcloud.highermath;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ui.support.BookListAdapter;
import app.common.ui.support.BottomBannerListener;
import app.common.ui.support.InterstitialLoadCallback;
import app.common.ui.support.TopBannerListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

import mail.compose.intent.MailComposer;

public class MainActivity extends Activity {

    public static final int zeroIndex = 0;

    /**
     * Both containers are set GONE in onCreate, and nothing in this class makes them visible
     * again.
     */
    public RelativeLayout topBanner, bottomBanner;
    public ListView listView;
    public BottomNavigationView bottomNav;
    /**
     * Within this class it is only tested, shown and set to null, so any non-null value comes from
     * outside this class; while it is null, a list tap opens the chapter directly.
     */
    public InterstitialAd interstitialAd;

    /**
     * Index-aligned with book_sub_title and book_icon, and all three hold sixteen entries; a row's
     * position plus one becomes the id sent to ReadingOption, so reordering entries changes which
     * title goes with which id.
     */
    public String[] book_title = {"সেট ও ফাংশান",
            "বীজগনিতিক রাশি",
            "জ্যামিতি",
            "জ্যামিতিক অঙ্কন",
            "সমীকরণ",
            "অসমতা",
            "অসীম ধারা",
            "ত্রিকোণমিতি",
            "\u09b8\u09c2\u099a\u0995\u09c0\u09df \u0993 \u09b2\u0997\u09be\u09b0\u09bf\u09a6\u09ae\u09c0\u09df \u09ab\u09be\u0982\u09b6\u09be\u09a8",
            "দ্বিপদী বিস্তৃতি",
            "স্থানাঙ্ক জ্যামিতি",
            "\u09b8\u09ae\u09a4\u09b2\u09c0\u09df \u09ad\u09c7\u0995\u09cd\u099f\u09b0",
            "ঘন জ্যামিতি",
            "সম্ভাবনা",
            "উত্তরমালা",
            "\u09b8\u09cd\u09ae\u09b0\u09a8\u09c0\u09df \u0995\u09df\u09c7\u0995\u099c\u09a8 \u0997\u09a3\u09bf\u09a4\u09ac\u09bf\u09a6 \u0993 \u09aa\u09b0\u09bf\u09b6\u09bf\u09b7\u09cd\u099f"};
    /**
     * The last two entries are a single space, so those two rows show a blank-looking subtitle.
     */
    public String[] book_sub_title = {
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e8 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e9 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ea (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09eb  (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ec (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ed (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ee (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09ef (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e6 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e7 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e8 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09e9 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df - \u09e7\u09ea (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            " ",
            " "};
    /**
     * Every entry is the same drawable, one per row.
     */
    public Integer[] book_icon = {
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These four subscriptions run on every onCreate, including a launch that goes straight on
        // to a browser.
        FirebaseMessaging.getInstance().subscribeToTopic("books");
        FirebaseMessaging.getInstance().subscribeToTopic("highermath");
        FirebaseMessaging.getInstance().subscribeToTopic("ssc");
        FirebaseMessaging.getInstance().subscribeToTopic("app_cloud");

        // A launch carrying the extra "u" opens that URL in a browser and finishes this screen.
        // finish() returns, so the rest of onCreate still runs.
        String notify_url = getIntent().getStringExtra("u");
        if (notify_url != null) {
            Intent news_intent = new Intent(Intent.ACTION_VIEW);
            news_intent.setData(Uri.parse(notify_url));
            news_intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(news_intent);
            finish();
        }

        // Rows are built from the three arrays, but the click handler reads a row's title back
        // from its view rather than indexing book_title.
        BookListAdapter customListAdapter = new BookListAdapter(MainActivity.this, book_title, book_sub_title, book_icon);
        listView = findViewById(R.id.list);
        listView.setAdapter(customListAdapter);
        listView.setOnItemClickListener(new ListItemClickListener());
        topBanner = findViewById(R.id.top_banner);
        bottomBanner = findViewById(R.id.bottom_banner);
        // GONE takes both containers out of the layout, so no space is kept for them before any ad
        // arrives.
        topBanner.setVisibility(View.GONE);
        bottomBanner.setVisibility(View.GONE);
        bottomNav = findViewById(R.id.bottom_navigation);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                }
                AdView am_banner_top = new AdView(MainActivity.this);
                am_banner_top.setAdSize(AdSize.BANNER);
                am_banner_top.setAdUnitId(getString(R.string.admob_banner_1));
                am_banner_top = findViewById(R.id.am_banner_1);
                am_banner_top.loadAd(new AdRequest.Builder().build());
                am_banner_top.setAdListener(new TopBannerListener(MainActivity.this));

                AdView am_banner_bottom = new AdView(MainActivity.this);
                am_banner_bottom.setAdSize(AdSize.BANNER);
                am_banner_bottom.setAdUnitId(getString(R.string.admob_banner_1));
                am_banner_bottom = findViewById(R.id.am_banner_2);
                am_banner_bottom.loadAd(new AdRequest.Builder().build());
                am_banner_bottom.setAdListener(new BottomBannerListener(MainActivity.this));

                // This is the first interstitial request; later ones come from the dismiss
                // callback and from onRestart.
                loadInterstitial(MainActivity.this);
            }
        });
        // Returning true marks the tapped item as selected; ids not handled fall through to false,
        // which leaves the current selection as it is.
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    // Home is this screen, so the tap is only consumed.
                    case R.id.navigation_home:
                        return true;
                    case R.id.navigation_share:
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                        // The link is built from getPackageName(), so it follows the installed
                        // application id.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                        return true;
                    case R.id.navigation_rate:
                        // The market: scheme targets an installed store app; like the share link,
                        // it carries the package name.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        return true;
                    case R.id.navigation_report:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/report")));
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Either shows the held interstitial and defers navigation to its callback, or navigates at
     * once when no ad is held; position and title are final so the anonymous callback can capture
     * them.
     */
    public class ListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // The title is whatever the row's R.id.title TextView displays, that is, the text the
            // adapter put there.
            final String title = ((TextView) view.findViewById(R.id.title))
                    .getText().toString();
            if (interstitialAd != null) {
                interstitialAd.show(MainActivity.this);
                // The callback is registered straight after show(); the chapter opens only once
                // the ad is dismissed or fails to show, never while the ad is on screen.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        loadInterstitial(MainActivity.this);
                        // A new ad is requested before navigating, so one can be ready when the
                        // user comes back to the list.
                        openReading(MainActivity.this, title, position);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show goes straight to the chapter without requesting a new ad;
                        // the field keeps its old value.
                        openReading(MainActivity.this, title, position);
                    }
                });
            } else {
                openReading(MainActivity.this, title, position);
            }
        }
    }

    /**
     * The id is sent as a String under "id". For example, position 0 sends "1" and position 15
     * sends "16". The row title travels under "text".
     */
    public static void openReading(MainActivity mainActivity, String title, int position) {
        Intent intent = new Intent(mainActivity, ReadingOption.class);
        intent.putExtra("text", title);
        intent.putExtra("id", String.valueOf(position + 1));
        mainActivity.startActivity(intent);
    }

    /**
     * Returns before any ad arrives; the outcome goes to an InterstitialLoadCallback built around
     * the given activity. It is called after SDK initialization, after an ad is dismissed, and
     * from onRestart when no ad is held.
     */
    public static void loadInterstitial(MainActivity mainActivity) {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an ad.
        InterstitialAd.load(mainActivity, mainActivity.getString(R.string.admob_int_1), adRequest,
                new InterstitialLoadCallback(mainActivity));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back never closes the activity by itself; only
        // the EXIT button does.
        AlertDialog.Builder exit = new AlertDialog.Builder(this);
        exit.setTitle("বিজ্ঞাপন দেখে বিরক্ত?");
        exit.setMessage("\u09a4\u09be\u09b9\u09b2\u09c7 \u09ae\u09be\u09a4\u09cd\u09b0 \u09e8\u09eb \u099f\u09be\u0995\u09be \u09a6\u09bf\u09df\u09c7 \u0989\u099a\u09cd\u099a\u09a4\u09b0 \u0997\u09a3\u09bf\u09a4 \u0997\u09be\u0987\u09a1\u099f\u09bf\u09b0 PDF \u0995\u09bf\u09a8\u09c1\u09a8 \u098f\u09ac\u0982 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u099b\u09be\u09dc\u09be\u0987 \u09aa\u09dc\u09c1\u09a8");
        exit.setPositiveButton("কিনতে চাই", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The subject joins the app name, a fixed label, and the device brand and model
                // from Build, separated by a space.
                String subject = getString(R.string.app_name) + " || PDF কিনতে চাই | " + Build.BRAND + " " + Build.MODEL;
                MailComposer composer = new MailComposer(MainActivity.this);
                composer.to("orders@shop.example");
                composer.subject(subject);
                composer.body("\u0986\u09aa\u09a8\u09bf \u09ac\u09bf\u0995\u09be\u09b6/\u09b0\u0995\u09c7\u099f/\u09a8\u0997\u09a6 \u0995\u09cb\u09a8\u099f\u09bf\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09e8\u09eb \u099f\u09be\u0995\u09be \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09ac\u09c7\u09a8 \u09b8\u09c7\u099f\u09be \u099c\u09be\u09a8\u09bf\u09df\u09c7 \u0987-\u09ae\u09c7\u0987\u09b2 \u0995\u09b0\u09c1\u09a8\u0964 \u09ab\u09bf\u09b0\u09a4\u09bf \u0987-\u09ae\u09c7\u0987\u09b2\u09c7 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09c7\u0993\u09df\u09be \u09b9\u09ac\u09c7\u0964 \u09a4\u09be\u09b0\u09aa\u09b0 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09c7 \u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09a8\u09b6\u09b0\u09cd\u099f \u09a8\u09bf\u09df\u09c7/ \u09ae\u09c7\u09b8\u09c7\u099c \u0995\u09aa\u09bf \u0995\u09b0\u09c7 \u098f\u0987 \u0987-\u09ae\u09c7\u0987\u09b2\u09c7 \u09aa\u09be\u09a0\u09be\u09b2\u09c7 PDF \u0997\u09be\u0987\u09a1\u099f\u09bf \u09b8\u09c7\u09a8\u09cd\u09a1 \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964 \n\n\n");
                // start() comes last, after the recipient, subject and body are set on the
                // composer.
                composer.start();
            }
        });
        exit.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The ad reference is dropped first; System.exit(0) then ends the whole process
                // after finish(), so later lifecycle callbacks such as onDestroy cannot be counted
                // on.
                clearInterstitial();
                finish();
                System.exit(0);
            }
        });
        exit.create().show();
    }

    //release interstitial ad
    public final void clearInterstitial() {
        // Only this activity's reference is dropped; no method is called on the ad object.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public void onDestroy() {
        clearInterstitial();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The held ad is dropped whenever the activity leaves the foreground, for example when
        // ReadingOption opens; onRestart then asks for a new one.
        clearInterstitial();
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The check is normally true on return, because onPause nulled the field, so in most cases
        // returning to the list starts a fresh load.
        if (interstitialAd == null) {
            loadInterstitial(this);
        }
    }
}
