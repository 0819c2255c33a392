/*
 * Hand-written view binding that holds every view of the settings screen as a public final field,
 * each set once by the constructor. The settings listeners read and write these fields. getRoot
 * returns the root layout, which BaseFragment.onCreateView uses as the fragment's view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_setting. */
public final class FragmentSettingBinding implements o4.a_2 {
    public final CoordinatorLayout root;
    public final ImageView avatar, joinQQGroup, share, userScan, voidAd;
    /**
     * Rows that take taps or long presses. Many have a matching TextView where their value is
     * shown, for example player and playerText.
     */
    public final LinearLayout backup, cache, decode, doSign, doh, information, keep, liveHistory, liveInlet, player, proxy, render, scale, size, version, vodHistory, wallRefresh;
    /**
     * Labels the listeners write into, such as playerText after a choice and backupText after a
     * backup. vipEndTime is also read back for the vip dialog.
     */
    public final TextView backupText, cacheText, createTime, decodeText, dohText, functionMore, more, nickName, playerText, proxyText, renderText, scaleText, sizeText, versionText, vipEndTime;
    public final CardView cvHistory;
    public final FrameLayout property;
    public final RecyclerView recycler;

    /**
     * Parameters follow the alphabetical order of the field names, not screen order. Two views of
     * the same type passed in swapped order would still compile, so callers must keep this order.
     */
    public FragmentSettingBinding(CoordinatorLayout root, ImageView avatar, LinearLayout backup,
            TextView backupText, LinearLayout cache, TextView cacheText, TextView createTime,
            CardView cvHistory, LinearLayout decode, TextView decodeText, LinearLayout doSign,
            LinearLayout doh, TextView dohText, TextView functionMore, LinearLayout information,
            ImageView joinQQGroup, LinearLayout keep, LinearLayout liveHistory, LinearLayout liveInlet,
            TextView more, TextView nickName, LinearLayout player, TextView playerText, FrameLayout property,
            LinearLayout proxy, TextView proxyText, RecyclerView recycler, LinearLayout render,
            TextView renderText, LinearLayout scale, TextView scaleText, ImageView share, LinearLayout size,
            TextView sizeText, ImageView userScan, LinearLayout version, TextView versionText,
            TextView vipEndTime, LinearLayout vodHistory, ImageView voidAd, LinearLayout wallRefresh) {
        this.root = root;
        this.avatar = avatar;
        this.backup = backup;
        this.backupText = backupText;
        this.cache = cache;
        this.cacheText = cacheText;
        this.createTime = createTime;
        this.cvHistory = cvHistory;
        this.decode = decode;
        this.decodeText = decodeText;
        this.doSign = doSign;
        this.doh = doh;
        this.dohText = dohText;
        this.functionMore = functionMore;
        this.information = information;
        this.joinQQGroup = joinQQGroup;
        this.keep = keep;
        this.liveHistory = liveHistory;
        this.liveInlet = liveInlet;
        this.more = more;
        this.nickName = nickName;
        this.player = player;
        this.playerText = playerText;
        this.property = property;
        this.proxy = proxy;
        this.proxyText = proxyText;
        this.recycler = recycler;
        this.render = render;
        this.renderText = renderText;
        this.scale = scale;
        this.scaleText = scaleText;
        this.share = share;
        this.size = size;
        this.sizeText = sizeText;
        this.userScan = userScan;
        this.version = version;
        this.versionText = versionText;
        this.vipEndTime = vipEndTime;
        this.vodHistory = vodHistory;
        this.voidAd = voidAd;
        this.wallRefresh = wallRefresh;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returned by BaseFragment.onCreateView, so this is the view the fragment shows.
        return root;
    }
}
