package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.lvdoui.android.phone.App;

import http.HttpManager;
import ruixing.mbox.com.sj.R;

public class ImgUtil {
    /** Shows the image at url once it has loaded; on failure the view keeps what it had. */
    public static void load(String url, ImageView view) {
        App.executeInBackground(() -> {
            try {
                byte[] data = HttpManager.Holder.INSTANCE.bytes(url);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                App.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.w("ImgUtil", e);
            }
        });
    }

    /** An empty url shows the placeholder avatar. */
    public static void loadAvatar(String url, ImageView view) {
        if (TextUtils.isEmpty(url)) view.setImageResource(R.drawable.avatar);
        else load(url, view);
    }
}
