package app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import com.lvdoui.android.phone.App;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import bean.Config;
import prefs.HashUtil;

public class StartTest extends AppTest {
    @Test
    public void settingsScreenShowsStoredValues() throws Exception {
        HashUtil.put("player", 2);
        HashUtil.put("decode", 1);
        HashUtil.put("render", 1);
        HashUtil.put("scale", 2);
        HashUtil.put("size", 3);
        HashUtil.put("proxy", "http://me:secret@10.0.0.2:8080");
        Files.write(new File(App.get().getCacheDir(), "a").toPath(), new byte[2048]);
        start();
        assertEquals("", fragment.binding.backupText.getText().toString());
        assertEquals("系统", fragment.binding.dohText.getText().toString());
        assertEquals("3.0.231208", fragment.binding.versionText.getText().toString());
        assertEquals("http://10.0.0.2:8080", fragment.binding.proxyText.getText().toString());
        assertEquals("EXO", fragment.binding.playerText.getText().toString());
        assertEquals("软解", fragment.binding.decodeText.getText().toString());
        assertEquals("Texture", fragment.binding.renderText.getText().toString());
        assertEquals("裁剪", fragment.binding.scaleText.getText().toString());
        assertEquals("填充", fragment.binding.sizeText.getText().toString());
        assertEquals("2.05 kB", fragment.binding.cacheText.getText().toString());
    }

    @Test
    public void historyCardFollowsTheVodConfigInUse() {
        Config config = Config.create("http://a/vod.json", 0);
        config.save(null);
        addHistory(config.getId(), "Film", "http://a/film.mp4");
        addHistory(config.getId() + 100, "Other", "http://a/other.mp4");
        start();
        assertEquals(View.VISIBLE, fragment.binding.cvHistory.getVisibility());
        assertEquals(1, fragment.binding.recycler.getChildCount());
        View item = fragment.binding.recycler.getChildAt(0);
        assertEquals("Film", ((TextView) ((android.view.ViewGroup) item).getChildAt(1)).getText().toString());

        Config.create("http://a/empty.json", 0).save(null);
        fragment.refreshHistory();
        assertEquals(View.GONE, fragment.binding.cvHistory.getVisibility());
        assertNotEquals(0, fragment.historyAdapter.width);
    }
}
