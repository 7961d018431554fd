/*
 * Robolectric tests of MyApplication: that the current installation is saved on the local Parse
 * Server at start, and that hiding ads holds only for the day the flag was stored.
 */
package be.syrenix.kranten;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.parse.ParseInstallation;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSavesThisInstallationOnTheParseServer() throws Exception {
        String id = ParseInstallation.getCurrentInstallation().getInstallationId();
        String saved = "\"installationId\":\"" + id + "\"";
        // await keeps idling the main looper and re-reading the record for up to a minute until
        // the quoted id pair appears.
        assertTrue(ParseServer.await(id, saved).contains(saved));
    }

    @Test
    public void adsStayHiddenOnlyOnTheDayTheyWereHidden() {
        MyApplication.hideAdsToday();
        assertTrue(MyApplication.isAdsHiddenToday());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Stores yesterday's day of month, day of week and day of year joined by dashes, for
        // example 14-3-45, after which ads must count as shown again.
        Prefs.putString("HIDE_ADS_TODAY", yesterday.get(Calendar.DATE) + "-"
                + yesterday.get(Calendar.DAY_OF_WEEK) + "-" + yesterday.get(Calendar.DAY_OF_YEAR));
        assertFalse(MyApplication.isAdsHiddenToday());
    }
}
