/*
 * Posts VIDEO or CONFIG refresh events on the default EventBus; the private constructor leaves the
 * two static methods as the only way to create one.
 */
package event;

import org.greenrobot.eventbus.EventBus;

public class RefreshEvent {
    public enum Type {VIDEO, CONFIG}

    public final Type type;

    private RefreshEvent(Type type) {
        this.type = type;
    }

    public static void video() {
        EventBus.getDefault().post(new RefreshEvent(Type.VIDEO));
    }

    public static void config() {
        EventBus.getDefault().post(new RefreshEvent(Type.CONFIG));
    }
}
