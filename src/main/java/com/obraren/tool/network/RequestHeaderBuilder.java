/*
 * Builds a fresh JSONObject on each call from DeviceIdHolder, ChannelReader and the app's own
 * PackageInfo.
 */
package com.obraren.tool.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelReader;
import unnamed.DeviceIdHolder;

/**
 * The headers that the app sends with its requests: device id, channel, version name and code.
 */
public final class RequestHeaderBuilder {

    public static JSONObject build(Context context) {
        JSONObject header = new JSONObject();
        // One try covers every put, so if the package lookup fails the returned header keeps
        // deviceId and channel but has no version keys.
        try {
            // In org.json, put with a null value removes the key, so no deviceId key appears
            // before a device id is set.
            header.put("deviceId", DeviceIdHolder.getDeviceId());
            header.put("channel", ChannelReader.getChannel(context));
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.put("versionName", info.versionName);
            header.put("versionCode", info.versionCode);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return header;
    }
}
