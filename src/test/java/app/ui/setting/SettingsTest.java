/*
 * Exercises the settings screen's own controls through click and long-press handlers. Stored
 * choices must survive a restart of the activity, and a long press on player resets it. The tests
 * also cover cache clearing, backup and restore of history, playing a history item, intents handed
 * to the host, and dialogs whose text reaches the clipboard or message.
 */
package app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import com.lvdoui.android.phone.App;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import bean.Config;
import prefs.HashUtil;
import server.ServerEndpoints;

public class SettingsTest extends AppTest {
    /**
     * Clicks a settings row, then the entry at index which in the list dialog the row opens.
     */
    void pick(android.view.View row, int which) {
        row.performClick();
        shadowOf(dialog()).clickOnItem(which);
    }

    @Test
    public void choicesPersistAndPlayerLongPressResets() {
        start();
        pick(fragment.binding.player, 1);
        pick(fragment.binding.render, 1);
        pick(fragment.binding.size, 2);
        pick(fragment.binding.decode, 1);
        pick(fragment.binding.scale, 2);
        // A second start builds a new activity, so the texts below come from stored values, not
        // from the earlier views.
        start();
        assertEquals("IJK", fragment.binding.playerText.getText().toString());
        assertEquals("Texture", fragment.binding.renderText.getText().toString());
        assertEquals("4:3", fragment.binding.sizeText.getText().toString());
        assertEquals("软解", fragment.binding.decodeText.getText().toString());
        assertEquals("裁剪", fragment.binding.scaleText.getText().toString());
        fragment.binding.player.performLongClick();
        assertEquals("系统", fragment.binding.playerText.getText().toString());
        // A zero sum means the long press also reset the stored decode and render choices.
        assertEquals(0, ServerEndpoints.getDecode() + ServerEndpoints.getRender());
        HashUtil.put("player", 2);
        // Showing the fragment again rereads the stored player, so a 2 written directly appears as
        // EXO.
        fragment.onHiddenChanged(false);
        assertEquals("EXO", fragment.binding.playerText.getText().toString());
    }

    @Test
    public void cacheIsEmptied() throws Exception {
        File file = new File(App.get().getCacheDir(), "a");
        // A 4096-byte file that clearing the cache must remove.
        Files.write(file.toPath(), new byte[4096]);
        start();
        fragment.binding.cache.performClick();
        settle();
        // After clearing, the cache size is shown as zero bytes.
        assertEquals("0 B", fragment.binding.cacheText.getText().toString());
        assertTrue(!file.exists());
    }

    @Test
    public void backupAndRestore() {
        Config config = Config.create("http://a/vod.json", 0);
        config.save(null);
        start();
        fragment.binding.backup.performLongClick();
        // With no backup yet, a long press only toasts that there is none.
        assertEquals("没有备份", toast());
        fragment.binding.backup.performClick();
        assertNotEquals("", fragment.binding.backupText.getText().toString());
        // The history is added after the backup, so the restore on the later long press brings the
        // list back to its empty backed-up state.
        addHistory(config.getId(), "Film", "http://a/film.mp4");
        fragment.refreshHistory();
        assertEquals(1, fragment.historyAdapter.items.size());
        fragment.binding.backup.performLongClick();
        assertEquals(0, fragment.historyAdapter.items.size());
    }

    @Test
    public void historyItemPlaysAndAdImageShows() throws Exception {
        Config config = Config.create("http://a/vod.json", 0);
        config.save(null);
        addHistory(config.getId(), "Film", "http://a/film.mp4");
        // The ad image setting points at the loopback server, which serves these bytes for the
        // image request.
        Hawk.put("picture_vertical_ad_img", serve("\u0089PNG"));
        start();
        // The intent checked below is the one HistoryListener builds from the row's item.
        fragment.binding.recycler.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals("http://a/film.mp4", play.getDataString());
        assertNotNull(fragment.binding.voidAd.getDrawable());
    }

    @Test
    public void keepAndHostActions() {
        Config.create("http://a/vod.json", 0).save(null);
        start();
        fragment.binding.keep.performClick();
        // The keep row toggles FLAG_KEEP_SCREEN_ON on the window: one click sets it and the next
        // clears it.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fragment.binding.keep.performClick();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fragment.binding.share.performClick();
        // Share wraps its intent in a chooser, so the shared text is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://a/vod.json", share.getStringExtra(Intent.EXTRA_TEXT));
        fragment.binding.userScan.performClick();
        // No scanning app is installed under Robolectric, so the scan row falls back to a toast.
        assertEquals("没有可用的扫码程序", toast());
        fragment.binding.version.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The version row opens this app's page in the system app details settings.
        assertEquals("package:" + activity.getPackageName(), details.getDataString());
    }

    @Test
    public void copyDialogsPutTheirTextOnTheClipboard() {
        Config.create("http://a/vod.json", 0).save(null);
        start();
        fragment.binding.functionMore.performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the vod url followed by two newlines.
        assertEquals("http://a/vod.json\n\n", clipboard.getText().toString());
        fragment.binding.joinQQGroup.performClick();
        // Without a stored group, the row toasts instead of opening a dialog.
        assertEquals("暂无群信息", toast());
        HashUtil.put("qq_group", "12345");
        fragment.binding.joinQQGroup.performClick();
        // Once a group is stored, the row shows it as a dialog message.
        assertEquals("12345", shadowOf(dialog()).getMessage().toString());
        fragment.binding.version.performLongClick();
        // A long press on version shows the version text as a dialog message.
        assertEquals("3.0.231208", shadowOf(dialog()).getMessage().toString());
    }
}
