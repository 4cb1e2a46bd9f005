/*
 * Looks up the app's own ApplicationInfo with its meta-data, falling back to "" whenever the
 * lookup or the key is missing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the install channel from the manifest's CHANNEL meta-data.
 */
public final class ChannelReader {

    public static String getChannel(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Numeric manifest values come back as Integer, so get plus String.valueOf turns 1
            // into "1", where getString would return null.
            Object channel = metaData == null ? null : metaData.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
