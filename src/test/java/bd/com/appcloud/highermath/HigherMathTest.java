/*
 * Robolectric tests that drive MainActivity through its chapter list, ads, bottom navigation, back
 * dialog and Firebase services, with the library stubs answering ads a second later on the main
 * looper. The field initialisers build a fresh activity for each test. The idle helper advances
 * the looper so pending stub callbacks run, and started pops the next recorded activity intent,
 * giving null when nothing was started. Some tests put an already shown ad back into its field to
 * drive the stub's fail-on-reuse path.
 */
package bd.com.appcloud.highermath;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HigherMathTest {
    /**
     * setup runs create, start and resume, so whatever MainActivity does while starting has
     * happened before each test body.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void idle() {
        // A minute covers the stub's one-second delays even when one callback posts another, as
        // when a show leads to a dismissal and then a new load.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    private Intent started() {
        // Each call removes the intent it returns, so calling twice for one launch gives null the
        // second time.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent tapRow(int position) {
        // Position also serves as the row id, since ArrayAdapter's getItemId returns the position.
        View row = activity.listView.getAdapter().getView(position, null, activity.listView);
        activity.listView.performItemClick(row, position, position);
        return started();
    }

    private Intent tapNavigation(int index) {
        activity.bottomNav.getChildAt(index).performClick();
        return started();
    }

    private Intent deliver(Intent message) {
        // startCommand hands the intent extras to onMessageReceived as a RemoteMessage; the result
        // is the next service started through the application, as the stub scheduler does for a
        // job, or null.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startShowsTheChaptersWithBannersHidden() {
        // Position 15 is the last of 16 rows, so the check reaches the end of the adapter's
        // parallel arrays.
        View last = activity.listView.getAdapter().getView(15, null, activity.listView);
        assertEquals(16, activity.listView.getCount());
        assertEquals(activity.book_title[15], text(last, R.id.title));
        assertEquals(" ", text(last, R.id.sub_title));
        assertNotNull(((ImageView) last.findViewById(R.id.icon)).getDrawable());
        // The banners stay hidden here because this test never idles, so the stub ads have not
        // loaded yet.
        assertFalse(activity.topBanner.isShown() || activity.bottomBanner.isShown());
        assertTrue(activity.bottomNav.isShown());
    }

    @Test
    public void rowTapWithoutAdOpensTheChapterAtOnce() {
        // No interstitial has loaded without idling, so the tap starts the chapter at once; the
        // row at position 3 carries id 4.
        Intent intent = tapRow(3);
        assertEquals("4", intent.getStringExtra("id"));
        ReadingOption reading = Robolectric.buildActivity(ReadingOption.class, intent).setup().get();
        ViewGroup content = reading.findViewById(android.R.id.content);
        assertEquals(activity.book_title[3] + "\n4", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void readyInterstitialShowsBeforeTheChapter() {
        // After idling, an interstitial is held, so the tap shows it and starts nothing; the
        // chapter opens only after the stub dismisses the ad a second later.
        idle();
        InterstitialAd shown = activity.interstitialAd;
        assertNull(tapRow(0));
        idle();
        Intent intent = started();
        assertEquals(activity.book_title[0], intent.getStringExtra("text"));
        assertEquals("1", intent.getStringExtra("id"));
        assertNotSame(shown, activity.interstitialAd);
        assertNotNull(activity.interstitialAd);
        // The already shown ad goes back into the field, so the stub fails to show it and the
        // chapter must open through the failure path.
        activity.interstitialAd = shown;
        assertNull(tapRow(1));
        idle();
        assertEquals("2", started().getStringExtra("id"));
    }

    @Test
    public void bannersShowWhenTheirAdsLoad() {
        idle();
        assertTrue(activity.topBanner.isShown() && activity.bottomBanner.isShown());
    }

    @Test
    public void interstitialIsKeptWhenLoadedAndDroppedOnPause() {
        idle();
        assertNotNull(activity.interstitialAd);
        controller.pause();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        // The lifecycle callbacks are read from the application by reflection; index 0 expects
        // AppOpenManager to be the first registered.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.get(0);
        idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // Pause, stop and restart take the started count to 0 and back to 1, the foreground path
        // that shows the ad and clears the field.
        controller.pause().stop().restart();
        assertNull(manager.appOpenAd);
        idle();
        assertNotSame(first, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
        // Reinstalling the shown ad makes the stub fail to show it, and the failure callback must
        // still start a new load.
        manager.appOpenAd = first;
        controller.pause().stop().restart();
        idle();
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void startSubscribesTheTopics() {
        // Set.of equality ignores order, while the stub keeps subscriptions in insertion order.
        assertEquals(Set.of("books", "highermath", "ssc", "app_cloud"), FirebaseMessaging.getInstance().topics);
    }

    @Test
    public void notificationLaunchOpensItsUrlAndFinishes() {
        MainActivity launched = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("u", "https://news.example/a")).setup().get();
        Intent intent = shadowOf(launched).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://news.example/a", intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE) && launched.isFinishing());
    }

    @Test
    public void dataMessageRunsMyJobService() {
        // The data message should start MyJobService through the stub scheduler; the test then
        // runs that service itself so the job logs its tag.
        Intent job = deliver(new Intent().putExtra("from", "/topics/books").putExtra("a", "1").putExtra("b", "2"));
        Robolectric.buildService(MyJobService.class, job).create().startCommand(0, 1);
        assertTrue(logged("MyJobService", "Performing the scheduled job my-job-tag"));
        // A notification message without data entries starts no service and only logs its body.
        assertNull(deliver(new Intent().putExtra("from", "/topics/ssc").putExtra(RemoteMessage.BODY, "New")));
        assertTrue(logged("MyFirebaseMsgService", "Message Notification Body: New"));
    }

    @Test
    public void tokenRefreshLogsTheToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        // The stub token stays the same for the whole run, so the expected log line can be built
        // from it.
        assertTrue(logged("MyFirebaseIIDService", "Refreshed token: " + FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void bottomNavigationSharesRatesAndReports() {
        // The share entry starts a chooser, and the share intent itself is carried as its
        // EXTRA_INTENT.
        Intent share = tapNavigation(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=bd.com.appcloud.highermath",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.bottomNav.getChildAt(1).isSelected());
        assertEquals("market://details?id=bd.com.appcloud.highermath", tapNavigation(2).getDataString());
        assertEquals("https://support.example/report", tapNavigation(3).getDataString());
        // The first entry starts nothing but is selected again, and the others are cleared.
        assertNull(tapNavigation(0));
        assertTrue(activity.bottomNav.getChildAt(0).isSelected() && !activity.bottomNav.getChildAt(3).isSelected());
    }

    @Test
    public void backDialogComposesThePurchaseEmail() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("বিজ্ঞাপন দেখে বিরক্ত?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the button click run before the mail intent is read.
        idle();
        Intent mail = started();
        assertEquals("mailto:orders@shop.example", mail.getDataString());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject ends with the device brand and model as Robolectric reports them.
        assertEquals("Higher Math || PDF কিনতে চাই | " + Build.BRAND + " " + Build.MODEL,
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("\u0986\u09aa\u09a8\u09bf"));
    }
}
