/*
 * Performs process-wide setup and keeps a per-day "hide ads" flag. attachBaseContext installs
 * MultiDex first. onCreate then starts crash and analytics reporting, sets the default Realm
 * configuration, initialises Parse and saves this installation, and builds the shared preferences
 * store. The static helpers write a day key to preferences and compare it with today's key, so
 * they depend on the store built in onCreate.
 */
package be.syrenix.kranten;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.orhanobut.logger.Logger;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.pixplicity.easyprefs.library.Prefs;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Calendar;

public class MyApplication extends Application {
	private static final String TAG = "MyApplication";
    /**
     * These are public mutable statics that any class can change. They are not persisted, so every
     * new process starts them again at 20 and 0.
     */
    public static int interstatial = 20;
	public static int clicksForInterstatial = 0;

    @Override
    public void onCreate() {
       super.onCreate();
	   Fabric.with(this,  new Answers(), new Crashlytics());

		// Setup Realm
		RealmConfiguration config = new RealmConfiguration.Builder(this).build();
		Realm.setDefaultConfiguration(config);

        // Setup Parse
        Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
        // Must follow Parse.initialize, which the installation depends on.
        ParseInstallation.getCurrentInstallation().saveInBackground();

        // Setup easy preferences
		new Prefs.Builder()
				.setContext(this)
				.setMode(Context.MODE_PRIVATE)
				.setPrefsName(getPackageName())
				.setUseDefaultSharedPreference(true)
				.build();
    }

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate, so classes in secondary dex files can already be loaded when the
		// libraries start.
		MultiDex.install(this);
	}

	public static String getTodayString(){
		Calendar c = Calendar.getInstance();
		// Joins day of month, day of week and day of year with hyphens. The key changes from one
		// day to the next, so a stored key matches only on the day it was written.
		return String.valueOf(c.get(Calendar.DATE)) + "-" + String.valueOf(c.get(Calendar.DAY_OF_WEEK)) + "-" + String.valueOf(c.get(Calendar.DAY_OF_YEAR));
	}

	public static void hideAdsToday(){
		String date = getTodayString();
		Logger.d("date: " + date );
		// Overwrites any key stored earlier, so only the most recent day counts.
		Prefs.putString("HIDE_ADS_TODAY", date);
	}

	public static boolean isAdsHiddenToday(){
		// Check existing preferences
		String previousDate = Prefs.getString("HIDE_ADS_TODAY", "");
		// When nothing has been stored, the empty default never equals a key, because a key always
		// contains hyphens; ads then count as shown.
		if(getTodayString().equals(previousDate)){
			return true;
		}else{
			return false;
		}

	}

}
