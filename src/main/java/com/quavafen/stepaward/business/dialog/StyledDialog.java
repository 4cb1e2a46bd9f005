/*
 * Wraps an Android Dialog around one layout that is inflated as soon as the dialog is constructed,
 * so callers and subclasses can reach its views through contentView before the first show.
 * onCreate later installs that same view as the window content. show and dismiss catch and drop
 * any exception from the platform call, and onStop records that the dialog was stopped before
 * passing on to Dialog.
 */
package com.quavafen.stepaward.business.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obraren.stepaward.business.R;

public class StyledDialog extends Dialog {
    /**
     * Created once per instance in the constructor and reused by onCreate, so child views can be
     * looked up here before the dialog is shown.
     */
    protected View contentView;
    private int layoutResId;
    private boolean wasStopped;

    public StyledDialog(Activity activity, int layoutResId) {
        this(activity, R.style.customDialog, layoutResId);
    }

    public StyledDialog(Activity activity, int themeId, int layoutResId) {
        super(activity, themeId);
        this.layoutResId = layoutResId;
        // Inflated with a null parent, so the layout root's layout_ attributes are not applied
        // until setContentView attaches the view.
        this.contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.contentView);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void dismiss() {
        // Any exception from the platform dismiss is caught and discarded, so a failed dismiss
        // never reaches the caller; show does the same.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected void onStop() {
        // Set before Dialog.onStop runs.
        this.wasStopped = true;
        super.onStop();
        for (int i = 0; i < 10; i++) {}
    }
}
