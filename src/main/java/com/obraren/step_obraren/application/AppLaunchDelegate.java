/*
 * Supplies the app's startup hooks to LaunchDelegate: main-process setup of the user service and
 * the push, notification and shortcut helpers, assembly of SceneAdParams, and SDK initialisation.
 * initSdk first runs the parent setup, turns on SCENE SDK logging and subscribes to account events
 * so the ad SDK's access token follows login and logout. Only when skipAdInit is false does it
 * build the parameters and call SceneAdSdkExt.init with risk parameters. buildSceneAdParams reads
 * the channel and environment flags on each call.
 */
package com.obraren.step_obraren.application;

import android.app.Application;
import android.os.Build;

import com.noah.tool.launch.LaunchDelegate;
import com.qq.e.R;
import com.quavafen.stepaward.business.event.AccountEvent;
import com.quavafen.stepaward.business.net.bean.account.LoginResultBean;
import com.quavafen.stepaward.business.utils.SDKLogcatUtil;
import com.quavafen.stepaward.module.logout.BeforeLogoutHandler;
import com.quavafen.stepaward.module.main.MainActivity;
import com.quavafen.stepaward.module.main.presenter.ShortCutManager;
import com.quavafen.stepaward.module.notify.NotifyHelper;
import com.quavafen.stepaward.module.notify.PushNotification;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.SceneAdTokenHolder;
import com.xm.ark.ext.RiskParams;
import com.xm.ark.ext.SceneAdSdkExt;
import com.obraren.tool.router.RouterManager;
import com.obraren.tool.utils.AppEnvUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ChannelReader;
import unnamed.ChannelStatus;
import unnamed.DeviceIdHolder;

/**
 * Subclass whose overrides are invoked by the LaunchDelegate base; preInit only defers to the
 * parent.
 */
public class AppLaunchDelegate extends LaunchDelegate {

    /**
     * Runs in the main process. The user service is initialised only for a non-null context on a
     * channel that ChannelStatus does not report as natural, passing false as its second argument;
     * the push, notification and shortcut helpers are initialised in every case.
     */
    @Override
    public void onMainProcessInit(Application context) {
        if (context != null && !ChannelStatus.isNatural()) {
            RouterManager.getInstance().getUserService().init(context, false);
        }

        PushNotification.INSTANCE.init();
        NotifyHelper.INSTANCE.init(context);

        ShortCutManager.INSTANCE.init(context);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    @Override
    public void onOtherProcessInit(String tag) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void preInit(Application context) {
        super.preInit(context);
    }

    /**
     * Builds a new SceneAdParams on each call. netMode is 0 against the test server and 1
     * otherwise, and isDebug and showLog both follow AppEnvUtils.isDebug(). channelFlag compares a
     * second read of the channel with "1": channel "1" gives 1 and any other value gives 0.
     */
    @Override
    public SceneAdParams buildSceneAdParams(Application context) {
        String channel = ChannelReader.getChannel(context);
        SceneAdParams sceneAdParams = SceneAdParams.builder()
                .isDebug(AppEnvUtils.isDebug())
                .mainActivityClass(MainActivity.class)
                .beforeLogoutHandler(BeforeLogoutHandler.class)
                .netMode(AppEnvUtils.isTestServer() ? 0 : 1)
                .gdtAppId("")
                .csjAppId("")
                .channel(channel)
                .appVersion("2.0.2")
                .appVersionCode(202)
                .activityChannel(ChannelStatus.getActivityChannel())
                .appName(context.getResources().getString(R.string.app_name))
                .baiduAppId("")
                .showLog(AppEnvUtils.isDebug())
                .deviceId(DeviceIdHolder.getDeviceId())
                .wxAppId("YOUR_WX_APP_ID")
                .kuaiShouAppId("")
                .productId("5435316")
                .sigmobAppId("")
                .bucketGroup(com.obraren.tool.bucket.BucketManager.getInstance().getBucketGroup())
                .sigmobAppKey("")
                .launchCallback(() -> {
                    // Invoked by the SDK through launchCallback; it records the launch with
                    // LaunchTracker, passing "_" and the application context.
                    com.quavafen.stepaward.business.utils.LaunchTracker.track("_", context);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                })
                .requestHeaderSupplier(() -> {
                    // Headers are rebuilt from the context each time the supplier is called,
                    // instead of being captured once when the params are built.
                    JSONObject jsonObject = com.obraren.tool.network.RequestHeaderBuilder.build(context);

                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }

                    return jsonObject;
                })
                .isAuditMode(false)
                .mediaId("603400479")
                .mobvistaAppId("")
                .mobvistaAppKey("")
                .oneWayAppId("")
                .tongWanAppKey("")
                .hongYiAppId("")
                .plbAppKey("")
                .wangMaiAppKey("")
                .wangMaiAppSecret("")
                .topOnAppId("")
                .topOnAppKey("")
                .bingomobiAppId("")
                .enableKeepAlive(true)
                .notificationContent("\u70b9\u51fb\u9886\u53d6\u63d0\u73b0\u7ea2\u5305")
                .showNotification(true)
                .enableLocalPush(true)
                .rsaPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9/uJRo0vWI1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==")
                .xiaomiAppId("")
                .xiaomiAppKey("")
                .vivoAppId("")
                .mainActivityClass(MainActivity.class)
                .needRequestPermission(true)
                .enabledModules(Collections.singletonList("1"))
                .channelFlag(ChannelReader.getChannel(context).equals("1") ? 1 : 0)
                .build();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sceneAdParams;
    }

    /**
     * The parent initSdk runs before anything else here. The account subscriber is registered
     * before the skipAdInit check, so the access token still tracks login and logout when ad
     * initialisation is skipped.
     */
    @Override
    public void initSdk(Application application, boolean skipAdInit) {
        super.initSdk(application, skipAdInit);
        SDKLogcatUtil.enableLog(SDKLogcatUtil.SdkType.SCENE);
        // An anonymous subscriber is registered with the default EventBus; ThreadMode.MAIN makes
        // its handler run on the main thread.
        EventBus.getDefault().register(new Object() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            public void handleLogInOut(AccountEvent event) {
                if (event == null) {
                    return;
                }
                // 3: login, 4: logout
                switch (event.getWhat()) {
                    case 3:
                        // The token is taken only when the payload is a LoginResultBean; any other
                        // payload on a login event leaves the current token in place.
                        if (event.getData() instanceof LoginResultBean) {
                            LoginResultBean data = (LoginResultBean) event.getData();
                            if (data != null) {
                                SceneAdTokenHolder.setAccessToken(data.getToken());
                            }
                        }
                        break;
                    case 4:
                        // Logout clears the token by setting an empty string.
                        SceneAdTokenHolder.setAccessToken("");
                        break;
                    default:
                }
            }
        });
        // When skipAdInit is true, neither the risk parameters nor the ad SDK are set up; only
        // logging and the account subscriber stay active.
        if (skipAdInit) {
            return;
        }
        initPlaceholder(application);
        RiskParams params = new RiskParams().setHuoShanAppId("YOUR_HUOSHAN_APP_ID").setHuoShanLicense("");
        // SceneAdSdkExt.init receives freshly built SceneAdParams together with the HuoShan risk
        // parameters set just above.
        SceneAdSdkExt.init(application, buildSceneAdParams(application), params, (isSuccess, deviceType, cheatType) -> {
            String riskTip = "风控sdk初始化 queryShuMengDeviceState isSuccess： " + isSuccess + ":::deviceType = " + deviceType + ":::cheatType = " + cheatType;
        });
    }

    private void initPlaceholder(Application application){
    }
}
