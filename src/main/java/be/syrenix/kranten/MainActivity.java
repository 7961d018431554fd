/*
 * Shows the start screen, where each button opens a fixed newspaper address in WebViewActivity.
 * onCreate inflates the layout and binds the click handlers, then sets up the toolbar, loads a
 * banner ad, arms the rate prompt and subscribes to two push channels. The ad view is the only
 * state the activity keeps, and the lifecycle overrides pass pause, resume and destroy on to it.
 */
package be.syrenix.kranten;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.orhanobut.logger.Logger;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

public class MainActivity extends AppCompatActivity {
    private final static String TAG = MainActivity.class.getName();
    /**
     * Stays null when the layout has no adViewMain view, so every use checks for null first.
     */
    private AdView mAdView;

    /**
     * The annotation ties this handler to the button id. The actual wiring is done by
     * ButterKnife.bind in onCreate through the generated binder.
     */
    @OnClick(R.id.btn1)
    public void load1(View view) {
        // Every handler passes an empty name, so only the address extra carries data for the web
        // screen.
        loadNewsPaper("", "http://cankaoxiaoxi.com/");
    }

    @OnClick(R.id.btn2)
    public void load2(View view) {
        loadNewsPaper("", "http://www.people.com.cn/");
    }

    @OnClick(R.id.btn3)
    public void load3(View view) {
        loadNewsPaper("", "http://gzdaily.dayoo.com/");
    }

    @OnClick(R.id.btn4)
    public void load4(View view) {
        loadNewsPaper("", "http://m.yzwb.net/index.html");
    }

    @OnClick(R.id.btn5)
    public void load5(View view) {
        loadNewsPaper("", "http://www.qlwb.com.cn/");
    }

    @OnClick(R.id.btn6)
    public void load6(View view) {
        loadNewsPaper("", "http://epaper.xxsb.com/");
    }

    @OnClick(R.id.btn8)
    public void load8(View view) {
        loadNewsPaper("", "http://mt.huanqiu.com/");
    }

    @OnClick(R.id.btn9)
    public void load9(View view) {
        loadNewsPaper("", "http://jlwb.njnews.cn/");
    }

    @OnClick(R.id.btn10)
    public void load10(View view) {
        loadNewsPaper("", "http://www.wccdaily.com.cn/");
    }

    @OnClick(R.id.btn11)
    public void load11(View view) {
        loadNewsPaper("", "http://cankaoxiaoxi.com/");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView, because binding looks up the button ids in the inflated
        // layout.
        ButterKnife.bind(this);

        Logger.init("MainActivity");


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setLogo(R.mipmap.ic_launcher);
        toolbar.setTitle("中国报纸");
        // Makes the toolbar act as this activity's action bar.
        setSupportActionBar(toolbar);

        mAdView = (AdView) findViewById(R.id.adViewMain);

        // The ad request is only built when the layout actually contains the ad view.
        if (mAdView != null) {
            mAdView.loadAd(new AdRequest.Builder().build());
        }

        // The dialog is shown only once at least 1 day has passed since install and the app has
        // been launched 5 times; after "later" it asks again 2 days on. monitor() records the
        // current launch, so it must run before the check below. The click callback only logs the
        // index of the button pressed.
        AppRate.with(this)
                .setInstallDays(1)
                .setLaunchTimes(5)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        Log.d(TAG, Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        // Subscribe to push notifications
        ParsePush.subscribeInBackground("china", new SaveCallback() {
            // Both subscriptions run in the background. The callback only logs either success or
            // the Parse error code, and a failed subscription is not retried.
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Logger.d("ParsePush.subscribeInBackground()");
                } else {
                    Logger.d("ParsePush.subscribeInBackground() fail " + e.getCode());
                }
            }
        });

        ParsePush.subscribeInBackground("breakingchinese", new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Logger.d("ParsePush.subscribeInBackground()");
                } else {
                    Logger.d("ParsePush.subscribeInBackground() fail " + e.getCode());
                }
            }
        });
    }

    private void loadNewsPaper(String name, String url) {
        // The extra keys must match the ones WebViewActivity reads, or the web screen receives
        // nothing.
        Intent intentWebview = new Intent(this, WebViewActivity.class);
        intentWebview.putExtra("NEWSPAPERNAME", name);
        intentWebview.putExtra("NEWSPAPERURL", url);

        startActivity(intentWebview);
    }



    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume. This mirrored
        // order keeps it active only while the activity is in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Releases the ad view's resources before the activity itself is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
