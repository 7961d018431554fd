/*
 * Robolectric tests for three things: WebViewActivity loads the URL it receives, NewspaperAdapter2
 * binds one row per newspaper with its name, and the adapter does not keep a destroyed
 * MainActivity reachable.
 */
package be.syrenix.kranten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import be.syrenix.kranten.adapters.NewspaperAdapter2;
import be.syrenix.kranten.models.Newspaper;

import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void webViewActivityShowsThePageItIsGiven() {
        // The name is left empty because only the loaded URL is checked.
        Intent intent = new Intent().putExtra("NEWSPAPERNAME", "").putExtra("NEWSPAPERURL", "http://www.people.com.cn/");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertEquals("http://www.people.com.cn/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void newspaperListShowsACardRowPerNewspaper() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<Newspaper> newspapers = new ArrayList<>();
        for (String name : new String[] {"人民日报", "环球时报"}) {
            Newspaper newspaper = new Newspaper();
            newspaper.setName(name);
            newspapers.add(newspaper);
        }
        // The list is built and sized by hand; without the exact 480 × 800 measure and layout
        // below, RecyclerView creates no child rows.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // RealmResults reads straight through to the list, so the rows reflect the newspapers
        // built above.
        list.setAdapter(new NewspaperAdapter2(activity, new RealmResults<>(newspapers)));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Both rows fit in 800 px, so both are laid out, and child i is compared with newspaper i.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txtNewspaperName);
            assertEquals(newspapers.get(i).getName(), name.getText().toString());
        }
    }

    @Test
    public void adapterLetsADestroyedActivityGo() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The test keeps no reference to the adapter, so only references it leaves elsewhere could
        // hold the activity.
        new NewspaperAdapter2(controller.get(), new RealmResults<>(new ArrayList<Newspaper>()));
        WeakReference<MainActivity> activity = new WeakReference<>(controller.get());
        controller.pause().stop().destroy();
        // Dropping the controller removes the test's last strong path to the activity besides the
        // weak reference.
        controller = null;
        // System.gc is only a request, so it is repeated up to 20 times and stops once the
        // reference clears.
        for (int i = 0; i < 20 && activity.get() != null; i++) {
            System.gc();
        }
        assertNull(activity.get());
    }
}
