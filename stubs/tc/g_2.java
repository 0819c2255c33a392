// Stand-in for the shrunk permission helper: asks for permissions through a headless fragment
// and calls back with whether all of them were granted.
package tc;

import android.app.Fragment;

public final class g_2 {
    private final Fragment host;
    private String[] permissions;

    public g_2(Fragment host) {
        this.host = host;
    }

    public g_2 q(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void e(Result result) {
        Asker asker = new Asker();
        asker.permissions = permissions;
        asker.result = result;
        host.getFragmentManager().beginTransaction().add(asker, Asker.TAG).commit();
    }

    public interface Result {
        void granted(boolean granted);
    }

    public static class Asker extends Fragment {
        public static final String TAG = "tc.g_2";
        String[] permissions;
        Result result;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) requestPermissions(permissions, 1);
            permissions = null;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) granted &= grant == 0;
            getFragmentManager().beginTransaction().remove(this).commit();
            result.granted(granted);
        }
    }
}
