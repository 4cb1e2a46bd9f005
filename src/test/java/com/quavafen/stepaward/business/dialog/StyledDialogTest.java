/*
 * Checks that StyledDialog inflates the given layout in its constructor, so contentView is usable
 * before show is called. It also checks that the dialog can show and dismiss over an activity that
 * setup has brought to resumed.
 */
package com.quavafen.stepaward.business.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StyledDialogTest {

    @Test
    public void contentViewIsReadyBeforeShowAndDialogShowsAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StyledDialog dialog = new StyledDialog(activity, android.R.layout.simple_list_item_1);
        assertNotNull(dialog.contentView);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
