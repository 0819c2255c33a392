/*
 * Robolectric tests that pin exact outputs of the string decoder and of RippleUtils, which builds
 * ripple colour lists and drawables. Each test passes fixed values and compares results directly;
 * the last runs MainActivity through setup first, so the drawable factory gets a themed context.
 */
package mutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.R.attr;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.lvdoui.android.phone.MainActivity;

import ui.ripple.RippleUtils;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Test
    public void decodeCharsXorsEachCharWithTheKey() {
        // Offset 1 and count 2 skip the leading 9, and XOR with key 7 undoes the encoding: ('b' ^
        // 7) ^ 7 gives 'b'.
        assertEquals("bc", DecodeUtil.decodeChars(new short[]{9, 'b' ^ 7, 'c' ^ 7}, 1, 2, 7));
        assertEquals("A", DecodeUtil.decodeChars(new short[]{0x41}, 0, 1, 0x10000));
        new ConfigParser();
    }

    @Test
    public void rippleColorsDoubleAlphaInStateOrder() {
        // In the focused entry, alpha 0x40 doubles to 0x80. Doubling 0xC8 exceeds 0xFF, so the
        // default comes back with alpha 0xFF. A selected state matches no entry and falls to the
        // empty-state default.
        ColorStateList pressed = new ColorStateList(new int[][]{RippleUtils.stateFocused, {}}, new int[]{0x40112233, 0xC8445566});
        ColorStateList ripple = RippleUtils.createRippleColorStateList(pressed);
        assertEquals(0xFF445566, ripple.getColorForState(new int[]{attr.state_selected}, 0));
        assertEquals(0x80112233, ripple.getColorForState(new int[]{attr.state_focused}, 0));
        assertEquals(0xFF445566, ripple.getDefaultColor());
        assertEquals(0, RippleUtils.colorForStateWithAlpha(null, RippleUtils.statePressed));
        assertEquals(0, RippleUtils.sanitizeRippleColor(null).getDefaultColor());
        // Only the pressed-plus-enabled set passes; enabled with selected fails, and so does
        // focused without enabled.
        assertTrue(RippleUtils.hasEnabledFocusedState(new int[]{attr.state_pressed, attr.state_enabled}));
        assertFalse(RippleUtils.hasEnabledFocusedState(new int[]{attr.state_enabled, attr.state_selected}));
        assertFalse(RippleUtils.hasEnabledFocusedState(new int[]{attr.state_focused}));
    }

    @Test
    public void rippleDrawableTakesTheThemeHighlight() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RippleDrawable ripple = (RippleDrawable) RippleUtils.RippleDrawableFactory.getRippleDrawable(activity, 4);
        ColorStateList color = ReflectionHelpers.getField(ripple.getConstantState(), "mColor");
        assertEquals(0x40E65100, color.getDefaultColor());
    }
}
