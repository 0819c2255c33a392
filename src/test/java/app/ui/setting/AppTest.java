/*
 * Base for Robolectric tests of the settings fragment. start builds the launcher activity,
 * registers the test on EventBus to record refresh types, waits for background work, and returns
 * the fragment in the content view. Call settle after any action that runs work on App.executor.
 * serve gives a loopback HTTP endpoint, and stop shuts it down after each test.
 */
package app.ui.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Looper;

import com.lvdoui.android.phone.App;
import com.lvdoui.android.phone.MainActivity;
import com.lvdoui.android.phone.db.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import event.RefreshEvent;

/** Starts the app from its launcher activity and waits for its background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MainActivity activity;
    SettingFragment fragment;
    HttpServer server;
    /**
     * Holds refresh types in the order they were posted, so tests can compare whole sequences.
     */
    final List<RefreshEvent.Type> events = new ArrayList<>();

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        events.add(event.type);
    }

    SettingFragment start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Some tests call start twice, and EventBus throws if the same subscriber registers twice,
        // hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        settle();
        return fragment = (SettingFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    static void settle() {
        try {
            // Each round waits for an empty task submitted to App.executor, then runs the messages
            // queued on the main looper. Four rounds allow chains where background work posts to
            // the main thread and that posting starts more background work.
            for (int i = 0; i < 4; i++) {
                App.executor.submit(() -> {}).get();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A loopback server that answers every request with body; its url. */
    String serve(String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the url.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] data = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, data.length);
            // The exact length in the headers tells the client how many body bytes to expect;
            // close ends the exchange.
            exchange.getResponseBody().write(data);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        EventBus.getDefault().unregister(this);
    }

    static void addHistory(int cid, String name, String url) {
        ContentValues values = new ContentValues();
        values.put("cid", cid);
        values.put("name", name);
        values.put("url", url);
        // A history row links to its config through cid, the config's id.
        AppDatabase.get().getWritableDatabase().insert("history", null, values);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
