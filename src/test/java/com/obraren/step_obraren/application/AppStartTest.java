/*
 * Boots the application Robolectric builds from the manifest and checks what its start-up leaves
 * behind: the application handed to the notification helper and ad SDK parameters set. It then
 * resolves the package's launch intent, builds that activity through setup and expects it to be
 * MainActivity with its window attached.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quavafen.stepaward.module.main.MainActivity;
import com.quavafen.stepaward.module.notify.NotifyHelper;
import com.xm.ark.ext.SceneAdSdkExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appBootsFromManifestAndOpensLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof StepApplication);
        // NotifyHelper keeps the context its init was given, so this equality shows that start-up
        // called init with the application itself.
        assertEquals(app, NotifyHelper.INSTANCE.getContext());
        assertNotNull(SceneAdSdkExt.getParams());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(MainActivity.class, launcher);
        // setup runs create, start, postCreate, resume and visible, so the decor view is attached
        // only if that whole chain ran without throwing.
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
        System.out.println("Started " + app.getClass().getSimpleName() + " (ad SDK channel "
                + SceneAdSdkExt.getParams().getChannel() + ", header " + SceneAdSdkExt.getRequestHeader()
                + "); launcher " + activity.getLocalClassName() + " resumed");
    }
}
