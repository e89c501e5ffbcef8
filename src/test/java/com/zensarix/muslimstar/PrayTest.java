/*
 * Robolectric tests of the prayer times screen ActivityPray, reached from the first home tile: its
 * list shows six rows from a cursor, and a lookup through its contactsStore closes its cursor.
 */
package com.zensarix.muslimstar;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.ListView;

import com.zensarix.muslimstar.activity.ActivityPray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class PrayTest {

    @Test
    public void listsTheSixTimesOnceInOrder() {
        // The screen is opened twice, so a second opening must not add duplicate rows.
        Screens.open(ActivityPray.class, 0);
        ActivityPray pray = Screens.open(ActivityPray.class, 0);
        ListView list = Screens.laidOut((ListView) pray.findViewById(R.id.listView1));
        String[] names = {"Sobh", "Chorouq", "Dohr", "Asr", "Maghreb", "Icha"};
        assertEquals(6, list.getAdapter().getCount());
        // All six rows must be laid out at once, not only counted by the adapter.
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            Cursor row = (Cursor) list.getAdapter().getItem(i);
            // The name is the text before the first space, so "Sobh        5 : 16 AM" gives
            // "Sobh".
            assertEquals(names[i], row.getString(row.getColumnIndex("pray")).split(" ")[0]);
        }
    }

    @Test
    public void lookingUpATimeLeavesNoCursorOpen() {
        ActivityPray pray = Screens.open(ActivityPray.class, 0);
        // ShadowCloseGuard counts objects dropped without close, so only errors after this point
        // are compared.
        int open = ShadowCloseGuard.getErrors().size();
        pray.contactsStore.insertContact("", "1", "Sobh        5 : 16 AM");
        assertEquals(open, ShadowCloseGuard.getErrors().size());
    }
}
