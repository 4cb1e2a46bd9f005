/*
 * Robolectric tests of what AppLaunchDelegate leaves in shared static state. They cover the params
 * handed to the ad SDK, the contexts given to the user, notify and shortcut services, and the
 * access token kept in step with account events on EventBus. That state outlives each test, so
 * ChannelStatus is reset afterwards and the last test swaps in a fresh default bus.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qq.e.R;
import com.obraren.tool.router.RouterManager;
import com.quavafen.stepaward.business.event.AccountEvent;
import com.quavafen.stepaward.business.net.bean.account.LoginResultBean;
import com.quavafen.stepaward.business.utils.LaunchTracker;
import com.quavafen.stepaward.business.utils.SDKLogcatUtil;
import com.quavafen.stepaward.module.main.presenter.ShortCutManager;
import com.quavafen.stepaward.module.notify.NotifyHelper;
import com.quavafen.stepaward.module.notify.PushNotification;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.SceneAdTokenHolder;
import com.xm.ark.ext.SceneAdSdkExt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ChannelStatus;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchDelegateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restoreNaturalChannel() {
        ChannelStatus.setNatural(true);
    }

    @Test
    public void adSdkGetsTheAppsParamsAtStart() {
        // This test runs no hook itself, so these values must come from the launch sequence that
        // ran when the test application started.
        SceneAdParams params = SceneAdSdkExt.getParams();
        assertEquals("1", params.getChannel());
        assertEquals(app.getString(R.string.app_name), params.getAppName());
        assertEquals(1, params.getChannelFlag());
        assertEquals("_", LaunchTracker.getLastEvent());
        assertTrue(SDKLogcatUtil.isLogEnabled(SDKLogcatUtil.SdkType.SCENE));
    }

    @Test
    public void userServiceStartsOnlyForNonNaturalChannel() {
        AppLaunchDelegate delegate = new AppLaunchDelegate();
        int pushInits = PushNotification.INSTANCE.getInitCount();
        Application natural = new Application();
        ChannelStatus.setNatural(true);
        delegate.onMainProcessInit(natural);
        // With a natural channel the user service must not take this context, while the notify and
        // shortcut helpers still do.
        assertNotEquals(natural, RouterManager.getInstance().getUserService().getContext());
        assertSame(natural, NotifyHelper.INSTANCE.getContext());
        assertSame(natural, ShortCutManager.INSTANCE.getContext());

        Application paid = new Application();
        ChannelStatus.setNatural(false);
        delegate.onMainProcessInit(paid);
        // Switching to a non-natural channel makes the user service take the new context as well.
        assertSame(paid, RouterManager.getInstance().getUserService().getContext());
        assertSame(paid, NotifyHelper.INSTANCE.getContext());
        assertSame(paid, ShortCutManager.INSTANCE.getContext());
        // Two onMainProcessInit calls raise the push init count by 2, so push init runs for both
        // kinds of channel.
        assertEquals(pushInits + 2, PushNotification.INSTANCE.getInitCount());
    }

    @Test
    public void loginSetsTokenAndLogoutClearsIt() {
        LoginResultBean bean = new LoginResultBean();
        bean.setToken("token-1");
        // Code 3 with a LoginResultBean sets the token; the next two posts, a non-bean payload
        // with code 3 and an unknown code 5, must leave it as token-1.
        EventBus.getDefault().post(new AccountEvent(3, bean));
        assertEquals("token-1", SceneAdTokenHolder.getAccessToken());
        EventBus.getDefault().post(new AccountEvent(3, "not a bean"));
        EventBus.getDefault().post(new AccountEvent(5, null));
        assertEquals("token-1", SceneAdTokenHolder.getAccessToken());
        // Code 4 clears the token to an empty string, not null.
        EventBus.getDefault().post(new AccountEvent(4, null));
        assertEquals("", SceneAdTokenHolder.getAccessToken());
    }

    @Test
    public void skipAdInitKeepsTokenSyncWithoutSdkInit() {
        SceneAdParams before = SceneAdSdkExt.getParams();
        // a fresh default bus, so that only the listener of this call can answer
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // With skipAdInit true the SDK's params must stay untouched, which the test checks by
        // reference.
        new AppLaunchDelegate().initSdk(app, true);
        assertSame(before, SceneAdSdkExt.getParams());

        LoginResultBean bean = new LoginResultBean();
        bean.setToken("token-2");
        // Only the listener registered by the initSdk call above is on the new bus, so token-2
        // arriving shows that listener is set up even when ad init is skipped.
        EventBus.getDefault().post(new AccountEvent(3, bean));
        assertEquals("token-2", SceneAdTokenHolder.getAccessToken());
    }
}
