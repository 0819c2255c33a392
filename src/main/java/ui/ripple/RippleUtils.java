/*
 * Builds ripple colors and a circular ripple drawable for Android views.
 * createRippleColorStateList maps a pressed-color list to selected, focused and fallback entries
 * through colorForStateWithAlpha, which doubles each entry's alpha. sanitizeRippleColor turns a
 * null color into a transparent list and, on API 22 to 27, logs a warning about a transparent
 * default color. hasEnabledFocusedState tests a state set. RippleDrawableFactory makes an
 * oval-masked RippleDrawable tinted by the theme's highlight color.
 */
package ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;
import android.util.TypedValue;

import ruixing.mbox.com.sj.R;

public final class RippleUtils {
    public static final int[] statePressed = {android.R.attr.state_pressed};
    public static final int[] stateFocused = {android.R.attr.state_focused};
    public static final int[] stateSelectedPressed = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelected = {android.R.attr.state_selected};
    public static final int[] stateEnabledPressed = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList createRippleColorStateList(ColorStateList pressedColor) {
        // ColorStateList uses the first spec that matches, so selected wins over focused, and
        // StateSet.NOTHING, listed last, serves as the fallback with the plain pressed color.
        return new ColorStateList(new int[][]{stateSelected, stateFocused, StateSet.NOTHING}, new int[]{colorForStateWithAlpha(pressedColor, stateSelectedPressed), colorForStateWithAlpha(pressedColor, stateFocused), colorForStateWithAlpha(pressedColor, statePressed)});
    }

    public static int colorForStateWithAlpha(ColorStateList color, int[] state) {
        // A null list gives Color.TRANSPARENT; otherwise the color for the state is used, or the
        // list's default if no spec matches.
        int colorForState = color != null ? color.getColorForState(state, color.getDefaultColor()) : Color.TRANSPARENT;
        // The second argument doubles the color's alpha and caps it at 255: alpha 64 gives 128,
        // alpha 200 gives 255, and a transparent color stays at 0.
        return e0.a_2.e(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        // The warning check runs only on API 22 through 27 with a non-null color; elsewhere a null
        // input becomes a transparent list and any other input is returned as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 || rippleColor == null) {
            if (rippleColor == null) {
                return ColorStateList.valueOf(Color.TRANSPARENT);
            }
        } else if (Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(stateEnabledPressed, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return rippleColor;
    }

    /**
     * Returns true only when the set contains state_enabled and at least one of focused, pressed
     * or hovered; for example, {enabled, pressed} gives true and {pressed} alone gives false.
     */
    public static boolean hasEnabledFocusedState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasFocused = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasFocused = true;
            }
        }
        return hasEnabled && hasFocused;
    }

    public static final class RippleDrawableFactory {
        private static Drawable createRippleDrawable(Context context, int inset) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Opaque white, so the oval mask fully covers its inset area.
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // Insets the oval by the same amount, in pixels, on all four sides, which bounds where
            // the ripple can show.
            InsetDrawable mask = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);
            ColorStateList transparent = ColorStateList.valueOf(Color.TRANSPARENT);
            TypedValue highlightValue = m7.b_2.a(context, R.attr.colorControlHighlight);
            ColorStateList highlightColor;
            if (highlightValue != null) {
                // A non-zero resourceId points at a color resource that may be a state list;
                // otherwise data holds the color as a plain int.
                int resourceId = highlightValue.resourceId;
                if (resourceId != 0) {
                    highlightColor = context.getColorStateList(resourceId);
                } else {
                    highlightColor = ColorStateList.valueOf(highlightValue.data);
                }
            } else {
                highlightColor = null;
            }
            ColorStateList rippleColor = highlightColor != null ? highlightColor : transparent;
            // No content drawable is passed, so only the mask defines where the ripple draws.
            return new RippleDrawable(rippleColor, null, mask);
        }

        /**
         * Builds a new drawable on each call.
         */
        public static Drawable getRippleDrawable(Context context, int inset) {
            return createRippleDrawable(context, inset);
        }
    }
}
