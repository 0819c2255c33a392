package app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import prefs.HashUtil;
import userserver.UserServer;
import utils.TextUtil;
import utils.UserApi;
import utils.UserStore;

public class UserTest extends AppTest {
    /** Starts the user server stand-in and logs in as token. */
    void login(String token) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        File file = File.createTempFile("users", ".json");
        Files.write(file.toPath(), ("{\"t1\":{\"nickname\":\"Ann\",\"createTime\":" + (now - 3 * 86400) + ",\"vipEndTime\":\"" + (now + 86400)
                + "\"},\"t2\":{\"nickname\":\"Bob\",\"avatar\":\"/a.png\",\"createTime\":" + now + ",\"vipEndTime\":\"" + (now + 6 * 366 * 86400L)
                + "\"},\"t3\":{\"nickname\":\"Cat\",\"createTime\":" + now + ",\"vipEndTime\":\"never\"}}").getBytes("UTF-8"));
        server = new UserServer(file.getPath(), 0).server;
        HashUtil.put(UserApi.URL, "http://127.0.0.1:" + server.getAddress().getPort());
        HashUtil.put(UserApi.TOKEN, token);
    }

    String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void userCardShowsTheLoggedInMember() throws Exception {
        login("t1");
        start();
        assertEquals("Ann", text(fragment.binding.nickName));
        assertEquals("已加入 3 天", text(fragment.binding.createTime));
        String date = TextUtil.formatTime(System.currentTimeMillis() / 1000 + 86400);
        assertEquals(date, text(fragment.binding.vipEndTime));
        HashUtil.put(UserApi.TOKEN, "t3");
        fragment.binding.property.performClick();
        settle();
        assertEquals("Cat", text(fragment.binding.nickName));
        assertEquals(date, text(fragment.binding.vipEndTime));
        HashUtil.put(UserApi.TOKEN, "t2");
        fragment.binding.property.performClick();
        settle();
        assertEquals("尊敬的永久会员", text(fragment.binding.vipEndTime));
        assertEquals("Bob", UserStore.get().getData().getVip().getNickname());
    }

    @Test
    public void unknownTokenClearsTheUserAndSignOutShowsPlaceholders() throws Exception {
        login("t1");
        start();
        fragment.binding.property.performLongClick();
        assertNull(UserStore.get());
        assertEquals("未登录", text(fragment.binding.nickName));
        fragment.binding.information.performClick();
        assertEquals("未登录", toast());
        fragment.fetchUserInfo();
        settle();
        assertEquals("Ann", UserStore.get().getData().getVip().getNickname());
        HashUtil.put(UserApi.TOKEN, "nobody");
        fragment.onHiddenChanged(false);
        settle();
        assertNull(UserStore.get());
        server.stop(0);
        fragment.fetchUserInfo();
        settle();
        assertTrue(toast().contains("ConnectException"));
    }

    @Test
    public void signInOncePerDay() throws Exception {
        login("t1");
        start();
        fragment.binding.doSign.performClick();
        settle();
        assertEquals("签到成功", toast());
        fragment.binding.doSign.performClick();
        settle();
        assertEquals("今天已经签到过了", toast());
    }

    @Test
    public void informationShowsTheStoredUser() throws Exception {
        login("t1");
        start();
        fragment.binding.information.performClick();
        String message = shadowOf(dialog()).getMessage().toString();
        assertTrue(message.startsWith("Ann\n"));
        assertTrue(message.endsWith(text(fragment.binding.vipEndTime)));
    }
}
