/*
 * Drives the settings fragment's config dialogs end to end against a loopback server. The tests
 * cover loading vod, live and wall configs, listing saved ones and reporting failed loads. They
 * also load a picked local file only once storage permission is granted, route requests through an
 * entered proxy, and choose a DoH entry and a home site. Results are read from Config, VodConfig,
 * ProxyState, the settings store and the recorded refresh events.
 */
package app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bumptech.glide.g_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import bean.Config;
import config.VodConfig;
import config.WallConfig;
import event.RefreshEvent.Type;
import prefs.HashUtil;
import proxy.ProxyState;
import tc.g_2.Asker;

public class ConfigTest extends AppTest {
    /**
     * Two sites and one DoH entry, so index 1 of each list is a distinct choice to click.
     */
    static final String VOD = "{\"sites\":[{\"key\":\"k1\",\"name\":\"One\"},{\"key\":\"k2\",\"name\":\"Two\"}],"
            + "\"doh\":[{\"name\":\"Dns\",\"url\":\"https://dns/q\"}]}";

    /** Loads url through the field of the dialog shown. */
    static void enter(String url) {
        ((EditText) ((ViewGroup) dialog().findViewById(android.R.id.custom)).getChildAt(0)).setText(url);
        // The url goes into the first child of the dialog's custom view before the positive button
        // is pressed; settle then lets the load finish.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static boolean progressShown() {
        // Used after loads to check that no progress dialog is left showing.
        return ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void vodDialogLoadsAndListsConfigs() throws Exception {
        String url = serve(VOD);
        start();
        fragment.binding.vodHistory.performClick();
        // An empty entry only produces the prompt toast and starts no load.
        enter("");
        assertEquals("请输入地址", toast());
        enter(url);
        assertEquals(url, Config.vod().getUrl());
        // A vod load posts VIDEO, then CONFIG, in that order.
        assertEquals(Arrays.asList(Type.VIDEO, Type.CONFIG), events);
        assertEquals("Dns", fragment.getDohNames()[1]);
        assertFalse(progressShown());
        // getAll orders by time, then by id, both descending, so this newer save sorts first even
        // within the same millisecond. The loaded url moves to index 1 of the list.
        Config.create("http://a/other.json", 0).save(null);
        fragment.binding.vodHistory.performClick();
        assertEquals(url, shadowOf(dialog()).getItems()[1]);
        // Clicking the older entry reloads it and makes it the config in use again.
        shadowOf(dialog()).clickOnItem(1);
        settle();
        assertEquals(url, Config.vod().getUrl());
    }

    @Test
    public void liveAndWallLoadsRefreshByType() throws Exception {
        String url = serve("{\"lives\":[{\"name\":\"A\"},{\"name\":\"B\"}]}");
        start();
        fragment.binding.liveHistory.performClick();
        enter(url);
        // A live load posts only CONFIG, unlike a vod load.
        assertEquals(Collections.singletonList(Type.CONFIG), events);
        fragment.binding.liveInlet.performClick();
        shadowOf(dialog()).clickOnItem(1);
        assertEquals("B", Config.live().getHome());
        fragment.binding.wallRefresh.performLongClick();
        // A long press on the wall row sets requestType to 2, the wall type used by Config.
        assertEquals(2, fragment.requestType);
        // The server answers every path with the same body, so the wall file receives these JSON
        // bytes.
        enter(url + "/wall.png");
        assertEquals(url + "/wall.png", Config.wall().getUrl());
        // The wall load adds no refresh event, so only the live load's event remains.
        assertEquals(1, events.size());
        assertFalse(progressShown());
        // Deleting the file shows whether the refresh click writes it again from the saved wall
        // url.
        Files.delete(WallConfig.getFile().toPath());
        fragment.binding.wallRefresh.performClick();
        settle();
        assertTrue(WallConfig.getFile().exists());
    }

    @Test
    public void failedLoadsShowTheirError() throws Exception {
        start();
        fragment.binding.vodHistory.performClick();
        enter("nourl");
        // A url with no scheme fails in new URL, and the exception's toString reaches the toast
        // through Callback.error.
        assertTrue(toast().contains("MalformedURLException"));
        assertFalse(progressShown());
        fragment.binding.vodHistory.performClick();
        enter(serve("[not json"));
        // Gson throws inside run before config.save is reached, so no vod config is saved and no
        // event is posted.
        assertTrue(toast().contains("JsonSyntaxException"));
        assertFalse(progressShown());
        assertEquals("", Config.vod().getUrl());
        assertTrue(events.isEmpty());
    }

    @Test
    public void localFileLoadsOnlyWithStoragePermission() throws Exception {
        // g_2.M() is the storage root that VodConfig.run resolves file:/ urls against.
        File file = new File(g_2.M(), "vod.json");
        Files.write(file.toPath(), VOD.getBytes());
        start();
        fragment.binding.vodHistory.performClick();
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        ((Asker) activity.getFragmentManager().findFragmentByTag(Asker.TAG)).onRequestPermissionsResult(1, null, new int[]{-1});
        settle();
        assertEquals("", Config.vod().getUrl());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the same picker result is delivered to the fragment again.
        fragment.onActivityResult(9999, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        assertEquals("file://vod.json", Config.vod().getUrl());
        assertEquals("One", VodConfig.Holder.INSTANCE.getSites().get(0).name);
    }

    @Test
    public void proxyRoutesLaterRequests() throws Exception {
        // The loopback server's url with user me and password pw inserted after the scheme's
        // slashes.
        String proxy = serve(VOD).replace("//", "//me:pw@");
        n1.r_2 running = ProxyState.server = new n1.r_2();
        start();
        // The host cannot be resolved, so the sites check at the end passes only if the request
        // went through the loopback server acting as the proxy.
        Config.create("http://vod.invalid/vod.json", 0).save(null);
        fragment.binding.proxy.performClick();
        enter(proxy);
        assertFalse(running.running);
        assertEquals("me", ProxyState.user);
        assertEquals(server.getAddress().getPort(), (int) ProxyState.port);
        assertEquals(proxy, HashUtil.getString("proxy"));
        // The shown text drops the credentials, while the stored value keeps them.
        assertEquals(proxy.replace("me:pw@", ""), fragment.binding.proxyText.getText().toString());
        assertEquals("k2", VodConfig.Holder.INSTANCE.getSites().get(1).key);
    }

    @Test
    public void dohAndHomeSiteAreChosen() throws Exception {
        String url = serve(VOD);
        start();
        fragment.binding.vodHistory.performClick();
        enter(url);
        fragment.binding.doh.performClick();
        shadowOf(dialog()).clickOnItem(1);
        // Index 1 is the config's entry, because getDoh puts the system entry at index 0.
        assertEquals("https://dns/q", HashUtil.getString("doh"));
        assertEquals("Dns", fragment.binding.dohText.getText().toString());
        // The list is cleared so that the home-site choice alone is checked for a single VIDEO
        // event.
        events.clear();
        fragment.binding.more.performClick();
        shadowOf(dialog()).clickOnItem(1);
        // The home is stored on the vod config as the chosen site's key.
        assertEquals("k2", Config.vod().getHome());
        assertEquals(Collections.singletonList(Type.VIDEO), events);
    }
}
