/*
 * Gson model of the user server's reply: a code, a time, a msg, and nested data holding the vip
 * fields, all read through getters.
 */
package bean;

/** The user server's answer; times are in seconds. */
public class UserInfo {
    private int code;
    private String time;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Vip vip;

        public Vip getVip() {
            return vip;
        }

        public static class Vip {
            private String nickname;
            private String avatar;
            private long createTime;
            /**
             * Kept as text, unlike createTime, so it is parsed each time the getter is called.
             */
            private String vipEndTime;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getCreateTime() {
                return createTime;
            }

            /** Throws NumberFormatException when the server sent no number. */
            public long getVipEndTime() {
                return Long.parseLong(vipEndTime);
            }
        }
    }
}
