/*
 * Robolectric tests of the launcher screen AccueilActivity: its four tiles, the screen each tile
 * starts, the spacing GridSpacingItemDecoration gives the grid, and the menu's share, rate and
 * privacy entries. Started activities are read from the activity's shadow instead of being
 * launched.
 */
package com.zensarix.muslimstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensarix.muslimstar.activity.ActivityDoua;
import com.zensarix.muslimstar.activity.ActivityPray;
import com.zensarix.muslimstar.alq_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Also used by DuaTest, whose list screen shares the same text.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zensarix.muslimstar";

    @Test
    public void startsOnFourTitledTilesWithImages() {
        AccueilActivity home = Screens.home();
        // The intent the helper starts home with carries the launcher category, as the system's
        // launch would.
        assertTrue(home.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        RecyclerView grid = Screens.laidOut(home.recyclerView);
        String[] titles = {"Prayer times", "Quran", "Qibla", "Duas"};
        // All four tiles must be laid out at once, so none is left off screen.
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            View tile = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) tile.findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void eachTileStartsItsScreen() {
        Class<?>[] screens = {ActivityPray.class, MainActivity.class, CompActivity.class, ActivityDoua.class};
        for (int i = 0; i < 4; i++) {
            // Tile i must start screens[i]: prayer times, the Quran reader, qibla, then duas, as
            // CategoryLoader orders them.
            assertEquals(screens[i].getName(), Screens.tap(i).getComponent().getClassName());
        }
    }

    @Test
    public void gridSpacingKeepsEqualGapsAndEdges() {
        RecyclerView grid = Screens.laidOut(Screens.home().recyclerView);
        RecyclerView.LayoutManager layout = grid.getLayoutManager();
        // Tile 2 lies below tile 0, so the grid has two columns.
        View left = grid.getChildAt(0), right = grid.getChildAt(1), below = grid.getChildAt(2);
        // 8dp at Robolectric's density 1: the outer edges take 8, the gap between columns 4 + 4.
        assertEquals(8, layout.getLeftDecorationWidth(left));
        // Column 0 with includeEdge: left is 8 − 0·8/2 = 8 and right is (0+1)·8/2 = 4.
        assertEquals(4, layout.getRightDecorationWidth(left));
        // Column 1: left is 8 − 1·8/2 = 4 and right is (1+1)·8/2 = 8, so the gap between columns
        // adds up to 8.
        assertEquals(4, layout.getLeftDecorationWidth(right));
        assertEquals(8, layout.getRightDecorationWidth(right));
        // Only positions below spanCount, the first row, get a top offset.
        assertEquals(8, layout.getTopDecorationHeight(left));
        // Position 2 is past the first row, so its top is 0; the row above already gives it the
        // gap through its bottom of 8.
        assertEquals(0, layout.getTopDecorationHeight(below));
        assertEquals(8, layout.getBottomDecorationHeight(below));
    }

    @Test
    public void shareOffersTheStorePageThroughAChooser() {
        AccueilActivity home = Screens.home();
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Share goes through a chooser, so the send intent is wrapped in its extras.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarket() {
        AccueilActivity home = Screens.home();
        shadowOf(home).clickMenuItem(R.id.nav_rate);
        // With no package check, the first start goes to the market scheme.
        assertEquals("market://details?id=com.zensarix.muslimstar", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebPageThenToAToast() {
        // With checkActivities on, starting an intent that nothing resolves throws, so the screen
        // has to fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AccueilActivity home = Screens.home();
        shadowOf(home).clickMenuItem(R.id.nav_rate);
        // Nothing resolves either the market or the web intent yet, so the screen ends on a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not open Android market"));

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Now only the web page intent resolves, so the second tap has to skip the market link and
        // open it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        shadowOf(home).clickMenuItem(R.id.nav_rate);
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyOpensThePolicyPage() {
        AccueilActivity home = Screens.home();
        shadowOf(home).clickMenuItem(R.id.nav_privacy);
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityPrivacy.class.getName(), privacy.getComponent().getClassName());
        // Opening the policy page also finishes home.
        assertTrue(home.isFinishing());
        // The page is built from the intent home started, to check the URL its WebView loads.
        ActivityPrivacy page = Robolectric.buildActivity(ActivityPrivacy.class, privacy).setup().get();
        assertEquals("https://privacy-policy.example/accueil", shadowOf((android.webkit.WebView) page.findViewById(R.id.webviewmuslimpp)).getLastLoadedUrl());
    }
}
