/*
 * Tracks activity lifecycle for an ARouter-registered provider, keeps a shared activity stack and
 * decides when a return to the foreground counts as a hot start. onActivityCreated and
 * onActivityDestroyed add activities to and remove them from ActivityStackManager. leaveApp marks
 * the app as in the background and resets HotStartHelper. The static isMainVisible flag links
 * these calls: creating a launch or main screen sets it, and while it is set backToApp skips
 * hot-start handling. backToApp runs handleHotStart only after the filter and the channel, guide
 * and registration-day checks all pass.
 */
package com.obraren.step_obraren.application;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavafen.stepaward.base.ActivityStackManager;
import com.quavafen.stepaward.business.utils.HotStartHelper;
import com.quavafen.stepaward.module.appQuit.AppQuitUtils;
import com.quavafen.stepaward.module.dialog.guide.GuideRewardUtils;
import com.quavafen.stepaward.module.dialog.sign.SignInDialogActivity;
import com.quavafen.stepaward.module.lauch.UserRegisterHelper;
import com.quavafen.stepaward.module.main.MainActivity;
import com.quavafen.stepaward.module.sign.SignActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLifecycleProvider;
import unnamed.ChannelStatus;

/**
 * ARouter registers this provider under this path.
 */
@Route(path = "/activity_manager/provider/mallProviderService")
public class MallActivityTracker implements ActivityLifecycleProvider {

    /**
     * Static and unsynchronised, shared by all instances. It is true while a launch or main screen
     * was the last activity created, and shouldFilterActivity checks it to skip hot starts.
     */
    public static boolean isMainVisible;
    private List<Class<?>> filteredClasses = new ArrayList<Class<?>>();


    @Override
    public void init(Context context) {

    }

    @Override
    public void onActivityCreated(Activity activity) {

        String actName = activity.getLocalClassName();
        String message = HotStartHelper.tag + ":::onActivityCreated:::" + activity.getLocalClassName();
        // Matching is by substring, so a name such as AliasMainActivity also contains
        // "MainActivity" and sets the flag to true; any other created activity sets it to false.
        if (actName.contains("LaunchActivity") || actName.contains("MainActivity") || actName.contains("LaunchAdActivity")) {
            isMainVisible = true;
        } else {
            isMainVisible = false;
        }
        // getLocalClassName drops the app's package prefix. Only names that still contain
        // "com.obraren" after that are added to the stack.
        if (activity.getLocalClassName().contains("com.obraren")) {
            ActivityStackManager.getInstance().addActivity(activity);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void backToApp(Activity activity) {
        // A filtered return clears isMainVisible and stops there, so a later return from another
        // activity can pass the isMainVisible check.
        if (shouldFilterActivity(activity)) {
            isMainVisible = false;
            return;
        }

        String resultMessage = HotStartHelper.tag + "热启动 " +
                "  自然量：：：" + ChannelStatus.isNatural() +
                ":::是否是新人:::" + !GuideRewardUtils.isFinishGuide() +
                "：：注册当日：：" + UserRegisterHelper.INSTANCE.isRegisterDay();

        // Natural-channel users, users who have not finished the guide and users on their
        // registration day get no hot-start handling; these returns leave isMainVisible and the
        // background flag unchanged.
        if (ChannelStatus.isNatural() || !GuideRewardUtils.isFinishGuide() || UserRegisterHelper.INSTANCE.isRegisterDay()) {
            return;
        }
        isMainVisible = false;
        ActivityStackManager.isInBackground = false;
        GuideRewardUtils.backToApp();
        AppQuitUtils.onBackToApp(activity);

        // The HotStartHelper fields are assigned before handleHotStart(activity) runs. fromMain is
        // true only for MainActivity, and fromSign only for SignActivity or SignInDialogActivity.
        HotStartHelper.fromMain = activity instanceof MainActivity;
        HotStartHelper.hotStart = true;
        HotStartHelper.fromSign = activity instanceof SignActivity || activity instanceof SignInDialogActivity;
        HotStartHelper.handleHotStart(activity);
    }

    @Override
    public void leaveApp(Activity activity) {
        String actName = activity.getLocalClassName();
        String message = HotStartHelper.tag + ":::leaveApp:::" + activity.getLocalClassName();

        // isMainVisible is cleared only when the leaving activity is a launch or main screen;
        // leaving from any other screen keeps its current value.
        if (actName.contains("LaunchActivity") || actName.contains("MainActivity") || actName.contains("LaunchAdActivity")) {
            isMainVisible = false;
        }
        // Every departure marks the app as in the background and resets HotStartHelper, whichever
        // activity is leaving.
        ActivityStackManager.isInBackground = true;
        AppQuitUtils.onLeaveApp(activity);
        HotStartHelper.reset();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removal runs for every destroyed activity, including activities that onActivityCreated
        // did not add to the stack.
        ActivityStackManager.getInstance().removeActivity(activity);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * Returns true as soon as one check matches, in this order: an activity that isOaActivity
     * accepts, isMainVisible being true, a name containing "huyimagicoapath", then any entry of
     * the filter list.
     */
    private boolean shouldFilterActivity(Activity activity) {
        if (isOaActivity(activity)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return true;
        }

        if (isMainVisible){
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            return true;
        }

        String currentActivityName = activity.getLocalClassName();
        if (currentActivityName.contains("huyimagicoapath")) {
            com.quavafen.stepaward.business.utils.LogUtils.d("filtertest", "needToFilter true, current act = " + currentActivityName);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }

        // Entries are matched as substrings of the local class name. For example, a full name
        // starting with com.bytedance or com.qq matches, as do LoginActivity and
        // WallPaperAnimActivity; a name that matches none of them falls through to false.
        String[] activityFiltersArray = new String[]{"LSActivity", "com.bytedance", "net.keep", "com.qq", "com.fanjun.keeplive.activity", "LaunchActivity", "LaunchAdActivity", "AliasMainActivity", "WallPaperAnimActivity", "NotifyTopPushActivity", "NotifyTopPushActivity", "PortraitADActivity", "LoginActivity", "com.github.common"};
        for (int i = 0; i < activityFiltersArray.length; i++) {
            String activityFilter = activityFiltersArray[i];
            if (currentActivityName.contains(activityFilter)) {
                com.quavafen.stepaward.business.utils.LogUtils.d("filtertest", "needToFilter true, current act = " + currentActivityName);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return true;
            }
        }
        com.quavafen.stepaward.business.utils.LogUtils.d("filtertest", "needToFilter false, current act = " + currentActivityName);
        return false;
    }

    /**
     * Applies only to classes whose full name contains the app's package name. For those it loads
     * the class org.a.mall.K by reflection and calls its static isOA(Activity); any of the four
     * caught reflection errors is printed and leaves the result false. Classes outside the package
     * always give false.
     */
    private boolean isOaActivity(Activity activity) {
        boolean isOA = false;
        if (activity.getClass().getName().contains(activity.getPackageName())) {
            try {
                Class<?> cls = Class.forName("org.a.mall.K");
                Method isOaMethod = cls.getMethod("isOA", new Class[]{Activity.class});
                isOA = (Boolean) isOaMethod.invoke(null, activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return isOA;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }
}
