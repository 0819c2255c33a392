/*
 * Drives the user's "mine" settings screen. createBinding inflates the layout, checks that each
 * required view exists and stores the result in binding, which every other method reads, so it
 * must run first. bindSettings fills the option labels from stored choices, caches the label
 * arrays and sets up the history row; setClickListeners hands each row to a listener class with an
 * integer code. onResume and onHiddenChanged re-fetch the user profile, the history and the cache
 * label. Proxy changes and item selections show progress and then load a config with a
 * ConfigLoadCallback; handleCacheResult reads requestType to decide what to refresh afterwards.
 */
package app.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lvdoui.android.phone.App;
import com.lvdoui.android.phone.db.AppDatabase;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.HistoryAdapter;
import base.BaseFragment;
import bean.Config;
import bean.Live;
import bean.Site;
import bean.UserInfo;
import callback.Callback;
import common.LongClickHandler;
import config.ConfigTask;
import config.LiveConfig;
import config.VodConfig;
import config.WallConfig;
import databinding.FragmentSettingBinding;
import dns.UrlBuilder;
import event.RefreshEvent;
import http.HttpManager;
import impl.ConfigCallback;
import impl.LiveCallback;
import impl.ProxyCallback;
import impl.SiteCallback;
import prefs.HashUtil;
import proxy.ProxyState;
import ruixing.mbox.com.sj.R;
import server.ServerEndpoints;
import utils.FileUtil;
import utils.ImgUtil;
import utils.Notify;
import utils.ResUtil;
import utils.TextUtil;
import utils.UserApi;
import utils.UserStore;

/**
 * 我的 Fragment
 */
public class SettingFragment extends BaseFragment implements
        ConfigCallback, ProxyCallback, LiveCallback, SiteCallback {


    /**
     * Created in bindSettings, so refreshHistory called before bindSettings would dereference
     * null.
     */
    public HistoryAdapter historyAdapter;
    /**
     * Assigned only when createBinding succeeds; all view access elsewhere goes through it.
     */
    public FragmentSettingBinding binding; // 设置数据绑定对象
    /**
     * The requestType value for which handleCacheResult fires RefreshEvent.video before falling
     * through to RefreshEvent.config.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * These label arrays are loaded in bindSettings and indexed by the stored choice from
     * ServerEndpoints. onHiddenChanged null-checks playerNames and decodeNames to tell whether
     * bindSettings has run yet.
     */
    public String[] scaleNames;
    public String[] playerNames;
    public String[] decodeNames;
    public String[] renderNames;
    public String[] sizeNames;

    /**
     * The layout is inflated without attaching it to the container. Each required id is then
     * checked in turn, and the first null result breaks out of the labeled block. Some ids
     * (appBarLayout, doSignTitle, infoTitle, userIndex, userInfo) are only null-checked and are
     * not passed to the binding.
     */
    @Override
    public final o4.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Declared outside the block so that, after a break, it still holds the id that failed.
        int id;
        // 逐个查找必需的控件，缺失时抛出异常
        missingId:
        {
            id = R.id.appBarLayout;
            if (cb.a_2.w(view, id) == null) break missingId;
            id = R.id.avatar;
            ImageView avatar = cb.a_2.w(view, id);
            if (avatar == null) break missingId;
            id = R.id.backup;
            LinearLayout backup = cb.a_2.w(view, id);
            if (backup == null) break missingId;
            id = R.id.backupText;
            TextView backupText = cb.a_2.w(view, id);
            if (backupText == null) break missingId;
            id = R.id.cache;
            LinearLayout cache = cb.a_2.w(view, id);
            if (cache == null) break missingId;
            id = R.id.cacheText;
            TextView cacheText = cb.a_2.w(view, id);
            if (cacheText == null) break missingId;
            id = R.id.createTime;
            TextView createTime = cb.a_2.w(view, id);
            if (createTime == null) break missingId;
            id = R.id.cvHistory;
            CardView cvHistory = cb.a_2.w(view, id);
            if (cvHistory == null) break missingId;
            id = R.id.decode;
            LinearLayout decode = cb.a_2.w(view, id);
            if (decode == null) break missingId;
            id = R.id.decodeText;
            TextView decodeText = cb.a_2.w(view, id);
            if (decodeText == null) break missingId;
            id = R.id.doSign;
            LinearLayout doSign = cb.a_2.w(view, id);
            if (doSign == null) break missingId;
            id = R.id.doSignTitle;
            if (cb.a_2.w(view, id) == null) break missingId;
            id = R.id.doh;
            LinearLayout doh = cb.a_2.w(view, id);
            if (doh == null) break missingId;
            id = R.id.dohText;
            TextView dohText = cb.a_2.w(view, id);
            if (dohText == null) break missingId;
            id = R.id.functionMore;
            TextView functionMore = cb.a_2.w(view, id);
            if (functionMore == null) break missingId;
            id = R.id.infoTitle;
            if (cb.a_2.w(view, id) == null) break missingId;
            id = R.id.information;
            LinearLayout information = cb.a_2.w(view, id);
            if (information == null) break missingId;
            id = R.id.joinQQGroup;
            ImageView joinQQGroup = cb.a_2.w(view, id);
            if (joinQQGroup == null) break missingId;
            id = R.id.keep;
            LinearLayout keep = cb.a_2.w(view, id);
            if (keep == null) break missingId;
            id = R.id.liveHistory;
            LinearLayout liveHistory = cb.a_2.w(view, id);
            if (liveHistory == null) break missingId;
            id = R.id.liveInlet;
            LinearLayout liveInlet = cb.a_2.w(view, id);
            if (liveInlet == null) break missingId;
            id = R.id.more;
            TextView more = cb.a_2.w(view, id);
            if (more == null) break missingId;
            id = R.id.nickName;
            TextView nickName = cb.a_2.w(view, id);
            if (nickName == null) break missingId;
            id = R.id.player;
            LinearLayout player = cb.a_2.w(view, id);
            if (player == null) break missingId;
            id = R.id.playerText;
            TextView playerText = cb.a_2.w(view, id);
            if (playerText == null) break missingId;
            id = R.id.property;
            FrameLayout property = cb.a_2.w(view, id);
            if (property == null) break missingId;
            id = R.id.proxy;
            LinearLayout proxy = cb.a_2.w(view, id);
            if (proxy == null) break missingId;
            id = R.id.proxyText;
            TextView proxyText = cb.a_2.w(view, id);
            if (proxyText == null) break missingId;
            id = R.id.recycler;
            RecyclerView recycler = cb.a_2.w(view, id);
            if (recycler == null) break missingId;
            id = R.id.render;
            LinearLayout render = cb.a_2.w(view, id);
            if (render == null) break missingId;
            id = R.id.renderText;
            TextView renderText = cb.a_2.w(view, id);
            if (renderText == null) break missingId;
            id = R.id.scale;
            LinearLayout scale = cb.a_2.w(view, id);
            if (scale == null) break missingId;
            id = R.id.scaleText;
            TextView scaleText = cb.a_2.w(view, id);
            if (scaleText == null) break missingId;
            id = R.id.share;
            ImageView share = cb.a_2.w(view, id);
            if (share == null) break missingId;
            id = R.id.size;
            LinearLayout size = cb.a_2.w(view, id);
            if (size == null) break missingId;
            id = R.id.sizeText;
            TextView sizeText = cb.a_2.w(view, id);
            if (sizeText == null) break missingId;
            id = R.id.userIndex;
            if (cb.a_2.w(view, id) == null) break missingId;
            id = R.id.userInfo;
            if (cb.a_2.w(view, id) == null) break missingId;
            id = R.id.userScan;
            ImageView userScan = cb.a_2.w(view, id);
            if (userScan == null) break missingId;
            id = R.id.version;
            LinearLayout version = cb.a_2.w(view, id);
            if (version == null) break missingId;
            id = R.id.versionText;
            TextView versionText = cb.a_2.w(view, id);
            if (versionText == null) break missingId;
            id = R.id.vipEndTime;
            TextView vipEndTime = cb.a_2.w(view, id);
            if (vipEndTime == null) break missingId;
            id = R.id.vodHistory;
            LinearLayout vodHistory = cb.a_2.w(view, id);
            if (vodHistory == null) break missingId;
            id = R.id.voidAd;
            ImageView voidAd = cb.a_2.w(view, id);
            if (voidAd == null) break missingId;
            id = R.id.wallRefresh;
            LinearLayout wallRefresh = cb.a_2.w(view, id);
            if (wallRefresh == null) break missingId;
            // Reached only when every lookup was non-null. The root is cast to CoordinatorLayout,
            // so a layout with a different root type throws ClassCastException here.
            return binding = new FragmentSettingBinding((CoordinatorLayout) view,
                    avatar, backup, backupText, cache, cacheText,
                    createTime, cvHistory, decode, decodeText, doSign,
                    doh, dohText, functionMore, information, joinQQGroup,
                    keep, liveHistory, liveInlet, more,
                    nickName, player, playerText, property,
                    proxy, proxyText, recycler, render,
                    renderText, scale, scaleText, share,
                    size, sizeText, userScan, version,
                    versionText, vipEndTime, vodHistory, voidAd,
                    wallRefresh);
        }
        // Reached only through a break. For example, if avatar were missing, id would still be
        // R.id.avatar and the message would end with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindSettings() {
        // The label texts come from stored indices. A stored index outside its resource array
        // would throw ArrayIndexOutOfBoundsException.
        binding.backupText.setText(AppDatabase.getDate());
        // getDohIndex falls back to 0 when the stored entry is not in the list. If the DoH list is
        // empty, getDohNames returns an empty array and index 0 throws.
        binding.dohText.setText(getDohNames()[getDohIndex()]);
        binding.versionText.setText("3.0.231208");
        binding.proxyText.setText(Callback.format(ServerEndpoints.getProxy()));
        // The arrays are assigned inside these expressions so that onHiddenChanged can reuse them
        // without reloading the resources.
        binding.sizeText.setText((sizeNames = ResUtil.getStringArray(R.array.select_size))[ServerEndpoints.getSize()]);
        binding.scaleText.setText((scaleNames = ResUtil.getStringArray(R.array.select_scale))[ServerEndpoints.getScale()]);
        binding.playerText.setText((playerNames = ResUtil.getStringArray(R.array.select_player))[ServerEndpoints.getPlayer()]);
        binding.decodeText.setText((decodeNames = ResUtil.getStringArray(R.array.select_decode))[ServerEndpoints.getDecode()]);
        binding.renderText.setText((renderNames = ResUtil.getStringArray(R.array.select_render))[ServerEndpoints.getRender()]);
        // 历史记录列表
        binding.recycler.setHasFixedSize(true);
        // A zero change duration makes the full notifyDataSetChanged in refreshHistory redraw
        // items without a change animation.
        binding.recycler.getItemAnimator().setChangeDuration(0);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recycler.setAdapter(historyAdapter = new HistoryAdapter(new HistoryListener(this)));
        // Element 0 of the returned array becomes the adapter's item width and element 1 its
        // height.
        int[] maxSize = com.bumptech.glide.g_2.u(getActivity());
        historyAdapter.width = maxSize[0];
        historyAdapter.height = maxSize[1];
        // Starts the background task whose result fills cacheText.
        loadProxyInfo();

    }

    /**
     * The stored "doh" string is wrapped with UrlBuilder.from and looked up with indexOf, which
     * relies on UrlBuilder equality. A miss gives -1, which Math.max turns into 0.
     */
    public final int getDohIndex() {
        List<UrlBuilder> dohs = VodConfig.Holder.INSTANCE.getDoh();
        UrlBuilder current = UrlBuilder.from(HashUtil.getString("doh"));
        return Math.max(0, dohs.indexOf(current));
    }


    /**
     * Each handler receives this fragment and an integer code. Codes repeat across the listener
     * classes, so it is the pair of class and code that tells handlers apart: proxy gets
     * SettingClickListener 0, player gets SettingActionListener 0. backup, version, player and
     * wallRefresh get both a click and a long-click handler.
     */
    @Override
    public final void setClickListeners() {
        binding.proxy.setOnClickListener(new SettingClickListener(this, 0));
        binding.cache.setOnClickListener(new SettingActionListener(this, 4));
        binding.backup.setOnClickListener(new SettingActionListener(this, 9));
        binding.version.setOnClickListener(new SettingClickListener(this, 10));
        binding.backup.setOnLongClickListener(new SettingLongClickListener(this, 1));
        binding.vodHistory.setOnClickListener(new SettingClickListener(this, 11));
        binding.version.setOnLongClickListener(new SettingLongClickListener(this, 2));
        binding.liveHistory.setOnClickListener(new SettingClickListener(this, 12));
        binding.player.setOnLongClickListener(new SettingLongClickListener(this, 3));
        binding.wallRefresh.setOnClickListener(new SettingClickListener(this, 13));
        binding.player.setOnClickListener(new SettingActionListener(this, 0));
        binding.decode.setOnClickListener(new SettingClickListener(this, 1));
        binding.render.setOnClickListener(new SettingActionListener(this, 1));
        binding.scale.setOnClickListener(new SettingClickListener(this, 2));
        binding.size.setOnClickListener(new SettingActionListener(this, 2));
        binding.doh.setOnClickListener(new SettingClickListener(this, 3));
        binding.wallRefresh.setOnLongClickListener(new SettingLongClickListener(this, 0));
        binding.more.setOnClickListener(new SettingClickListener(this, 4));
        binding.keep.setOnClickListener(new SettingActionListener(this, 3));
        binding.more.setOnClickListener(new SettingClickListener(this, 5));
        binding.liveInlet.setOnClickListener(new SettingClickListener(this, 6));
        binding.property.setOnClickListener(new SettingActionListener(this, 5));
        // property is the only long-click that uses LongClickHandler instead of
        // SettingLongClickListener.
        binding.property.setOnLongClickListener(new LongClickHandler(this, 2));
        binding.functionMore.setOnClickListener(new SettingActionListener(this, 6));
        binding.doSign.setOnClickListener(new SettingClickListener(this, 7));
        binding.joinQQGroup.setOnClickListener(new SettingActionListener(this, 7));
        binding.userScan.setOnClickListener(new SettingClickListener(this, 8));
        binding.information.setOnClickListener(new SettingActionListener(this, 8));
        binding.share.setOnClickListener(new SettingClickListener(this, 9));

    }

    @Override
    public final void onProxyChanged(String proxy) {
        // The current ProxyState is torn down before the new proxy is applied. If a server exists,
        // p() is called on it, and then every ProxyState field is nulled so no old host, port or
        // credentials remain.
        n1.r_2 server = ProxyState.server;
        if (server != null) {
            server.p();
        }
        ProxyState.host = null;
        ProxyState.port = null;
        ProxyState.user = null;
        ProxyState.password = null;
        ProxyState.server = null;

        // The new value is saved under "proxy" and handed to HttpManager before the reload below,
        // so the reload starts after the client has the new setting.
        HashUtil.put("proxy", proxy);
        HttpManager.Holder.INSTANCE.setProxy(proxy);

        Notify.progress(getActivity());
        // Reloads the current vod config from Config.vod(). The label and toast below update
        // immediately and do not wait for the load to finish.
        VodConfig.load(Config.vod(), new ConfigLoadCallback(this));

        binding.proxyText.setText(Callback.format(proxy));
        Notify.show(Callback.format(proxy));

    }

    /**
     * Names are built in the same order as getDoh(), so the index from getDohIndex points to the
     * matching name here.
     */
    public final String[] getDohNames() {
        ArrayList<String> names = new ArrayList<>();
        for (UrlBuilder doh : VodConfig.Holder.INSTANCE.getDoh()) names.add(doh.getName());
        return names.toArray(new String[]{});
    }

    // 刷新：历史记录
    public final void refreshHistory() {
        // The DAO returns a List directly, so the query runs synchronously on the calling thread;
        // from onResume and onHiddenChanged that is the UI thread.
        int id = VodConfig.getCid();
        List vods = AppDatabase.get().getHistoryDao().find(id);
        // The history card is hidden when no entries exist for the current cid.
        binding.cvHistory.setVisibility(vods.size() < 1 ? View.GONE : View.VISIBLE);
        // The adapter's items are replaced wholesale and the whole list is redrawn, rather than
        // applying incremental updates.
        historyAdapter.items.clear();
        historyAdapter.items.addAll(vods);
        historyAdapter.notifyDataSetChanged();
        // The ad image loads only when the key has been stored; the empty default is never used in
        // practice because of this check.
        if (Hawk.contains("picture_vertical_ad_img")) {
            ImgUtil.load(Hawk.get("picture_vertical_ad_img", ""), binding.voidAd);
        }
    }

    /**
     * Uses the same pattern as loadVod, but goes through LiveConfig.
     */
    private void loadLive(Config config) {
        Notify.progress(getActivity());
        LiveConfig.load(config, new ConfigLoadCallback(this));
    }

    /**
     * Clears the callback on the shared WallConfig instance, then applies the config, then loads
     * with a fresh callback, in that order.
     */
    private void loadWall(Config config) {
        Notify.progress(getActivity());
        WallConfig.Holder.INSTANCE.callback = null;
        WallConfig.Holder.INSTANCE.config(config);
        WallConfig.Holder.INSTANCE.load(new ConfigLoadCallback(this));
    }

    // 切换：选择项
    public final void dispatchItem(Config config) {
        // Type 0 loads vod, 1 loads live and 2 loads wall. Any other type does nothing, and no
        // progress indicator is shown.
        switch (config.getType()) {
            case 0:
                loadVod(config);
                break;
            case 1:
                loadLive(config);
                break;
            case 2:
                loadWall(config);
                break;
        }
    }

    private void loadVod(Config config) {
        Notify.progress(getActivity());
        VodConfig.load(config, new ConfigLoadCallback(this));
    }

    /**
     * Runs on every resume, so each return to this screen triggers a network request and a
     * database query.
     */
    @Override
    public final void onResume() {
        super.onResume();
        fetchUserInfo();
        refreshHistory();
        Log.d("TAG", "onResume: 我被执行了");
    }

    public final void fetchUserInfo() {
        // Code 1 stores the profile and redraws it, and code 401 clears the stored profile. Any
        // other code, or a null parse, leaves the stored profile unchanged.
        new UserApi().fetch(new UserApi.Listener() {
            @Override
            public final void onSuccess(String response) {
                UserInfo userInfo = new Gson().fromJson(response, UserInfo.class);
                if (userInfo != null && userInfo.getCode() == 1) {
                    UserStore.set(userInfo);
                    // updateUserInfo reads the profile back from UserStore instead of using the
                    // parsed object.
                    updateUserInfo(SettingFragment.this);
                } else {
                    // 登录已经过期，请重新登录
                    if (userInfo != null && userInfo.getCode() == 401) {
                        // The labels are not redrawn here, so they keep the old profile until
                        // updateUserInfo next runs.
                        UserStore.set(null);
                    }
                }
            }

            @Override
            public final void onError(String errorMessage) {
                // Network errors only show a toast; the stored profile stays unchanged.
                Notify.show(errorMessage);
            }
        });
    }

    /**
     * A code-1 profile with a null vip leaves every label as it was. Any profile that is absent or
     * not code 1 shows the logged-out placeholders.
     */
    public static void updateUserInfo(SettingFragment fragment) {
        UserInfo userInfo = UserStore.get();
        if (userInfo != null && userInfo.getCode() == 1) {
            UserInfo.Data.Vip vip = userInfo.getData().getVip();
            if (vip != null) {
                // The server time is in seconds, as the multiplication by 1000 for Calendar below
                // shows, and vip create time is subtracted in the same unit.
                long now = Long.parseLong(userInfo.getTime());
                // Integer division by 86400 seconds per day truncates the result. For example, a
                // difference of 259200 gives 3 days and 259199 gives 2.
                long diff = (now - vip.getCreateTime()) / 86400;
                fragment.binding.createTime.setText(fragment.getString(R.string.join_days, Long.toString(diff)));
                fragment.binding.nickName.setText(vip.getNickname());
                ImgUtil.loadAvatar(TextUtil.fixUrl(vip.getAvatar()), fragment.binding.avatar);
                try {
                    long endtime = vip.getVipEndTime();
                    // The threshold is the server time plus five calendar years, converted back to
                    // seconds. An end time beyond it shows the permanent-member label; otherwise
                    // the end time is formatted.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(now * 1000L);
                    calendar.add(Calendar.YEAR, 5);
                    if (endtime > calendar.getTimeInMillis() / 1000) {
                        fragment.binding.vipEndTime.setText("尊敬的永久会员");
                        return;
                    }
                    fragment.binding.vipEndTime.setText(TextUtil.formatTime(endtime));
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                }
            }
        } else {
            ImgUtil.loadAvatar("", fragment.binding.avatar);
            fragment.binding.nickName.setText("未登录");
            fragment.binding.createTime.setText("登录后查看");
            fragment.binding.vipEndTime.setText("登录后查看");
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // The profile and history refresh on both hiding and showing.
        fetchUserInfo();
        refreshHistory();
        // Labels refresh only when the fragment becomes visible and bindSettings has filled the
        // arrays. Only the DoH, player, decode and cache labels are refreshed here.
        if (!hidden && playerNames != null && decodeNames != null) {
            binding.dohText.setText(getDohNames()[getDohIndex()]); // + 面板Doh
            binding.playerText.setText(playerNames[ServerEndpoints.getPlayer()]); // + 播放器
            binding.decodeText.setText(decodeNames[ServerEndpoints.getDecode()]); // + 解码
            loadProxyInfo();
        }
    }

    /**
     * Runs ConfigTask with code 10 on a background executor. Its result string is written to
     * cacheText.
     */
    public final void loadProxyInfo() {
        Callback callback = new Callback() {
            @Override
            public final void onResult(String info) {
                binding.cacheText.setText(info);
            }
        };
        App.executeInBackground(new ConfigTask(callback, 10));
    }

    /**
     * A URL starting with "file" without write permission triggers a request through tc.g_2. The
     * item is dispatched only when the lambda receives true, so a denial silently drops the
     * selection; otherwise the item is dispatched directly.
     */
    @Override
    public final void onItemClick(Config config) {
        // 申请 SD Card 写入权限
        if (config.getUrl().startsWith("file")
                && getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new tc.g_2(this)
                    .q(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .e(granted -> {
                if (granted) dispatchItem(config);
            });
            return;
        }
        dispatchItem(config);
    }

    /**
     * Accepts the callback and does nothing.
     */
    @Override
    public final void onChanged() {
    }

    @Override
    public final void saveRecord(Live record) {
        // Sets the live record as the live home entry, with no refresh event.
        LiveConfig.Holder.INSTANCE.setHome(record);
    }

    @Override
    public final void saveSetting(Site item) {
        // The vod home is set before the video refresh event, so listeners see the new site.
        VodConfig.Holder.INSTANCE.setHome(item);
        RefreshEvent.video();
    }

    /**
     * Read by handleCacheResult and passed as the type to Config.create in onActivityResult. It is
     * assigned outside this class body.
     */
    public int requestType;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 9999 with RESULT_OK is handled. The chosen file's path has the string from
        // com.bumptech.glide.g_2.M() removed and is prefixed with "file:/". Passing it through
        // onItemClick means the permission check applies.
        if (resultCode == Activity.RESULT_OK && requestCode == 9999) {
            // 选择文件：用户选择的文件的Uri
            Uri uri = data.getData();
            onItemClick(Config.create("file:/" + FileUtil.getPath(getContext(), uri).replace(com.bumptech.glide.g_2.M(), ""), requestType));
        }
    }

    public static void handleCacheResult(SettingFragment fragment) {
        // Types 0 and 1 reload the cache label, dismiss progress and reach RefreshEvent.config
        // after the switch; type 0 also fires a video refresh first. Type 2 returns before the
        // config refresh. Any other value returns without dismissing progress.
        switch (fragment.requestType) {
            case DEFAULT_MODE:
                fragment.loadProxyInfo();
                Notify.dismiss();
                RefreshEvent.video();
                break;
            case 1:
                fragment.loadProxyInfo();
                Notify.dismiss();
                break;
            case 2:
                fragment.loadProxyInfo();
                Notify.dismiss();
                return;
            default:
                return;
        }
        RefreshEvent.config();
    }

}
