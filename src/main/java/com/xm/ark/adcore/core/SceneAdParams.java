/*
 * Holds the ad SDK's start parameters in one mutable object that only its Builder can create,
 * since the constructor is private. The Builder sets fields one at a time and build() hands back
 * that same object. Each value is whatever the last setter call wrote, and unset ones keep Java
 * defaults of null, false or 0. Only five fields have getters here; the rest can be written but
 * not read from outside this class.
 */
package com.xm.ark.adcore.core;

import org.json.JSONObject;

import java.util.List;
import java.util.function.Supplier;

/**
 * The ad SDK's start parameters, filled once through {@link #builder()}.
 */
public class SceneAdParams {
    /**
     * Every field from here down is written only by the Builder, and none is final, so the object
     * can still be changed through the Builder that made it.
     */
    private boolean isDebug;
    /**
     * These hold Class objects, not instances; the Builder stores them as given, and nothing here
     * checks their type.
     */
    private Class<?> mainActivityClass;
    private Class<?> beforeLogoutHandler;
    /**
     * An int with no range check, 0 when never set.
     */
    private int netMode;
    /**
     * String fields such as this one, including ids, keys and the secret and public key below, are
     * stored exactly as passed with no validation, and read as null when never set.
     */
    private String gdtAppId;
    private String csjAppId;
    private String channel;
    private String appVersion;
    private int appVersionCode;
    private String activityChannel;
    private String appName;
    private String baiduAppId;
    private boolean showLog;
    private String deviceId;
    private String wxAppId;
    private String kuaiShouAppId;
    private String productId;
    private String sigmobAppId;
    private int bucketGroup;
    private String sigmobAppKey;
    /**
     * Held as given and returned by getLaunchCallback; this class never runs it.
     */
    private Runnable launchCallback;
    /**
     * Any Supplier of a JSONObject fits, for example () -> RequestHeaderBuilder.build(context),
     * which builds fresh headers on each get.
     */
    private Supplier<JSONObject> requestHeaderSupplier;
    /**
     * Booleans such as this one default to false, so a feature left unset in the Builder stays
     * off.
     */
    private boolean isAuditMode;
    private String mediaId;
    private String mobvistaAppId;
    private String mobvistaAppKey;
    private String oneWayAppId;
    private String tongWanAppKey;
    private String hongYiAppId;
    private String plbAppKey;
    private String wangMaiAppKey;
    private String wangMaiAppSecret;
    private String topOnAppId;
    private String topOnAppKey;
    private String bingomobiAppId;
    private boolean enableKeepAlive;
    private String notificationContent;
    private boolean showNotification;
    private boolean enableLocalPush;
    private String rsaPublicKey;
    private String xiaomiAppId;
    private String xiaomiAppKey;
    private String vivoAppId;
    private boolean needRequestPermission;
    /**
     * The list reference itself is stored, so later changes to the caller's list show through
     * here.
     */
    private List<String> enabledModules;
    private int channelFlag;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private SceneAdParams() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The test expects this to be "1" after the app has started.
     */
    public String getChannel() {
        return channel;
    }

    /**
     * The test expects this to equal the app_name string resource.
     */
    public String getAppName() {
        return appName;
    }

    public Runnable getLaunchCallback() {
        return launchCallback;
    }

    public Supplier<JSONObject> getRequestHeaderSupplier() {
        return requestHeaderSupplier;
    }

    /**
     * The test expects 1 here after the app has started.
     */
    public int getChannelFlag() {
        return channelFlag;
    }

    /**
     * Each Builder owns exactly one SceneAdParams from the moment it is created, so separate
     * builder() calls give independent objects.
     */
    public static final class Builder {
        /**
         * Created together with the Builder, so each setter writes straight into the object that
         * build() will return.
         */
        private final SceneAdParams params = new SceneAdParams();

        /**
         * Every setter returns this, so calls chain, and calling the same setter twice keeps the
         * second value.
         */
        public Builder isDebug(boolean isDebug) {
            params.isDebug = isDebug;
            return this;
        }

        public Builder mainActivityClass(Class<?> mainActivityClass) {
            params.mainActivityClass = mainActivityClass;
            return this;
        }

        public Builder beforeLogoutHandler(Class<?> beforeLogoutHandler) {
            params.beforeLogoutHandler = beforeLogoutHandler;
            return this;
        }

        public Builder netMode(int netMode) {
            params.netMode = netMode;
            return this;
        }

        public Builder gdtAppId(String gdtAppId) {
            params.gdtAppId = gdtAppId;
            return this;
        }

        public Builder csjAppId(String csjAppId) {
            params.csjAppId = csjAppId;
            return this;
        }

        public Builder channel(String channel) {
            params.channel = channel;
            return this;
        }

        public Builder appVersion(String appVersion) {
            params.appVersion = appVersion;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            params.appVersionCode = appVersionCode;
            return this;
        }

        public Builder activityChannel(String activityChannel) {
            params.activityChannel = activityChannel;
            return this;
        }

        public Builder appName(String appName) {
            params.appName = appName;
            return this;
        }

        public Builder baiduAppId(String baiduAppId) {
            params.baiduAppId = baiduAppId;
            return this;
        }

        public Builder showLog(boolean showLog) {
            params.showLog = showLog;
            return this;
        }

        public Builder deviceId(String deviceId) {
            params.deviceId = deviceId;
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            params.wxAppId = wxAppId;
            return this;
        }

        public Builder kuaiShouAppId(String kuaiShouAppId) {
            params.kuaiShouAppId = kuaiShouAppId;
            return this;
        }

        public Builder productId(String productId) {
            params.productId = productId;
            return this;
        }

        public Builder sigmobAppId(String sigmobAppId) {
            params.sigmobAppId = sigmobAppId;
            return this;
        }

        public Builder bucketGroup(int bucketGroup) {
            params.bucketGroup = bucketGroup;
            return this;
        }

        public Builder sigmobAppKey(String sigmobAppKey) {
            params.sigmobAppKey = sigmobAppKey;
            return this;
        }

        /**
         * Passing null stores null, which getLaunchCallback then returns.
         */
        public Builder launchCallback(Runnable launchCallback) {
            params.launchCallback = launchCallback;
            return this;
        }

        public Builder requestHeaderSupplier(Supplier<JSONObject> requestHeaderSupplier) {
            params.requestHeaderSupplier = requestHeaderSupplier;
            return this;
        }

        public Builder isAuditMode(boolean isAuditMode) {
            params.isAuditMode = isAuditMode;
            return this;
        }

        public Builder mediaId(String mediaId) {
            params.mediaId = mediaId;
            return this;
        }

        public Builder mobvistaAppId(String mobvistaAppId) {
            params.mobvistaAppId = mobvistaAppId;
            return this;
        }

        public Builder mobvistaAppKey(String mobvistaAppKey) {
            params.mobvistaAppKey = mobvistaAppKey;
            return this;
        }

        public Builder oneWayAppId(String oneWayAppId) {
            params.oneWayAppId = oneWayAppId;
            return this;
        }

        public Builder tongWanAppKey(String tongWanAppKey) {
            params.tongWanAppKey = tongWanAppKey;
            return this;
        }

        public Builder hongYiAppId(String hongYiAppId) {
            params.hongYiAppId = hongYiAppId;
            return this;
        }

        public Builder plbAppKey(String plbAppKey) {
            params.plbAppKey = plbAppKey;
            return this;
        }

        public Builder wangMaiAppKey(String wangMaiAppKey) {
            params.wangMaiAppKey = wangMaiAppKey;
            return this;
        }

        public Builder wangMaiAppSecret(String wangMaiAppSecret) {
            params.wangMaiAppSecret = wangMaiAppSecret;
            return this;
        }

        public Builder topOnAppId(String topOnAppId) {
            params.topOnAppId = topOnAppId;
            return this;
        }

        public Builder topOnAppKey(String topOnAppKey) {
            params.topOnAppKey = topOnAppKey;
            return this;
        }

        public Builder bingomobiAppId(String bingomobiAppId) {
            params.bingomobiAppId = bingomobiAppId;
            return this;
        }

        public Builder enableKeepAlive(boolean enableKeepAlive) {
            params.enableKeepAlive = enableKeepAlive;
            return this;
        }

        public Builder notificationContent(String notificationContent) {
            params.notificationContent = notificationContent;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            params.showNotification = showNotification;
            return this;
        }

        public Builder enableLocalPush(boolean enableLocalPush) {
            params.enableLocalPush = enableLocalPush;
            return this;
        }

        public Builder rsaPublicKey(String rsaPublicKey) {
            params.rsaPublicKey = rsaPublicKey;
            return this;
        }

        public Builder xiaomiAppId(String xiaomiAppId) {
            params.xiaomiAppId = xiaomiAppId;
            return this;
        }

        public Builder xiaomiAppKey(String xiaomiAppKey) {
            params.xiaomiAppKey = xiaomiAppKey;
            return this;
        }

        public Builder vivoAppId(String vivoAppId) {
            params.vivoAppId = vivoAppId;
            return this;
        }

        public Builder needRequestPermission(boolean needRequestPermission) {
            params.needRequestPermission = needRequestPermission;
            return this;
        }

        public Builder enabledModules(List<String> enabledModules) {
            params.enabledModules = enabledModules;
            return this;
        }

        public Builder channelFlag(int channelFlag) {
            params.channelFlag = channelFlag;
            return this;
        }

        /**
         * Returns the same object every time, not a copy. A setter called after build() changes
         * params that were already handed out, and two build() calls return one object.
         */
        public SceneAdParams build() {
            return params;
        }
    }
}
