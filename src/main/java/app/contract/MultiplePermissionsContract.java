/*
 * Bridges a request for several runtime permissions to the activity-result mechanism. a builds the
 * request Intent from a String array. b answers at once from the current grant state when it can.
 * c turns the returned extras into a map from each permission to a granted flag. a and b both cast
 * their input to String[], so callers must pass one.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import app.contract.a_2;

import java.util.Collections;
import java.util.HashMap;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

public final class MultiplePermissionsContract extends a_2 {
    @Override
    public Intent a(Context context, Object input) {
        String[] permissions = (String[]) input;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public Object c(int resultCode, Intent intent) {
        // Only an OK result (-1, Activity.RESULT_OK) that carries an Intent is read; a cancelled
        // result, a null Intent or a missing extra all yield an empty map.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                HashMap<String, Boolean> map = new HashMap<>();
                int length = stringArrayExtra.length;
                for (int index = 0; index < length; index++) {
                    // A grant result of 0 (PackageManager.PERMISSION_GRANTED) maps to true and
                    // anything else maps to false; for example, names {CAMERA, RECORD_AUDIO} with
                    // results {0, -1} give CAMERA=true, RECORD_AUDIO=false.
                    map.put(stringArrayExtra[index], intArrayExtra[index] == 0);
                }
                return map;
            }
        }
        return Collections.emptyMap();
    }

    @Override
    public a_2.a_3 b(Context context, Object input) {
        String[] permissions = (String[]) input;
        // A null or empty array skips the checks and returns an immediate empty map. A non-empty
        // array is answered at once only when every check passes, and otherwise gets null.
        if (permissions != null && permissions.length != 0) {
            boolean allGranted = true;
            ArrayMap<String, Boolean> grantedMap = new ArrayMap<>();
            for (String permission : permissions) {
                boolean granted = true;
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    granted = false;
                }
                grantedMap.put(permission, granted);
                if (!granted) {
                    allGranted = false;
                }
            }
            // An immediate result is only available when every permission is already granted
            return allGranted ? new a_2.a_3<>(grantedMap) : null;
        }
        return new a_2.a_3<>(Collections.emptyMap());
    }
}
